// Stand-in for the app's server: the rental and sales centre (RentalAndSalesApi).
package top.torrovio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Rental and sale intents ("rentIntents"): a customer's wish to let (type 2) or sell (type 1) a
 * house, with the house's details, photos ("imageList" of URLs, "thumbnail"), the responsible
 * realtor ("realtorId", a user) and who filed it ("userId"). A user sees the intents of their
 * company ("companyId"). Status: 10 待分配 (no realtor), 20 跟进中 (a realtor, not published),
 * 30 已发布 (published: shown in the listings), then closed: 40 已成交, 50 意向取消, 60 竟对失败,
 * 70 意向作废 (names in "rentStatuses"). Who is a realtor or a manager of the centre is in
 * "rentStaff" {userId, avatar, isManager, isRealtor}; the option lists of the forms are
 * "rentOptions" {kind, value, name}, the filters of the intent lists "rentListConditions"
 * {listType (0 every list), kind type|status|sort, value, name}, the areas of the area picker
 * "rentAreas" (a tree by parentId: city, district, street).
 */
final class RentalAndSalesEndpoints {

    static final String INTENTS = "rentIntents";
    static final int PAGE_SIZE = 10;
    static final int SALE = 1;
    static final int LEASE = 2;

    private RentalAndSalesEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "house/intent/role", true, RentalAndSalesEndpoints::role);
        backend.route("POST", "house/intent/house/list", true, RentalAndSalesEndpoints::houses);
        backend.route("GET", "house/intent/area/{id}", true, RentalAndSalesEndpoints::areas);
        backend.route("GET", "house/intent/{type}/{id}", true, RentalAndSalesEndpoints::houseDetails);
        backend.route("POST", "house/intent/list", true, RentalAndSalesEndpoints::intents);
        backend.route("POST", "house/intent/param/type/{id}", true, RentalAndSalesEndpoints::conditions);
        backend.route("POST", "house/intent/realtor/list", true, RentalAndSalesEndpoints::realtors);
        backend.route("POST", "house/lease/detail/{intentId}", true, call -> detail(call, LEASE));
        backend.route("POST", "house/sale/detail/{intentId}", true, call -> detail(call, SALE));
        backend.route("POST", "house/lease", true, call -> save(call, LEASE));
        backend.route("POST", "house/sale", true, call -> save(call, SALE));
        backend.route("POST", "house/intent/cancel/type", true, call -> Reply.ok(options(call.store(), "cancelType")));
        backend.route("POST", "house/intent/cancel", true, RentalAndSalesEndpoints::change);
        backend.route("POST", "house/intent/history/list", true, RentalAndSalesEndpoints::history);
        backend.route("POST", "house/intent/mine/list", true, RentalAndSalesEndpoints::mine);
    }

    /**
     * {isManager, isRealtor} of the calling user.
     */
    private static Reply role(Call call) {
        JsonObject staff = staff(call.store(), call.user().get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("isManager", staff != null && staff.get("isManager").getAsBoolean());
        data.addProperty("isRealtor", staff != null && staff.get("isRealtor").getAsBoolean());
        return Reply.ok(data);
    }

    /**
     * The published houses of a type, body {page, keywords, type}, the keywords found in the
     * title, community or area; the ones on top first, then the newest:
     * [{id, type, title, subtitle, labelList, price, unit, thumbnail}].
     */
    private static Reply houses(Call call) throws Exception {
        JsonObject body = call.json();
        int type = integer(body, "type");
        String keywords = text(body, "keywords").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject intent : visible(call)) {
            if (status(intent) == 30 && intent.get("type").getAsInt() == type
                    && (keywords.isEmpty() || text(intent, "title").contains(keywords) || text(intent, "communityName").contains(keywords)
                    || areaName(call.store(), integer(intent, "areaId")).contains(keywords))) {
                found.add(intent);
            }
        }
        found.sort(Comparator.comparing((JsonObject intent) -> !intent.get("top").getAsBoolean())
                .thenComparing(intent -> text(intent, "publishTime"), Comparator.reverseOrder()));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject intent : found) {
            JsonObject item = new JsonObject();
            item.add("id", intent.get("id"));
            item.add("type", intent.get("type"));
            item.add("title", intent.get("title"));
            item.addProperty("subtitle", subtitle(call.store(), intent));
            JsonArray labels = new JsonArray();
            if (type == LEASE) {
                labels.add(optionName(call.store(), "leaseType", integer(intent, "leaseType")));
            }
            labels.add(optionName(call.store(), "decorateType", integer(intent, "decorateType")));
            labels.add(optionName(call.store(), "orientation", integer(intent, "orientation")));
            item.add("labelList", labels);
            item.addProperty("price", price(intent));
            item.addProperty("unit", type == LEASE ? "元/月" : "万");
            item.add("thumbnail", intent.get("thumbnail"));
            items.add(item);
        }
        return Reply.page(items, page(body), PAGE_SIZE);
    }

    /**
     * A published house: {title, subtitle, price, unit, description, imageVOList[{path}],
     * supportList[{name, icon, isSupport}]} (the appliances of a house to let).
     */
    private static Reply houseDetails(Call call) {
        JsonObject intent = intent(call, call.pathInt("id"));
        if (intent == null || intent.get("type").getAsInt() != call.pathInt("type") || status(intent) != 30) {
            return Reply.error(500, "房源不存在或已下架");
        }
        JsonObject data = new JsonObject();
        data.add("title", intent.get("title"));
        data.addProperty("subtitle", subtitle(call.store(), intent));
        data.addProperty("price", price(intent));
        data.addProperty("unit", intent.get("type").getAsInt() == LEASE ? "元/月" : "万");
        data.add("description", intent.get("description"));
        data.add("imageVOList", images(intent));
        JsonArray supports = new JsonArray();
        if (intent.get("type").getAsInt() == LEASE) {
            List<String> has = Arrays.asList(text(intent, "support").split(","));
            for (JsonElement element : options(call.store(), "support")) {
                JsonObject option = element.getAsJsonObject();
                JsonObject support = new JsonObject();
                support.add("name", option.get("name"));
                support.addProperty("icon", "");
                support.addProperty("isSupport", has.contains(option.get("id").getAsString()));
                supports.add(support);
            }
        }
        data.add("supportList", supports);
        return Reply.ok(data);
    }

    /**
     * The areas under an area (0 the top ones): [{id, name}].
     */
    private static Reply areas(Call call) {
        int parentId = call.pathInt("id");
        JsonArray data = new JsonArray();
        for (JsonObject area : call.store().table("rentAreas")) {
            if (area.get("parentId").getAsInt() == parentId) {
                JsonObject item = new JsonObject();
                item.add("id", area.get("id"));
                item.add("name", area.get("name"));
                data.add(item);
            }
        }
        return Reply.ok(data);
    }

    /**
     * The intents of a list, body {page, keyword, type, dateSort, listType, status | isAssign}:
     * listType 1 the closed ones, 2 the user's own (filed by them or theirs to follow), 3 all
     * that are not closed, those with a realtor (isAssign) or without:
     * [{intentId, code, typeName, status, statusName, customName, customPhone, ctDate, finishTime}].
     */
    private static Reply intents(Call call) throws Exception {
        JsonObject body = call.json();
        int listType = integer(body, "listType");
        int type = integer(body, "type");
        int status = integer(body, "status");
        int sort = integer(body, "dateSort");
        String keyword = text(body, "keyword").trim();
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject intent : visible(call)) {
            int at = status(intent);
            boolean inList = listType == 1 ? at >= 40
                    : listType == 2 ? integer(intent, "realtorId") == userId || integer(intent, "userId") == userId
                    : listType == 3 && at < 40 && (integer(intent, "realtorId") > 0) == (body.has("isAssign") && body.get("isAssign").getAsBoolean());
            if (inList && (type == 0 || intent.get("type").getAsInt() == type) && (status == 0 || at == status)
                    && (keyword.isEmpty() || text(intent, "customName").contains(keyword) || text(intent, "customPhone").contains(keyword)
                    || text(intent, "code").contains(keyword) || text(intent, "title").contains(keyword))) {
                found.add(intent);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(intent -> text(intent, "ctDate"));
        found.sort(sort == 2 ? byDate : byDate.reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject intent : found) {
            JsonObject item = new JsonObject();
            item.add("intentId", intent.get("id"));
            item.add("code", intent.get("code"));
            item.addProperty("typeName", typeName(intent));
            item.add("status", intent.get("status"));
            item.addProperty("statusName", statusName(call.store(), status(intent)));
            item.add("customName", intent.get("customName"));
            item.add("customPhone", intent.get("customPhone"));
            item.add("ctDate", intent.get("ctDate"));
            item.add("finishTime", intent.get("finishTime"));
            items.add(item);
        }
        return Reply.page(items, page(body), PAGE_SIZE);
    }

    /**
     * The filters of an intent list: {typeList, statusList, sortList} of [{id, name}].
     */
    private static Reply conditions(Call call) {
        int listType = call.pathInt("id");
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"type", "status", "sort"}) {
            JsonArray list = new JsonArray();
            for (JsonObject row : call.store().table("rentListConditions")) {
                int of = row.get("listType").getAsInt();
                if (row.get("kind").getAsString().equals(kind) && (of == 0 || of == listType)) {
                    list.add(item(row.get("value").getAsInt(), row.get("name").getAsString()));
                }
            }
            data.add(kind + "List", list);
        }
        return Reply.ok(data);
    }

    /**
     * The realtors of the user's company: [{id, realName, avatar, trackIntent}], trackIntent the
     * intents they follow that are not closed.
     */
    private static Reply realtors(Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject staff : call.store().table("rentStaff")) {
            JsonObject user = call.store().find("users", staff.get("userId").getAsInt());
            if (staff.get("isRealtor").getAsBoolean() && user != null
                    && user.get("companyId").getAsInt() == call.user().get("companyId").getAsInt()) {
                data.add(realtor(call, user.get("id").getAsInt()));
            }
        }
        return Reply.ok(data);
    }

    /**
     * An intent of the type for its form (id 0 a new one), with the form's option lists:
     * {houseLeaseDetailVO | houseSaleDetailVO, realtor, isEdit, changeRealtor, ...List}.
     * It can be edited until it is closed; a manager may change its realtor, anyone while it has
     * none.
     */
    private static Reply detail(Call call, int type) {
        int id = call.pathInt("intentId");
        JsonObject intent = null;
        if (id > 0) {
            intent = intent(call, id);
            if (intent == null || intent.get("type").getAsInt() != type) {
                return Reply.error(500, "意向不存在");
            }
        }
        JsonObject staff = staff(call.store(), call.user().get("id").getAsInt());
        boolean manager = staff != null && staff.get("isManager").getAsBoolean();
        JsonObject data = new JsonObject();
        data.addProperty("isEdit", intent == null || status(intent) < 40);
        data.addProperty("changeRealtor", manager || intent == null || integer(intent, "realtorId") <= 0);
        String[] kinds = type == LEASE
                ? new String[]{"decorateType", "leaseType", "orientation", "payType", "sexLimit", "support"}
                : new String[]{"decorateType", "orientation", "parkingType", "storageType", "taxType", "yearType"};
        for (String kind : kinds) {
            data.add(kind + "List", options(call.store(), kind));
        }
        if (type == SALE) {
            data.add("buildingType", options(call.store(), "buildingType"));
        }
        if (intent != null) {
            JsonObject vo = intent.deepCopy();
            vo.addProperty("areaName", areaName(call.store(), integer(intent, "areaId")));
            vo.add("imageList", images(intent));
            data.add(type == LEASE ? "houseLeaseDetailVO" : "houseSaleDetailVO", vo);
            if (integer(intent, "realtorId") > 0) {
                data.add("realtor", realtor(call, integer(intent, "realtorId")));
            }
        }
        return Reply.ok(data);
    }

    /**
     * Files a new intent (id 0) or changes one that is not closed; publishing (isPublish) needs a
     * realtor and shows the house in the listings. Replies the intent's id.
     */
    private static Reply save(Call call, int type) throws Exception {
        JsonObject body = call.json();
        if (text(body, "customName").trim().isEmpty()) {
            return Reply.error(500, "请填写客户名称");
        }
        if (text(body, "customPhone").trim().isEmpty()) {
            return Reply.error(500, "请填写联系方式");
        }
        if (text(body, "title").trim().isEmpty()) {
            return Reply.error(500, "请填写标题");
        }
        int realtorId = integer(body, "realtorId");
        JsonObject realtorStaff = realtorId > 0 ? staff(call.store(), realtorId) : null;
        if (realtorId > 0 && (realtorStaff == null || !realtorStaff.get("isRealtor").getAsBoolean()
                || call.store().find("users", realtorId).get("companyId").getAsInt() != call.user().get("companyId").getAsInt())) {
            return Reply.error(500, "负责人不存在");
        }
        boolean publish = body.has("isPublish") && body.get("isPublish").getAsBoolean();
        if (publish && realtorId <= 0) {
            return Reply.error(500, "请选择负责人");
        }
        int id = integer(body, "id");
        JsonObject intent;
        if (id > 0) {
            intent = intent(call, id);
            if (intent == null || intent.get("type").getAsInt() != type) {
                return Reply.error(500, "意向不存在");
            }
            if (status(intent) >= 40) {
                return Reply.error(500, "意向已结束，不能修改");
            }
        } else {
            intent = new JsonObject();
            intent.add("companyId", call.user().get("companyId"));
            intent.addProperty("type", type);
            intent.addProperty("status", 10);
            intent.add("userId", call.user().get("id"));
            intent.addProperty("ctDate", CommunityEndpoints.now());
            intent.addProperty("publishTime", "");
            intent.addProperty("finishTime", "");
            intent.addProperty("failType", 0);
            intent.addProperty("failReason", "");
            intent.addProperty("agentAmount", "");
            call.store().insert(INTENTS, intent);
            intent.addProperty("code", (type == SALE ? "CS" : "CZ") + CommunityEndpoints.now().replaceAll("[^0-9]", "").substring(0, 8)
                    + String.format("%03d", intent.get("id").getAsInt()));
        }
        String[] strings = {"title", "customName", "customPhone", "communityName", "building", "unit", "room", "houseArea",
                "depositAmount", "description", "thumbnail"};
        for (String key : strings) {
            intent.addProperty(key, text(body, key));
        }
        String[] numbers = {"communityId", "realtorId", "areaId", "chamberNum", "hallNum", "bathroomNum",
                "orientation", "decorateType"};
        for (String key : numbers) {
            intent.addProperty(key, integer(body, key));
        }
        intent.addProperty("floor", text(body, "floor"));
        intent.addProperty("floorTotal", text(body, "floorTotal"));
        intent.addProperty("top", body.has("isTop") && body.get("isTop").getAsBoolean());
        intent.addProperty("lat", body.has("lat") ? body.get("lat").getAsDouble() : 0);
        intent.addProperty("lon", body.has("lon") ? body.get("lon").getAsDouble() : 0);
        intent.add("imageList", body.has("imageList") && body.get("imageList").isJsonArray() ? body.get("imageList") : new JsonArray());
        if (type == LEASE) {
            for (String key : new String[]{"leaseType", "sexLimit", "payType"}) {
                intent.addProperty(key, integer(body, key));
            }
            intent.addProperty("rentAmount", text(body, "rentAmount"));
            intent.addProperty("support", text(body, "support"));
        } else {
            for (String key : new String[]{"totalPrice", "parkingType", "hasStorage", "outTax", "yearType", "houseType", "buildingYear"}) {
                intent.addProperty(key, integer(body, key));
            }
        }
        if (publish) {
            intent.addProperty("status", 30);
            intent.addProperty("publishTime", CommunityEndpoints.now());
        } else if (status(intent) == 10 && realtorId > 0) {
            intent.addProperty("status", 20);
        } else if (status(intent) == 20 && realtorId <= 0) {
            intent.addProperty("status", 10);
        }
        return Reply.ok(publish ? "发布成功" : "保存成功", intent.get("id"));
    }

    /**
     * Closes an intent, body {intentId, status, ...}: 40 a deal of a published one
     * {depositAmount, agentAmount}, 50 cancelled or 60 lost to a competitor (published ones) with
     * a failReason, 70 void (one not published) with a failType and a failReason.
     */
    private static Reply change(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject intent = intent(call, integer(body, "intentId"));
        if (intent == null) {
            return Reply.error(500, "意向不存在");
        }
        int to = integer(body, "status");
        int at = status(intent);
        if (at >= 40) {
            return Reply.error(500, "意向已结束");
        }
        if (to == 40) {
            if (at != 30) {
                return Reply.error(500, "意向未发布，不能成交");
            }
            if (text(body, "agentAmount").trim().isEmpty()) {
                return Reply.error(500, "请输入代理费");
            }
            intent.addProperty("depositAmount", text(body, "depositAmount"));
            intent.addProperty("agentAmount", text(body, "agentAmount"));
        } else if (to == 50 || to == 60 || to == 70) {
            if (to != 70 && at != 30) {
                return Reply.error(500, "意向未发布");
            }
            if (to == 70 && optionName(call.store(), "cancelType", integer(body, "failType")).isEmpty()) {
                return Reply.error(500, "请选择废止类型");
            }
            if (text(body, "failReason").trim().isEmpty()) {
                return Reply.error(500, "请填写原因");
            }
            intent.addProperty("failType", integer(body, "failType"));
            intent.addProperty("failReason", text(body, "failReason"));
        } else {
            return Reply.error(500, "状态不正确");
        }
        intent.addProperty("status", to);
        intent.addProperty("finishTime", CommunityEndpoints.now());
        return Reply.ok(intent.get("id"));
    }

    /**
     * A customer's intents by phone, body {page, phone}, the newest first:
     * [{id, code, typeName, status, statusName, publishTime}].
     */
    private static Reply history(Call call) throws Exception {
        JsonObject body = call.json();
        String phone = text(body, "phone");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject intent : visible(call)) {
            if (!phone.isEmpty() && phone.equals(text(intent, "customPhone"))) {
                found.add(intent);
            }
        }
        found.sort(Comparator.comparing((JsonObject intent) -> text(intent, "ctDate")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject intent : found) {
            JsonObject item = new JsonObject();
            item.add("id", intent.get("id"));
            item.add("code", intent.get("code"));
            item.addProperty("typeName", typeName(intent));
            item.add("status", intent.get("status"));
            item.addProperty("statusName", statusName(call.store(), status(intent)));
            item.add("publishTime", intent.get("publishTime"));
            items.add(item);
        }
        return Reply.page(items, page(body), PAGE_SIZE);
    }

    /**
     * The intents the user filed, body {page}, the newest first:
     * [{id, type, typeName, title, subtitle, price, unit, status, statusName, ctDate}].
     */
    private static Reply mine(Call call) throws Exception {
        JsonObject body = call.json();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject intent : visible(call)) {
            if (integer(intent, "userId") == call.user().get("id").getAsInt()) {
                found.add(intent);
            }
        }
        found.sort(Comparator.comparing((JsonObject intent) -> text(intent, "ctDate")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject intent : found) {
            JsonObject item = new JsonObject();
            item.add("id", intent.get("id"));
            item.add("type", intent.get("type"));
            item.addProperty("typeName", typeName(intent));
            item.add("title", intent.get("title"));
            item.addProperty("subtitle", subtitle(call.store(), intent));
            item.addProperty("price", price(intent));
            item.addProperty("unit", intent.get("type").getAsInt() == LEASE ? "元/月" : "万");
            item.add("status", intent.get("status"));
            item.addProperty("statusName", statusName(call.store(), status(intent)));
            item.add("ctDate", intent.get("ctDate"));
            items.add(item);
        }
        return Reply.page(items, page(body), PAGE_SIZE);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /**
     * The intents of the calling user's company.
     */
    private static List<JsonObject> visible(Call call) {
        List<JsonObject> intents = new ArrayList<>();
        for (JsonObject intent : call.store().table(INTENTS)) {
            if (integer(intent, "companyId") == call.user().get("companyId").getAsInt()) {
                intents.add(intent);
            }
        }
        return intents;
    }

    private static JsonObject intent(Call call, int id) {
        JsonObject intent = call.store().find(INTENTS, id);
        return intent != null && integer(intent, "companyId") == call.user().get("companyId").getAsInt() ? intent : null;
    }

    private static JsonObject staff(Store store, int userId) {
        for (JsonObject staff : store.table("rentStaff")) {
            if (staff.get("userId").getAsInt() == userId) {
                return staff;
            }
        }
        return null;
    }

    private static JsonObject realtor(Call call, int userId) {
        JsonObject user = call.store().find("users", userId);
        JsonObject staff = staff(call.store(), userId);
        int tracking = 0;
        for (JsonObject intent : call.store().table(INTENTS)) {
            if (integer(intent, "realtorId") == userId && status(intent) < 40) {
                tracking++;
            }
        }
        JsonObject realtor = new JsonObject();
        realtor.addProperty("id", userId);
        realtor.add("realName", user.get("name"));
        realtor.add("avatar", staff == null ? user.get("avatar") : staff.get("avatar"));
        realtor.addProperty("trackIntent", tracking);
        return realtor;
    }

    /**
     * An option list of the forms: [{id, name}].
     */
    private static JsonArray options(Store store, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.table("rentOptions")) {
            if (row.get("kind").getAsString().equals(kind)) {
                list.add(item(row.get("value").getAsInt(), row.get("name").getAsString()));
            }
        }
        return list;
    }

    private static String optionName(Store store, String kind, int value) {
        for (JsonElement option : options(store, kind)) {
            if (option.getAsJsonObject().get("id").getAsInt() == value) {
                return option.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static JsonObject item(int id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        return item;
    }

    /**
     * The names from the top area down, joined as the area picker shows them.
     */
    private static String areaName(Store store, int areaId) {
        String name = "";
        for (JsonObject area = store.find("rentAreas", areaId); area != null; area = store.find("rentAreas", area.get("parentId").getAsInt())) {
            name = area.get("name").getAsString() + name;
        }
        return name;
    }

    private static String subtitle(Store store, JsonObject intent) {
        return intent.get("chamberNum").getAsInt() + "室" + intent.get("hallNum").getAsInt() + "厅" + intent.get("bathroomNum").getAsInt() + "卫 | "
                + text(intent, "houseArea") + "㎡ | " + text(intent, "communityName");
    }

    private static String price(JsonObject intent) {
        return intent.get("type").getAsInt() == LEASE ? text(intent, "rentAmount") : text(intent, "totalPrice");
    }

    private static JsonArray images(JsonObject intent) {
        JsonArray images = new JsonArray();
        for (JsonElement path : intent.getAsJsonArray("imageList")) {
            JsonObject image = new JsonObject();
            image.add("path", path);
            images.add(image);
        }
        return images;
    }

    private static String typeName(JsonObject intent) {
        return intent.get("type").getAsInt() == LEASE ? "出租" : "出售";
    }

    private static String statusName(Store store, int status) {
        JsonObject row = store.find("rentStatuses", status);
        return row == null ? "" : row.get("name").getAsString();
    }

    private static int status(JsonObject intent) {
        return intent.get("status").getAsInt();
    }

    private static int integer(JsonObject row, String key) {
        if (!row.has(key) || row.get(key).isJsonNull()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(row.get(key).getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static int page(JsonObject body) {
        return Math.max(1, integer(body, "page"));
    }
}
