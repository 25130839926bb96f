// Stand-in for the app's server: one HTTP reply.
package top.torrovio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A reply: the app's envelope {"code", "msg", "data"} as JSON, or raw bytes (served files).
 */
public class Reply {

    private static final Gson GSON = new Gson();

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return envelope(200, 200, msg, data);
    }

    /**
     * The app's error reply: HTTP 200 with an error code in the envelope (401 not logged in,
     * 500 a request the server refuses, with the reason in msg).
     */
    public static Reply error(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    public static Reply notFound() {
        return envelope(404, 404, "接口不存在", null);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /**
     * One page of items as the app's paged list {"list": [...], "hasNext": ..., "total": ...};
     * pages start at 1.
     */
    public static Reply page(List<JsonObject> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            list.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("hasNext", from + size < items.size());
        data.addProperty("total", items.size());
        return ok(data);
    }

    private static Reply envelope(int status, int code, String msg, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        if (data != null) {
            json.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
