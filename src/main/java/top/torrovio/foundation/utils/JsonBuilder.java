/*
 * Builds a JSON string through Gson's streaming JsonWriter, which writes into an in-memory
 * StringWriter; each call adds one token and returns the builder so calls chain. Every IOException
 * from the writer is rethrown unchecked as IllegalStateException, so callers need no try blocks.
 * JsonWriter itself checks nesting order, so a value without a key inside an object, or an
 * unmatched end call, fails at that call.
 */
package top.torrovio.foundation.utils;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Writes JSON step by step: object() / key(..).value(..) / key(..).arrayValue() ...
 * endArrayValue() / endObject(), then getJson().
 */
public class JsonBuilder {

    /**
     * The output buffer that getJson reads directly, so it returns whatever has been written so
     * far, even if objects or arrays are still open.
     */
    private final StringWriter mOut = new StringWriter();
    /**
     * Bound to mOut for the builder's whole life and never closed; one builder produces one
     * document.
     */
    private final JsonWriter mWriter = new JsonWriter(mOut);

    public JsonBuilder object() {
        try {
            mWriter.beginObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder endObject() {
        try {
            mWriter.endObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Must come before each value or arrayValue inside an object; two names in a row are rejected
     * by the writer.
     */
    public JsonBuilder key(String name) {
        try {
            mWriter.name(name);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Starts an array as the value of the current key.
     */
    public JsonBuilder arrayValue() {
        try {
            mWriter.beginArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder endArrayValue() {
        try {
            mWriter.endArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JsonBuilder value(String value) {
        try {
            mWriter.value(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * The writer is never set lenient, so NaN or infinite numbers throw IllegalArgumentException,
     * which is not wrapped here and reaches the caller.
     */
    public JsonBuilder value(Number value) {
        try {
            mWriter.value(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Boxes the primitive so it goes through value(Number); for example value(3) writes 3.
     */
    public JsonBuilder value(long value) {
        return value(Long.valueOf(value));
    }

    public JsonBuilder value(double value) {
        // Double.NaN passed here ends in value(Number) and throws there.
        return value(Double.valueOf(value));
    }

    public JsonBuilder value(boolean value) {
        try {
            mWriter.value(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Call after the final endObject to get a complete document.
     */
    public String getJson() {
        return mOut.toString();
    }
}
