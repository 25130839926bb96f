// Stand-in for the app's server: the settings endpoints (SettingApi: profile edits, staff
// off-duty records, house QR codes).
package top.torrovio.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile edits change the calling user's row; a field left empty (sex -1) stays as it was.
 * Off-duty records ("offDutyRecords": userId, type 1 请假 / 2 休班, beginTime, endTime,
 * cancelled) are listed per staff member of the company, the current one first. A house's QR
 * code holds "HOUSECODE_" and the house id.
 */
final class SettingEndpoints {

    private static final String[] TYPES = {"", "请假", "休班"};

    private SettingEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("PUT", "saas/company/user", true, SettingEndpoints::editUser);
        backend.route("POST", "saas/company/user/off/duty/page", true, SettingEndpoints::staff);
        backend.route("POST", "saas/company/user/off/duty/save", true, SettingEndpoints::saveOffDuty);
        backend.route("GET", "saas/company/user/off/duty/cancel/{id}", true, SettingEndpoints::cancelOffDuty);
        backend.route("POST", "saas/company/user/off/duty/{id}", true, SettingEndpoints::offDutyHistory);
        backend.route("GET", "community/house/qrcode/{houseId}", true, SettingEndpoints::houseCode);
    }

    /**
     * Body {avatar, realName, sex} or {mobile} or {remark}: the user's UserInfoEntity after the edit.
     */
    private static Reply editUser(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject user = call.user();
        String mobile = text(body, "mobile");
        if (body.has("mobile") && !mobile.matches("1\\d{10}")) {
            return Reply.error(500, "手机号格式不正确");
        }
        if (body.has("remark") && text(body, "remark").isEmpty()) {
            return Reply.error(500, "请输入备注");
        }
        for (String[] field : new String[][]{{"avatar", "avatar"}, {"realName", "name"}, {"mobile", "mobile"}, {"remark", "remark"}}) {
            if (!text(body, field[0]).isEmpty()) {
                user.addProperty(field[1], text(body, field[0]));
            }
        }
        if (body.has("sex") && body.get("sex").getAsInt() > 0) {
            user.addProperty("sex", body.get("sex").getAsInt());
        }
        return Reply.ok("修改成功", AccountEndpoints.userInfo(user));
    }

    /**
     * Body {page}: the company's staff, each {userId, userName, phone, type, message} with the
     * record in force now, or 在岗.
     */
    private static Reply staff(Call call) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : call.store().table("users")) {
            if (user.get("companyId").equals(call.user().get("companyId"))) {
                JsonObject current = null;
                for (JsonObject record : records(call, user.get("id").getAsInt())) {
                    if (inForce(record) && record.get("beginTime").getAsString().compareTo(CommunityEndpoints.now()) <= 0) {
                        current = record;
                    }
                }
                JsonObject row = new JsonObject();
                row.add("userId", user.get("id"));
                row.add("userName", user.get("name"));
                row.add("phone", user.get("mobile"));
                row.addProperty("type", current == null ? 0 : current.get("type").getAsInt());
                row.addProperty("message", current == null ? "在岗" : describe(current));
                rows.add(row);
            }
        }
        return Reply.page(rows, page(call), CommunityEndpoints.PAGE_SIZE);
    }

    /**
     * Body {page}: the staff member's records, newest first, {recordId, message, showCancelBtn}.
     */
    private static Reply offDutyHistory(Call call) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records(call, call.pathInt("id"))) {
            JsonObject row = new JsonObject();
            row.add("recordId", record.get("id"));
            row.addProperty("message", describe(record) + (record.get("cancelled").getAsBoolean() ? "（已取消）" : ""));
            row.addProperty("showCancelBtn", inForce(record));
            rows.add(0, row);
        }
        return Reply.page(rows, page(call), CommunityEndpoints.PAGE_SIZE);
    }

    /**
     * Body {beginTime, endTime, type, userId}: the new record's id.
     */
    private static Reply saveOffDuty(Call call) throws Exception {
        JsonObject body = call.json();
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        String begin = text(body, "beginTime");
        String end = text(body, "endTime");
        JsonObject user = body.has("userId") ? call.store().find("users", body.get("userId").getAsInt()) : null;
        if (user == null || !user.get("companyId").equals(call.user().get("companyId"))) {
            return Reply.error(500, "人员不存在");
        }
        if (type != 1 && type != 2) {
            return Reply.error(500, "请选择类型");
        }
        if (begin.isEmpty() || end.compareTo(begin) <= 0) {
            return Reply.error(500, "结束时间须晚于开始时间");
        }
        JsonObject record = new JsonObject();
        record.add("userId", user.get("id"));
        record.addProperty("type", type);
        record.addProperty("beginTime", begin);
        record.addProperty("endTime", end);
        record.addProperty("cancelled", false);
        return Reply.ok("保存成功", call.store().insert("offDutyRecords", record).get("id").getAsInt());
    }

    private static Reply cancelOffDuty(Call call) {
        JsonObject record = call.store().find("offDutyRecords", call.pathInt("id"));
        if (record == null || records(call, record.get("userId").getAsInt()).isEmpty()) {
            return Reply.error(500, "记录不存在");
        }
        if (!inForce(record)) {
            return Reply.error(500, "该记录已结束或已取消");
        }
        record.addProperty("cancelled", true);
        return Reply.ok("已取消", record.get("id").getAsInt());
    }

    /**
     * {qrcode: "HOUSECODE_<id>", codeTxt: the same text, for typing in}.
     */
    private static Reply houseCode(Call call) {
        JsonObject house = CommunityEndpoints.house(call, call.pathInt("houseId"));
        if (house == null) {
            return Reply.error(500, "房屋不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("qrcode", "HOUSECODE_" + house.get("id").getAsInt());
        data.add("codeTxt", data.get("qrcode"));
        return Reply.ok(data);
    }

    /**
     * The records of a staff member of the caller's company, oldest first.
     */
    private static List<JsonObject> records(Call call, int userId) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject user = call.store().find("users", userId);
        if (user != null && user.get("companyId").equals(call.user().get("companyId"))) {
            for (JsonObject record : call.store().table("offDutyRecords")) {
                if (record.get("userId").getAsInt() == userId) {
                    rows.add(record);
                }
            }
        }
        return rows;
    }

    private static boolean inForce(JsonObject record) {
        return !record.get("cancelled").getAsBoolean() && record.get("endTime").getAsString().compareTo(CommunityEndpoints.now()) > 0;
    }

    private static String describe(JsonObject record) {
        return TYPES[record.get("type").getAsInt()] + " " + record.get("beginTime").getAsString() + " 至 " + record.get("endTime").getAsString();
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    private static int page(Call call) throws Exception {
        JsonObject body = call.json();
        return body.has("page") ? body.get("page").getAsInt() : 1;
    }
}
