// Stand-in for the app's server: repair orders (RepairServiceApi: filing, the list, the detail,
// the workflow, the return visit, the warranty periods; its community, area, house and owner
// paths are CommunityEndpoints', its reply and remark paths ProcessEndpoints') and the rating
// labels (FoundationApi.starList).
package top.torrovio.backend;

import static top.torrovio.backend.ProcessEndpoints.log;
import static top.torrovio.backend.ProcessEndpoints.userName;
import static top.torrovio.backend.Store.number;
import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each order is a record of "repairOrders" {communityId, houseId, communityUserId, linkman,
 * phone, repairKindId, repairDesc, imageList, audio, userId (who filed it), ctDate, deadline
 * (null: none), task, holderId, dispatcherId, important, repairTypeId, logs, commented,
 * commentScore, commentContent}. Repair kinds are the company's "repairKinds", repair types the
 * two-level tree "repairTypes" {id, parentId, title}, the ways to pay a paid repair the company's
 * "repairPayTypes" (the form's pay row needs two or three); a community's new orders go to its
 * dispatcher of "repairDispatchers" {communityId, userId} (else to who filed them).
 * <p>
 * The workflow: task "dispatch" (待派单: 派单 to a handler), "receive" (待接单, held by the
 * handler: 接单, or 转派 to another), "handle" (维修中: 完成 with the repair type), "visit" (待回访,
 * held by the dispatcher: the return visit's rating), "done" (已完成). A new order's deadline is
 * a day after filing; an order still open past its deadline is overdue.
 * <p>
 * The warranty of a house's parts: its community's delivery date ("repairWarranties"
 * {communityId, deliveryDate}) and the parts' years ("warrantyParts" {type, name, keepYears}).
 * Lists: queryTypeId "1" the open orders, "2" the overdue ones, any other all of them.
 * Dashboard counters: "repair.pending" and "repair.overdue".
 */
final class RepairEndpoints {

    static final String ORDERS = "repairOrders";
    static final int PAGE_SIZE = 10;
    private static final String DATE = "yyyy-MM-dd HH:mm";

    private RepairEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "repair/init/data", true, RepairEndpoints::init);
        backend.route("POST", "repair", true, RepairEndpoints::file);
        backend.route("POST", "repair/page/{queryTypeId}", true, call -> {
            JsonObject body = call.json();
            return Reply.page(list(call, call.path("queryTypeId"), body), Math.max(1, number(body, "page")), PAGE_SIZE);
        });
        backend.route("GET", "repair/keep/{id}", true, RepairEndpoints::keep);
        backend.route("GET", "repair/audit/form/{id}", true, RepairEndpoints::form);
        backend.route("POST", "repair/audit/{id}", true, RepairEndpoints::audit);
        backend.route("POST", "repair/comment/{id}", true, RepairEndpoints::comment);
        backend.route("GET", "repair/{id}", true, RepairEndpoints::detail);
        backend.route("POST", "saas/company/user/search/user", true, RepairEndpoints::searchUser);
        backend.route("GET", "star/list", true, call -> {
            JsonArray data = new JsonArray();
            for (JsonObject star : call.store().table("starLabels")) {
                JsonObject item = new JsonObject();
                item.add("name", star.get("name"));
                item.add("valueInt", star.get("valueInt"));
                data.add(item);
            }
            return Reply.ok(data);
        });
        backend.counter("repair.pending", call -> list(call, "1", new JsonObject()).size());
        backend.counter("repair.overdue", call -> list(call, "2", new JsonObject()).size());
    }

    /**
     * {communityList[{id, name}], repairKindList[{id, name}]}: the user's communities and the
     * company's repair kinds.
     */
    private static Reply init(Call call) {
        JsonArray communities = new JsonArray();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            JsonObject item = new JsonObject();
            item.add("id", community.get("id"));
            item.add("name", community.get("name"));
            communities.add(item);
        }
        JsonArray kinds = new JsonArray();
        for (JsonObject kind : kinds(call)) {
            JsonObject item = new JsonObject();
            item.add("id", kind.get("valueInt"));
            item.add("name", kind.get("name"));
            kinds.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("communityList", communities);
        data.add("repairKindList", kinds);
        return Reply.ok(data);
    }

    /**
     * Files an order, body {audioPath, communityId, communityUserId, companyId, houseId,
     * imageList[], linkman, phone, repairDesc, repairKindId}; a communityUserId that is no
     * resident of the house is not kept.
     */
    private static Reply file(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject user = call.user();
        JsonObject community = userCommunity(call, number(body, "communityId"));
        if (community == null) {
            return Reply.error(500, "请选择小区");
        }
        if (number(body, "companyId") != user.get("companyId").getAsInt()) {
            return Reply.error(500, "公司信息错误");
        }
        JsonObject house = call.store().find("houses", number(body, "houseId"));
        if (house == null || house.get("communityId").getAsInt() != community.get("id").getAsInt()) {
            return Reply.error(500, "请选择房屋");
        }
        if (text(body, "linkman").trim().isEmpty()) {
            return Reply.error(500, "请输入联系人");
        }
        if (text(body, "phone").trim().isEmpty()) {
            return Reply.error(500, "请输入联系电话");
        }
        if (kind(call, number(body, "repairKindId")) == null) {
            return Reply.error(500, "请选择报修类型");
        }
        if (text(body, "repairDesc").trim().isEmpty()) {
            return Reply.error(500, "请输入描述");
        }
        int owner = 0;
        for (JsonObject resident : call.store().table("houseOwners")) {
            if (resident.get("id").getAsInt() == number(body, "communityUserId") && resident.get("houseId").getAsInt() == house.get("id").getAsInt()) {
                owner = resident.get("id").getAsInt();
            }
        }
        JsonArray images = new JsonArray();
        if (body.has("imageList") && body.get("imageList").isJsonArray()) {
            images = body.getAsJsonArray("imageList");
        }
        JsonObject order = newOrder(call.store(), user, house, owner, text(body, "linkman"), text(body, "phone"),
                number(body, "repairKindId"), text(body, "repairDesc"), images, text(body, "audioPath"));
        return Reply.ok("提交成功", order.get("id"));
    }

    /**
     * Files a repair order for a house of the user's company, held by its community's dispatcher
     * (a complaint turned into a repair comes here too).
     */
    static JsonObject newOrder(Store store, JsonObject user, JsonObject house, int owner, String linkman, String phone,
            int kindId, String desc, JsonArray images, String audio) {
        int dispatcher = user.get("id").getAsInt();
        for (JsonObject row : store.table("repairDispatchers")) {
            if (row.get("communityId").getAsInt() == house.get("communityId").getAsInt()) {
                dispatcher = row.get("userId").getAsInt();
            }
        }
        Calendar deadline = Calendar.getInstance();
        deadline.add(Calendar.DAY_OF_MONTH, 1);
        String now = CommunityEndpoints.now();
        JsonObject order = new JsonObject();
        order.add("communityId", house.get("communityId"));
        order.add("houseId", house.get("id"));
        order.addProperty("communityUserId", owner);
        order.addProperty("linkman", linkman);
        order.addProperty("phone", phone);
        order.addProperty("repairKindId", kindId);
        order.addProperty("repairDesc", desc);
        order.add("imageList", images);
        order.addProperty("audio", audio);
        order.add("userId", user.get("id"));
        order.addProperty("ctDate", now);
        order.addProperty("deadline", new SimpleDateFormat(DATE, Locale.CHINA).format(deadline.getTime()));
        order.addProperty("task", "dispatch");
        order.addProperty("holderId", dispatcher);
        order.addProperty("dispatcherId", dispatcher);
        order.addProperty("important", false);
        order.addProperty("repairTypeId", 0);
        JsonArray logs = new JsonArray();
        logs.add(log("提交报修", user.get("name").getAsString(), now, false));
        logs.add(log(status("dispatch"), userName(store, user.get("companyId").getAsInt(), dispatcher), null, true));
        order.add("logs", logs);
        order.addProperty("commented", false);
        store.insert(ORDERS, order);
        return order;
    }

    /**
     * The orders of the user's communities of a list type, newest first, as list cards, narrowed
     * by communityId, idPath (an area and what lies under it), houseId, repairKindId and the
     * filing dates beginDate/endDate (yyyy-MM-dd, both included).
     */
    static List<JsonObject> list(Call call, String queryTypeId, JsonObject body) {
        int communityId = number(body, "communityId");
        int houseId = number(body, "houseId");
        int kindId = number(body, "repairKindId");
        String idPath = text(body, "idPath");
        String begin = text(body, "beginDate");
        String end = text(body, "endDate");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : visible(call)) {
            String task = order.get("task").getAsString();
            boolean matches = "1".equals(queryTypeId) ? !"done".equals(task) : !"2".equals(queryTypeId) || overdue(order);
            JsonObject house = call.store().find("houses", order.get("houseId").getAsInt());
            String day = order.get("ctDate").getAsString().substring(0, 10);
            matches &= (communityId == 0 || order.get("communityId").getAsInt() == communityId)
                    && (houseId == 0 || order.get("houseId").getAsInt() == houseId)
                    && (kindId == 0 || order.get("repairKindId").getAsInt() == kindId)
                    && (idPath.isEmpty() || (house != null && (CommunityEndpoints.areaIdPath(call.store(), house.get("areaId").getAsInt()) + ",").startsWith(idPath + ",")))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0);
            if (matches) {
                items.add(card(call.store(), order));
            }
        }
        items.sort((a, b) -> b.get("ctDate").getAsString().compareTo(a.get("ctDate").getAsString()) != 0
                ? b.get("ctDate").getAsString().compareTo(a.get("ctDate").getAsString())
                : b.get("id").getAsInt() - a.get("id").getAsInt());
        return items;
    }

    /**
     * An order as the detail page reads it (ProcessDetailEntity); the replies and remarks show
     * under the current step of the timeline.
     */
    private static Reply detail(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.error(500, "工单不存在");
        }
        int userId = call.user().get("id").getAsInt();
        String task = order.get("task").getAsString();
        boolean held = order.get("holderId").getAsInt() == userId;
        JsonObject data = card(call.store(), order);
        data.addProperty("procId", order.get("id").getAsString());
        data.addProperty("code", "BX" + order.get("ctDate").getAsString().substring(0, 10).replace("-", "") + String.format(Locale.ROOT, "%04d", order.get("id").getAsInt()));
        data.addProperty("ctDateStr", order.get("ctDate").getAsString());
        data.addProperty("audio", text(order, "audio"));
        data.addProperty("showAuditBtn", held && !"visit".equals(task) && !"done".equals(task));
        data.addProperty("showCommentBtn", held && "visit".equals(task));
        data.addProperty("showReplyBtn", !"done".equals(task));
        boolean commented = order.has("commented") && order.get("commented").getAsBoolean();
        data.addProperty("commented", commented);
        if (commented) {
            data.add("commentScore", order.get("commentScore"));
            data.addProperty("commentScoreName", starName(call.store(), order.get("commentScore").getAsInt()));
            data.add("commentContent", order.get("commentContent"));
        }
        JsonArray parts = keepParts(call.store(), order);
        data.addProperty("showKeepBtn", parts != null);
        data.addProperty("showKeep", parts != null);
        if (parts != null) {
            boolean expired = false;
            for (JsonElement part : parts) {
                expired |= "过保".equals(part.getAsJsonObject().get("status").getAsString());
            }
            data.addProperty("keepMsg", expired ? "该房屋部分部位已过保修期" : "该房屋在保修期内");
        }
        JsonArray logs = order.getAsJsonArray("logs").deepCopy();
        JsonArray replies = new JsonArray();
        JsonArray remarks = new JsonArray();
        for (JsonObject record : ProcessEndpoints.records(call.store(), "repair", order.get("id").getAsString())) {
            JsonObject item = new JsonObject();
            item.add("name", record.get("userName"));
            item.add("date", record.get("ctDate"));
            boolean reply = "reply".equals(record.get("kind").getAsString());
            item.add(reply ? "msg" : "content", record.get("content"));
            item.add("imageList", record.get("imageList"));
            (reply ? replies : remarks).add(item);
        }
        JsonObject last = logs.get(logs.size() - 1).getAsJsonObject();
        last.add("replyList", replies);
        last.add("remarkList", remarks);
        last.addProperty("isOverdue", overdue(order));
        data.add("processLogList", logs);
        return Reply.ok(data);
    }

    /**
     * The warranty periods of the order's house: {ctDate (the delivery date), typeList[{name,
     * itemList[{name, keepYears, status}]}]}.
     */
    private static Reply keep(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.error(500, "工单不存在");
        }
        JsonArray parts = keepParts(call.store(), order);
        if (parts == null) {
            return Reply.error(500, "该房屋没有质保信息");
        }
        JsonArray types = new JsonArray();
        for (JsonElement element : parts) {
            JsonObject part = element.getAsJsonObject();
            JsonObject type = null;
            for (JsonElement existing : types) {
                if (existing.getAsJsonObject().get("name").getAsString().equals(part.get("type").getAsString())) {
                    type = existing.getAsJsonObject();
                }
            }
            if (type == null) {
                type = new JsonObject();
                type.add("name", part.get("type"));
                type.add("itemList", new JsonArray());
                types.add(type);
            }
            JsonObject item = new JsonObject();
            item.add("name", part.get("name"));
            item.add("keepYears", part.get("keepYears"));
            item.add("status", part.get("status"));
            type.getAsJsonArray("itemList").add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ctDate", "交付日期：" + deliveryDate(call.store(), order));
        data.add("typeList", types);
        return Reply.ok(data);
    }

    /**
     * The workflow form of the order's current task (ProcessEntity).
     */
    private static Reply form(Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.error(500, "工单不存在");
        }
        String task = order.get("task").getAsString();
        JsonArray outs = outs(task);
        if (outs.size() == 0 || order.get("holderId").getAsInt() != call.user().get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        ProcessEndpoints.offerHandlers(call, outs);
        JsonArray kinds = new JsonArray();
        for (JsonObject kind : kinds(call)) {
            JsonObject item = new JsonObject();
            item.add("id", kind.get("id"));
            item.add("valueInt", kind.get("valueInt"));
            item.add("name", kind.get("name"));
            kinds.add(item);
        }
        JsonArray payTypes = new JsonArray();
        for (JsonObject payType : call.store().table("repairPayTypes")) {
            if (payType.get("companyId").getAsInt() == call.user().get("companyId").getAsInt()) {
                JsonObject item = new JsonObject();
                item.add("id", payType.get("id"));
                item.add("name", payType.get("name"));
                item.add("valueInt", payType.get("valueInt"));
                payTypes.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("taskDefId", task);
        data.add("taskOutList", outs);
        data.add("repairKindList", kinds);
        data.add("repairKindId", order.get("repairKindId"));
        data.add("repairTypeTree", typeTree(call.store(), 0));
        data.add("repairTypeId", order.get("repairTypeId"));
        data.add("remind", order.get("important"));
        data.add("repairPayTypeList", payTypes);
        data.add("repairProblemTypeList", new JsonArray());
        data.add("roleList", new JsonArray());
        return Reply.ok(data);
    }

    /**
     * Moves an order on, body {taskDefId, taskOut{id, outName, auditUserId?, remark?,
     * imageList?}, important?, repairTypeId?}: the chosen outcome of the current task, its
     * required fields filled.
     */
    private static Reply audit(Call call) throws Exception {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.error(500, "工单不存在");
        }
        JsonObject body = call.json();
        JsonObject user = call.user();
        String task = order.get("task").getAsString();
        if (order.get("holderId").getAsInt() != user.get("id").getAsInt() || outs(task).size() == 0) {
            return Reply.error(500, "您不是当前处理人");
        }
        if (!task.equals(text(body, "taskDefId"))) {
            return Reply.error(500, "该工单已被处理，请刷新后重试");
        }
        JsonObject taskOut = ProcessEndpoints.taskOut(body);
        JsonObject out = ProcessEndpoints.chosen(outs(task), taskOut);
        if (out == null) {
            return Reply.error(500, "请选择操作");
        }
        int companyId = user.get("companyId").getAsInt();
        int handler = 0;
        for (JsonElement row : out.getAsJsonArray("visiblePropertyList")) {
            String property = row.getAsJsonObject().get("propertyId").getAsString();
            boolean required = row.getAsJsonObject().get("required").getAsBoolean();
            if ("auditUserId".equals(property)) {
                handler = number(taskOut, "auditUserId");
                if (handler != 0 && userName(call.store(), companyId, handler) == null) {
                    return Reply.error(500, "处理人不存在");
                }
                if (required && handler == 0) {
                    return Reply.error(500, "请选择处理人");
                }
            } else if ("repairTypeId".equals(property)) {
                JsonObject type = call.store().find("repairTypes", number(body, "repairTypeId"));
                if (type == null && required) {
                    return Reply.error(500, "请选择维修类型");
                }
                if (type != null) {
                    order.add("repairTypeId", type.get("id"));
                }
            } else if ("important".equals(property)) {
                boolean important = body.has("important") && !body.get("important").isJsonNull() && body.get("important").getAsBoolean();
                if (required && !important) {
                    return Reply.error(500, "请标记为重要");
                }
                order.addProperty("important", important);
            } else if ("remark".equals(property) && required && text(taskOut, "remark").trim().isEmpty()) {
                return Reply.error(500, "请填写处理说明");
            } else if ("imageList".equals(property) && required
                    && !(taskOut.has("imageList") && taskOut.get("imageList").isJsonArray() && taskOut.getAsJsonArray("imageList").size() > 0)) {
                return Reply.error(500, "请上传图片");
            }
        }
        String next = out.get("targetTaskDefId").getAsString();
        int holder = handler != 0 ? handler : "visit".equals(next) ? order.get("dispatcherId").getAsInt() : user.get("id").getAsInt();
        JsonArray logs = order.getAsJsonArray("logs");
        logs.remove(logs.size() - 1);
        JsonObject log = log(out.get("outName").getAsString(), user.get("name").getAsString(), CommunityEndpoints.now(), false);
        log.addProperty("comment", text(taskOut, "remark"));
        log.add("imageList", taskOut.has("imageList") && taskOut.get("imageList").isJsonArray() ? taskOut.get("imageList") : new JsonArray());
        logs.add(log);
        order.addProperty("task", next);
        order.addProperty("holderId", holder);
        logs.add(log(status(next), userName(call.store(), companyId, holder), null, true));
        return Reply.ok("提交成功", order.get("id"));
    }

    /**
     * The return visit, body {commentContent, commentScore 1-5}: closes an order waiting for it.
     */
    private static Reply comment(Call call) throws Exception {
        JsonObject order = order(call);
        if (order == null) {
            return Reply.error(500, "工单不存在");
        }
        JsonObject body = call.json();
        JsonObject user = call.user();
        if (!"visit".equals(order.get("task").getAsString()) || order.get("holderId").getAsInt() != user.get("id").getAsInt()) {
            return Reply.error(500, "该工单不在回访阶段");
        }
        int score = (int) Math.round(body.has("commentScore") ? body.get("commentScore").getAsDouble() : 0);
        if (score < 1 || score > 5) {
            return Reply.error(500, "请选择评分");
        }
        if (text(body, "commentContent").trim().isEmpty()) {
            return Reply.error(500, "请输入回访内容");
        }
        order.addProperty("commented", true);
        order.addProperty("commentScore", score);
        order.addProperty("commentContent", text(body, "commentContent"));
        JsonArray logs = order.getAsJsonArray("logs");
        logs.remove(logs.size() - 1);
        JsonObject log = log("回访", user.get("name").getAsString(), CommunityEndpoints.now(), false);
        log.addProperty("comment", text(body, "commentContent"));
        logs.add(log);
        logs.add(log(status("done"), "", null, true));
        order.addProperty("task", "done");
        order.addProperty("holderId", 0);
        return Reply.ok("回访成功", order.get("id"));
    }

    /**
     * The company's workflow users whose name holds realName: [{id, name}].
     */
    private static Reply searchUser(Call call) throws Exception {
        String name = text(call.json(), "realName").trim();
        JsonArray data = new JsonArray();
        for (JsonObject user : call.store().table("auditUsers")) {
            if (user.get("companyId").getAsInt() == call.user().get("companyId").getAsInt() && user.get("name").getAsString().contains(name)) {
                data.add(auditItem(user));
            }
        }
        return Reply.ok(data);
    }

    // ---- the workflow ----------------------------------------------------------------------

    /**
     * The outcomes of a task: {id, outId, outName, targetTaskDefId, isForward,
     * visiblePropertyList[{required, propertyId}]}; 接单 asks what the app asks for it.
     */
    private static JsonArray outs(String task) {
        JsonArray outs = new JsonArray();
        if ("dispatch".equals(task)) {
            outs.add(out(1, "派单", "receive", "auditUserId", true, "important", false, "remark", false));
        } else if ("receive".equals(task)) {
            outs.add(out(2, "接单", "handle", "remark", true, "imageList", false));
            outs.add(out(3, "转派", "receive", "auditUserId", true, "remark", true));
        } else if ("handle".equals(task)) {
            outs.add(out(4, "完成", "visit", "repairTypeId", true, "remark", true, "imageList", false));
        }
        return outs;
    }

    private static JsonObject out(int id, String name, String target, Object... rows) {
        return ProcessEndpoints.out("required", id, name, target, rows);
    }

    static String status(String task) {
        switch (task) {
            case "dispatch":
                return "待派单";
            case "receive":
                return "待接单";
            case "handle":
                return "维修中";
            case "visit":
                return "待回访";
            default:
                return "已完成";
        }
    }

    // ---- rows ------------------------------------------------------------------------------

    /**
     * The orders of the user's communities.
     */
    private static List<JsonObject> visible(Call call) {
        List<Integer> communities = new ArrayList<>();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            communities.add(community.get("id").getAsInt());
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : call.store().table(ORDERS)) {
            if (communities.contains(order.get("communityId").getAsInt())) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static JsonObject order(Call call) {
        int id = call.pathInt("id");
        for (JsonObject order : visible(call)) {
            if (order.get("id").getAsInt() == id) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject userCommunity(Call call, int id) {
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            if (community.get("id").getAsInt() == id) {
                return community;
            }
        }
        return null;
    }

    /**
     * An order as a list card (ServiceItemEntity): {id, linkman, phone, communityName, houseName,
     * ctDate, status, important, repairDesc, repairKindName, repairTypeName, imageList}.
     */
    private static JsonObject card(Store store, JsonObject order) {
        JsonObject card = new JsonObject();
        card.add("id", order.get("id"));
        card.add("linkman", order.get("linkman"));
        card.add("phone", order.get("phone"));
        card.add("communityName", store.find("communities", order.get("communityId").getAsInt()).get("name"));
        JsonObject house = store.find("houses", order.get("houseId").getAsInt());
        card.add("houseName", house == null ? null : house.get("name"));
        card.add("ctDate", order.get("ctDate"));
        card.addProperty("status", status(order.get("task").getAsString()));
        card.add("important", order.get("important"));
        card.add("repairDesc", order.get("repairDesc"));
        int companyId = store.find("communities", order.get("communityId").getAsInt()).get("companyId").getAsInt();
        for (JsonObject kind : store.table("repairKinds")) {
            if (kind.get("companyId").getAsInt() == companyId && kind.get("valueInt").getAsInt() == order.get("repairKindId").getAsInt()) {
                card.add("repairKindName", kind.get("name"));
            }
        }
        JsonObject type = store.find("repairTypes", order.get("repairTypeId").getAsInt());
        if (type != null) {
            JsonObject group = store.find("repairTypes", type.get("parentId").getAsInt());
            card.addProperty("repairTypeName", (group == null ? "" : group.get("title").getAsString() + "/") + type.get("title").getAsString());
        }
        card.add("imageList", order.get("imageList"));
        return card;
    }

    private static boolean overdue(JsonObject order) {
        String task = order.get("task").getAsString();
        if ("done".equals(task) || "visit".equals(task) || !order.has("deadline") || order.get("deadline").isJsonNull()) {
            return false;
        }
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(order.get("deadline").getAsString()).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    private static List<JsonObject> kinds(Call call) {
        List<JsonObject> kinds = new ArrayList<>();
        for (JsonObject kind : call.store().table("repairKinds")) {
            if (kind.get("companyId").getAsInt() == call.user().get("companyId").getAsInt()) {
                kinds.add(kind);
            }
        }
        return kinds;
    }

    private static JsonObject kind(Call call, int valueInt) {
        for (JsonObject kind : kinds(call)) {
            if (kind.get("valueInt").getAsInt() == valueInt) {
                return kind;
            }
        }
        return null;
    }

    /**
     * The repair types under a parent: [{title, value, parentId, children}].
     */
    private static JsonArray typeTree(Store store, int parentId) {
        JsonArray level = new JsonArray();
        for (JsonObject type : store.table("repairTypes")) {
            if (type.get("parentId").getAsInt() == parentId) {
                JsonObject item = new JsonObject();
                item.add("title", type.get("title"));
                item.addProperty("value", type.get("id").getAsString());
                item.addProperty("parentId", String.valueOf(parentId));
                item.add("children", typeTree(store, type.get("id").getAsInt()));
                level.add(item);
            }
        }
        return level;
    }

    private static String deliveryDate(Store store, JsonObject order) {
        for (JsonObject row : store.table("repairWarranties")) {
            if (row.get("communityId").getAsInt() == order.get("communityId").getAsInt()) {
                return row.get("deliveryDate").getAsString();
            }
        }
        return null;
    }

    /**
     * The parts of the order's house with their warranty: [{type, name, keepYears "N年", status
     * "保修中" or "过保"}], or null when its community has no delivery date.
     */
    private static JsonArray keepParts(Store store, JsonObject order) {
        String delivered = deliveryDate(store, order);
        if (delivered == null) {
            return null;
        }
        JsonArray parts = new JsonArray();
        for (JsonObject row : store.table("warrantyParts")) {
            Calendar end = Calendar.getInstance();
            try {
                end.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(delivered));
            } catch (ParseException e) {
                return null;
            }
            end.add(Calendar.YEAR, row.get("keepYears").getAsInt());
            JsonObject part = new JsonObject();
            part.add("type", row.get("type"));
            part.add("name", row.get("name"));
            part.addProperty("keepYears", row.get("keepYears").getAsInt() + "年");
            part.addProperty("status", end.getTime().before(new Date()) ? "过保" : "保修中");
            parts.add(part);
        }
        return parts;
    }

    private static String starName(Store store, int score) {
        for (JsonObject star : store.table("starLabels")) {
            if (star.get("valueInt").getAsInt() == score) {
                return star.get("name").getAsString();
            }
        }
        return "";
    }

    private static JsonObject auditItem(JsonObject user) {
        JsonObject item = new JsonObject();
        item.add("id", user.get("valueInt"));
        item.add("name", user.get("name"));
        item.add("valueInt", user.get("valueInt"));
        return item;
    }
}
