/*
 * Robolectric tests that drive the equipment module's screens through AppHost as a user would:
 * tapping texts, scanning codes, taking photos and typing, then checking shown texts, toasts, the
 * app's Room tables and the rows the backend's store received. Before each test, setUp starts the
 * host, grants storage and camera, logs in to the dashboard and empties the app's database;
 * tearDown stops the host. The helpers reach the database by reflection on the DataRepository
 * singleton and run queries on a worker thread. scan and takePhoto finish activities the module
 * started by handing results back to it. Several tests reassign the static
 * BaseUrlInterceptor.BASE_URL so that requests fail and the module takes its offline paths.
 */
package top.torrovio.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.dialogWith;
import static top.torrovio.testing.AppHost.find;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;
import static top.torrovio.testing.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.king.zxing.util.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import top.torrovio.equipment.widget.InspectionTextView;
import top.torrovio.foundation.datasource.db.AppDatabase;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.testing.AppHost;

/**
 * Facilities and equipment reached from the dashboard after a login as zhangwei
 * (安家物业, 阳光花园 and 碧水湾 among his communities), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class EquipmentTest {

    /**
     * The running app and its backend, created anew by each setUp and stopped by tearDown.
     */
    private AppHost host;
    /**
     * The dashboard activity the login lands on; dashboard entries and tips are tapped on it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Must run first: every later step uses host.app, the backend or the login.
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        // Without the camera grant, the permission check would not let the scanner or camera
        // start, and started() and takePhoto would find no intent.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        main = host.logInToDashboard();
        // The app's database outlives each test's application: start from an empty one.
        inDb(() -> {
            // clearAllTables goes through inDb because Room refuses it on the main thread.
            db().clearAllTables();
            return null;
        });
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- the user's part on the screens ---------------------------------------------------------

    private Activity openModule() throws Exception {
        // The 设施设备 entry on the dashboard opens the module; follow returns the activity it
        // started.
        tapText(main, "设施设备");
        return host.follow();
    }

    private static AppDatabase db() throws Exception {
        // DataRepository keeps its AppDatabase in the private mDatabase field, which is read by
        // reflection; a rename of that field makes setUp fail with NoSuchFieldException.
        Field field = DataRepository.class.getDeclaredField("mDatabase");
        field.setAccessible(true);
        return (AppDatabase) field.get(DataRepository.getInstance());
    }

    /**
     * Runs a query off the main thread, as Room requires, and lets the app see its effects.
     */
    private static <T> T inDb(Callable<T> query) throws Exception {
        // Single-element arrays carry the result and the exception out of the lambda, which can
        // capture only effectively final locals.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = query.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        thread.start();
        // join blocks until the worker is done; it also makes the worker's writes to both arrays
        // visible to this thread.
        thread.join();
        if (error[0] != null) {
            // Rethrowing on the test thread fails the test, where an exception left in the worker
            // would otherwise be lost.
            throw error[0];
        }
        AppHost.settle();
        // The cast is unchecked: a wrong T shows up as ClassCastException at the caller's
        // assignment, not here.
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /**
     * The rows of a table of the app's database.
     */
    private static int count(String table) throws Exception {
        return inDb(() -> {
            // The table name is concatenated into the SQL, so callers pass literal table names.
            // The cursor is closed by try-with-resources.
            try (android.database.Cursor cursor = db().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
                // COUNT(*) always yields exactly one row, even for an empty table, so moveToFirst
                // succeeds and getInt(0) reads it.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    /**
     * The screen the app started, once the permission check has let it start.
     */
    Intent started() {
        // nextStarted gives null while nothing has been launched yet.
        Intent intent = host.nextStarted();
        // Up to ten settle rounds, for launches that come only after asynchronous work such as the
        // permission check. It still returns null after that, and callers assert on it.
        for (int i = 0; i < 10 && intent == null; i++) {
            AppHost.settle();
            intent = host.nextStarted();
        }
        return intent;
    }

    /**
     * The scanner the app opened reads a device's code (prefix|code) and hands it back.
     */
    void scan(Activity module, String code) {
        Intent scanner = started();
        // The toast goes into the failure message, since a refused launch usually explains itself
        // with one.
        assertNotNull("no scanner: " + AppHost.latestToast(), scanner);
        // The module asks the scanner for code type 2; the same value is used wherever a scan is
        // expected here.
        assertEquals(2, scanner.getIntExtra("code_type", 0));
        // receiveResult takes the request intent, a result code and the data. 10002 is the result
        // code the module reads as a scan, and the code travels in the qrcode extra, e.g.
        // "EQ|SB0004". A code without the prefix, like "SB0004", is refused by the module.
        shadowOf(module).receiveResult(scanner, 10002, new Intent().putExtra("qrcode", code));
        AppHost.settle();
    }

    /**
     * The user takes a photo with the camera the app opened.
     */
    void takePhoto(Activity module) throws Exception {
        ViewGroup photos = module.findViewById(R.id.photo_picker);
        // The layout's last child starts the camera; after photos are added it is still last, so
        // repeated calls keep adding photos.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        Intent camera = host.nextStarted();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app chooses the output file and passes it in EXTRA_OUTPUT. The test writes a real
        // 8×8 PNG there, so the app finds an image when it handles the result.
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(output.getPath())) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data intent is null because the photo is delivered through the output file, not the
        // result.
        shadowOf(module).receiveResult(camera, Activity.RESULT_OK, null);
        AppHost.settle();
    }

    static void type(Activity module, int id, String text) {
        // Fills the first EditText inside the view with that id. Focus comes first, as with a user
        // typing.
        android.widget.EditText field = AppHost.editTexts(module.findViewById(id)).get(0);
        field.requestFocus();
        field.setText(text);
    }

    private JsonObject lastRow(String table) {
        List<JsonObject> rows = host.backend.store().table(table);
        // Newest row of a backend table; an empty table throws IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void dashboardCountsComeFromTheEquipmentRows_andThePendingRepairsOpen() throws Exception {
        // On the dashboard each count's text comes just before its label, so indexOf(label) - 1
        // reads it.
        List<String> texts = texts(main);
        assertEquals("2", texts.get(texts.indexOf("设备待维修") - 1));
        assertEquals("1", texts.get(texts.indexOf("维修已超时") - 1));
        assertEquals("6", texts.get(texts.indexOf("今日任务") - 1));
        assertEquals("5", texts.get(texts.indexOf("已完成") - 1));
        // The rate is done over today's tasks: 5 of 6 is 0.833…, shown as 83%.
        assertEquals("83%", texts.get(texts.indexOf("完成率") - 1));

        tapText(main, "设备待维修");
        Activity module = host.follow();
        List<String> repairs = texts(module);
        // Of the pending repairs, only those neither overdue nor held by another user are listed.
        assertTrue(repairs.toString(), repairs.contains("1号客梯 DT-001") && repairs.contains("生活水泵 GS-001"));
        assertFalse("overdue", repairs.contains("低压配电柜 PD-001"));
        assertFalse("held by another", repairs.contains("干粉灭火器 MH-001"));
    }

    /**
     * The packages of the user's communities, downloaded into the app's database.
     */
    @Test
    public void homeStoresTheOfflinePackages_thatDownloadIntoTheDatabase_andANewVersionOffersAnUpdate() throws Exception {
        Activity module = openModule();
        // Opening the module stores one update_table row per offered package, two here.
        assertEquals(2, count("update_table"));
        tapText(module, "离线");
        List<String> rows = texts(module);
        assertTrue(rows.toString(), rows.contains("阳光花园") && rows.contains("碧水湾") && rows.contains("下载"));

        tapText(module, "阳光花园");
        assertEquals("已下载", AppHost.latestToast());
        // Downloading one community's package fills device_info, inspection and maintain with that
        // package's rows: 5, 12 and 6.
        assertEquals(5, count("device_info"));
        assertEquals(12, count("inspection"));
        assertEquals(6, count("maintain"));
        assertTrue(texts(module).contains("已下载"));

        // Changing the id of package 3 in the backend makes the next open disagree with the stored
        // row, which the module reports with a dialog and an 更新 action.
        host.backend.store().find("equipmentOfflinePackages", 3).addProperty("id", 5);
        module.finish();
        module = openModule();
        AppHost.tap(AppHost.findText(dialogWith("有新的或需要更新的离线数据，是否前往下载？").getWindow().getDecorView(), "确定"));
        assertTrue(texts(module).toString(), texts(module).contains("更新"));
    }

    @Test
    public void plansListByDayMonthAndYear_andAPlanScansIntoItsInspection() throws Exception {
        Activity module = openModule();
        tapText(module, "巡检");
        List<String> day = texts(module);
        assertTrue(day.toString(), day.contains("1号客梯 DT-001") && day.contains("未完成") && day.contains("消防水泵 XF-001"));
        // The day list holds inspection plans only, without maintenance ones.
        assertFalse("maintenance", day.contains("保养"));

        tapText(module, "月计划");
        List<String> month = texts(module);
        assertTrue(month.toString(), month.contains("消防水泵 XF-001"));
        // The month list holds a different set of plans from the day list; expanding the first one
        // shows its assignee.
        assertFalse(month.contains("1号客梯 DT-001"));
        RecyclerView plans = find(root(module), RecyclerView.class);
        AppHost.tap(plans.getChildAt(0).findViewById(R.id.expand));
        assertTrue(texts(module).toString(), texts(module).contains("张伟"));

        tapText(module, "消防水泵 XF-001");
        // Tapping a plan starts the scanner; the scanned device opens its inspection with its
        // items and the last inspection.
        scan(module, "EQ|SB0001");
        List<String> inspection = texts(module);
        assertTrue(inspection.toString(), inspection.contains("泵体无异响") && inspection.contains("上次巡检"));
    }

    @Test
    public void planHistoryOpensARecordWithItsItems() throws Exception {
        Activity module = openModule();
        tapText(module, "巡检");
        tapText(module, "巡检历史");
        Calendar weekAgo = Calendar.getInstance();
        // The record is dated seven days back at 09:30:00, so its label is built from the clock in
        // yyyy-MM-dd.
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        tapText(module, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(weekAgo.getTime()) + " 09:30:00");
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("张伟") && detail.contains("泵体无异响") && detail.toString().contains("压力表读数偏低"));
    }

    @Test
    public void scanningADeviceOpensItsInspection_whichIsStoredWithItsItemsAndPhoto() throws Exception {
        Activity module = openModule();
        tapText(module, "巡检扫码");
        scan(module, "EQ|SB0004");
        List<String> shown = texts(module);
        assertTrue(shown.toString(), shown.contains("1号客梯 DT-001") && shown.contains("轿厢运行平稳") && shown.contains("紧急呼叫正常"));
        // 正常 starts selected, and neither the repair person's prompt nor the self-handling note
        // shows until another outcome is chosen.
        assertTrue("正常 selected", ((InspectionTextView) module.findViewById(R.id.left)).getCurrentStatus());
        assertFalse(shown.toString(), shown.contains("请选择维修人员") || shown.contains("请填写自行处理说明"));

        takePhoto(module);
        type(module, R.id.temp, "26");
        // Clearing the toasts here lets latestToast report only what the submission showed.
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.commit_btn));

        assertEquals("提交成功", AppHost.latestToast());
        JsonObject record = lastRow("equipmentRecords");
        // Scanning SB0004 stores device 4 under task 6, with the device's three check items and
        // the typed temperature.
        assertEquals(4, record.get("deviceId").getAsInt());
        assertEquals(6, record.get("taskId").getAsInt());
        assertEquals(3, record.getAsJsonArray("items").size());
        assertEquals("26", record.get("temperature").getAsString());
        String url = record.getAsJsonArray("attachList").get(0).getAsJsonObject().get("url").getAsString();
        // The photo is uploaded first, so the record carries a URL under the backend's files/
        // path, not a local path.
        assertTrue(url, url.startsWith(host.backend.url() + "files/"));
        // After a successful submission the module is back on its home page.
        assertTrue(texts(module).contains("巡检扫码"));
    }

    @Test
    public void anInspectionIsRefusedAsTheCodeChecks() throws Exception {
        Activity module = openModule();
        tapText(module, "巡检扫码");
        // The refusals come in order: a code without the prefix, then a device without check
        // items, then each missing field of the form.
        scan(module, "SB0004");
        assertEquals("设备码不正确，请检查设备码！", AppHost.latestToast());

        AppHost.tap(AppHost.findText(root(module), "巡检扫码"));
        scan(module, "EQ|SB0301");
        // Confirming the no-items dialog leads back to the module's home page, where 离线上传 shows.
        AppHost.tap(AppHost.findText(dialogWith("该设备没有检查项").getWindow().getDecorView(), "确定"));
        assertTrue("back home", texts(module).contains("离线上传"));

        AppHost.tap(AppHost.findText(root(module), "巡检扫码"));
        scan(module, "EQ|SB0004");
        RecyclerView items = module.findViewById(R.id.root_layout).findViewById(R.id.recycle_view);
        // Marking the first item abnormal conflicts with 正常, which is still selected, so the
        // submission is refused.
        AppHost.tap(items.getChildAt(0).findViewById(R.id.tag));
        AppHost.tap(module.findViewById(R.id.commit_btn));
        assertEquals("有异常的检查项，不能选择正常", AppHost.latestToast());

        AppHost.tap(module.findViewById(R.id.right));
        AppHost.tap(module.findViewById(R.id.commit_btn));
        assertEquals("请填写异常描述", AppHost.latestToast());
        type(module, R.id.des, "紧急呼叫按钮无响应");
        // The middle outcome asks for a self-handling note instead of the description.
        AppHost.tap(module.findViewById(R.id.middle));
        AppHost.tap(module.findViewById(R.id.commit_btn));
        assertEquals("请填写自行处理说明", AppHost.latestToast());
        AppHost.tap(module.findViewById(R.id.right));
        AppHost.tap(module.findViewById(R.id.commit_btn));
        assertEquals("需要上传图片", AppHost.latestToast());
        // The backend still holds the same seven records, so none of the refused submissions was
        // stored.
        assertEquals(7, host.backend.store().table("equipmentRecords").size());
    }

    /**
     * Downloads 阳光花园's offline package on the 离线 page and goes back home.
     */
    private void download(Activity module) throws Exception {
        tapText(module, "离线");
        tapText(module, "阳光花园");
        assertEquals("已下载", AppHost.latestToast());
        // Going back returns from the 离线 page to the module's home page.
        module.onBackPressed();
        AppHost.settle();
    }

    /**
     * Downloads the package first, then walks the ledger tree down to elevator DT-001, so its info
     * page opens from local data.
     */
    private Activity openDevice() throws Exception {
        Activity module = openModule();
        download(module);
        tapText(module, "台账");
        tapText(module, "电梯设备");
        tapText(module, "客梯");
        tapText(module, "1号客梯 DT-001");
        return module;
    }

    @Test
    public void theLedgerBrowsesToADevice_whoseInfoAndHistoryShow() throws Exception {
        Activity module = openModule();
        tapText(module, "台账");
        List<String> first = texts(module);
        assertTrue(first.toString(), first.contains("消防设备") && first.contains("电梯设备"));
        tapText(module, "电梯设备");
        tapText(module, "客梯");
        tapText(module, "1号客梯 DT-001");
        // Before any download the device is not in the local database, and the module only shows a
        // dialog.
        assertTrue(AppHost.texts(dialogWith("本地没有该设备，请先下载离线数据").getWindow().getDecorView()).contains("确定"));
        module.finish();

        module = openDevice();
        List<String> info = texts(module);
        assertTrue(info.toString(), info.contains("设备信息") && info.contains("日立电梯") && info.contains("HGP-1000") && info.contains("阳光花园1栋1单元"));

        tapText(module, "保养记录");
        List<String> history = texts(module);
        assertTrue(history.toString(), history.contains("赵师傅") && history.contains("正常"));
        tapText(module, "赵师傅");
        assertTrue(texts(module).toString(), texts(module).contains("导轨润滑"));
        // Two backs lead from the maintenance detail, through the list, back to the device page.
        module.onBackPressed();
        AppHost.settle();
        module.onBackPressed();
        AppHost.settle();

        tapText(module, "维修记录");
        List<String> repairs = texts(module);
        assertTrue(repairs.toString(), repairs.contains("1号客梯开门迟缓"));
        // The repair records are filtered to this device; another device's repair is absent.
        assertFalse(repairs.contains("生活水泵运行噪音大"));
    }

    /**
     * A fault reported to a repair person (switched to from 自行处理) is stored and held by
     * them; a photo's × removes it.
     */
    @Test
    public void aFaultReportIsStoredWithItsPhoto_andHeldByTheChosenRepairPerson() throws Exception {
        Activity module = openDevice();
        tapText(module, "报修");
        // A fault report starts on 自行处理, with no prompt for a repair person.
        assertTrue("自行处理 selected", ((InspectionTextView) module.findViewById(R.id.left)).getCurrentStatus());
        assertFalse(texts(module).contains("请选择维修人员"));
        AppHost.tap(module.findViewById(R.id.commit_btn));
        assertEquals("请填写异常描述", AppHost.latestToast());

        AppHost.tap(module.findViewById(R.id.right));
        AppHost.tap(module.findViewById(R.id.left));
        // Toggling right, left, right ends on reporting to a repair person, so the prompt appears
        // again.
        AppHost.tap(module.findViewById(R.id.right));
        type(module, R.id.des, "轿厢照明不亮");
        takePhoto(module);
        takePhoto(module);
        BGASortableNinePhotoLayout photos = module.findViewById(R.id.photo_picker);
        // Tapping a photo's × removes it, leaving one of the two photos taken.
        AppHost.tap(AppHost.findText(photos, "×"));
        assertEquals(1, photos.getItemCount());
        int repairs = host.backend.store().table("equipmentRepairs").size();
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.commit_btn));
        // Without a chosen repair person the backend answers with this message, and no repair row
        // is added.
        assertEquals("the server refuses it", "请选择维修人员", AppHost.latestToast());
        assertEquals(repairs, host.backend.store().table("equipmentRepairs").size());

        assertTrue(texts(module).contains("请选择维修人员"));
        AppHost.tap(module.findViewById(R.id.select_handler));
        List<String> people = texts(module);
        // Each person in the picker has a number listed right after the name; the test checks
        // those numbers.
        assertEquals("3", people.get(people.indexOf("张伟") + 1));
        assertEquals("1", people.get(people.indexOf("赵师傅") + 1));
        tapText(module, "赵师傅");
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.commit_btn));

        assertEquals("提交成功", AppHost.latestToast());
        JsonObject repair = lastRow("equipmentRepairs");
        assertEquals(4, repair.get("deviceId").getAsInt());
        assertEquals("轿厢照明不亮", repair.get("exceptionDescription").getAsString());
        // The chosen person becomes the holder, and the repair starts at the repair task.
        assertEquals(4, repair.get("holderId").getAsInt());
        assertEquals("repair", repair.get("task").getAsString());
        assertEquals(1, repair.getAsJsonArray("imgList").size());
        tapText(module, "维修记录");
        assertTrue(texts(module).contains("轿厢照明不亮"));
    }

    @Test
    public void repairRecordsListByTab_andOneMovesThroughTheWorkflow() throws Exception {
        Activity module = openModule();
        tapText(module, "维修");
        List<String> open = texts(module);
        assertTrue(open.toString(), open.contains("1号客梯开门迟缓") && open.contains("灭火器压力不足"));
        assertFalse(open.contains("消防水泵密封处漏水"));
        tapText(module, "已完成");
        assertTrue(texts(module).contains("消防水泵密封处漏水"));
        tapText(module, "未完成");

        tapText(module, "1号客梯开门迟缓");
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("维修详情") && detail.contains("待维修") && detail.contains("过保") && detail.contains("设备报修(孙主管)"));
        AppHost.tap(module.findViewById(R.id.process));
        // Confirming without filling anything in leaves the repair at its repair task.
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("repair", host.backend.store().find("equipmentRepairs", 1).get("task").getAsString());

        // Once the repair is described, confirming moves it to check, held by the reporter, and
        // the detail shows 待验收.
        AppHost.editTexts(root(module)).get(0).setText("已调整门机皮带");
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.determine_btn));
        assertEquals("提交成功", AppHost.latestToast());
        JsonObject repair = host.backend.store().find("equipmentRepairs", 1);
        assertEquals("check", repair.get("task").getAsString());
        assertEquals("the reporter checks it", 6, repair.get("holderId").getAsInt());
        assertTrue(texts(module).toString(), texts(module).contains("待验收") && texts(module).contains("已调整门机皮带"));
    }

    /**
     * The dashboard's tasks of today; one to do opens the scanner and then its inspection.
     */
    @Test
    public void todaysTasksOpenFromTheDashboard_andOneToDoScansIntoItsInspection() throws Exception {
        tapText(main, "今日任务");
        Activity module = host.follow();
        List<String> tasks = texts(module);
        // The list holds six tasks, the same number as the dashboard's 今日任务 count.
        assertEquals(6, find(root(module), RecyclerView.class).getAdapter().getItemCount());
        assertTrue(tasks.toString(), tasks.contains("今日巡检任务") && tasks.contains("巡检待执行") && tasks.contains("巡检已完成"));

        tapText(module, "1号客梯 DT-001");
        // Tapping a task that is still to do starts the scanner, and the scanned device opens its
        // inspection.
        scan(module, "EQ|SB0004");
        assertTrue(texts(module).toString(), texts(module).contains("轿厢运行平稳"));
    }

    /**
     * After two communities' packages, one after the other, the devices
     * of both inspect offline with their check items.
     */
    @Test
    public void twoCommunitiesPackagesBothInspectOffline() throws Exception {
        Activity module = openModule();
        tapText(module, "离线");
        tapText(module, "阳光花园");
        // Both packages are downloaded one after the other; the toast is the second one's, and the
        // scans below prove the first one's rows were kept.
        tapText(module, "碧水湾");
        assertEquals("已下载", AppHost.latestToast());
        module.onBackPressed();
        AppHost.settle();
        // No route of the server answers: the scans fall back to the downloaded data.
        BaseUrlInterceptor.BASE_URL = host.backend.url() + "unreachable/";
        tapText(module, "巡检扫码");
        scan(module, "EQ|SB0005");
        assertTrue(texts(module).toString(), texts(module).contains("低压配电柜 PD-001") && texts(module).contains("指示灯正常"));
        module.onBackPressed();
        AppHost.settle();
        tapText(module, "巡检扫码");
        scan(module, "EQ|SB0101");
        assertTrue(texts(module).toString(), texts(module).contains("2号客梯 DT-101") && texts(module).contains("轿厢运行平稳"));
    }

    /**
     * Without a network the inspection runs on the
     * downloaded data and is kept in the app's database; the dashboard tip leads to its upload,
     * after which the stand-in holds it and it shows as uploaded.
     */
    @Test
    public void anOfflineInspectionIsKeptLocally_thenUploadedFromTheDashboardTip() throws Exception {
        Activity module = openModule();
        download(module);
        // Port 9 on the loopback address refuses connections, so the submission fails at once and
        // is kept offline.
        BaseUrlInterceptor.BASE_URL = "http://127.0.0.1:9/api/";
        tapText(module, "巡检扫码");
        scan(module, "EQ|SB0004");
        assertTrue(texts(module).toString(), texts(module).contains("1号客梯 DT-001") && texts(module).contains("轿厢运行平稳"));
        takePhoto(module);
        ShadowToast.reset();
        AppHost.tap(module.findViewById(R.id.commit_btn));
        // The offline save comes after the failed request, so up to ten settle rounds wait for its
        // toast.
        for (int i = 0; i < 10 && AppHost.latestToast() == null; i++) {
            AppHost.settle();
        }
        assertEquals("网络不可用，已离线保存", AppHost.latestToast());
        assertEquals(1, count("offline_table"));
        assertTrue(texts(module).contains("巡检扫码"));
        // The backend URL is restored before the upload; records is the backend's count before it.
        BaseUrlInterceptor.BASE_URL = host.backend.url();
        int records = host.backend.store().table("equipmentRecords").size();

        module.finish();
        tapText(main, "今日任务");
        Activity tasks = host.follow();
        // The task done offline already counts as done: the list drops from six to five, and
        // DT-001 is gone from it.
        assertEquals("done offline", 5, find(root(tasks), RecyclerView.class).getAdapter().getItemCount());
        assertFalse(texts(tasks).contains("1号客梯 DT-001"));
        tasks.finish();

        tapText(main, "我的");
        // Switching tabs away and back refreshes the home page, which then shows the tip with the
        // pending offline count.
        tapText(main, "首页");
        tapText(main, "您有1条离线记录未上传，点击上传");
        module = host.follow();
        assertTrue(texts(module).toString(), texts(module).contains("1号客梯 DT-001 / 阳光花园1栋1单元"));
        tapText(module, "1号客梯 DT-001 / 阳光花园1栋1单元");
        // The upload runs in the background; up to ten settle rounds wait for the local row to go.
        for (int i = 0; i < 10 && count("offline_table") > 0; i++) {
            AppHost.settle();
        }
        assertEquals("上传完成：成功1条，失败0条", AppHost.latestToast());
        assertEquals(0, count("offline_table"));
        assertEquals(records + 1, host.backend.store().table("equipmentRecords").size());
        JsonObject record = lastRow("equipmentRecords");
        // The uploaded record is flagged offline and keeps the task it was made for.
        assertEquals(1, record.get("isOffLine").getAsInt());
        assertEquals(6, record.get("taskId").getAsInt());

        tapText(module, "已上传");
        List<String> uploaded = texts(module);
        assertTrue(uploaded.toString(), uploaded.contains("1号客梯 DT-001 / 阳光花园1栋1单元") && uploaded.contains("巡检"));
        // The uploaded tab keeps the record, and its detail shows the inspection with its items.
        tapText(module, "查看详情");
        List<String> detail = texts(module);
        assertTrue(detail.toString(), detail.contains("巡检详情") && detail.contains("轿厢运行平稳"));
    }

    /**
     * Through the scanner: a QR image of a device picked from the album is decoded (zxing)
     * and opens the device's maintenance.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQrImagePickedInTheScannerOpensTheDevicesMaintenance() throws Exception {
        Activity module = openModule();
        tapText(module, "保养扫码");
        Intent opened = started();
        // The scanner is opened as a real activity, unlike scan(), which only fakes its result.
        Activity scanner = host.open(opened);
        File album = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(album, "code.png"))) {
            // The device's code is drawn as a 400 px QR code and saved into the app's pictures
            // directory, where the picker will list it.
            CodeUtils.createQRCode("EQ|SB0001", 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.tap(scanner.findViewById(top.torrovio.feature.R.id.feature_photo));
        Intent pick = host.nextStarted();
        Activity picker = host.open(pick);
        AppHost.tap(find(root(picker), GridView.class).getChildAt(0));
        tapText(picker, "完成(1/1)");
        // The picker's result is passed to the scanner by hand, in the same way as the other
        // results in these tests.
        shadowOf(scanner).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Decoding the image finishes the scanner; up to twenty settle rounds are allowed for it.
        for (int i = 0; i < 20 && !scanner.isFinishing(); i++) {
            AppHost.settle();
        }
        assertTrue(scanner.isFinishing());
        // The scanner's own result code and data are passed on to the module, as the real flow
        // would deliver them.
        shadowOf(module).receiveResult(opened, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.settle();

        List<String> shown = texts(module);
        assertTrue(shown.toString(), shown.contains("保养") && shown.contains("消防水泵 XF-001") && shown.contains("轴承加注润滑油"));
        // A maintenance scan shows maintenance items only, not the device's inspection items.
        assertFalse("an inspection item", shown.contains("泵体无异响"));
    }
}
