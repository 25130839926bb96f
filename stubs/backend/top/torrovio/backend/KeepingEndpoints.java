// Stand-in for the app's server: housekeeping orders on the admin side (KeepingApi).
package top.torrovio.backend;

import static top.torrovio.backend.ProcessEndpoints.log;
import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Housekeeping orders ("keepingOrders" {code, communityId, houseId, houseArea, serviceType,
 * contactName, contactPhone, applyTime, ctDate, payOnline, totalAmount, task, holderId,
 * handlerId?, arrivalTime?, cleanerList?, cancelReason?, commented?, commentScore?,
 * commentContent?, logs?}) of the services "keepingServiceTypes", done by the company's cleaners
 * ("keepingCleaners"); a new order is held by its community's dispatcher ("keepingDispatchers").
 * Which home tiles a role sees is in "keepingRoles"; cancel reasons in "keepingCancelReasons";
 * the rating labels are the shared "starLabels" (RepairEndpoints serves them).
 * <p>
 * The workflow of an order: task "dispatch" (1 待派单: 派单 to a handler with the arrival time,
 * or 取消订单 with a reason), "handle" (2 待服务, held by the handler: 处理 with the cleaners and
 * the total amount), "finish" (2 服务中: 完成), "done" (3 已完成, then one return visit with a
 * rating) or "cancelled" (4 已取消). The work-order list (type 1) holds the open orders the user
 * holds, orderType 2 those whose appointment time has passed; the order query (type 2) holds all
 * orders of the user's communities, filtered by the search (dates are the order date). The
 * statistics count the finished orders, one row per cleaner.
 * Dashboard counters: "keeping.pending" and "keeping.overdue", the work-order list's two counts.
 */
final class KeepingEndpoints {

    static final String ORDERS = "keepingOrders";
    static final int PAGE_SIZE = 10;

