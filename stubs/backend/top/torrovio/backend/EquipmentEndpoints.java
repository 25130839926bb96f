// Stand-in for the app's server: facilities and equipment (EquipmentApi): devices and their types,
// inspection and maintenance tasks and records, device repairs and their workflow, the offline
// packages and the offline uploads.
package top.torrovio.backend;

import static top.torrovio.backend.ProcessEndpoints.log;
import static top.torrovio.backend.Store.number;
import static top.torrovio.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Devices ("equipmentDevices" {communityId, deviceTypeId, qrCode, code, name, location,
 * deviceParams, image, inspectionGuide, maintainGuide, installDate, manufacturer, unitType,
 * warrantyDate}) have a type of "equipmentDeviceTypes" {code, name, image, parentId} (the ledger's
 * two levels), whose check items are "equipmentCheckItems" {deviceTypeId, type 1 inspection / 2
 * maintenance, itemName}. A task ("equipmentTasks" {communityId, deviceId, type, planType 1 day /
 * 2 month / 3 year, userId, dayOffset, endOffset, startTime, endTime}) runs from today+dayOffset
 * startTime to today+endOffset endTime; it is done when a record of "equipmentRecords" names it
 * (taskId). A record is one inspection or maintenance filed {deviceId, type, userId, dealTime (or
 * dayOffset and time in the seed), dealType 1 normal / 2 handled on site / 3 needs repair,
 * dealResult, exceptionDescription, temperature, voltage, electricity, waterPressure, items,
 * attachList, isOffLine}.
 * <p>
 * A repair ("equipmentRepairs" {communityId, deviceId, userId, dealType, dealResult,
 * exceptionDescription, imgList, holderId, task, ctDate or dayOffset and time, logs}) runs the
 * workflow "repair" (待维修: 维修完成 or 转派) → "check" (待验收, held by who reported it: 验收通过 or
 * 退回维修) → "done"; one handled on site (dealType 2) is done when filed. A repair open more than
 * two days is overdue. Repair people are the company's "auditUsers" of org 维修部.
 * <p>
 * The offline package of a community ("equipmentOfflinePackages" {communityId}; a new version gets
 * a new id) is served at its url as {device, deviceType, inspection, maintain}; each carries the
 * check items of all the company's device types.
 * Dashboard counters: "equipmentRepair.pending" / "equipmentRepair.overdue" (open repairs the user
 * holds, in time / overdue), "inspection.today" / "inspection.done" / "inspection.rate" (the user's
 * day tasks of today, those done, and the share done).
 */
final class EquipmentEndpoints {

    static final String DEVICES = "equipmentDevices";
    static final String TYPES = "equipmentDeviceTypes";
    static final String ITEMS = "equipmentCheckItems";
    static final String TASKS = "equipmentTasks";
    static final String RECORDS = "equipmentRecords";
    static final String REPAIRS = "equipmentRepairs";
    static final String PACKAGES = "equipmentOfflinePackages";
    static final int PAGE_SIZE = 10;
    private static final long OVERDUE_MILLIS = 2L * 24 * 60 * 60 * 1000;

