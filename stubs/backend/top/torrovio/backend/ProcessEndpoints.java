// Stand-in for the app's server: replies and remarks on work orders (ProcessApi; the same
// repair paths serve RepairServiceApi.remark/replay).
package top.torrovio.backend;

import static top.torrovio.backend.Store.number;
import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply (text and photo URLs) or an internal remark (text) on a repair order, a complaint or
 * an owner inspection, stored in "processRecords" as {business ("repair", "complaint",
 * "ownerInspection"), procId, kind ("reply" or "remark"), content, imageList [urls], userId,
 * userName, ctDate}; the modules' detail replies list them with records(). The order named must
 * exist when its module's table ("repairOrders", "complaints", "ownerInspections") holds rows:
 * a row whose "procId" or id is the procId.
 */
final class ProcessEndpoints {

    private ProcessEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "repair/remark/{procId}", true, call -> remark(call, "repair"));
        backend.route("POST", "repair/reply/{procId}", true, call -> reply(call, "repair"));
        backend.route("POST", "complaint/remark/{procId}", true, call -> remark(call, "complaint"));
        backend.route("POST", "complaint/reply/{procId}", true, call -> reply(call, "complaint"));
        backend.route("POST", "hi/owner/reply/{procId}", true, call -> reply(call, "ownerInspection"));
    }

    /**
     * The replies and remarks on an order, oldest first.
     */
    static List<JsonObject> records(Store store, String business, String procId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.table("processRecords")) {
            if (record.get("business").getAsString().equals(business) && record.get("procId").getAsString().equals(procId)) {
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Body {imageList: "url1,url2" or null, msg}.
     */
    private static Reply reply(Call call, String business) throws Exception {
        JsonObject body = call.json();
        JsonArray images = new JsonArray();
        if (body.has("imageList") && !body.get("imageList").isJsonNull()) {
            for (String url : body.get("imageList").getAsString().split(",")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
        }
        return store(call, business, "reply", text(body, "msg"), images);
    }

    /**
     * Body {content}.
     */
    private static Reply remark(Call call, String business) throws Exception {
        JsonObject body = call.json();
        String content = text(body, "content");
        if (content.trim().isEmpty()) {
            return Reply.error(500, "请输入备注内容");
        }
        return store(call, business, "remark", content, new JsonArray());
    }

    private static Reply store(Call call, String business, String kind, String content, JsonArray images) {
        String procId = call.path("procId");
        if (procId == null || procId.trim().isEmpty() || "null".equals(procId) || !orderExists(call.store(), business, procId)) {
            return Reply.error(500, "工单不存在");
        }
        JsonObject user = call.user();
        JsonObject record = new JsonObject();
        record.addProperty("business", business);
        record.addProperty("procId", procId);
        record.addProperty("kind", kind);
        record.addProperty("content", content);
        record.add("imageList", images);
        record.add("userId", user.get("id"));
        record.add("userName", user.get("name"));
        record.addProperty("ctDate", CommunityEndpoints.now());
        call.store().insert("processRecords", record);
        return Reply.ok(null);
    }

    private static boolean orderExists(Store store, String business, String procId) {
        String table = "repair".equals(business) ? "repairOrders" : "complaint".equals(business) ? "complaints" : "ownerInspections";
        List<JsonObject> orders = store.table(table);
        if (orders.isEmpty()) {
            return true;
        }
        for (JsonObject order : orders) {
            if (procId.equals(order.get("id").getAsString())
                    || (order.has("procId") && procId.equals(order.get("procId").getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A step of a work order's timeline (its "logs").
     */
    static JsonObject log(String taskName, String userName, String date, boolean current) {
        JsonObject log = new JsonObject();
        log.addProperty("taskName", taskName);
        log.addProperty("auditUserName", userName);
        log.addProperty("auditDateStr", date);
        log.addProperty("isCurrent", current);
        return log;
    }

    /**
     * The name of a workflow user of the company (auditUsers by valueInt), or null.
     */
    static String userName(Store store, int companyId, int userId) {
        for (JsonObject user : store.table("auditUsers")) {
            if (user.get("companyId").getAsInt() == companyId && user.get("valueInt").getAsInt() == userId) {
                return user.get("name").getAsString();
            }
        }
        JsonObject user = store.find("users", userId);
        return user != null && user.get("companyId").getAsInt() == companyId ? user.get("name").getAsString() : null;
    }

    /**
     * An outcome of a workflow task: {id, outId, outName, targetTaskDefId, isForward,
     * visiblePropertyList: [{propertyId, requiredKey}]} from pairs of property id and required;
     * the work-order forms read "required", the inspection workflow "isRequired".
     */
    static JsonObject out(String requiredKey, int id, String name, String target, Object... rows) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("outId", "out" + id);
        out.addProperty("outName", name);
        out.addProperty("targetTaskDefId", target);
        out.addProperty("isForward", true);
        JsonArray visible = new JsonArray();
        for (int i = 0; i < rows.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("propertyId", (String) rows[i]);
            row.addProperty(requiredKey, (Boolean) rows[i + 1]);
            visible.add(row);
        }
        out.add("visiblePropertyList", visible);
        return out;
    }

    /**
     * Offers the company's workflow users ({id, name, valueInt}) as the handlers of each outcome of
     * a task's form.
     */
    static void offerHandlers(Call call, JsonArray outs) {
        JsonArray users = new JsonArray();
        for (JsonObject user : call.store().table("auditUsers")) {
            if (user.get("companyId").getAsInt() == call.user().get("companyId").getAsInt()) {
                JsonObject item = new JsonObject();
                item.add("id", user.get("valueInt"));
                item.add("name", user.get("name"));
                item.add("valueInt", user.get("valueInt"));
                users.add(item);
            }
        }
        for (JsonElement out : outs) {
            out.getAsJsonObject().add("auditUserList", users);
            out.getAsJsonObject().add("auditOrgList", new JsonArray());
        }
    }

    /**
     * The taskOut of a workflow commit's body ({} when it has none).
     */
    static JsonObject taskOut(JsonObject body) {
        return body.has("taskOut") && body.get("taskOut").isJsonObject() ? body.getAsJsonObject("taskOut") : new JsonObject();
    }

    /**
     * The outcome of the task that taskOut's id chose, or null.
     */
    static JsonObject chosen(JsonArray outs, JsonObject taskOut) {
        JsonObject out = null;
        for (JsonElement candidate : outs) {
            if (candidate.getAsJsonObject().get("id").getAsInt() == number(taskOut, "id")) {
                out = candidate.getAsJsonObject();
            }
        }
        return out;
    }
}