    private KeepingEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "hk/apply/app/admin/index", true, KeepingEndpoints::home);
        backend.route("POST", "hk/apply/app/admin/page", true, call -> {
            JsonObject body = call.json();
            return Reply.page(list(call, body), Math.max(1, number(body, "page")), PAGE_SIZE);
        });
        backend.route("POST", "hk/apply/app/admin/query", true, KeepingEndpoints::searchOptions);
        backend.route("GET", "hk/apply/app/admin/{id}", true, KeepingEndpoints::detail);
        backend.route("GET", "hk/apply/app/admin/audit/form/{id}", true, KeepingEndpoints::form);
        backend.route("POST", "hk/apply/app/admin/audit", true, KeepingEndpoints::audit);
        backend.route("POST", "hk/apply/app/admin/comment", true, KeepingEndpoints::comment);
        backend.route("POST", "hk/apply/app/admin/statistical", true, KeepingEndpoints::statistics);
        backend.counter("keeping.pending", call -> workOrders(call, 1, 0).size());
        backend.counter("keeping.overdue", call -> workOrders(call, 2, 0).size());
    }

    /**
     * {showWorkOrder, showQueryAndStatistics} from the rows of the user's roles.
     */
    private static Reply home(Call call) {
        JsonArray roles = call.user().has("roleList") ? call.user().getAsJsonArray("roleList") : new JsonArray();
        boolean workOrder = false;
        boolean query = false;
        for (JsonObject row : call.store().table("keepingRoles")) {
            if (roles.contains(row.get("role"))) {
                workOrder |= row.get("showWorkOrder").getAsBoolean();
                query |= row.get("showQueryAndStatistics").getAsBoolean();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("showWorkOrder", workOrder);
        data.addProperty("showQueryAndStatistics", query);
        return Reply.ok(data);
    }

    /**
     * The list, newest first, as KeepingListItem rows; body {type, orderType, communityId,
     * beginDate?, endDate?, code?, serviceType?, statusList?}.
     */
    private static List<JsonObject> list(Call call, JsonObject body) {
        int communityId = number(body, "communityId");
        List<JsonObject> orders;
        if (number(body, "type") == 1) {
            orders = workOrders(call, number(body, "orderType"), communityId);
        } else {
            String begin = text(body, "beginDate");
            String end = text(body, "endDate");
            String code = text(body, "code").trim();
            int serviceType = number(body, "serviceType");
            List<Integer> statuses = new ArrayList<>();
            if (body.has("statusList") && body.get("statusList").isJsonArray()) {
                for (JsonElement status : body.getAsJsonArray("statusList")) {
                    statuses.add((int) status.getAsDouble());
                }
            }
            orders = new ArrayList<>();
            for (JsonObject order : visible(call, communityId)) {
                String date = order.get("ctDate").getAsString().substring(0, 10);
                if ((begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)
                        && (code.isEmpty() || order.get("code").getAsString().contains(code))
                        && (serviceType == 0 || order.get("serviceType").getAsInt() == serviceType)
                        && (statuses.isEmpty() || statuses.contains(status(order)))) {
                    orders.add(order);
                }
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : orders) {
            items.add(0, item(call.store(), order));
        }
        return items;
    }

    /**
     * The open orders the user holds; orderType 2 only those past their appointment time.
     */
    private static List<JsonObject> workOrders(Call call, int orderType, int communityId) {
        int userId = call.user().get("id").getAsInt();
        String now = CommunityEndpoints.now();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : visible(call, communityId)) {
            if (open(order) && order.get("holderId").getAsInt() == userId
                    && (orderType != 2 || order.get("applyTime").getAsString().compareTo(now) < 0)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * {serviceTypeList, statusList} as the search pickers read them ({id, name, valueInt}).
     */
    private static Reply searchOptions(Call call) {
        JsonArray services = new JsonArray();
        for (JsonObject type : call.store().table("keepingServiceTypes")) {
            services.add(option(type.get("id").getAsInt(), type.get("name").getAsString()));
        }
        JsonArray statuses = new JsonArray();
        String[] names = {"待派单", "服务中", "已完成", "已取消"};
        for (int i = 0; i < names.length; i++) {
            statuses.add(option(i + 1, names[i]));
        }
        JsonObject data = new JsonObject();
        data.add("serviceTypeList", services);
        data.add("statusList", statuses);
        return Reply.ok(data);
    }

    /**
     * An order as the detail page reads it (ProcessDetailEntity).
     */
    private static Reply detail(Call call) {
        JsonObject order = order(call, call.pathInt("id"));
        if (order == null) {
            return Reply.error(500, "订单不存在");
        }
        JsonObject data = item(call.store(), order);
        data.addProperty("procId", order.get("id").getAsString());
        data.addProperty("intStatus", status(order));
        data.add("status", data.get("statusName"));
        boolean done = "done".equals(order.get("task").getAsString());
        boolean commented = order.has("commented") && order.get("commented").getAsBoolean();
        data.addProperty("commented", commented);
        if (commented) {
            data.add("commentScore", order.get("commentScore"));
            data.addProperty("commentScoreName", starName(call.store(), order.get("commentScore").getAsInt()));
            data.add("commentContent", order.get("commentContent"));
        }
        if (order.has("cancelReason")) {
            JsonObject reason = call.store().find("keepingCancelReasons", order.get("cancelReason").getAsInt());
            data.addProperty("cancelStr", reason == null ? "" : reason.get("name").getAsString());
        }
        data.addProperty("showAuditBtn", open(order) && order.get("holderId").getAsInt() == call.user().get("id").getAsInt());
        data.addProperty("showCommentBtn", done && !commented);
        data.add("processLogList", logs(call.store(), order).deepCopy());
        return Reply.ok(data);
    }

    /**
     * The workflow form of the order's current task (ProcessEntity), for its holder.
     */
    private static Reply form(Call call) {
        JsonObject order = order(call, call.pathInt("id"));
        if (order == null) {
            return Reply.error(500, "订单不存在");
        }
        if (!open(order) || order.get("holderId").getAsInt() != call.user().get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        int companyId = call.user().get("companyId").getAsInt();
        JsonArray outs = outs(order.get("task").getAsString());
        ProcessEndpoints.offerHandlers(call, outs);
        JsonArray cleaners = new JsonArray();
        for (JsonObject cleaner : call.store().table("keepingCleaners")) {
            if (cleaner.get("companyId").getAsInt() == companyId) {
                JsonObject item = new JsonObject();
                item.add("id", cleaner.get("id"));
                item.add("realName", cleaner.get("realName"));
                cleaners.add(item);
            }
        }
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : call.store().table("keepingCancelReasons")) {
            reasons.add(option(reason.get("id").getAsInt(), reason.get("name").getAsString()));
        }
        JsonObject data = new JsonObject();
        data.add("taskDefId", order.get("task"));
        data.add("taskOutList", outs);
        data.add("payOnline", order.get("payOnline"));
        data.add("totalAmount", order.get("totalAmount"));
        data.add("sysCleanerList", cleaners);
        data.add("cancelReasonList", reasons);
        return Reply.ok(data);
    }

    /**
     * Moves an order on, body {applyId, taskDefId, taskOut{id, auditUserId?, remark?},
     * isPayOnline?, arrivalTime?, cleanerList?, totalAmount?, cancelReason?}: the chosen outcome
     * of the current task, its required fields filled.
     */
    private static Reply audit(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject order = order(call, number(body, "applyId"));
        if (order == null) {
            return Reply.error(500, "订单不存在");
        }
        JsonObject user = call.user();
        String task = order.get("task").getAsString();
        if (!open(order) || order.get("holderId").getAsInt() != user.get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        if (!task.equals(text(body, "taskDefId"))) {
            return Reply.error(500, "该订单已被处理，请刷新后重试");
        }
        JsonObject taskOut = ProcessEndpoints.taskOut(body);
        JsonObject out = ProcessEndpoints.chosen(outs(task), taskOut);
        if (out == null) {
            return Reply.error(500, "请选择操作");
        }
        int companyId = user.get("companyId").getAsInt();
        int handler = number(taskOut, "auditUserId");
        List<String> properties = new ArrayList<>();
        for (JsonElement row : out.getAsJsonArray("visiblePropertyList")) {
            String property = row.getAsJsonObject().get("propertyId").getAsString();
            properties.add(property);
            if ("remark".equals(property) && row.getAsJsonObject().get("required").getAsBoolean() && text(taskOut, "remark").trim().isEmpty()) {
                return Reply.error(500, "请输入描述内容");
            }
        }
        if (properties.contains("auditUserId") && userName(call.store(), companyId, handler) == null) {
            return Reply.error(500, "请选择处理人");
        }
        if (properties.contains("arrivalTime") && text(body, "arrivalTime").trim().isEmpty()) {
            return Reply.error(500, "请选择上门时间");
        }
        JsonArray cleaners = new JsonArray();
        if (properties.contains("cleanerList")) {
            if (body.has("cleanerList") && body.get("cleanerList").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("cleanerList")) {
                    JsonObject cleaner = call.store().find("keepingCleaners", (int) id.getAsDouble());
                    if (cleaner != null && cleaner.get("companyId").getAsInt() == companyId) {
                        cleaners.add(cleaner.get("id"));
                    }
                }
            }
            if (cleaners.size() == 0) {
                return Reply.error(500, "请选择保洁人员");
            }
        }
        double amount = 0;
        if (properties.contains("totalAmount")) {
            try {
                amount = Double.parseDouble(text(body, "totalAmount").trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                return Reply.error(500, "请输入总金额");
            }
        }
        if (properties.contains("cancelReason") && call.store().find("keepingCancelReasons", number(body, "cancelReason")) == null) {
            return Reply.error(500, "请选择取消原因");
        }
        String next = out.get("targetTaskDefId").getAsString();
        JsonArray logs = logs(call.store(), order);
        logs.remove(logs.size() - 1);
        JsonObject log = log(out.get("outName").getAsString(), user.get("name").getAsString(), CommunityEndpoints.now(), false);
        log.addProperty("comment", text(taskOut, "remark"));
        logs.add(log);
        if (properties.contains("auditUserId")) {
            order.addProperty("handlerId", handler);
            order.addProperty("holderId", handler);
            order.addProperty("arrivalTime", text(body, "arrivalTime"));
        }
        if (properties.contains("cleanerList")) {
            order.add("cleanerList", cleaners);
            order.addProperty("totalAmount", amount);
        }
        if (properties.contains("cancelReason")) {
            order.addProperty("cancelReason", number(body, "cancelReason"));
        }
        order.addProperty("task", next);
        if ("done".equals(next) || "cancelled".equals(next)) {
            order.addProperty("holderId", 0);
            logs.add(log(statusName(next), "", null, true));
        } else {
            logs.add(log(statusName(next), userName(call.store(), companyId, order.get("holderId").getAsInt()), null, true));
        }
        return Reply.ok("提交成功", order.get("id"));
    }

    /**
     * The return visit of a finished order, body {applyId, evaluateContent, score}.
     */
    private static Reply comment(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject order = order(call, number(body, "applyId"));
        if (order == null) {
            return Reply.error(500, "订单不存在");
        }
        if (!"done".equals(order.get("task").getAsString()) || (order.has("commented") && order.get("commented").getAsBoolean())) {
            return Reply.error(500, "该订单不能回访");
        }
        int score = number(body, "score");
        if (text(body, "evaluateContent").trim().isEmpty() || score < 1 || score > 5) {
            return Reply.error(500, "请填写评价内容");
        }
        order.addProperty("commented", true);
        order.addProperty("commentScore", score);
        order.addProperty("commentContent", text(body, "evaluateContent"));
        JsonArray logs = logs(call.store(), order);
        JsonObject log = log("回访", call.user().get("name").getAsString(), CommunityEndpoints.now(), false);
        log.addProperty("comment", text(body, "evaluateContent"));
        JsonElement last = logs.remove(logs.size() - 1);
        logs.add(log);
        logs.add(last);
        return Reply.ok("评价成功", order.get("id"));
    }

    /**
     * The finished orders of the user's communities, body {name?, serviceType?, beginDate?,
     * endDate?}: {totalNum, totalAmount, statisticalList[{name, num, amount}]}, a row per
     * cleaner (name narrows to the cleaners whose name holds it).
     */
    private static Reply statistics(Call call) throws Exception {
        JsonObject body = call.json();
        String name = text(body, "name").trim();
        int serviceType = number(body, "serviceType");
        String begin = text(body, "beginDate");
        String end = text(body, "endDate");
        int totalNum = 0;
        double totalAmount = 0;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : visible(call, 0)) {
            String date = order.get("ctDate").getAsString().substring(0, 10);
            if (!"done".equals(order.get("task").getAsString())
                    || (serviceType != 0 && order.get("serviceType").getAsInt() != serviceType)
                    || (!begin.isEmpty() && date.compareTo(begin) < 0) || (!end.isEmpty() && date.compareTo(end) > 0)) {
                continue;
            }
            double amount = order.get("totalAmount").getAsDouble();
            boolean counted = false;
            for (JsonElement id : order.getAsJsonArray("cleanerList")) {
                JsonObject cleaner = call.store().find("keepingCleaners", id.getAsInt());
                String cleanerName = cleaner == null ? "" : cleaner.get("realName").getAsString();
                if (name.isEmpty() || cleanerName.contains(name)) {
                    JsonObject row = rows.computeIfAbsent(cleanerName, key -> {
                        JsonObject item = new JsonObject();
                        item.addProperty("name", key);
                        item.addProperty("num", 0);
                        item.addProperty("amount", 0.0);
                        return item;
                    });
                    row.addProperty("num", row.get("num").getAsInt() + 1);
                    row.addProperty("amount", row.get("amount").getAsDouble() + amount);
                    counted = true;
                }
            }
            if (counted) {
                totalNum++;
                totalAmount += amount;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", totalNum);
        data.addProperty("totalAmount", totalAmount);
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        data.add("statisticalList", list);
        return Reply.ok(data);
    }

    // ---- orders ------------------------------------------------------------------------------

    /**
     * The orders of the user's communities (or of the one named, when not 0), oldest first.
     */
    private static List<JsonObject> visible(Call call, int communityId) {
        List<Integer> communities = new ArrayList<>();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            communities.add(community.get("id").getAsInt());
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : call.store().table(ORDERS)) {
            int community = order.get("communityId").getAsInt();
            if (communities.contains(community) && (communityId == 0 || community == communityId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static JsonObject order(Call call, int id) {
        for (JsonObject order : visible(call, 0)) {
            if (order.get("id").getAsInt() == id) {
                return order;
            }
        }
        return null;
    }

    private static boolean open(JsonObject order) {
        String task = order.get("task").getAsString();
        return !"done".equals(task) && !"cancelled".equals(task);
    }

    /**
     * An order as a list row (KeepingListItem).
     */
    private static JsonObject item(Store store, JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("id", order.get("id"));
        item.add("code", order.get("code"));
        item.add("contactName", order.get("contactName"));
        item.add("contactPhone", order.get("contactPhone"));
        JsonObject service = store.find("keepingServiceTypes", order.get("serviceType").getAsInt());
        item.add("serviceTypeName", service == null ? null : service.get("name"));
        item.add("communityName", store.find("communities", order.get("communityId").getAsInt()).get("name"));
        JsonObject house = store.find("houses", order.get("houseId").getAsInt());
        item.add("houseName", house == null ? null : house.get("name"));
        item.add("houseArea", order.get("houseArea"));
        item.add("applyTimeStr", order.get("applyTime"));
        item.add("ctDateStr", order.get("ctDate"));
        item.addProperty("status", status(order));
        item.addProperty("statusName", statusName(order.get("task").getAsString()));
        return item;
    }

    private static int status(JsonObject order) {
        switch (order.get("task").getAsString()) {
            case "dispatch":
                return 1;
            case "handle":
            case "finish":
                return 2;
            case "done":
                return 3;
            default:
                return 4;
        }
    }

    private static String statusName(String task) {
        switch (task) {
            case "dispatch":
                return "待派单";
            case "handle":
                return "待服务";
            case "finish":
                return "服务中";
            case "done":
                return "已完成";
            default:
                return "已取消";
        }
    }

    /**
     * The outcomes of a task: {id, type, outId, outName, targetTaskDefId, isForward,
     * visiblePropertyList[{required, propertyId}]}.
     */
    private static JsonArray outs(String task) {
        JsonArray outs = new JsonArray();
        if ("dispatch".equals(task)) {
            outs.add(out(1, "派单", "handle", "auditUserId", true, "isPayOnline", false, "arrivalTime", true, "remark", false));
            outs.add(out(2, "取消订单", "cancelled", "cancelReason", true, "remark", false));
        } else if ("handle".equals(task)) {
            outs.add(out(3, "处理", "finish", "cleanerList", true, "totalAmount", true, "remark", false));
        } else if ("finish".equals(task)) {
            outs.add(out(4, "完成", "done", "remark", true));
        }
        return outs;
    }

    private static JsonObject out(int id, String name, String target, Object... rows) {
        JsonObject out = ProcessEndpoints.out("required", id, name, target, rows);
        out.addProperty("type", 1);
        return out;
    }

    /**
     * The order's timeline, made on first use for a seeded order without one: the booking, then
     * the current task and who holds it.
     */
    private static JsonArray logs(Store store, JsonObject order) {
        if (!order.has("logs")) {
            int companyId = store.find("communities", order.get("communityId").getAsInt()).get("companyId").getAsInt();
            String task = order.get("task").getAsString();
            JsonArray logs = new JsonArray();
            logs.add(log("提交预约", order.get("contactName").getAsString(), order.get("ctDate").getAsString(), false));
            String holder = open(order) ? userName(store, companyId, order.get("holderId").getAsInt()) : "";
            logs.add(log(statusName(task), holder, null, true));
            order.add("logs", logs);
        }
        return order.getAsJsonArray("logs");
    }

    private static JsonObject option(int id, String name) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id);
        option.addProperty("name", name);
        option.addProperty("valueInt", id);
        return option;
    }

    private static String starName(Store store, int score) {
        for (JsonObject star : store.table("starLabels")) {
            if (star.get("valueInt").getAsInt() == score) {
                return star.get("name").getAsString();
            }
        }
        return "";
    }

    /**
     * The name of a workflow user of the company (auditUsers by valueInt), or null.
     */
    private static String userName(Store store, int companyId, int userId) {
        for (JsonObject user : store.table("auditUsers")) {
            if (user.get("companyId").getAsInt() == companyId && user.get("valueInt").getAsInt() == userId) {
                return user.get("name").getAsString();
            }
        }
        return null;
    }

    private static int number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive() || value.getAsString().trim().isEmpty()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
