package top.torrovio.foundation.datasource.network.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON request body from key/value pairs; values may be numbers, booleans, strings,
 * lists and maps. Null values are left out.
 */
public class ParamsBuilder {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The insertion order is kept, so JSON keys appear in put order. Putting the same key again
     * replaces the value but keeps its first position.
     */
    protected final Map<String, Object> mParams = new LinkedHashMap<>();

    public static Builder builder() {
        return new Builder();
    }

    public ParamsBuilder put(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public ParamsBuilder put(Map<String, ?> params) {
        // Keys already present are overwritten by the map's values.
        mParams.putAll(params);
        return this;
    }

    public RequestBody buildBody() {
        // Gson leaves out map entries with null values by default, which is why null values are
        // missing from the body.
        return RequestBody.create(JSON, new Gson().toJson(mParams));
    }

    /**
     * The same builder with put returning Builder, for chaining.
     */
    public static class Builder extends ParamsBuilder {

        @Override
        public Builder put(String key, Object value) {
            super.put(key, value);
            return this;
        }

        @Override
        public Builder put(Map<String, ?> params) {
            super.put(params);
            return this;
        }
    }
}