    private EquipmentEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("GET", "device/scan/{type}/{deviceCode}", true, EquipmentEndpoints::scan);
        backend.route("POST", "device/scan/image/submit", true, EquipmentEndpoints::submit);
        backend.route("POST", "device/plan/list", true, EquipmentEndpoints::plans);
        backend.route("POST", "device/plan/detail/history", true, call -> {
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject record : records(call, number(body, "communityId"), 0, number(body, "type"))) {
                JsonObject device = call.store().find(DEVICES, record.get("deviceId").getAsInt());
                JsonObject item = new JsonObject();
                item.add("id", record.get("id"));
                item.add("deviceName", device.get("name"));
                item.add("location", device.get("location"));
                item.addProperty("dealTime", dealTime(record));
                item.addProperty("status", status(record));
                items.add(item);
            }
            return Reply.page(items, page(body), PAGE_SIZE);
        });
        backend.route("POST", "device/plan/detail/record", true, call -> {
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject record : records(call, 0, number(body, "deviceId"), number(body, "type"))) {
                items.add(recordDetail(call.store(), record));
            }
            return Reply.page(items, page(body), PAGE_SIZE);
        });
        backend.route("GET", "device/plan/detail/{id}", true, call -> {
            JsonObject record = call.store().find(RECORDS, call.pathInt("id"));
            if (record == null || device(call, record.get("deviceId").getAsInt()) == null) {
                return Reply.error(500, "记录不存在");
            }
            return Reply.ok(recordDetail(call.store(), record));
        });
        backend.route("POST", "device/plan/detail/home/list/{queryTypeId}", true, call -> {
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject task : todayTasks(call, "2".equals(call.path("queryTypeId")))) {
                items.add(upcoming(call.store(), task));
            }
            return Reply.page(items, page(body), body.has("size") ? number(body, "size") : PAGE_SIZE);
        });
        backend.route("POST", "device/type/first/page", true, call -> {
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject type : call.store().table(TYPES)) {
                if (type.get("parentId").getAsInt() == 0 && type.get("name").getAsString().contains(text(body, "name"))) {
                    items.add(ledgerRow(type, null));
                }
            }
            return Reply.page(items, page(body), body.has("size") ? number(body, "size") : PAGE_SIZE);
        });
        backend.route("POST", "device/type/second/page", true, call -> {
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject type : call.store().table(TYPES)) {
                if (type.get("parentId").getAsInt() == number(body, "parentId") && type.get("name").getAsString().contains(text(body, "name"))
                        && !devices(call, number(body, "communityId"), type.get("id").getAsInt(), "").isEmpty()) {
                    items.add(ledgerRow(type, null));
                }
            }
            return Reply.page(items, page(body), PAGE_SIZE);
        });
        backend.route("POST", "device/page", true, call -> {
            JsonObject body = call.json();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject device : devices(call, number(body, "communityId"), number(body, "deviceTypeId"), text(body, "name"))) {
                items.add(ledgerRow(device, device));
            }
            return Reply.page(items, page(body), PAGE_SIZE);
        });
        backend.route("GET", "device/{id}", true, call -> {
            JsonObject device = device(call, call.pathInt("id"));
            return device == null ? Reply.error(500, "设备不存在") : Reply.ok(deviceInfo(device));
        });
        backend.route("GET", "device/repair/person/{communityId}", true, EquipmentEndpoints::repairPeople);
        backend.route("POST", "device/submit/repair", true, EquipmentEndpoints::report);
        backend.route("POST", "device/repair/record/list", true, call -> Reply.page(repairs(call, call.json()), page(call.json()), PAGE_SIZE));
        backend.route("GET", "device/repair/record/{id}", true, EquipmentEndpoints::repairDetail);
        backend.route("GET", "device/repair/record/audit/form/{id}", true, EquipmentEndpoints::form);
        backend.route("POST", "device/repair/record/audit/{id}", true, EquipmentEndpoints::commit);
        backend.route("POST", "device/off/line", true, EquipmentEndpoints::offline);
        backend.route("GET", "device/off/line/package/{id}", false, EquipmentEndpoints::offlinePackage);
        backend.route("POST", "device/offline/record", true, EquipmentEndpoints::offlineRecords);
        backend.route("POST", "device/offline/record/tipinfo", true, call ->
                Reply.ok("离线记录上传后计入巡检/保养记录，超出任务时间的记录不计入任务完成"));
        backend.counter("equipmentRepair.pending", call -> String.valueOf(heldRepairs(call, false).size()));
        backend.counter("equipmentRepair.overdue", call -> String.valueOf(heldRepairs(call, true).size()));
        backend.counter("inspection.today", call -> String.valueOf(todayTasks(call, false).size()));
        backend.counter("inspection.done", call -> String.valueOf(todayTasks(call, true).size()));
        backend.counter("inspection.rate", call -> {
            int today = todayTasks(call, false).size();
            return today == 0 ? "0%" : Math.round(100.0 * todayTasks(call, true).size() / today) + "%";
        });
    }

    // ---- inspection and maintenance --------------------------------------------------------

    /**
     * The device of a scanned code with its check items of the type and its last and next task
     * (InspectionEntity).
     */
    private static Reply scan(Call call) {
        int type = call.pathInt("type");
        JsonObject device = null;
        for (JsonObject row : devices(call, 0, 0, "")) {
            if (row.get("qrCode").getAsString().equals(call.path("deviceCode"))) {
                device = row;
            }
        }
        if (device == null) {
            return Reply.error(500, "设备不存在");
        }
        JsonObject data = new JsonObject();
        data.add("deviceId", device.get("id"));
        data.add("code", device.get("code"));
        data.addProperty("deviceNameCode", nameCode(device));
        data.add("location", device.get("location"));
        data.add("deviceParams", device.get("deviceParams"));
        JsonArray items = new JsonArray();
        for (JsonObject item : checkItems(call.store(), device.get("deviceTypeId").getAsInt(), type)) {
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("itemId"));
            row.add("itemName", item.get("itemName"));
            row.addProperty("itemStatus", true);
            row.addProperty("itemStatusName", "正常");
            items.add(row);
        }
        data.add("deviceCheckItemList", items);
        JsonObject last = null;
        for (JsonObject record : records(call, 0, device.get("id").getAsInt(), type)) {
            last = last == null ? record : last;
        }
        data.addProperty("isHaveLastPlan", last != null);
        if (last != null) {
            data.add("lastPlanInfo", planInfo(call.store(), last.get("userId").getAsInt(), dealTime(last), statusName(last), ""));
        }
        JsonObject next = null;
        for (JsonObject task : call.store().table(TASKS)) {
            if (task.get("deviceId").getAsInt() == device.get("id").getAsInt() && task.get("type").getAsInt() == type
                    && done(call.store(), task) == null && end(task).compareTo(now()) >= 0 && (next == null || start(task).compareTo(start(next)) < 0)) {
                next = task;
            }
        }
        data.addProperty("haveNextPlan", next != null);
        if (next != null) {
            data.add("nextPlanInfo", planInfo(call.store(), next.get("userId").getAsInt(), "", "待执行", start(next) + " 至 " + end(next)));
        }
        return Reply.ok(data);
    }

    /**
     * Files an inspection or maintenance: a multipart form of photos ("file") and the record
     * ("json"). The record completes the device's task of that type whose time it falls in; one
     * that needs repair (dealType 3) also opens a repair.
     */
    private static Reply submit(Call call) throws Exception {
        JsonObject body = null;
        JsonArray attach = new JsonArray();
        for (Call.Part part : call.parts()) {
            if ("json".equals(part.name)) {
                body = com.google.gson.JsonParser.parseString(part.text()).getAsJsonObject();
            } else if (part.fileName != null) {
                int id = call.store().putFile(part.fileName, part.contentType, part.bytes);
                JsonObject image = new JsonObject();
                image.addProperty("attachId", id);
                image.addProperty("url", call.backend().url() + "files/" + id + "/" + URLEncoder.encode(part.fileName, "UTF-8").replace("+", "%20"));
                attach.add(image);
            }
        }
        if (body == null) {
            return Reply.error(500, "提交内容为空");
        }
        JsonObject device = device(call, number(body, "deviceId"));
        if (device == null) {
            return Reply.error(500, "设备不存在");
        }
        int type = number(body, "type");
        JsonArray items = body.has("infoItemList") && body.get("infoItemList").isJsonArray() ? body.getAsJsonArray("infoItemList") : new JsonArray();
        if (items.size() == 0) {
            return Reply.error(500, "没有检查项");
        }
        if (attach.size() == 0) {
            return Reply.error(500, "需要上传图片");
        }
        int dealType = number(body, "dealType");
        if (dealType != 1 && text(body, "exceptionDescription").trim().isEmpty()) {
            return Reply.error(500, "请填写异常描述");
        }
        String dealTime = text(body, "dealTime").isEmpty() ? now() : text(body, "dealTime");
        JsonObject record = new JsonObject();
        record.addProperty("taskId", 0);
        for (JsonObject task : call.store().table(TASKS)) {
            if (task.get("deviceId").getAsInt() == device.get("id").getAsInt() && task.get("type").getAsInt() == type
                    && done(call.store(), task) == null && start(task).compareTo(dealTime) <= 0 && end(task).compareTo(dealTime) >= 0) {
                record.add("taskId", task.get("id"));
            }
        }
        record.add("deviceId", device.get("id"));
        record.addProperty("type", type);
        record.add("userId", call.user().get("id"));
        record.addProperty("dealTime", dealTime);
        record.addProperty("dealType", dealType);
        for (String key : new String[]{"dealResult", "exceptionDescription", "temperature", "voltage", "electricity", "waterPressure"}) {
            record.addProperty(key, text(body, key));
        }
        record.add("items", items);
        record.add("attachList", attach);
        record.addProperty("isOffLine", number(body, "isOffLine"));
        record.addProperty("submitTime", now());
        call.store().insert(RECORDS, record);
        if (dealType == 3) {
            JsonArray urls = new JsonArray();
            for (JsonElement image : attach) {
                urls.add(image.getAsJsonObject().get("url"));
            }
            JsonObject repair = openRepair(call, device, 3, "", text(body, "exceptionDescription"), urls, 0);
            record.add("repairId", repair.get("id"));
        }
        return Reply.ok("提交成功", record.get("id"));
    }

    /**
     * The tasks of a type and plan type, by device and period (CMPlanEntity): day plans within
     * startDate..endDate, narrowed by community and keyword (device name or code).
     */
    private static Reply plans(Call call) throws Exception {
        JsonObject body = call.json();
        int planType = Math.max(1, number(body, "planType"));
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        Map<String, JsonObject> plans = new LinkedHashMap<>();
        for (JsonObject task : call.store().table(TASKS)) {
            JsonObject device = device(call, task.get("deviceId").getAsInt());
            if (device == null || task.get("type").getAsInt() != number(body, "type") || task.get("planType").getAsInt() != planType
                    || (number(body, "communityId") != 0 && device.get("communityId").getAsInt() != number(body, "communityId"))
                    || !(device.get("name").getAsString() + device.get("code").getAsString()).contains(text(body, "keyword"))) {
                continue;
            }
            String day = start(task).substring(0, 10);
            if (planType == 1 && ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0))) {
                continue;
            }
            String period = planType == 1 ? day : planType == 2 ? day.substring(0, 7) : day.substring(0, 4);
            JsonObject plan = plans.get(device.get("id") + "/" + period);
            if (plan == null) {
                plan = new JsonObject();
                plan.add("deviceName", device.get("name"));
                plan.add("deviceCode", device.get("code"));
                plan.addProperty("planDate", period);
                plan.addProperty("completedNum", 0);
                plan.addProperty("totalNum", 0);
                plan.add("list", new JsonArray());
                plans.put(device.get("id") + "/" + period, plan);
            }
            int status = taskStatus(call.store(), task);
            JsonObject row = new JsonObject();
            row.addProperty("rangeDate", planType == 1 ? task.get("startTime").getAsString() + "-" + task.get("endTime").getAsString()
                    : start(task).substring(0, 10) + "至" + end(task).substring(0, 10));
            row.addProperty("userName", userName(call.store(), task.get("userId").getAsInt()));
            row.addProperty("status", status);
            row.addProperty("statusName", status == 1 ? "已完成" : status == 2 ? "已超时" : "未完成");
            plan.getAsJsonArray("list").add(row);
            plan.addProperty("totalNum", plan.get("totalNum").getAsInt() + 1);
            plan.addProperty("completedNum", plan.get("completedNum").getAsInt() + (status == 1 ? 1 : 0));
        }
        return Reply.page(new ArrayList<>(plans.values()), page(body), PAGE_SIZE);
    }

    /**
     * The records of a type (0 both) in the user's communities (or the one named), or of one
     * device, newest first.
     */
    private static List<JsonObject> records(Call call, int communityId, int deviceId, int type) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : call.store().table(RECORDS)) {
            JsonObject device = device(call, record.get("deviceId").getAsInt());
            if (device != null && (type == 0 || record.get("type").getAsInt() == type)
                    && (deviceId == 0 || device.get("id").getAsInt() == deviceId)
                    && (communityId == 0 || device.get("communityId").getAsInt() == communityId)) {
                records.add(record);
            }
        }
        records.sort((a, b) -> dealTime(b).compareTo(dealTime(a)));
        return records;
    }

    /**
     * A record as the detail page reads it (CheckHistoryDetailEntity).
     */
    private static JsonObject recordDetail(Store store, JsonObject record) {
        JsonObject device = store.find(DEVICES, record.get("deviceId").getAsInt());
        JsonObject data = new JsonObject();
        data.add("id", record.get("id"));
        data.addProperty("deviceName", nameCode(device));
        data.add("location", device.get("location"));
        data.addProperty("dealTime", dealTime(record));
        data.addProperty("userName", userName(store, record.get("userId").getAsInt()));
        data.addProperty("typeName", record.get("type").getAsInt() == 1 ? "巡检" : "保养");
        data.addProperty("status", status(record));
        data.addProperty("statusName", statusName(record));
        for (String key : new String[]{"dealResult", "exceptionDescription", "temperature", "voltage", "electricity", "waterPressure"}) {
            data.addProperty(key, text(record, key));
        }
        data.add("attachList", record.has("attachList") ? record.get("attachList") : new JsonArray());
        data.add("list", record.has("items") ? record.get("items") : new JsonArray());
        return data;
    }

    /**
     * The user's day tasks of today in their communities (done: only those done), earliest first.
     */
    private static List<JsonObject> todayTasks(Call call, boolean doneOnly) {
        String today = day(0);
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : call.store().table(TASKS)) {
            if (task.get("planType").getAsInt() == 1 && task.get("userId").getAsInt() == userId && start(task).startsWith(today)
                    && device(call, task.get("deviceId").getAsInt()) != null && (!doneOnly || done(call.store(), task) != null)) {
                tasks.add(task);
            }
        }
        tasks.sort((a, b) -> start(a).compareTo(start(b)));
        return tasks;
    }

    private static JsonObject upcoming(Store store, JsonObject task) {
        JsonObject device = store.find(DEVICES, task.get("deviceId").getAsInt());
        int status = taskStatus(store, task);
        JsonObject item = new JsonObject();
        item.add("deviceId", device.get("id"));
        item.addProperty("deviceName", nameCode(device));
        item.add("location", device.get("location"));
        item.addProperty("startDate", start(task));
        item.addProperty("endDate", end(task));
        item.add("type", task.get("type"));
        item.addProperty("statusName", (task.get("type").getAsInt() == 1 ? "巡检" : "保养") + (status == 1 ? "已完成" : status == 2 ? "已超时" : "待执行"));
        item.addProperty("overdue", status == 2);
        return item;
    }

    /**
     * 1 done, 2 overdue, 0 to do.
     */
    private static int taskStatus(Store store, JsonObject task) {
        return done(store, task) != null ? 1 : end(task).compareTo(now()) < 0 ? 2 : 0;
    }

    private static JsonObject done(Store store, JsonObject task) {
        for (JsonObject record : store.table(RECORDS)) {
            if (record.get("taskId").getAsInt() == task.get("id").getAsInt()) {
                return record;
            }
        }
        return null;
    }

    private static List<JsonObject> checkItems(Store store, int deviceTypeId, int type) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.table(ITEMS)) {
            if (item.get("deviceTypeId").getAsInt() == deviceTypeId && (type == 0 || item.get("type").getAsInt() == type)) {
                JsonObject row = new JsonObject();
                row.add("deviceTypeId", item.get("deviceTypeId"));
                row.add("itemId", item.get("id"));
                row.add("itemName", item.get("itemName"));
                row.addProperty("itemStatus", true);
                row.addProperty("itemStatusName", "正常");
                row.add("type", item.get("type"));
                items.add(row);
            }
        }
        return items;
    }

    private static JsonObject planInfo(Store store, int userId, String dealTime, String statusName, String planTime) {
        JsonObject info = new JsonObject();
        info.addProperty("userName", userName(store, userId));
        info.addProperty("dealTime", dealTime);
        info.addProperty("statusName", statusName);
        info.addProperty("planTimeAndSpeed", planTime);
        return info;
    }

    private static int status(JsonObject record) {
        return record.get("dealType").getAsInt() == 1 ? 1 : 2;
    }

    private static String statusName(JsonObject record) {
        switch (record.get("dealType").getAsInt()) {
            case 1:
                return "正常";
            case 2:
                return "异常已处理";
            default:
                return "异常需维修";
        }
    }

    // ---- ledger and devices ----------------------------------------------------------------

    /**
     * The devices in the user's communities (or the one named), of a type (0 any, a first-level
     * type takes its children) whose name or code holds the text.
     */
    private static List<JsonObject> devices(Call call, int communityId, int typeId, String name) {
        List<Integer> communities = new ArrayList<>();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            communities.add(community.get("id").getAsInt());
        }
        List<JsonObject> devices = new ArrayList<>();
        for (JsonObject device : call.store().table(DEVICES)) {
            int community = device.get("communityId").getAsInt();
            int type = device.get("deviceTypeId").getAsInt();
            JsonObject typeRow = call.store().find(TYPES, type);
            if (communities.contains(community) && (communityId == 0 || community == communityId)
                    && (typeId == 0 || type == typeId || (typeRow != null && typeRow.get("parentId").getAsInt() == typeId))
                    && nameCode(device).contains(name)) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * A device of the user's communities, or null.
     */
    private static JsonObject device(Call call, int id) {
        JsonObject device = call.store().find(DEVICES, id);
        if (device == null) {
            return null;
        }
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            if (community.get("id").getAsInt() == device.get("communityId").getAsInt()) {
                return device;
            }
        }
        return null;
    }

    /**
     * A device as the app stores it (DeviceInfo).
     */
    private static JsonObject deviceInfo(JsonObject device) {
        JsonObject info = new JsonObject();
        info.add("qrCode", device.get("qrCode"));
        info.add("code", device.get("code"));
        info.add("deviceId", device.get("id"));
        info.addProperty("deviceNameCode", nameCode(device));
        for (String key : new String[]{"deviceParams", "deviceTypeId", "image", "inspectionGuide", "installDate", "location",
                "maintainGuide", "manufacturer", "name", "unitType", "communityId"}) {
            info.add(key, device.get(key));
        }
        return info;
    }

    /**
     * A type or a device as a ledger row (FirstEntity).
     */
    private static JsonObject ledgerRow(JsonObject row, JsonObject device) {
        JsonObject item = new JsonObject();
        item.add("id", row.get("id"));
        item.addProperty("name", device == null ? row.get("name").getAsString() : nameCode(device));
        item.add("image", row.get("image"));
        if (device != null) {
            item.add("location", device.get("location"));
            item.add("qrCode", device.get("qrCode"));
        }
        return item;
    }

    private static String nameCode(JsonObject device) {
        return device.get("name").getAsString() + " " + device.get("code").getAsString();
    }

    // ---- repairs -----------------------------------------------------------------------------

    /**
     * The repair people of a community's company (the user's company while no community is
     * chosen, id 0): [{userId, userName, needDealNum}].
     */
    private static Reply repairPeople(Call call) {
        JsonObject community = call.pathInt("communityId") == 0 ? call.user() : CommunityEndpoints.community(call, call.pathInt("communityId"));
        if (community == null) {
            return Reply.error(500, "小区不存在");
        }
        JsonArray people = new JsonArray();
        for (JsonObject user : call.store().table("auditUsers")) {
            if (user.get("companyId").getAsInt() == community.get("companyId").getAsInt() && "维修部".equals(text(user, "org"))) {
                int open = 0;
                for (JsonObject repair : call.store().table(REPAIRS)) {
                    ensure(call.store(), repair);
                    open += !"done".equals(repair.get("task").getAsString()) && repair.get("holderId").getAsInt() == user.get("valueInt").getAsInt() ? 1 : 0;
                }
                JsonObject person = new JsonObject();
                person.add("userId", user.get("valueInt"));
                person.add("userName", user.get("name"));
                person.addProperty("needDealNum", open);
                people.add(person);
            }
        }
        return Reply.ok(people);
    }

    /**
     * Files a fault, body {dealResult, dealType 2 handled on site / 3 to a repair person,
     * deviceId, exceptionDescription, imgList, repairUserId}.
     */
    private static Reply report(Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject device = device(call, number(body, "deviceId"));
        if (device == null) {
            return Reply.error(500, "设备不存在");
        }
        int dealType = number(body, "dealType");
        if (text(body, "exceptionDescription").trim().isEmpty()) {
            return Reply.error(500, "请填写异常描述");
        }
        JsonArray images = body.has("imgList") && body.get("imgList").isJsonArray() ? body.getAsJsonArray("imgList") : new JsonArray();
        if (images.size() == 0) {
            return Reply.error(500, "请上传图片");
        }
        int handler = number(body, "repairUserId");
        if (dealType == 3 && (handler <= 0 || userName(call.store(), handler).isEmpty())) {
            return Reply.error(500, "请选择维修人员");
        }
        JsonObject repair = openRepair(call, device, dealType == 2 ? 2 : 3, text(body, "dealResult"), text(body, "exceptionDescription"), images, handler);
        return Reply.ok("提交成功", repair.get("id"));
    }

    private static JsonObject openRepair(Call call, JsonObject device, int dealType, String dealResult, String description, JsonArray images, int handler) {
        JsonObject repair = new JsonObject();
        repair.add("communityId", device.get("communityId"));
        repair.add("deviceId", device.get("id"));
        repair.add("userId", call.user().get("id"));
        repair.addProperty("dealType", dealType);
        repair.addProperty("dealResult", dealResult);
        repair.addProperty("exceptionDescription", description);
        repair.add("imgList", images);
        repair.addProperty("ctDate", now());
        if (handler > 0) {
            repair.addProperty("holderId", handler);
        }
        return ensure(call.store(), call.store().insert(REPAIRS, repair));
    }

    /**
     * Gives a repair its workflow fields: handled on site, done; else task repair held by its
     * repair person (the reporter when none was named), and its log.
     */
    private static JsonObject ensure(Store store, JsonObject repair) {
        if (repair.has("task")) {
            return repair;
        }
        int reporter = repair.get("userId").getAsInt();
        JsonArray logs = new JsonArray();
        logs.add(log("设备报修", userName(store, reporter), created(repair), false));
        if (repair.get("dealType").getAsInt() == 2) {
            JsonObject log = log("自行处理", userName(store, reporter), created(repair), false);
            log.addProperty("comment", text(repair, "dealResult"));
            logs.add(log);
            repair.addProperty("task", "done");
            repair.addProperty("holderId", 0);
        } else {
            int holder = repair.has("holderId") && repair.get("holderId").getAsInt() > 0 ? repair.get("holderId").getAsInt() : reporter;
            repair.addProperty("task", "repair");
            repair.addProperty("holderId", holder);
            logs.add(log(taskName("repair"), userName(store, holder), null, true));
        }
        repair.add("logs", logs);
        return repair;
    }

    /**
     * The repairs a list asks for, newest first: of a device (deviceId); from 1 (维修) those of the
     * community (0 all) finished or not, narrowed by keyword; from 2 (我的维修) those the user holds
     * or reported, and with queryTypeId those the user holds, 1 in time / 2 overdue.
     */
    private static List<JsonObject> repairs(Call call, JsonObject body) {
        int userId = call.user().get("id").getAsInt();
        int deviceId = number(body, "deviceId");
        int communityId = number(body, "communityId");
        String queryType = text(body, "queryTypeId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject repair : call.store().table(REPAIRS)) {
            JsonObject device = device(call, repair.get("deviceId").getAsInt());
            if (device == null) {
                continue;
            }
            ensure(call.store(), repair);
            boolean done = "done".equals(repair.get("task").getAsString());
            boolean held = !done && repair.get("holderId").getAsInt() == userId;
            boolean matches;
            if (deviceId > 0) {
                matches = device.get("id").getAsInt() == deviceId;
            } else if (number(body, "from") == 2) {
                matches = queryType.isEmpty() ? held || repair.get("userId").getAsInt() == userId
                        : held && overdue(repair) == "2".equals(queryType);
            } else {
                String keyword = text(body, "keyword");
                matches = (communityId == 0 || repair.get("communityId").getAsInt() == communityId)
                        && done == (body.has("finished") && body.get("finished").getAsBoolean())
                        && (nameCode(device) + device.get("location").getAsString() + text(repair, "exceptionDescription")).contains(keyword);
            }
            if (matches) {
                items.add(0, repairCard(call.store(), repair));
            }
        }
        return items;
    }

    private static List<JsonObject> heldRepairs(Call call, boolean overdue) {
        JsonObject body = new JsonObject();
        body.addProperty("from", 2);
        body.addProperty("queryTypeId", overdue ? "2" : "1");
        return repairs(call, body);
    }

    /**
     * A repair as a list row and the detail's record (DeviceRepairEntity, DeviceRepairRecordVO).
     */
    private static JsonObject repairCard(Store store, JsonObject repair) {
        JsonObject device = store.find(DEVICES, repair.get("deviceId").getAsInt());
        JsonObject card = new JsonObject();
        card.add("id", repair.get("id"));
        card.addProperty("code", nameCode(device));
        card.add("location", device.get("location"));
        card.addProperty("procTaskName", taskName(repair.get("task").getAsString()));
        card.addProperty("ctDateStr", created(repair));
        card.add("exceptionDescription", repair.get("exceptionDescription"));
        JsonArray attach = new JsonArray();
        for (JsonElement url : repair.getAsJsonArray("imgList")) {
            JsonObject image = new JsonObject();
            image.add("url", url);
            attach.add(image);
        }
        card.add("attachList", attach);
        card.addProperty("overDays", text(device, "warrantyDate").compareTo(day(0)) < 0);
        return card;
    }

    private static Reply repairDetail(Call call) {
        JsonObject repair = repair(call);
        if (repair == null) {
            return Reply.error(500, "维修记录不存在");
        }
        JsonObject data = new JsonObject();
        data.add("id", repair.get("id"));
        data.add("deviceRepairRecordVO", repairCard(call.store(), repair));
        data.addProperty("showAuditBtn", !"done".equals(repair.get("task").getAsString())
                && repair.get("holderId").getAsInt() == call.user().get("id").getAsInt());
        data.add("processLogList", repair.get("logs"));
        return Reply.ok(data);
    }

    /**
     * The workflow form of a repair's current task (FlowEntity).
     */
    private static Reply form(Call call) {
        JsonObject repair = repair(call);
        if (repair == null) {
            return Reply.error(500, "维修记录不存在");
        }
        String task = repair.get("task").getAsString();
        if ("done".equals(task) || repair.get("holderId").getAsInt() != call.user().get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        JsonArray outs = outs(task);
        ProcessEndpoints.offerHandlers(call, outs);
        JsonObject data = new JsonObject();
        data.addProperty("taskDefId", task);
        data.add("taskOutList", outs);
        return Reply.ok(data);
    }

    /**
     * Moves a repair on, body {taskDefId, taskOut{id, auditUserId?, remark?, imageList?}}.
     */
    private static Reply commit(Call call) throws Exception {
        JsonObject repair = repair(call);
        if (repair == null) {
            return Reply.error(500, "维修记录不存在");
        }
        JsonObject body = call.json();
        JsonObject user = call.user();
        String task = repair.get("task").getAsString();
        if ("done".equals(task) || repair.get("holderId").getAsInt() != user.get("id").getAsInt()) {
            return Reply.error(500, "您不是当前处理人");
        }
        if (!task.equals(text(body, "taskDefId"))) {
            return Reply.error(500, "该维修记录已被处理，请刷新后重试");
        }
        JsonObject taskOut = ProcessEndpoints.taskOut(body);
        JsonObject out = ProcessEndpoints.chosen(outs(task), taskOut);
        if (out == null) {
            return Reply.error(500, "请选择操作");
        }
        int handler = 0;
        for (JsonElement row : out.getAsJsonArray("visiblePropertyList")) {
            String property = row.getAsJsonObject().get("propertyId").getAsString();
            boolean required = row.getAsJsonObject().get("isRequired").getAsBoolean();
            if ("auditUserId".equals(property)) {
                handler = number(taskOut, "auditUserId");
                if (required && (handler == 0 || userName(call.store(), handler).isEmpty())) {
                    return Reply.error(500, "请选择处理人");
                }
            } else if ("remark".equals(property) && required && text(taskOut, "remark").trim().isEmpty()) {
                return Reply.error(500, "请填写处理说明");
            }
        }
        String next = out.get("targetTaskDefId").getAsString();
        int holder = handler != 0 ? handler : "check".equals(next) ? repair.get("userId").getAsInt() : user.get("id").getAsInt();
        JsonArray logs = repair.getAsJsonArray("logs");
        logs.remove(logs.size() - 1);
        JsonObject log = log(out.get("outName").getAsString(), user.get("name").getAsString(), now(), false);
        log.addProperty("comment", text(taskOut, "remark"));
        log.add("imageList", taskOut.has("imageList") && taskOut.get("imageList").isJsonArray() ? taskOut.get("imageList") : new JsonArray());
        logs.add(log);
        repair.addProperty("task", next);
        repair.addProperty("holderId", "done".equals(next) ? 0 : holder);
        if (!"done".equals(next)) {
            logs.add(log(taskName(next), userName(call.store(), holder), null, true));
        }
        return Reply.ok("提交成功", null);
    }

    private static JsonArray outs(String task) {
        JsonArray outs = new JsonArray();
        if ("repair".equals(task)) {
            outs.add(out(1, "维修完成", "check", "remark", true, "imageList", false));
            outs.add(out(2, "转派", "repair", "auditUserId", true, "remark", false));
        } else if ("check".equals(task)) {
            outs.add(out(3, "验收通过", "done", "remark", false));
            outs.add(out(4, "退回维修", "repair", "auditUserId", true, "remark", true));
        }
        return outs;
    }

    private static JsonObject out(int id, String name, String target, Object... rows) {
        return ProcessEndpoints.out("isRequired", id, name, target, rows);
    }

    private static String taskName(String task) {
        switch (task) {
            case "repair":
                return "待维修";
            case "check":
                return "待验收";
            default:
                return "已完成";
        }
    }

    private static JsonObject repair(Call call) {
        JsonObject repair = call.store().find(REPAIRS, call.pathInt("id"));
        return repair == null || device(call, repair.get("deviceId").getAsInt()) == null ? null : ensure(call.store(), repair);
    }

    private static boolean overdue(JsonObject repair) {
        try {
            Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(created(repair));
            return System.currentTimeMillis() - created.getTime() > OVERDUE_MILLIS;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    // ---- offline -------------------------------------------------------------------------------

    /**
     * The offline packages of the user's communities, body {ids: the package ids the device
     * holds, "3,7"}: [{id, communityId, communityName, url, isNeedUpdate}]; a community whose
     * package the device holds in an older version needs an update.
     */
    private static Reply offline(Call call) throws Exception {
        List<String> held = new ArrayList<>();
        for (String id : text(call.json(), "ids").split(",")) {
            if (!id.trim().isEmpty()) {
                held.add(id.trim());
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject community : CommunityEndpoints.userCommunities(call)) {
            for (JsonObject pack : call.store().table(PACKAGES)) {
                if (pack.get("communityId").getAsInt() == community.get("id").getAsInt()) {
                    JsonObject row = new JsonObject();
                    row.add("id", pack.get("id"));
                    row.add("communityId", community.get("id"));
                    row.add("communityName", community.get("name"));
                    row.addProperty("url", call.backend().url() + "device/off/line/package/" + pack.get("id").getAsInt());
                    row.addProperty("isNeedUpdate", !held.isEmpty() && !held.contains(pack.get("id").getAsString()));
                    data.add(row);
                }
            }
        }
        return Reply.ok(data);
    }

    /**
     * A community's offline package as a file: {device, deviceType, inspection, maintain}: the
     * community's devices and their types, with the check items of all the company's device types
     * (the app replaces its check items with each package's).
     */
    private static Reply offlinePackage(Call call) {
        JsonObject pack = call.store().find(PACKAGES, call.pathInt("id"));
        if (pack == null) {
            return Reply.notFound();
        }
        JsonArray devices = new JsonArray();
        JsonArray types = new JsonArray();
        JsonArray inspection = new JsonArray();
        JsonArray maintain = new JsonArray();
        List<Integer> typeIds = new ArrayList<>();
        for (JsonObject device : call.store().table(DEVICES)) {
            if (device.get("communityId").getAsInt() == pack.get("communityId").getAsInt()) {
                devices.add(deviceInfo(device));
                int typeId = device.get("deviceTypeId").getAsInt();
                if (!typeIds.contains(typeId)) {
                    typeIds.add(typeId);
                    JsonObject type = call.store().find(TYPES, typeId).deepCopy();
                    types.add(type);
                }
            }
        }
        for (JsonObject type : call.store().table(TYPES)) {
            for (JsonObject item : checkItems(call.store(), type.get("id").getAsInt(), 0)) {
                (item.remove("type").getAsInt() == 1 ? inspection : maintain).add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("device", devices);
        data.add("deviceType", types);
        data.add("inspection", inspection);
        data.add("maintain", maintain);
        return Reply.bytes("application/json; charset=utf-8", data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The user's records uploaded from offline, body {startDate, endDate, page}, by upload day
     * (OfflineUploadEntity).
     */
    private static Reply offlineRecords(Call call) throws Exception {
        JsonObject body = call.json();
        String from = text(body, "startDate");
        String to = text(body, "endDate");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : call.store().table(RECORDS)) {
            String submitted = text(record, "submitTime");
            if (number(record, "isOffLine") != 1 || record.get("userId").getAsInt() != call.user().get("id").getAsInt()
                    || submitted.length() < 10 || (!from.isEmpty() && submitted.substring(0, 10).compareTo(from) < 0)
                    || (!to.isEmpty() && submitted.substring(0, 10).compareTo(to) > 0)) {
                continue;
            }
            JsonObject device = call.store().find(DEVICES, record.get("deviceId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("id", record.get("id"));
            item.addProperty("deviceNameCode", nameCode(device));
            item.add("location", device.get("location"));
            item.add("code", device.get("code"));
            item.add("type", record.get("type"));
            item.addProperty("typeName", record.get("type").getAsInt() == 1 ? "巡检" : "保养");
            item.addProperty("submitTime", submitted);
            item.addProperty("uploadStatus", 2);
            item.addProperty("isNeedDeal", record.get("dealType").getAsInt() == 3);
            item.add("planDetailId", record.get("id"));
            item.addProperty("repairId", number(record, "repairId"));
            items.add(0, item);
        }
        return Reply.page(items, page(body), PAGE_SIZE);
    }

    // ---- shared --------------------------------------------------------------------------------

    private static String start(JsonObject task) {
        return day(task.get("dayOffset").getAsInt()) + " " + task.get("startTime").getAsString();
    }

    private static String end(JsonObject task) {
        return day(task.get("endOffset").getAsInt()) + " " + task.get("endTime").getAsString();
    }

    private static String dealTime(JsonObject record) {
        return record.has("dealTime") ? record.get("dealTime").getAsString()
                : day(record.get("dayOffset").getAsInt()) + " " + record.get("time").getAsString() + ":00";
    }

    private static String created(JsonObject repair) {
        return repair.has("ctDate") ? repair.get("ctDate").getAsString()
                : day(repair.get("dayOffset").getAsInt()) + " " + repair.get("time").getAsString();
    }

    /**
     * Today moved by offset days, yyyy-MM-dd.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * A company user's name (auditUsers by valueInt, else users), or "".
     */
    private static String userName(Store store, int userId) {
        for (JsonObject user : store.table("auditUsers")) {
            if (user.get("valueInt").getAsInt() == userId) {
                return user.get("name").getAsString();
            }
        }
        JsonObject user = store.find("users", userId);
        return user == null ? "" : user.get("name").getAsString();
    }

    private static int page(JsonObject body) {
        return Math.max(1, number(body, "page"));
    }
}
