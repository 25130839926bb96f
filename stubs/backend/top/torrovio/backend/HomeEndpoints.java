// Stand-in for the app's server: the main screen's endpoints (MainModuleApi.getCate,
// MessageApi.getCheckCount, UpgradeApi.versionUpgrade).
package top.torrovio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The home dashboard, the unread-message check and the version check. Dashboard rows (tables
 * "homeModules", "homeBacklog", "homeCountCards") carry an optional "roles" list: a row with
 * roles is shown only to users holding one of them; their figures come from the modules'
 * counters (count). A user whose password is still the
 * company's initial one ("homeInitialPasswords") gets isFirst.
 */
final class HomeEndpoints {

    private static final Gson GSON = new Gson();

    private HomeEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "home/{communityId}", true, HomeEndpoints::home);
        backend.route("GET", "community/user/msg/check/all", true, HomeEndpoints::checkUnread);
        backend.route("GET", "version/upgrade/{type}", true, HomeEndpoints::version);
    }

    /**
     * {homeModuleList, backlogList, countList, isFirst}; the module list ends with the "全部"
     * entry (id 0), which the app keeps only when more than eight modules come before it.
     */
    private static Reply home(Call call) {
        JsonObject user = call.user();
        JsonArray modules = visible(call, "homeModules", user);
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("name", "全部");
        all.addProperty("icon", "");
        all.addProperty("androidPath", "");
        modules.add(all);
        JsonObject data = new JsonObject();
        data.add("homeModuleList", modules);
        data.add("backlogList", visible(call, "homeBacklog", user));
        data.add("countList", visible(call, "homeCountCards", user));
        boolean first = false;
        for (JsonObject row : call.store().table("homeInitialPasswords")) {
            if (row.get("companyId").getAsInt() == user.get("companyId").getAsInt()
                    && row.get("password").getAsString().equals(user.get("password").getAsString())) {
                first = true;
            }
        }
        data.addProperty("isFirst", first);
        return Reply.ok(data);
    }

    /**
     * {existUnreadUserMsg, existUnreadUserSysMsg}: whether the user has an unread interaction
     * message (readStatus false) or system message (isRead false) of MessageEndpoints.
     */
    private static Reply checkUnread(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("existUnreadUserMsg", hasUnread(call.store(), MessageEndpoints.INTERACTIONS, "readStatus", userId));
        data.addProperty("existUnreadUserSysMsg", hasUnread(call.store(), MessageEndpoints.SYSTEM, "isRead", userId));
        return Reply.ok(data);
    }

    /**
     * The newest row of "appVersions" for the client type: {version, content, url, force}.
     */
    private static Reply version(Call call) {
        int type = call.pathInt("type");
        JsonObject newest = null;
        for (JsonObject row : call.store().table("appVersions")) {
            if (row.get("type").getAsInt() == type
                    && (newest == null || newest.get("version").getAsString().compareTo(row.get("version").getAsString()) < 0)) {
                newest = row;
            }
        }
        if (newest == null) {
            return Reply.error(500, "暂无版本信息");
        }
        return Reply.ok(newest);
    }

    private static JsonArray visible(Call call, String table, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table(table)) {
            if (allowed(row, user)) {
                JsonObject copy = row.deepCopy();
                copy.remove("roles");
                count(call, copy);
                rows.add(copy);
            }
        }
        return rows;
    }

    /**
     * Replaces each field "xCounter" (here and in a detailList) by field x counted by the module
     * that registered the counter; without one, x keeps the figure the row holds.
     */
    private static void count(Call call, JsonObject row) {
        for (String key : new ArrayList<>(row.keySet())) {
            JsonElement value = row.get(key);
            if (key.endsWith("Counter")) {
                row.remove(key);
                Backend.Counter counter = call.backend().counter(value.getAsString());
                if (counter != null) {
                    row.add(key.substring(0, key.length() - "Counter".length()), GSON.toJsonTree(counter.count(call)));
                }
            } else if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        count(call, item.getAsJsonObject());
                    }
                }
            }
        }
    }

    private static boolean allowed(JsonObject row, JsonObject user) {
        if (!row.has("roles")) {
            return true;
        }
        JsonArray userRoles = user.has("roleList") ? user.getAsJsonArray("roleList") : new JsonArray();
        for (JsonElement role : row.getAsJsonArray("roles")) {
            if (userRoles.contains(role)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasUnread(Store store, String table, String readKey, int userId) {
        for (JsonObject row : store.table(table)) {
            if (row.get("userId").getAsInt() == userId && !row.get(readKey).getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
