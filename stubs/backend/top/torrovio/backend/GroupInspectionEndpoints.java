// Stand-in for the app's server: group (developer-side) house inspection (GroupInspectionApi), and
// the inspection workflow that owner inspection shares.
package top.torrovio.backend;

import static top.torrovio.backend.ProcessEndpoints.log;
import static top.torrovio.backend.ProcessEndpoints.userName;
import static top.torrovio.backend.Store.number;
import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rooms of a community to inspect are its houses (CommunityEndpoints' "houses"), grouped by
 * their top area (a phase or a building of "communityAreas"), plus the public areas of each top
 * area ("groupInspectionPublicAreas" {communityId, areaId, name}; ids of their own, told apart
 * by isPublicArea). A room that passed is in "groupInspectionPasses" {houseId, isPublicArea,
 * userId, ctDate}. Each problem found is a record of "groupInspections" {communityId, houseId,
 * isPublicArea, houseName, regionId, content, imageList, audio, userId, holderId, task, ctDate,
 * logs}; its first holder is the community's rectifier of "inspectionHandlers" {communityId,
 * type 3 group / 4 owner, userId}.
 * <p>
 * The workflow of a record: task "receive" (待接单: 接单 or 转派), "rectify" (整改中: 整改完成),
 * "check" (待验收, held by who found the problem: 验收通过 or 退回整改), "done" (已完成). Owner
 * inspections (PropertyInspectionEndpoints) run the same, their first task 待派单 (派单 with a
 * handler and the region). A room is 1 未验房 (no record), 2 未完成 (a record not done), 3 未验收
 * (all records done) or 4 已完成 (passed).
 * Dashboard counters: "groupInspection.pending" (records not done in the user's communities) and
 * "groupInspection.rectify" (records the user holds).
 */
final class GroupInspectionEndpoints {

    static final String RECORDS = "groupInspections";
    static final String PUBLIC_AREAS = "groupInspectionPublicAreas";
    static final String PASSES = "groupInspectionPasses";
    static final int PAGE_SIZE = 10;

    private GroupInspectionEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "hi/group/community/{communityId}", true, GroupInspectionEndpoints::areas);
        backend.route("GET", "hi/group/area/{areaId}/type/{type}", true, GroupInspectionEndpoints::rooms);
        backend.route("GET", "hi/group/adopt/{id}/{isPublicArea}", true, GroupInspectionEndpoints::pass);
        backend.route("POST", "hi/group/save", true, GroupInspectionEndpoints::save);
        backend.route("POST", "hi/group/view/history/type/{type}", true, GroupInspectionEndpoints::history);
        backend.route("GET", "hi/group/backlog/house/{communityId}", true, GroupInspectionEndpoints::backlogRooms);
        backend.route("POST", "hi/group/page/query/{queryTypeId}", true, call -> Reply.page(
                list(call, RECORDS, false, call.pathInt("queryTypeId"), call.json()), page(call.json()), PAGE_SIZE));
        backend.route("GET", "hi/group/{id}", true, call -> detail(call, RECORDS, false));
        backend.route("GET", "hi/group/audit/form/{id}", true, call -> form(call, RECORDS, false));
        backend.route("POST", "hi/group/audit/{id}", true, call -> commit(call, RECORDS, false));
        backend.counter("groupInspection.pending", call -> String.valueOf(list(call, RECORDS, false, 0, new JsonObject()).size()));
        backend.counter("groupInspection.rectify", call -> String.valueOf(list(call, RECORDS, false, 2, new JsonObject()).size()));
    }

    /**
     * The top areas of a community that hold rooms: [{id, areaName, status}].
     */
    private static Reply areas(Call call) {
        JsonObject community = CommunityEndpoints.community(call, call.pathInt("communityId"));
        if (community == null) {
            return Reply.error(500, "小区不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject area : call.store().table("communityAreas")) {
            if (area.get("communityId").getAsInt() == community.get("id").getAsInt() && area.get("parentId").getAsInt() == 0) {
                List<JsonObject> rooms = rooms(call.store(), area.get("id").getAsInt());
                if (!rooms.isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.add("id", area.get("id"));
                    item.add("areaName", area.get("name"));
                    item.addProperty("status", areaStatus(rooms));
                    data.add(item);
                }
            }
        }
        return Reply.ok(data);
    }

    /**
     * The rooms of a top area whose status is the tab's (0 all):
     * [{id, areaName, status, showAdoptBtn, isPublicArea, isHardbound}].
     */
    private static Reply rooms(Call call) {
        JsonObject area = call.store().find("communityAreas", call.pathInt("areaId"));
        if (area == null || CommunityEndpoints.community(call, area.get("communityId").getAsInt()) == null) {
            return Reply.error(500, "区域不存在");
        }
        int type = call.pathInt("type");
        JsonArray data = new JsonArray();
        for (JsonObject room : rooms(call.store(), area.get("id").getAsInt())) {
            if (type == 0 || room.get("status").getAsInt() == type) {
                data.add(room);
            }
        }
        return Reply.ok(data);
    }

    /**
     * Passes a room without open problems.
     */
    private static Reply pass(Call call) {
        boolean publicArea = Boolean.parseBoolean(call.path("isPublicArea"));
        JsonObject room = room(call, call.pathInt("id"), publicArea);
        if (room == null) {
            return Reply.error(500, "房间不存在");
        }
        int status = room.get("status").getAsInt();
        if (status == 4) {
            return Reply.error(500, "该房间已验房通过");
        }
        if (status == 2) {
            return Reply.error(500, "该房间还有未整改完成的问题，不能验房通过");
        }
        JsonObject row = new JsonObject();
        row.add("houseId", room.get("id"));
        row.addProperty("isPublicArea", publicArea);
        row.add("userId", call.user().get("id"));
        row.addProperty("ctDate", CommunityEndpoints.now());
        call.store().insert(PASSES, row);
        return Reply.ok("验房通过", room.get("id"));
    }

    /**
     * Files the problems found in a room, body {communityId, houseId, isPublicArea,
     * hiDetailList[{content, regionId, imgList, audioPath?}]}: one record each.
     */
    private static Reply save(Call call) throws Exception {
        JsonObject body = call.json();
        boolean publicArea = body.has("isPublicArea") && body.get("isPublicArea").getAsBoolean();
        JsonObject room = room(call, body.has("houseId") ? body.get("houseId").getAsInt() : 0, publicArea);
        if (room == null) {
            return Reply.error(500, "请选择房间");
        }
        if (room.get("status").getAsInt() == 4) {
            return Reply.error(500, "该房间已验房通过");
        }
        JsonArray details = body.has("hiDetailList") && body.get("hiDetailList").isJsonArray() ? body.getAsJsonArray("hiDetailList") : new JsonArray();
        if (details.size() == 0) {
            return Reply.error(500, "请添加验房问题");
        }
        for (int i = 0; i < details.size(); i++) {
            JsonObject detail = details.get(i).getAsJsonObject();
            JsonObject region = detail.has("regionId") ? call.store().find("inspectionRegions", detail.get("regionId").getAsInt()) : null;
            if (region == null || region.get("type").getAsInt() != 3 || region.get("parentId").getAsInt() == 0) {
                return Reply.error(500, "请选择第" + (i + 1) + "条验房信息的部位!");
            }
            if (text(detail, "content").trim().isEmpty()) {
                return Reply.error(500, "请描述一下" + regionName(call.store(), region.get("id").getAsInt()) + "的问题!");
            }
        }
        JsonElement firstId = null;
        for (JsonElement element : details) {
            JsonObject detail = element.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.add("communityId", room.get("communityId"));
            record.add("houseId", room.get("id"));
            record.addProperty("isPublicArea", publicArea);
            record.add("houseName", room.get("fullName"));
            record.add("regionId", detail.get("regionId"));
            record.addProperty("content", text(detail, "content"));
            record.add("imageList", detail.has("imgList") && detail.get("imgList").isJsonArray() ? detail.get("imgList") : new JsonArray());
            record.addProperty("audio", text(detail, "audioPath"));
            record.add("userId", call.user().get("id"));
            record.addProperty("ctDate", CommunityEndpoints.now());
            call.store().insert(RECORDS, record);
            ensure(call.store(), record, false);
            firstId = firstId == null ? record.get("id") : firstId;
        }
        return Reply.ok("提交成功", firstId);
    }

    /**
     * A room's records, body {page, isPublicArea, houseId}: type 3 its group inspections, type 4
     * the owner inspections of the house.
     */
    private static Reply history(Call call) throws Exception {
        JsonObject body = call.json();
        int type = call.pathInt("type");
        boolean publicArea = body.has("isPublicArea") && body.get("isPublicArea").getAsBoolean();
        int houseId = body.has("houseId") ? body.get("houseId").getAsInt() : 0;
        boolean owner = type == 4;
        List<JsonObject> items = new ArrayList<>();
        if (type == 3 || (owner && !publicArea)) {
            for (JsonObject record : visible(call, owner ? PropertyInspectionEndpoints.RECORDS : RECORDS, owner)) {
                if (record.get("houseId").getAsInt() == houseId && publicArea(record) == publicArea) {
                    items.add(card(call.store(), record, owner));
                }
            }
        }
        return Reply.page(items, page(body), PAGE_SIZE);
    }

    /**
     * The rooms with records the user holds, by top area: [{areaName, houseList[room]}].
     */
    private static Reply backlogRooms(Call call) {
        int communityId = call.pathInt("communityId");
        JsonObject filter = new JsonObject();
        filter.addProperty("communityId", communityId);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject card : list(call, RECORDS, false, 2, filter)) {
            JsonObject record = call.store().find(RECORDS, card.get("id").getAsInt());
            String key = record.get("houseId").getAsInt() + "/" + publicArea(record);
            JsonObject room = room(call, record.get("houseId").getAsInt(), publicArea(record));
            if (room != null && !seen.contains(key)) {
                seen.add(key);
                JsonObject community = call.store().find("communities", record.get("communityId").getAsInt());
                String areaName = community.get("name").getAsString() + call.store().find("communityAreas", room.get("topAreaId").getAsInt()).get("name").getAsString();
                groups.computeIfAbsent(areaName, name -> new JsonArray()).add(roomItem(room));
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("areaName", group.getKey());
            item.add("houseList", group.getValue());
            data.add(item);
        }
        return Reply.ok(data);
    }

    // ---- rooms -------------------------------------------------------------------------------

    /**
     * The rooms of a top area, houses first: {id, areaName, fullName, communityId, topAreaId,
     * status, showAdoptBtn, isPublicArea, isHardbound}.
     */
    private static List<JsonObject> rooms(Store store, int topAreaId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject house : store.table("houses")) {
            if (topArea(store, house.get("areaId").getAsInt()) == topAreaId) {
                rooms.add(room(store, house, false, topAreaId));
            }
        }
        for (JsonObject area : store.table(PUBLIC_AREAS)) {
            if (area.get("areaId").getAsInt() == topAreaId) {
                rooms.add(room(store, area, true, topAreaId));
            }
        }
        return rooms;
    }

    /**
     * A room of the user's company, or null.
     */
    private static JsonObject room(Call call, int id, boolean publicArea) {
        JsonObject row = call.store().find(publicArea ? PUBLIC_AREAS : "houses", id);
        if (row == null || CommunityEndpoints.community(call, row.get("communityId").getAsInt()) == null) {
            return null;
        }
        return room(call.store(), row, publicArea, publicArea ? row.get("areaId").getAsInt() : topArea(call.store(), row.get("areaId").getAsInt()));
    }

    private static JsonObject room(Store store, JsonObject row, boolean publicArea, int topAreaId) {
        int id = row.get("id").getAsInt();
        int status = roomStatus(store, id, publicArea);
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.add("areaName", row.get("name"));
        room.addProperty("fullName", publicArea ? store.find("communityAreas", topAreaId).get("name").getAsString() + row.get("name").getAsString() : row.get("name").getAsString());
        room.add("communityId", row.get("communityId"));
        room.addProperty("topAreaId", topAreaId);
        room.addProperty("status", status);
        room.addProperty("showAdoptBtn", status == 1 || status == 3);
        room.addProperty("isPublicArea", publicArea);
        room.addProperty("isHardbound", row.has("isHardbound") ? row.get("isHardbound").getAsInt() : 0);
        return room;
    }

    private static JsonObject roomItem(JsonObject room) {
        JsonObject item = room.deepCopy();
        item.remove("fullName");
        item.remove("communityId");
        item.remove("topAreaId");
        return item;
    }

    private static int roomStatus(Store store, int id, boolean publicArea) {
        for (JsonObject pass : store.table(PASSES)) {
            if (pass.get("houseId").getAsInt() == id && pass.get("isPublicArea").getAsBoolean() == publicArea) {
                return 4;
            }
        }
        int status = 1;
        for (JsonObject record : store.table(RECORDS)) {
            if (record.get("houseId").getAsInt() == id && publicArea(record) == publicArea) {
                if (!"done".equals(text(record, "task"))) {
                    return 2;
                }
                status = 3;
            }
        }
        return status;
    }

    private static int areaStatus(List<JsonObject> rooms) {
        boolean allNew = true;
        boolean allPassed = true;
        for (JsonObject room : rooms) {
            int status = room.get("status").getAsInt();
            if (status == 2) {
                return 2;
            }
            allNew &= status == 1;
            allPassed &= status == 4;
        }
        return allPassed ? 4 : allNew ? 1 : 3;
    }

    private static int topArea(Store store, int areaId) {
        JsonObject area = store.find("communityAreas", areaId);
        while (area != null && area.get("parentId").getAsInt() != 0) {
            area = store.find("communityAreas", area.get("parentId").getAsInt());
        }
        return area == null ? 0 : area.get("id").getAsInt();
    }

    private static boolean publicArea(JsonObject record) {
        return record.has("isPublicArea") && record.get("isPublicArea").getAsBoolean();
    }

    // ---- records and their workflow, shared with owner inspection ----------------------------

    /**
     * The records of the user's communities, newest first, as list cards. queryTypeId 2: those the
     * user holds, narrowed by communityId, houseId and isPublicArea; 1: all, narrowed by
     * communityId, idPath (an area and what lies under it), houseId and regionId (a part or its
     * group); 0: those not done.
     */
    static List<JsonObject> list(Call call, String table, boolean owner, int queryTypeId, JsonObject body) {
        int userId = call.user().get("id").getAsInt();
        int communityId = number(body, "communityId");
        int houseId = number(body, "houseId");
        int regionId = number(body, "regionId");
        String idPath = text(body, "idPath");
        boolean publicArea = body.has("isPublicArea") && body.get("isPublicArea").getAsBoolean();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : visible(call, table, owner)) {
            boolean done = "done".equals(record.get("task").getAsString());
            boolean matches = (communityId == 0 || record.get("communityId").getAsInt() == communityId)
                    && (houseId == 0 || (record.get("houseId").getAsInt() == houseId && (owner || publicArea(record) == publicArea)));
            if (queryTypeId == 2) {
                matches &= !done && record.get("holderId").getAsInt() == userId;
            } else if (queryTypeId == 1) {
                matches &= (idPath.isEmpty() || (areaPath(call.store(), record, owner) + ",").startsWith(idPath + ","))
                        && (regionId == 0 || record.get("regionId").getAsInt() == regionId
                        || parentRegion(call.store(), record.get("regionId").getAsInt()) == regionId);
            } else {
                matches &= !done;
            }
            if (matches) {
                items.add(0, card(call.store(), record, owner));
            }
        }
        return items;
    }

    /**
     * A record as the detail page reads it (ProcessDetailEntity).
     */
    static Reply detail(Call call, String table, boolean owner) {
        JsonObject record = record(call, table, owner);
        if (record == null) {
            return Reply.error(500, "验房记录不存在");
        }
        JsonObject data = card(call.store(), record, owner);
        data.addProperty("procId", record.get("id").getAsString());
        data.addProperty("audio", text(record, "audio"));
        boolean open = !"done".equals(record.get("task").getAsString());
        data.addProperty("showAuditBtn", open && record.get("holderId").getAsInt() == call.user().get("id").getAsInt());
        data.addProperty("showReplyBtn", open && owner);
        JsonObject house = call.store().find("houses", record.get("houseId").getAsInt());
        data.addProperty("isHardbound", house != null && !publicArea(record) ? house.get("isHardbound").getAsInt() : 0);
        JsonArray logs = record.getAsJsonArray("logs").deepCopy();
        if (owner) {
            JsonArray replies = new JsonArray();
            for (JsonObject reply : ProcessEndpoints.records(call.store(), "ownerInspection", record.get("id").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("name", reply.get("userName"));
                item.add("date", reply.get("ctDate"));
                item.add("msg", reply.get("content"));
                item.add("imageList", reply.get("imageList"));
                replies.add(item);
            }
            logs.get(logs.size() - 1).getAsJsonObject().add("replyList", replies);
        }
        data.add("processLogList", logs);
        return Reply.ok(data);
    }

    /**
     * The workflow form of a record's current task (FlowEntity); owner inspections add the part
     * tree of the region row.
     */
    static Reply form(Call call, String table, boolean owner) {
        JsonObject record = record(call, table, owner);
        if (record == null) {
            return Reply.error(500, "验房记录不存在");
        }
        String task = record.get("task").getAsString();
        if ("done".equals(task) || record.get("holderId").getAsInt() != call.user().get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        JsonArray outs = outs(task, owner);
        ProcessEndpoints.offerHandlers(call, outs);
        JsonObject data = new JsonObject();
        data.addProperty("taskDefId", task);
        data.add("regionId", record.get("regionId"));
        data.add("taskOutList", outs);
        if (owner) {
            JsonArray tree = new JsonArray();
            for (JsonObject group : call.store().table("inspectionRegions")) {
                if (group.get("type").getAsInt() == 4 && group.get("parentId").getAsInt() == 0) {
                    JsonArray children = new JsonArray();
                    for (JsonObject part : call.store().table("inspectionRegions")) {
                        if (part.get("parentId").getAsInt() == group.get("id").getAsInt()) {
                            children.add(part(part.get("id"), regionName(call.store(), part.get("id").getAsInt()), new JsonArray()));
                        }
                    }
                    tree.add(part(group.get("id"), group.get("title").getAsString(), children));
                }
            }
            data.add("hiRegionTreeVO", tree);
        }
        return Reply.ok(data);
    }

    /**
     * Moves a record on, body {taskDefId, regionId?, taskOut{id, outName, auditUserId?, remark?,
     * imageList?, regionId?}}: the chosen outcome of the current task, its required rows filled.
     */
    static Reply commit(Call call, String table, boolean owner) throws Exception {
        JsonObject record = record(call, table, owner);
        if (record == null) {
            return Reply.error(500, "验房记录不存在");
        }
        JsonObject body = call.json();
        JsonObject user = call.user();
        String task = record.get("task").getAsString();
        if ("done".equals(task) || record.get("holderId").getAsInt() != user.get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        if (!task.equals(text(body, "taskDefId"))) {
            return Reply.error(500, "该验房记录已被处理，请刷新后重试");
        }
        JsonObject taskOut = ProcessEndpoints.taskOut(body);
        JsonObject out = ProcessEndpoints.chosen(outs(task, owner), taskOut);
        if (out == null) {
            return Reply.error(500, "请选择操作");
        }
        int handler = 0;
        int regionId = 0;
        for (JsonElement row : out.getAsJsonArray("visiblePropertyList")) {
            String property = row.getAsJsonObject().get("propertyId").getAsString();
            boolean required = row.getAsJsonObject().get("isRequired").getAsBoolean();
            if ("auditUserId".equals(property)) {
                handler = number(taskOut, "auditUserId");
                if (handler != 0 && userName(call.store(), user.get("companyId").getAsInt(), handler) == null) {
                    return Reply.error(500, "处理人不存在");
                }
                if (required && handler == 0) {
                    return Reply.error(500, "请选择处理人");
                }
            } else if ("remark".equals(property) && required && text(taskOut, "remark").trim().isEmpty()) {
                return Reply.error(500, "请填写处理说明");
            } else if ("regionId".equals(property)) {
                regionId = number(taskOut, "regionId") != 0 ? number(taskOut, "regionId") : number(body, "regionId");
                JsonObject region = call.store().find("inspectionRegions", regionId);
                if (region == null || region.get("type").getAsInt() != 4) {
                    return Reply.error(500, "请选择范围类型");
                }
            }
        }
        String next = out.get("targetTaskDefId").getAsString();
        int holder = handler != 0 ? handler : "check".equals(next) ? record.get("userId").getAsInt() : user.get("id").getAsInt();
        if (regionId != 0) {
            record.addProperty("regionId", regionId);
        }
        JsonArray logs = record.getAsJsonArray("logs");
        logs.remove(logs.size() - 1);
        JsonObject log = log(out.get("outName").getAsString(), user.get("name").getAsString(), CommunityEndpoints.now(), false);
        log.addProperty("comment", text(taskOut, "remark"));
        log.add("imageList", taskOut.has("imageList") && taskOut.get("imageList").isJsonArray() ? taskOut.get("imageList") : new JsonArray());
        logs.add(log);
        record.addProperty("task", next);
        record.addProperty("holderId", "done".equals(next) ? 0 : holder);
        if (!"done".equals(next)) {
            logs.add(log(status(next, owner), userName(call.store(), user.get("companyId").getAsInt(), holder), null, true));
        }
        return Reply.ok("提交成功", record.get("id"));
    }

    /**
     * The outcomes of a task: {id, outId, outName, targetTaskDefId, isForward,
     * visiblePropertyList[{isRequired, propertyId}]}. 接单 sends no rows: the app asks a remark
     * and photos for it.
     */
    private static JsonArray outs(String task, boolean owner) {
        JsonArray outs = new JsonArray();
        if ("receive".equals(task) && owner) {
            outs.add(out(1, "派单", "rectify", "auditUserId", true, "regionId", true, "remark", false));
        } else if ("receive".equals(task)) {
            outs.add(out(1, "接单", "rectify"));
            outs.add(out(2, "转派", "receive", "auditUserId", true, "remark", false));
        } else if ("rectify".equals(task)) {
            outs.add(out(3, "整改完成", "check", "remark", true, "imageList", false));
        } else if ("check".equals(task)) {
            outs.add(out(4, "验收通过", "done", "remark", false));
            outs.add(out(5, "退回整改", "rectify", "auditUserId", true, "remark", true));
        }
        return outs;
    }

    private static JsonObject out(int id, String name, String target, Object... rows) {
        return ProcessEndpoints.out("isRequired", id, name, target, rows);
    }

    static String status(String task, boolean owner) {
        switch (task) {
            case "receive":
                return owner ? "待派单" : "待接单";
            case "rectify":
                return "整改中";
            case "check":
                return "待验收";
            default:
                return "已完成";
        }
    }

    /**
     * The records of the user's communities, each with its workflow fields.
     */
    private static List<JsonObject> visible(Call call, String table, boolean owner) {
        List<Integer> communities = new ArrayList<>();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            communities.add(community.get("id").getAsInt());
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : call.store().table(table)) {
            if (communities.contains(record.get("communityId").getAsInt())) {
                records.add(ensure(call.store(), record, owner));
            }
        }
        return records;
    }

    private static JsonObject record(Call call, String table, boolean owner) {
        int id = call.pathInt("id");
        for (JsonObject record : visible(call, table, owner)) {
            if (record.get("id").getAsInt() == id) {
                return record;
            }
        }
        return null;
    }

    /**
     * Gives a record filed without them its workflow fields: task receive, held by the
     * community's handler, and its log. An owner inspection's problems (details) give it its
     * content, photos and region.
     */
    static JsonObject ensure(Store store, JsonObject record, boolean owner) {
        if (record.has("task")) {
            return record;
        }
        if (owner && !record.has("content")) {
            StringBuilder content = new StringBuilder();
            JsonArray images = new JsonArray();
            for (JsonElement element : record.getAsJsonArray("details")) {
                JsonObject detail = element.getAsJsonObject();
                content.append(content.length() == 0 ? "" : "；").append(text(detail, "content"));
                if (detail.has("imgList") && detail.get("imgList").isJsonArray()) {
                    images.addAll(detail.getAsJsonArray("imgList"));
                }
            }
            record.addProperty("content", content.toString());
            record.add("imageList", images);
            record.add("regionId", record.getAsJsonArray("details").get(0).getAsJsonObject().get("regionId"));
        }
        int companyId = store.find("communities", record.get("communityId").getAsInt()).get("companyId").getAsInt();
        int holder = record.get("userId").getAsInt();
        for (JsonObject handler : store.table("inspectionHandlers")) {
            if (handler.get("communityId").getAsInt() == record.get("communityId").getAsInt() && handler.get("type").getAsInt() == (owner ? 4 : 3)) {
                holder = handler.get("userId").getAsInt();
            }
        }
        record.addProperty("task", "receive");
        record.addProperty("holderId", holder);
        JsonArray logs = new JsonArray();
        logs.add(log(owner ? "业主验房登记" : "提交验房问题", userName(store, companyId, record.get("userId").getAsInt()), record.get("ctDate").getAsString(), false));
        logs.add(log(status("receive", owner), userName(store, companyId, holder), null, true));
        record.add("logs", logs);
        return record;
    }

    /**
     * A record as a list card (UpcomingEntity): {id, linkman, phone, communityName, houseName,
     * regionName, content, ctDateStr, status, imageList}; a group record's contact is who found
     * the problem.
     */
    private static JsonObject card(Store store, JsonObject record, boolean owner) {
        JsonObject card = new JsonObject();
        card.add("id", record.get("id"));
        if (owner) {
            card.add("linkman", record.get("linkman"));
            card.add("phone", record.get("phone"));
        } else {
            JsonObject finder = store.find("users", record.get("userId").getAsInt());
            card.add("linkman", finder == null ? null : finder.get("name"));
            card.add("phone", finder == null ? null : finder.get("mobile"));
        }
        card.add("communityName", store.find("communities", record.get("communityId").getAsInt()).get("name"));
        card.add("houseName", record.get("houseName"));
        card.addProperty("regionName", regionName(store, record.get("regionId").getAsInt()));
        card.add("content", record.get("content"));
        card.add("ctDateStr", record.get("ctDate"));
        card.addProperty("status", status(record.get("task").getAsString(), owner));
        card.add("imageList", record.get("imageList"));
        return card;
    }

    private static JsonObject part(JsonElement value, String fullName, JsonArray children) {
        JsonObject part = new JsonObject();
        part.add("value", value);
        part.addProperty("fullName", fullName);
        part.add("children", children);
        return part;
    }

    /**
     * A part's name as the part picker shows it: "group/part".
     */
    static String regionName(Store store, int regionId) {
        JsonObject region = store.find("inspectionRegions", regionId);
        if (region == null) {
            return "";
        }
        JsonObject group = store.find("inspectionRegions", region.get("parentId").getAsInt());
        return group == null ? region.get("title").getAsString() : group.get("title").getAsString() + "/" + region.get("title").getAsString();
    }

    private static int parentRegion(Store store, int regionId) {
        JsonObject region = store.find("inspectionRegions", regionId);
        return region == null ? 0 : region.get("parentId").getAsInt();
    }

    private static String areaPath(Store store, JsonObject record, boolean owner) {
        if (!owner && publicArea(record)) {
            JsonObject area = store.find(PUBLIC_AREAS, record.get("houseId").getAsInt());
            return area == null ? "" : CommunityEndpoints.areaIdPath(store, area.get("areaId").getAsInt());
        }
        JsonObject house = store.find("houses", record.get("houseId").getAsInt());
        return house == null ? "" : CommunityEndpoints.areaIdPath(store, house.get("areaId").getAsInt());
    }

    static int page(JsonObject body) {
        return Math.max(1, number(body, "page"));
    }
}
