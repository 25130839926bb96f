// Stand-in for the app's server: the community endpoints (CommunityApi: communities, areas,
// houses, owners, inspection regions, reply templates, the troubleshooting library, owner
// inspection filing).
package top.torrovio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Communities ("communities", each with a company and the first letter of its name) and who
 * works in which ("userCommunities"; a user with no row there works in all of the company's);
 * each community's areas ("communityAreas", a tree by parentId: phase, building, unit), the
 * houses of an area ("houses", by areaId) and their owners ("houseOwners"); the parts of a house
 * to inspect ("inspectionRegions", two levels by parentId, per inspection type 3 group / 4 owner;
 * parts marked hardboundOnly exist only in fitted-out houses); the company's reply templates
 * ("replyTemplates", by businessType 1 repair / 2 complaint / 4 owner inspection); the
 * troubleshooting library ("troubleshootItems", with its tracking records). Owner inspections
 * filed here go to "ownerInspections". A user sees the rows of the communities of their company.
 * Dashboard counters: "troubleshoot.unsolved" and "troubleshoot.month".
 */
final class CommunityEndpoints {

    static final int PAGE_SIZE = 10;

    private CommunityEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "community/sort/list", true, CommunityEndpoints::communities);
        backend.route("GET", "community/area/{communityId}", true, CommunityEndpoints::areas);
        backend.route("POST", "community/area/house", true, CommunityEndpoints::houses);
        backend.route("GET", "community/house/user/{houseId}", true, CommunityEndpoints::owners);
        backend.route("GET", "hi/region/tree/{type}/{isHardbound}", true, CommunityEndpoints::regions);
        backend.route("GET", "saas/company/replay/template/list/{businessType}", true, CommunityEndpoints::templates);
        backend.route("POST", "repair/difficult/list", true, CommunityEndpoints::troubleshootList);
        backend.route("GET", "repair/difficult/{id}", true, CommunityEndpoints::troubleshootDetails);
        backend.route("POST", "hi/owner/save", true, CommunityEndpoints::saveOwnerInspection);
        backend.counter("troubleshoot.unsolved", call -> String.valueOf(troubleshootItems(call, 0, "1").size()));
        backend.counter("troubleshoot.month", call -> String.valueOf(troubleshootItems(call, 0, "2").size()));
    }

    /**
     * The user's communities grouped by first letter, letters in order:
     * [{letter, list[{id, name, address}]}].
     */
    private static Reply communities(Call call) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject community : userCommunities(call)) {
            JsonObject item = new JsonObject();
            item.add("id", community.get("id"));
            item.add("name", community.get("name"));
            item.add("address", community.get("address"));
            groups.computeIfAbsent(community.get("letter").getAsString(), key -> new JsonArray()).add(item);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("letter", group.getKey());
            row.add("list", group.getValue());
            data.add(row);
        }
        return Reply.ok(data);
    }

    /**
     * The community's area tree: [{id, name, fullName, idPath, children}], idPath the ids from
     * the top area down joined by ",", fullName the names joined by "/".
     */
    private static Reply areas(Call call) {
        JsonObject community = community(call, call.pathInt("communityId"));
        if (community == null) {
            return Reply.error(500, "小区不存在");
        }
        return Reply.ok(areaTree(call.store(), community.get("id").getAsInt(), 0, "", ""));
    }

    /**
     * The houses of a community whose area lies within communityAreaIdPath (all of the
     * community's when the path is empty): [{id, name}].
     */
    private static Reply houses(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject community = community(call, body.has("communityId") ? body.get("communityId").getAsInt() : 0);
        if (community == null) {
            return Reply.error(500, "请选择小区");
        }
        String path = body.has("communityAreaIdPath") && !body.get("communityAreaIdPath").isJsonNull()
                ? body.get("communityAreaIdPath").getAsString() : "";
        JsonArray data = new JsonArray();
        for (JsonObject house : call.store().table("houses")) {
            if (house.get("communityId").getAsInt() == community.get("id").getAsInt()
                    && (path.isEmpty() || (areaIdPath(call.store(), house.get("areaId").getAsInt()) + ",").startsWith(path + ","))) {
                JsonObject item = new JsonObject();
                item.add("id", house.get("id"));
                item.add("name", house.get("name"));
                data.add(item);
            }
        }
        return Reply.ok(data);
    }

    /**
     * The owners and family of a house: [{id, name, phone}].
     */
    private static Reply owners(Call call) {
        JsonObject house = house(call, call.pathInt("houseId"));
        if (house == null) {
            return Reply.error(500, "房屋不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject owner : call.store().table("houseOwners")) {
            if (owner.get("houseId").getAsInt() == house.get("id").getAsInt()) {
                JsonObject item = new JsonObject();
                item.add("id", owner.get("id"));
                item.add("name", owner.get("name"));
                item.add("phone", owner.get("phone"));
                data.add(item);
            }
        }
        return Reply.ok(data);
    }

    /**
     * The parts of a house for inspection type 3 or 4, two levels:
     * [{value, title, fullName, idPath, level, children}]; isHardbound 0 leaves out the parts of
     * fitted-out houses (the search builder sends 2: all parts).
     */
    private static Reply regions(Call call) {
        int type = call.pathInt("type");
        if (type != 3 && type != 4) {
            return Reply.error(500, "验房类型错误");
        }
        boolean hardbound = call.pathInt("isHardbound") != 0;
        JsonArray data = new JsonArray();
        for (JsonObject group : call.store().table("inspectionRegions")) {
            if (group.get("type").getAsInt() != type || group.get("parentId").getAsInt() != 0) {
                continue;
            }
            JsonObject item = region(group, group.get("title").getAsString(), group.get("id").getAsString(), 0);
            JsonArray children = new JsonArray();
            for (JsonObject part : call.store().table("inspectionRegions")) {
                if (part.get("parentId").getAsInt() == group.get("id").getAsInt()
                        && (hardbound || !part.get("hardboundOnly").getAsBoolean())) {
                    children.add(region(part, group.get("title").getAsString() + "/" + part.get("title").getAsString(),
                            group.get("id").getAsString() + "," + part.get("id").getAsString(), 1));
                }
            }
            item.add("children", children);
            data.add(item);
        }
        return Reply.ok(data);
    }

    /**
     * The company's reply templates of a business type: ["text", ...].
     */
    private static Reply templates(Call call) {
        int type = call.pathInt("businessType");
        int company = call.user().get("companyId").getAsInt();
        JsonArray data = new JsonArray();
        for (JsonObject template : call.store().table("replyTemplates")) {
            if (template.get("companyId").getAsInt() == company && template.get("businessType").getAsInt() == type) {
                data.add(template.get("content"));
            }
        }
        return Reply.ok(data);
    }

    /**
     * One page of the library, newest first, body {page, communityId (0 all), finish,
     * queryTypeId?}: queryTypeId "1" the unsolved ones, "2" those filed this month, else by
     * finish. Rows {id, propertyMsg, description, ctDateStr, finishDateStr}.
     */
    private static Reply troubleshootList(Call call) throws Exception {
        JsonObject body = call.json();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int communityId = body.has("communityId") ? body.get("communityId").getAsInt() : 0;
        if (communityId != 0 && community(call, communityId) == null) {
            return Reply.error(500, "小区不存在");
        }
        String queryType = body.has("queryTypeId") ? body.get("queryTypeId").getAsString() : "";
        if (queryType.isEmpty()) {
            queryType = body.has("finish") && body.get("finish").getAsBoolean() ? "finish" : "1";
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : troubleshootItems(call, communityId, queryType)) {
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.add("propertyMsg", item.get("propertyMsg"));
            row.add("description", item.get("description"));
            row.add("ctDateStr", item.get("ctDate"));
            row.add("finishDateStr", item.get("finishDate"));
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("ctDateStr").getAsString().compareTo(a.get("ctDateStr").getAsString()));
        return Reply.page(rows, page, PAGE_SIZE);
    }

    /**
     * {id, propertyMsg, description, ctDateStr, planDateStr, finishDateStr, finish, finishStr,
     * trackRecordList[{trackRecordId, content, trackRecordCtDateStr}]}.
     */
    private static Reply troubleshootDetails(Call call) {
        JsonObject item = call.store().find("troubleshootItems", call.pathInt("id"));
        if (item == null || community(call, item.get("communityId").getAsInt()) == null) {
            return Reply.error(500, "问题不存在");
        }
        JsonObject data = new JsonObject();
        data.add("id", item.get("id"));
        data.add("propertyMsg", item.get("propertyMsg"));
        data.add("description", item.get("description"));
        data.add("ctDateStr", item.get("ctDate"));
        data.add("planDateStr", item.get("planDate"));
        data.add("finishDateStr", item.get("finishDate"));
        data.add("finish", item.get("finish"));
        data.addProperty("finishStr", item.get("finish").getAsBoolean() ? "已解决" : "未解决");
        data.add("trackRecordList", item.get("trackRecordList"));
        return Reply.ok(data);
    }

    /**
     * Files an owner inspection of a house, body {houseId, communityUserId, linkman, phone,
     * hiOwnerDetailList[{content, regionId, imgList}]}; replies with its id. Stored in
     * "ownerInspections" as {houseId, houseName, communityId, communityUserId, ownerName, linkman,
     * phone, details, status 1, userId, ctDate}.
     */
    private static Reply saveOwnerInspection(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject house = house(call, body.has("houseId") ? body.get("houseId").getAsInt() : 0);
        if (house == null) {
            return Reply.error(500, "请选择房屋");
        }
        // communityUserId 0: no owner picked, the contact typed in by hand.
        int ownerId = body.has("communityUserId") ? body.get("communityUserId").getAsInt() : 0;
        JsonObject owner = call.store().find("houseOwners", ownerId);
        if (ownerId != 0 && (owner == null || owner.get("houseId").getAsInt() != house.get("id").getAsInt())) {
            return Reply.error(500, "请选择业主");
        }
        JsonArray details = body.has("hiOwnerDetailList") && body.get("hiOwnerDetailList").isJsonArray()
                ? body.getAsJsonArray("hiOwnerDetailList") : new JsonArray();
        if (details.size() == 0) {
            return Reply.error(500, "请添加验房问题");
        }
        for (JsonElement detail : details) {
            JsonObject row = detail.getAsJsonObject();
            if (!row.has("regionId") || call.store().find("inspectionRegions", row.get("regionId").getAsInt()) == null) {
                return Reply.error(500, "请选择部位");
            }
        }
        JsonObject row = new JsonObject();
        row.add("houseId", house.get("id"));
        row.add("houseName", house.get("name"));
        row.add("communityId", house.get("communityId"));
        row.addProperty("communityUserId", ownerId);
        row.add("ownerName", owner == null ? null : owner.get("name"));
        row.add("linkman", body.has("linkman") || owner == null ? body.get("linkman") : owner.get("name"));
        row.add("phone", body.has("phone") || owner == null ? body.get("phone") : owner.get("phone"));
        row.add("details", details);
        row.addProperty("status", 1);
        row.add("userId", call.user().get("id"));
        row.addProperty("ctDate", now());
        return Reply.ok(call.store().insert("ownerInspections", row).get("id"));
    }

    /**
     * The communities the calling user works in.
     */
    static List<JsonObject> userCommunities(Call call) {
        JsonObject user = call.user();
        List<Integer> own = new ArrayList<>();
        for (JsonObject link : call.store().table("userCommunities")) {
            if (link.get("userId").getAsInt() == user.get("id").getAsInt()) {
                own.add(link.get("communityId").getAsInt());
            }
        }
        List<JsonObject> communities = new ArrayList<>();
        for (JsonObject community : call.store().table("communities")) {
            if (community.get("companyId").getAsInt() == user.get("companyId").getAsInt()
                    && (own.isEmpty() || own.contains(community.get("id").getAsInt()))) {
                communities.add(community);
            }
        }
        return communities;
    }

    /**
     * A community of the calling user's company, or null.
     */
    static JsonObject community(Call call, int id) {
        JsonObject community = call.store().find("communities", id);
        return community != null && community.get("companyId").getAsInt() == call.user().get("companyId").getAsInt() ? community : null;
    }

    /**
     * A house in a community of the calling user's company, or null.
     */
    static JsonObject house(Call call, int id) {
        JsonObject house = call.store().find("houses", id);
        return house != null && community(call, house.get("communityId").getAsInt()) != null ? house : null;
    }

    /**
     * The ids from the top area down to this one, joined by ",".
     */
    static String areaIdPath(Store store, int areaId) {
        String path = "";
        for (JsonObject area = store.find("communityAreas", areaId); area != null;
                area = store.find("communityAreas", area.get("parentId").getAsInt())) {
            path = path.isEmpty() ? area.get("id").getAsString() : area.get("id").getAsString() + "," + path;
        }
        return path;
    }

    private static JsonArray areaTree(Store store, int communityId, int parentId, String idPath, String fullName) {
        JsonArray level = new JsonArray();
        for (JsonObject area : store.table("communityAreas")) {
            if (area.get("communityId").getAsInt() == communityId && area.get("parentId").getAsInt() == parentId) {
                JsonObject item = new JsonObject();
                String path = idPath.isEmpty() ? area.get("id").getAsString() : idPath + "," + area.get("id").getAsString();
                String name = fullName.isEmpty() ? area.get("name").getAsString() : fullName + "/" + area.get("name").getAsString();
                item.add("id", area.get("id"));
                item.add("name", area.get("name"));
                item.addProperty("fullName", name);
                item.addProperty("idPath", path);
                item.add("children", areaTree(store, communityId, area.get("id").getAsInt(), path, name));
                level.add(item);
            }
        }
        return level;
    }

    private static JsonObject region(JsonObject row, String fullName, String idPath, int level) {
        JsonObject item = new JsonObject();
        item.add("value", row.get("id"));
        item.add("title", row.get("title"));
        item.addProperty("fullName", fullName);
        item.addProperty("idPath", idPath);
        item.addProperty("level", level);
        return item;
    }

    /**
     * The library items in the user's communities (or the one named, when not 0) of a query
     * type: "1" unsolved, "2" filed this month, "finish" solved.
     */
    private static List<JsonObject> troubleshootItems(Call call, int communityId, String queryType) {
        Map<Integer, JsonObject> communities = new LinkedHashMap<>();
        for (JsonObject community : userCommunities(call)) {
            communities.put(community.get("id").getAsInt(), community);
        }
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : call.store().table("troubleshootItems")) {
            int community = item.get("communityId").getAsInt();
            boolean finish = item.get("finish").getAsBoolean();
            boolean matches = "2".equals(queryType) ? item.get("ctDate").getAsString().startsWith(month)
                    : "finish".equals(queryType) == finish;
            if (communities.containsKey(community) && (communityId == 0 || communityId == community) && matches) {
                items.add(item);
            }
        }
        return items;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
