// Stand-in for the app's server: owner house inspection (PropertyInspectionApi).
package top.torrovio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The buildings of a community and the unit-rooms of a building, for choosing the house to
 * inspect: a house's building is the area above its unit (or its own area when that is a top
 * area). Owner inspections are filed by CommunityEndpoints (hi/owner/save, into
 * "ownerInspections") and replied to by ProcessEndpoints; here they are listed, shown and moved
 * through the workflow that GroupInspectionEndpoints describes, first held by the community's
 * owner-inspection handler ("inspectionHandlers" type 4).
 * Dashboard counters: "propertyInspection.pending" (inspections not done in the user's
 * communities) and "propertyInspection.rectify" (inspections the user holds).
 */
final class PropertyInspectionEndpoints {

    static final String RECORDS = "ownerInspections";

    private PropertyInspectionEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "community/check", true, PropertyInspectionEndpoints::checkCommunity);
        backend.route("POST", "hi/owner/community/{communityId}", true, PropertyInspectionEndpoints::buildings);
        backend.route("POST", "hi/owner/area/{areaId}", true, PropertyInspectionEndpoints::houses);
        backend.route("POST", "hi/owner/page/query/{queryTypeId}", true, call -> Reply.page(
                GroupInspectionEndpoints.list(call, RECORDS, true, call.pathInt("queryTypeId"), call.json()),
                GroupInspectionEndpoints.page(call.json()), GroupInspectionEndpoints.PAGE_SIZE));
        backend.route("GET", "hi/owner/{id}", true, call -> GroupInspectionEndpoints.detail(call, RECORDS, true));
        backend.route("GET", "hi/owner/audit/form/{id}", true, call -> GroupInspectionEndpoints.form(call, RECORDS, true));
        backend.route("POST", "hi/owner/audit/{id}", true, call -> GroupInspectionEndpoints.commit(call, RECORDS, true));
        backend.counter("propertyInspection.pending", call -> String.valueOf(GroupInspectionEndpoints.list(call, RECORDS, true, 0, new JsonObject()).size()));
        backend.counter("propertyInspection.rectify", call -> String.valueOf(GroupInspectionEndpoints.list(call, RECORDS, true, 2, new JsonObject()).size()));
    }

    /**
     * The user's community {id, name} when the user works in exactly one, else no data
     * (FoundationApi.checkCommunity: owner inspection then skips the community picker).
     */
    private static Reply checkCommunity(Call call) {
        List<JsonObject> communities = CommunityEndpoints.userCommunities(call);
        if (communities.size() != 1) {
            return Reply.ok(null);
        }
        JsonObject item = new JsonObject();
        item.add("id", communities.get(0).get("id"));
        item.add("name", communities.get(0).get("name"));
        return Reply.ok(item);
    }

    /**
     * The buildings of a community: [{id, areaName, isHardbound 0}].
     */
    private static Reply buildings(Call call) {
        JsonObject community = CommunityEndpoints.community(call, call.pathInt("communityId"));
        if (community == null) {
            return Reply.error(500, "小区不存在");
        }
        List<Integer> seen = new ArrayList<>();
        JsonArray data = new JsonArray();
        for (JsonObject house : call.store().table("houses")) {
            int building = building(call.store(), house);
            if (house.get("communityId").getAsInt() == community.get("id").getAsInt() && !seen.contains(building)) {
                seen.add(building);
                JsonObject item = new JsonObject();
                item.addProperty("id", building);
                item.add("areaName", call.store().find("communityAreas", building).get("name"));
                item.addProperty("isHardbound", 0);
                data.add(item);
            }
        }
        return Reply.ok(data);
    }

    /**
     * The houses of a building: [{id, areaName, isHardbound}].
     */
    private static Reply houses(Call call) {
        JsonObject area = call.store().find("communityAreas", call.pathInt("areaId"));
        if (area == null || CommunityEndpoints.community(call, area.get("communityId").getAsInt()) == null) {
            return Reply.error(500, "楼栋不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject house : call.store().table("houses")) {
            if (building(call.store(), house) == area.get("id").getAsInt()) {
                JsonObject item = new JsonObject();
                item.add("id", house.get("id"));
                item.add("areaName", house.get("name"));
                item.add("isHardbound", house.get("isHardbound"));
                data.add(item);
            }
        }
        return Reply.ok(data);
    }

    private static int building(Store store, JsonObject house) {
        JsonObject area = store.find("communityAreas", house.get("areaId").getAsInt());
        int parent = area.get("parentId").getAsInt();
        return parent == 0 ? area.get("id").getAsInt() : parent;
    }
}
