/*
 * Drives the app's main screen under Robolectric after a login, through the shared AppHost
 * harness: each test starts the host, grants storage, logs in to reach the dashboard, then taps
 * visible texts and checks which route's activity a tap starts, the extras it carries, and the
 * toasts and dialogs that appear. Some tests edit rows in the backend's seeded store, then switch
 * to the "我的" tab and back to "首页" before asserting. That lets them check the home page against
 * the changed data. setUp turns on ARouter's debug mode before any test, and tearDown stops the
 * host after each one.
 */
package top.torrovio.mainmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.testing.AppHost;

/**
 * The main screen reached from the app's start after a login as
 * zhangwei (安家物业, roles 维修主管 and 客服专员, still on the company's initial password).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MainScreenTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so no test sees another's store, preferences
     * or started intents.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // A path without a route shows ARouter's "no route" toast, so each tap tells where it went.
        ARouter.openDebug();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Storage is granted before the login, so the dashboard opens with that permission already
     * held.
     */
    private Activity startAfterLogin() throws Exception {
        host.grantStorage();
        return host.logInToDashboard();
    }

    /**
     * The screen the last tap opened: the route's activity. Returns the started intent.
     */
    private Intent assertOpened(String path) {
        // The intent the last tap started; if none was started, the failure message pairs the path
        // with the latest toast, which in debug mode names the missing route.
        Intent next = host.nextStarted();
        assertNotNull(path + " -> " + AppHost.latestToast(), next);
        // Compares only the component's class name with the activity the route path maps to, so
        // extras are left to the caller.
        assertEquals(AppHost.routeTarget(path), next.getComponent().getClassName());
        return next;
    }

    /**
     * Checks every dialog shown so far, skips any already dismissed, and matches an exact text
     * among the window's texts; the null result lets tests assert that a dialog is absent as well
     * as find one.
     */
    private static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppHost.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void dashboardShowsTheStandInsCards_andEachTapOpensItsRoute() throws Exception {
        Activity main = startAfterLogin();

        assertEquals(MainActivity.class, main.getClass());
        List<String> texts = AppHost.texts(root(main));
        assertTrue(texts.contains("安家物业服务有限公司"));
        // Each label must appear as a whole text on the first screen, including the "83%" figure
        // of the inspection card.
        for (String shown : Arrays.asList("报事报修", "租售中心", "全部", "待处理", "报修待处理", "报修已超时", "设备巡检", "83%")) {
            assertTrue(shown, texts.contains(shown));
        }
        // The grid holds fewer modules than the full list, so this module only appears after "全部"
        // is tapped.
        assertFalse("the ninth module waits under 全部", texts.contains("疑难问题库"));

        // Each row pairs a grid label with the route path its tap must start.
        String[][] grid = {
                {"报事报修", "/repairservice/RepairServiceActivity"},
                {"投诉表扬", "/complaintservice/ComplaintServiceActivity"},
                {"家政服务", "/housekeeping/HouseKeepingMainActivity"},
                {"设施设备", "/equipment/EquipmentActivity"},
                {"集团验房", "/groupinspection/GroupInspectionActivity"},
                {"业主验房", "/propertyinspection/PropertyInspectionActivity"},
                {"租售中心", "/rentalandsalescenter/RentalAndSalesCenterMainActivity"}};
        // Robolectric records a started activity without bringing it to the front, so the
        // dashboard stays shown and every label can be tapped in turn.
        for (String[] module : grid) {
            tapText(main, module[0]);
            assertOpened(module[1]);
        }

        // The overdue figure opens the repair list with type "2", unlike the plain module tap,
        // which checks no extra.
        tapText(main, "报修已超时");
        Intent overdue = assertOpened("/repairservice/RepairServiceActivity");
        if (overdue != null) {
            assertEquals("2", overdue.getStringExtra("type"));
        }
        tapText(main, "今日任务");
        Intent upcoming = assertOpened("/equipment/EquipmentActivity");
        if (upcoming != null) {
            assertEquals("UpcomingList", upcoming.getStringExtra("fragment"));
            assertEquals("今日巡检任务", upcoming.getStringExtra("title"));
        }
        // The visitor card is near the end of the card list; scrolling to the last position and
        // settling lays it out, since a RecyclerView only holds views for laid-out items.
        RecyclerView cards = main.findViewById(R.id.recycle_view);
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        AppHost.settle();
        tapText(main, "今日访客");
        assertOpened("/visitorrecord/VisitorActivity");
        // Clears earlier toasts so a no-route message in assertOpened comes from this image tap.
        ShadowToast.reset();
        AppHost.tap(main.findViewById(R.id.image1));
        assertOpened("/rentalandsalescenter/RentalAndSalesCenterMainActivity");
    }

    @Test
    public void allListsEveryModule() throws Exception {
        Activity main = startAfterLogin();

        // Expands the grid to every module.
        tapText(main, "全部");

        List<String> texts = AppHost.texts(root(main));
        for (String module : Arrays.asList("报事报修", "租售中心", "疑难问题库", "数据分析", "访客记录")) {
            assertTrue(module, texts.contains(module));
        }
        tapText(main, "疑难问题库");
        Intent troubleshoot = assertOpened("/community/CommunityMainActivity");
        if (troubleshoot != null) {
            assertEquals("TroubleshootFragment", troubleshoot.getStringExtra("fragment"));
        }
        // This module has no path configured: no intent is started, and the screen shows the
        // "请配置跳转路径" toast instead.
        tapText(main, "访客记录");
        assertNull(host.nextStarted());
        assertEquals("请配置跳转路径", AppHost.latestToast());
    }

    @Test
    public void unreadMessagesMarkTheIcon_whichOpensTheMessages() throws Exception {
        Activity main = startAfterLogin();
        View message = main.findViewById(R.id.message);
        // With unread rows in the seeded store, the message icon's background is the "yes"
        // drawable.
        assertEquals(R.drawable.mainmodule_message_yes, shadowOf(message.getBackground()).getCreatedFromResId());

        // Marks every row of both message tables read, each with the flag name its own table uses.
        for (JsonObject row : host.backend.store().table("interactionMessages")) {
            row.addProperty("readStatus", true);
        }
        for (JsonObject row : host.backend.store().table("workOrderMessages")) {
            row.addProperty("isRead", true);
        }
        // Leaving the home tab and coming back makes the badge reflect the edited tables.
        tapText(main, "我的");
        tapText(main, "首页");
        assertEquals(R.drawable.mainmodule_message, shadowOf(message.getBackground()).getCreatedFromResId());

        // Cleared so the message tap's failure text can only show its own toast.
        ShadowToast.reset();
        AppHost.tap(message);
        assertOpened("/message/MainActivity");
    }

    @Test
    public void initialPasswordReminderShowsOnce_andOpensThePasswordChange() throws Exception {
        Activity main = startAfterLogin();
        // The reminder appears on the first dashboard after a login with the initial password, and
        // the stored flag records that it has been shown.
        Dialog reminder = dialogShowing("您的密码是初始密码，建议去修改密码");
        assertNotNull(reminder);
        assertTrue(PreferencesManager.getBoolean("toast_change_pwd", false));

        // The dialog's confirm button opens the login route on its password-change page.
        AppHost.tap(AppHost.findText(reminder.getWindow().getDecorView(), main.getString(R.string.foundation_confirm)));
        Intent change = assertOpened("/login/LoginActivity");
        assertEquals("ChangePwdFragment", change.getStringExtra("fragment"));

        // Dismisses the reminder and relaunches from the launcher; the stored login leads straight
        // to the dashboard, and the preference keeps the reminder from showing a second time.
        reminder.dismiss();
        host.open(host.launcherIntent());
        Activity again = host.openNext();
        assertEquals(MainActivity.class, again.getClass());
        assertTrue(AppHost.texts(root(again)).contains("待处理"));
        assertNull(dialogShowing("您的密码是初始密码，建议去修改密码"));
    }

    /**
     * An inspection saved while offline, as the equipment screens store it.
     */
    private static OfflineTable offlineRecord(int deviceId) {
        // Builds a record as the equipment screens save it: type 1, a fixed deal time, no
        // inspection items, and one image path from the device id, so device 7 gives
        // "/sdcard/.SmartPlus/7.jpg".
        OfflineTable record = new OfflineTable();
        record.setDeviceId(deviceId);
        record.setType(1);
        record.setDealTime("2020-05-01 10:00:00");
        record.setImgList(new ArrayList<>(Collections.singletonList("/sdcard/.SmartPlus/" + deviceId + ".jpg")));
        record.setInfoItemList(new ArrayList<Inspection>());
        return record;
    }

    @Test
    public void offlineRecordsShowATip_thatOpensTheUpload() throws Exception {
        Activity main = startAfterLogin();
        // Before any insert the store holds no offline records, so no tip shows.
        assertFalse(AppHost.texts(root(main)).contains("您有2条离线记录未上传，点击上传"));

        // Two records go into the "offlineInspection" table, which gives the "2" in the tip's text
        // once the home tab reloads.
        DataRepository.getInstance().insertList("offlineInspection", Arrays.asList(offlineRecord(7), offlineRecord(8)));
        tapText(main, "我的");
        tapText(main, "首页");

        // Tapping the tip opens the equipment route on its upload page.
        tapText(main, "您有2条离线记录未上传，点击上传");
        Intent upload = assertOpened("/equipment/EquipmentActivity");
        if (upload != null) {
            assertEquals("UploadHomePage", upload.getStringExtra("fragment"));
        }
    }

    @Test
    public void mineShowsTheStoredUser_andOpensItsShortcuts() throws Exception {
        Activity main = startAfterLogin();

        tapText(main, "我的");

        List<String> texts = AppHost.texts(root(main));
        // The roles show joined by a comma and a space, in the stored order.
        assertTrue(texts.contains("张伟"));
        assertTrue(texts.contains("维修主管, 客服专员"));
        tapText(main, "我的帖子");
        Intent posts = assertOpened("/neighbor/NeighborMainActivity");
        if (posts != null) {
            assertEquals("MyMomentFragment", posts.getStringExtra("fragment"));
        }
        tapText(main, "设置");
        assertOpened("/setting/SettingMainActivity");
        tapText(main, "下班");
        Intent offduty = assertOpened("/setting/SettingMainActivity");
        if (offduty != null) {
            assertEquals("OffdutyFragment", offduty.getStringExtra("fragment"));
        }
        tapText(main, "房屋二维码");
        // getBooleanExtra defaults to true here, so the assertion passes only if the picker intent
        // carries false explicitly.
        Intent picker = assertOpened("/community/CommunityMainActivity");
        if (picker != null) {
            assertFalse(picker.getBooleanExtra("all_community", true));
        }

        // Stands for the community the picker returns: id 3, serialized under "my_community".
        CommunityEntity.ListBean community = new CommunityEntity.ListBean();
        community.setId(3);
        community.setName("阳光花园");
        Bundle picked = new Bundle();
        picked.putSerializable("my_community", community);
        ShadowToast.reset();
        // Delivers the picker's result as request code 90 with result code 1111; the screen reacts
        // by starting the building chooser for community 3, and the default of 0 in getIntExtra
        // shows a missing id.
        shadowOf(main).callOnActivityResult(90, 1111, new Intent().putExtras(picked));
        AppHost.settle();
        Intent building = assertOpened("/setting/SettingMainActivity");
        if (building != null) {
            assertEquals("ChooseBuildingFragment", building.getStringExtra("fragment"));
            assertEquals(3, building.getIntExtra("communityId", 0));
        }
    }

    @Test
    public void tabsSwitch_andBackTwiceLeaves() throws Exception {
        Activity main = startAfterLogin();

        // The neighbor tab replaces the home page, so home-only texts disappear until "首页" is
        // tapped again.
        tapText(main, "友邻");
        assertTrue(AppHost.texts(root(main)).contains("全部小区"));
        assertFalse(AppHost.texts(root(main)).contains("待处理"));
        tapText(main, "首页");
        assertTrue(AppHost.texts(root(main)).contains("待处理"));

        // The first back press only shows the exit toast; the second one finishes the activity.
        main.onBackPressed();
        assertEquals("再按返回键退出应用", AppHost.latestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionPrompts() throws Exception {
        startAfterLogin();

        // The server's newer version is announced in a dialog titled with "v" and the version, and
        // its release notes keep their line breaks.
        Dialog prompt = dialogShowing("发现新版v1.1.0");
        assertNotNull(prompt);
        assertTrue(AppHost.texts(prompt.getWindow().getDecorView()).contains("1. 首页新增待处理统计\n2. 修复已知问题"));
    }

    @Test
    public void aNewerVersionWithATwoDigitPartPrompts() throws Exception {
        // The installed version becomes "1.9" and the server's row 2 "1.10"; compared as plain
        // strings "1.10" sorts before "1.9", so the prompt shows only if each part is compared as
        // a number, where 10 > 9.
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).versionName = "1.9";
        host.backend.store().find("appVersions", 2).addProperty("version", "1.10");

        startAfterLogin();

        assertNotNull(dialogShowing("发现新版v1.10"));
    }

    @Test
    public void aFailedDashboardShowsTheError_andRetryLoadsIt() throws Exception {
        // Logs in by hand instead of through startAfterLogin, so the base URL can be swapped after
        // the login but before the dashboard's first load.
        host.grantStorage();
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        // The working address is kept so it can be restored for the retry.
        String server = BaseUrlInterceptor.BASE_URL;
        // Requests now go to a local address the test expects to fail.
        BaseUrlInterceptor.BASE_URL = "http://127.0.0.1:9/api/";
        Activity main = host.openNext();
        // The failed load shows the foundation's error view with its retry control, and none of
        // the module cards.
        View retry = main.findViewById(top.torrovio.foundation.R.id.status_error_click);
        assertNotNull(retry);
        assertTrue(retry.isShown());
        assertFalse(AppHost.texts(root(main)).contains("报事报修"));

        // Restored before the retry, so the reload reaches the backend and the cards appear.
        BaseUrlInterceptor.BASE_URL = server;
        AppHost.tap(retry);

        assertTrue(AppHost.texts(root(main)).contains("报事报修"));
    }
}
