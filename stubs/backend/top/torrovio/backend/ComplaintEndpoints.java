// Stand-in for the app's server: complaints and praise (ComplaintApi).
package top.torrovio.backend;

import static top.torrovio.backend.ProcessEndpoints.log;
import static top.torrovio.backend.ProcessEndpoints.userName;
import static top.torrovio.backend.Store.number;
import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A complaint or a praise of a resident is a row of "complaints" {communityId, houseId,
 * communityUserId, linkman, phone, type (1 complaint, 2 praise), complaintDesc, complaintTypeId
 * (0 none yet), important, imageList [urls], audio, userId (who registered it), ctDate, deadline
 * (48 hours after filing; a row without one has none), and, when the owner rated it, ownerScore
 * and ownerComment}; the company's complaint types are
 * "complaintTypes" {companyId, parentId, title}, two levels.
 * <p>
 * The workflow of a row: task "handle" (待处理, held by holderId: 处理完成 with the complaint
 * type and a remark, optionally turned into a repair order (isRepair, repairKindId, repairContent:
 * RepairEndpoints files it for the complaint's house and contact), or
 * 转派 to another handler), "visit" (待回访, held by who registered it: 回访 with a level and a
 * note, kept in visitScore/visitComment) and "done" (已完成). A row filed without them gets task
 * handle, held by who registered it, and its log ("logs": the timeline). Replies and remarks
 * (ProcessEndpoints, procId = the row's id) show on the current step of the timeline.
 * <p>
 * Lists: queryTypeId 2 is the overdue ones (not done, deadline passed), any other all of them;
 * both narrowed by the tab's type and the search's community, area (idPath), house, complaint type
 * (a type or its group) and dates. Dashboard counters: "complaint.pending" (complaints not done in
 * the user's communities) and "complaint.overdue" (those of them past their deadline).
 */
final class ComplaintEndpoints {

    static final String RECORDS = "complaints";
    static final String TYPES = "complaintTypes";
    static final int PAGE_SIZE = 10;
    private static final String[] LEVELS = {"非常不满意", "不满意", "一般", "满意", "非常满意"};

    private ComplaintEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "complaint/page/{queryTypeId}", true, ComplaintEndpoints::page);
        backend.route("POST", "complaint/add", true, ComplaintEndpoints::add);
        backend.route("GET", "complaint/type", true, call -> Reply.ok(typeTree(call)));
        backend.route("GET", "complaint/audit/form/{id}", true, ComplaintEndpoints::form);
        backend.route("POST", "complaint/audit/{id}", true, ComplaintEndpoints::audit);
        backend.route("GET", "complaint/{id}", true, ComplaintEndpoints::detail);
        backend.counter("complaint.pending", call -> String.valueOf(open(call, false)));
        backend.counter("complaint.overdue", call -> String.valueOf(open(call, true)));
    }

    /**
     * Body {page, type, communityId?, idPath?, houseId?, complaintTypeId?, beginDate?, endDate?}:
     * newest first, as list cards (ServiceHomeEntity).
     */
    private static Reply page(Call call) throws Exception {
        JsonObject body = call.json();
        boolean overdue = "2".equals(call.path("queryTypeId"));
        int type = number(body, "type") == 0 ? 1 : number(body, "type");
        int communityId = number(body, "communityId");
        int houseId = number(body, "houseId");
        int typeId = number(body, "complaintTypeId");
        String idPath = text(body, "idPath");
        String begin = text(body, "beginDate");
        String end = text(body, "endDate");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : visible(call)) {
            String day = record.get("ctDate").getAsString().substring(0, 10);
            JsonObject house = call.store().find("houses", record.get("houseId").getAsInt());
            String path = house == null ? "" : CommunityEndpoints.areaIdPath(call.store(), house.get("areaId").getAsInt());
            int recordType = number(record, "complaintTypeId");
            JsonObject typeRow = call.store().find(TYPES, recordType);
            if (record.get("type").getAsInt() == type
                    && (!overdue || overdue(record))
                    && (communityId == 0 || record.get("communityId").getAsInt() == communityId)
                    && (idPath.isEmpty() || (path + ",").startsWith(idPath + ","))
                    && (houseId == 0 || record.get("houseId").getAsInt() == houseId)
                    && (typeId == 0 || recordType == typeId || (typeRow != null && typeRow.get("parentId").getAsInt() == typeId))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0)) {
                items.add(0, card(call.store(), record));
            }
        }
        return Reply.page(items, Math.max(1, number(body, "page")), PAGE_SIZE);
    }

    /**
     * Registers a complaint, body {audioPath, communityId, communityUserId, companyId, houseId,
     * imageList[], linkman, phone, complaintDesc, type}.
     */
    private static Reply add(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject house = CommunityEndpoints.house(call, number(body, "houseId"));
        if (house == null || house.get("communityId").getAsInt() != number(body, "communityId") || !inUserCommunities(call, number(body, "communityId"))) {
            return Reply.error(500, "请选择房屋");
        }
        if (number(body, "type") != 1) {
            return Reply.error(500, "只能登记投诉");
        }
        for (String[] required : new String[][]{{"linkman", "请输入联系人"}, {"phone", "请输入联系电话"}, {"complaintDesc", "请描述投诉内容"}}) {
            if (text(body, required[0]).trim().isEmpty()) {
                return Reply.error(500, required[1]);
            }
        }
        int ownerId = number(body, "communityUserId");
        JsonObject owner = ownerId == 0 ? null : call.store().find("houseOwners", ownerId);
        if (ownerId != 0 && (owner == null || owner.get("houseId").getAsInt() != house.get("id").getAsInt())) {
            return Reply.error(500, "业主不存在");
        }
        JsonObject record = new JsonObject();
        record.add("communityId", house.get("communityId"));
        record.add("houseId", house.get("id"));
        record.addProperty("communityUserId", ownerId);
        record.addProperty("linkman", text(body, "linkman").trim());
        record.addProperty("phone", text(body, "phone").trim());
        record.addProperty("type", 1);
        record.addProperty("complaintDesc", text(body, "complaintDesc"));
        record.addProperty("complaintTypeId", 0);
        record.addProperty("important", false);
        JsonArray images = new JsonArray();
        if (body.has("imageList") && body.get("imageList").isJsonArray()) {
            images = body.getAsJsonArray("imageList");
        }
        record.add("imageList", images);
        record.addProperty("audio", text(body, "audioPath"));
        record.add("userId", call.user().get("id"));
        record.addProperty("ctDate", CommunityEndpoints.now());
        record.addProperty("deadline", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + 48 * 3600_000L)));
        call.store().insert(RECORDS, record);
        ensure(call.store(), record);
        return Reply.ok("提交成功", record.get("id"));
    }

    /**
     * A row as the detail page reads it (ProcessDetailEntity with its complaint).
     */
    private static Reply detail(Call call) {
        JsonObject record = record(call);
        if (record == null) {
            return Reply.error(500, "投诉不存在");
        }
        int me = call.user().get("id").getAsInt();
        String task = record.get("task").getAsString();
        boolean mine = record.get("holderId").getAsInt() == me;
        JsonObject data = new JsonObject();
        data.add("id", record.get("id"));
        data.addProperty("procId", record.get("id").getAsString());
        data.addProperty("audio", text(record, "audio"));
        data.add("imageList", record.get("imageList"));
        data.addProperty("showAuditBtn", "handle".equals(task) && mine);
        data.addProperty("showCommentBtn", "visit".equals(task) && mine);
        data.addProperty("showReplyBtn", !"done".equals(task));
        JsonObject complaint = card(call.store(), record);
        complaint.add("ctDateStr", complaint.remove("ctDate"));
        JsonArray evaluations = new JsonArray();
        if (record.has("ownerScore")) {
            evaluations.add(evaluation("业主评价", record.get("ownerScore").getAsInt(), text(record, "ownerComment")));
        }
        if (record.has("visitScore")) {
            evaluations.add(evaluation("回访评价", record.get("visitScore").getAsInt(), text(record, "visitComment")));
        }
        complaint.addProperty("commented", evaluations.size() > 0);
        complaint.add("evaluateList", evaluations);
        data.add("complaint", complaint);
        JsonArray logs = record.getAsJsonArray("logs").deepCopy();
        JsonArray replies = new JsonArray();
        JsonArray remarks = new JsonArray();
        for (JsonObject row : ProcessEndpoints.records(call.store(), "complaint", record.get("id").getAsString())) {
            JsonObject item = new JsonObject();
            item.add("name", row.get("userName"));
            item.add("date", row.get("ctDate"));
            if ("reply".equals(row.get("kind").getAsString())) {
                item.add("msg", row.get("content"));
                item.add("imageList", row.get("imageList"));
                replies.add(item);
            } else {
                item.add("content", row.get("content"));
                remarks.add(item);
            }
        }
        JsonObject current = logs.get(logs.size() - 1).getAsJsonObject();
        current.add("replyList", replies);
        current.add("remarkList", remarks);
        data.add("processLogList", logs);
        return Reply.ok(data);
    }

    /**
     * The workflow form of the row's current task (ProcessEntity), for its holder.
     */
    private static Reply form(Call call) {
        JsonObject record = record(call);
        if (record == null) {
            return Reply.error(500, "投诉不存在");
        }
        String task = record.get("task").getAsString();
        if ("done".equals(task) || record.get("holderId").getAsInt() != call.user().get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        int companyId = call.user().get("companyId").getAsInt();
        JsonArray outs = outs(task, record.has("ownerScore"));
        ProcessEndpoints.offerHandlers(call, outs);
        for (JsonElement out : outs) {
            out.getAsJsonObject().add("auditRoleList", new JsonArray());
        }
        JsonArray kinds = new JsonArray();
        for (JsonObject kind : call.store().table("repairKinds")) {
            if (kind.get("companyId").getAsInt() == companyId) {
                kinds.add(kind);
            }
        }
        JsonArray stars = new JsonArray();
        for (int level = 1; level <= LEVELS.length; level++) {
            JsonObject star = new JsonObject();
            star.addProperty("id", level);
            star.addProperty("valueInt", level);
            star.addProperty("name", LEVELS[level - 1]);
            stars.add(star);
        }
        JsonObject data = new JsonObject();
        data.addProperty("taskDefId", task);
        data.add("taskOutList", outs);
        data.add("complaintTypeTree", typeTree(call));
        data.addProperty("complaintTypeId", number(record, "complaintTypeId"));
        data.add("repairKindList", kinds);
        data.add("evaluateStars", stars);
        if (record.has("ownerScore")) {
            data.add("evaluateScore", record.get("ownerScore"));
            data.addProperty("evaluateName", LEVELS[record.get("ownerScore").getAsInt() - 1]);
            data.addProperty("evaluateContent", text(record, "ownerComment"));
        }
        return Reply.ok(data);
    }

    /**
     * Moves a row on, body {taskDefId, taskOut{id, outName, auditUserId?, remark?},
     * complaintTypeId?, important?, isRepair?, repairKindId?, repairContent?, reEvaluateScore?,
     * reEvaluateContent?}: the chosen outcome of the current task, its required fields filled.
     */
    private static Reply audit(Call call) throws Exception {
        JsonObject record = record(call);
        if (record == null) {
            return Reply.error(500, "投诉不存在");
        }
        JsonObject body = call.json();
        JsonObject user = call.user();
        String task = record.get("task").getAsString();
        if ("done".equals(task) || record.get("holderId").getAsInt() != user.get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        if (!task.equals(text(body, "taskDefId"))) {
            return Reply.error(500, "该投诉已被处理，请刷新后重试");
        }
        JsonObject taskOut = ProcessEndpoints.taskOut(body);
        JsonObject out = ProcessEndpoints.chosen(outs(task, record.has("ownerScore")), taskOut);
        if (out == null) {
            return Reply.error(500, "请选择操作");
        }
        int handler = 0;
        int typeId = 0;
        int kindId = 0;
        for (JsonElement row : out.getAsJsonArray("visiblePropertyList")) {
            String property = row.getAsJsonObject().get("propertyId").getAsString();
            boolean required = row.getAsJsonObject().get("required").getAsBoolean();
            if ("auditUserId".equals(property)) {
                handler = number(taskOut, "auditUserId");
                if (required && userName(call.store(), user.get("companyId").getAsInt(), handler) == null) {
                    return Reply.error(500, "请选择处理人");
                }
            } else if ("complaintTypeId".equals(property)) {
                typeId = number(body, "complaintTypeId");
                JsonObject type = call.store().find(TYPES, typeId);
                if (required && (type == null || type.get("companyId").getAsInt() != user.get("companyId").getAsInt() || type.get("parentId").getAsInt() == 0)) {
                    return Reply.error(500, "请选择投诉类型");
                }
            } else if ("remark".equals(property) && required && text(taskOut, "remark").trim().isEmpty()) {
                return Reply.error(500, "请填写处理说明");
            } else if ("isRepair".equals(property) && body.has("isRepair") && body.get("isRepair").getAsBoolean()) {
                kindId = number(body, "repairKindId");
                if (!hasKind(call.store(), user.get("companyId").getAsInt(), kindId)) {
                    return Reply.error(500, "请选择维修类型");
                }
                if (text(body, "repairContent").trim().isEmpty()) {
                    return Reply.error(500, "请填写维修内容");
                }
            } else if ("reEvaluateScore".equals(property) && required && (number(body, "reEvaluateScore") < 1 || number(body, "reEvaluateScore") > LEVELS.length)) {
                return Reply.error(500, "请选择回访等级");
            } else if ("reEvaluateContent".equals(property) && required && text(body, "reEvaluateContent").trim().isEmpty()) {
                return Reply.error(500, "请填写回访内容");
            }
        }
        String next = out.get("targetTaskDefId").getAsString();
        String comment = text(taskOut, "remark");
        if (typeId != 0) {
            record.addProperty("complaintTypeId", typeId);
        }
        if (body.has("important") && !body.get("important").isJsonNull()) {
            record.addProperty("important", body.get("important").getAsBoolean());
        }
        if (kindId != 0) {
            record.addProperty("isRepair", true);
            record.addProperty("repairKindId", kindId);
            record.addProperty("repairContent", text(body, "repairContent"));
            RepairEndpoints.newOrder(call.store(), user, call.store().find("houses", number(record, "houseId")),
                    number(record, "communityUserId"), text(record, "linkman"), text(record, "phone"), kindId,
                    text(body, "repairContent"), new JsonArray(), "");
        }
        if ("done".equals(next)) {
            record.addProperty("visitScore", number(body, "reEvaluateScore"));
            record.addProperty("visitComment", text(body, "reEvaluateContent"));
            comment = LEVELS[number(body, "reEvaluateScore") - 1] + "：" + text(body, "reEvaluateContent");
        }
        int holder = handler != 0 ? handler : "visit".equals(next) ? record.get("userId").getAsInt() : user.get("id").getAsInt();
        JsonArray logs = record.getAsJsonArray("logs");
        JsonObject current = logs.get(logs.size() - 1).getAsJsonObject();
        current.addProperty("taskName", out.get("outName").getAsString());
        current.add("auditUserName", user.get("name"));
        current.addProperty("auditDateStr", CommunityEndpoints.now());
        current.addProperty("isCurrent", false);
        current.addProperty("comment", comment);
        record.addProperty("task", next);
        record.addProperty("holderId", "done".equals(next) ? 0 : holder);
        if (!"done".equals(next)) {
            logs.add(log(status(next), userName(call.store(), user.get("companyId").getAsInt(), holder), null, true));
        }
        return Reply.ok("提交成功", record.get("id"));
    }

    /**
     * The outcomes of a task: {id, outId, outName, targetTaskDefId, isForward,
     * visiblePropertyList[{required, propertyId}]}; a visit shows the owner's rating when there
     * is one.
     */
    private static JsonArray outs(String task, boolean rated) {
        JsonArray outs = new JsonArray();
        if ("handle".equals(task)) {
            outs.add(out(1, "处理完成", "visit", "complaintTypeId", true, "important", false, "isRepair", false, "remark", true));
            outs.add(out(2, "转派", "handle", "auditUserId", true, "remark", false));
        } else if ("visit".equals(task) && rated) {
            outs.add(out(3, "回访", "done", "evaluateScore", false, "evaluateContent", false, "reEvaluateScore", true, "reEvaluateContent", true));
        } else if ("visit".equals(task)) {
            outs.add(out(3, "回访", "done", "reEvaluateScore", true, "reEvaluateContent", true));
        }
        return outs;
    }

    private static JsonObject out(int id, String name, String target, Object... rows) {
        return ProcessEndpoints.out("required", id, name, target, rows);
    }

    static String status(String task) {
        switch (task) {
            case "handle":
                return "待处理";
            case "visit":
                return "待回访";
            default:
                return "已完成";
        }
    }

    /**
     * The company's complaint types as a tree: [{title, value, parentId, children}].
     */
    private static JsonArray typeTree(Call call) {
        int companyId = call.user().get("companyId").getAsInt();
        JsonArray tree = new JsonArray();
        for (JsonObject group : call.store().table(TYPES)) {
            if (group.get("companyId").getAsInt() == companyId && group.get("parentId").getAsInt() == 0) {
                JsonArray children = new JsonArray();
                for (JsonObject type : call.store().table(TYPES)) {
                    if (type.get("parentId").getAsInt() == group.get("id").getAsInt()) {
                        children.add(typeNode(type, new JsonArray()));
                    }
                }
                tree.add(typeNode(group, children));
            }
        }
        return tree;
    }

    private static JsonObject typeNode(JsonObject type, JsonArray children) {
        JsonObject node = new JsonObject();
        node.add("title", type.get("title"));
        node.addProperty("value", type.get("id").getAsString());
        node.addProperty("parentId", type.get("parentId").getAsString());
        node.add("children", children);
        return node;
    }

    /**
     * The rows of the user's communities, each with its workflow fields.
     */
    private static List<JsonObject> visible(Call call) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : call.store().table(RECORDS)) {
            if (inUserCommunities(call, record.get("communityId").getAsInt())) {
                records.add(ensure(call.store(), record));
            }
        }
        return records;
    }

    private static boolean inUserCommunities(Call call, int communityId) {
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            if (community.get("id").getAsInt() == communityId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject record(Call call) {
        int id = call.pathInt("id");
        for (JsonObject record : visible(call)) {
            if (record.get("id").getAsInt() == id) {
                return record;
            }
        }
        return null;
    }

    /**
     * The complaints (not praise) of the user's communities not done; with overdue, only those
     * past their deadline.
     */
    private static int open(Call call, boolean overdue) {
        int count = 0;
        for (JsonObject record : visible(call)) {
            if (record.get("type").getAsInt() == 1 && !"done".equals(record.get("task").getAsString()) && (!overdue || overdue(record))) {
                count++;
            }
        }
        return count;
    }

    private static boolean overdue(JsonObject record) {
        String deadline = text(record, "deadline");
        return !"done".equals(record.get("task").getAsString()) && !deadline.isEmpty() && deadline.compareTo(CommunityEndpoints.now()) < 0;
    }

    /**
     * Gives a row filed without them its workflow fields: task handle, held by who registered
     * it, and its log.
     */
    static JsonObject ensure(Store store, JsonObject record) {
        if (record.has("task")) {
            return record;
        }
        int companyId = store.find("communities", record.get("communityId").getAsInt()).get("companyId").getAsInt();
        int holder = record.get("userId").getAsInt();
        record.addProperty("task", "handle");
        record.addProperty("holderId", holder);
        JsonArray logs = new JsonArray();
        logs.add(log("登记投诉", userName(store, companyId, holder), record.get("ctDate").getAsString(), false));
        logs.add(log(status("handle"), userName(store, companyId, holder), null, true));
        record.add("logs", logs);
        return record;
    }

    /**
     * A row as a list card (ServiceHomeEntity): {id, linkman, phone, communityName, houseName,
     * ctDate, status, important, complaintDesc, complaintType, imageList}.
     */
    private static JsonObject card(Store store, JsonObject record) {
        JsonObject card = new JsonObject();
        card.add("id", record.get("id"));
        card.add("linkman", record.get("linkman"));
        card.add("phone", record.get("phone"));
        card.add("communityName", store.find("communities", record.get("communityId").getAsInt()).get("name"));
        JsonObject house = store.find("houses", record.get("houseId").getAsInt());
        card.add("houseName", house == null ? null : house.get("name"));
        card.add("ctDate", record.get("ctDate"));
        card.addProperty("status", status(record.get("task").getAsString()));
        card.addProperty("important", record.has("important") && record.get("important").getAsBoolean());
        card.add("complaintDesc", record.get("complaintDesc"));
        JsonObject type = store.find(TYPES, number(record, "complaintTypeId"));
        card.add("complaintType", type == null ? null : type.get("title"));
        card.add("imageList", record.get("imageList"));
        return card;
    }

    private static JsonObject evaluation(String title, int score, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("commentTitle", title);
        item.addProperty("commentScore", score);
        item.addProperty("commentScoreName", LEVELS[score - 1]);
        item.addProperty("commentContent", content);
        return item;
    }

    private static boolean hasKind(Store store, int companyId, int valueInt) {
        for (JsonObject kind : store.table("repairKinds")) {
            if (kind.get("companyId").getAsInt() == companyId && kind.get("valueInt").getAsInt() == valueInt) {
                return true;
            }
        }
        return false;
    }
}
