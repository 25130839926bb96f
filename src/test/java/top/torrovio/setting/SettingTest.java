/*
 * Exercises the mine tab's settings, profile, off-duty and house-code screens under Robolectric
 * with native graphics, so bitmaps hold real pixels that a QR decoder can read back. Each test
 * starts its own AppHost, reaches the mine tab through mine(), opens a row with open(), and then
 * taps, types and answers dialogs. Results are checked both on screen and in the backend store,
 * where the logged-in user is row 1 of users. Gallery, crop and picker results are handed back by
 * hand with receiveResult.
 */
package top.torrovio.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.shown;

import android.app.Activity;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.Switch;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.king.zxing.util.CodeUtils;

import org.jaaksi.pickerview.widget.PickerView;

import top.torrovio.testing.AppHost;

/**
 * The mine tab's settings, profile, off-duty records and house QR codes, reached
 * from the app's start after a login as zhangwei. Images have real pixels, so that zxing reads
 * the QR codes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {

    /**
     * Created in setUp for each test and stopped in tearDown; every store read goes through its
     * backend.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The mine tab after a login (the initial-password reminder put off), or after a start with
     * the stored login.
     */
    private Activity mine(boolean logIn) throws Exception {
        // Storage is granted before the launcher intent, so the start does not stop at a
        // permission request.
        host.grantStorage();
        host.open(host.launcherIntent());
        Activity main = host.openNext();
        // With logIn false the stored login from an earlier start must skip the login screen, so
        // the first opened activity is already main.
        if (logIn) {
            AppHost.logIn(main, "安家物业服务有限公司", "zhangwei", "abc123");
            main = host.openNext();
        }
        // The reminder dialog may or may not appear; it is dismissed only when present.
        Dialog reminder = AppHost.shownDialog();
        if (reminder != null) {
            reminder.dismiss();
        }
        tap(main, "我的");
        return main;
    }

    private Activity open(Activity from, int row) throws Exception {
        // The row's click must start an activity; openNext launches that activity and returns it.
        AppHost.tap(from.findViewById(row));
        return host.openNext();
    }

    private static void tap(Activity activity, String text) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + AppHost.texts(root(activity)), view);
        AppHost.tap(view);
    }

    private static void tapInDialog(String text) {
        // Searches the latest shown dialog's decor view for the text, and fails if no dialog is
        // up.
        Dialog dialog = AppHost.shownDialog();
        assertNotNull(text, dialog);
        AppHost.tap(AppHost.findText(dialog.getWindow().getDecorView(), text));
    }

    private JsonObject zhangwei() {
        // Row 1 of users, read from the store on each call, so values checked after edits are
        // current.
        return host.backend.store().find("users", 1);
    }

    @Test
    public void pushOffSticksOnTheDashboardAndAcrossARestart_andOnResumesIt() throws Exception {
        Activity main = mine(true);
        Activity settings = open(main, top.torrovio.mainmodule.R.id.mine_set);
        Switch push = pushSwitch(settings);
        assertTrue(push.isChecked());
        AppHost.tap(push);
        // Turning the switch off stops push at once.
        assertTrue(JPushInterface.isPushStopped(host.app));
        // With push stopped, an opened notification starts nothing.
        assertNull(openedByANotification());

        // Back from the settings to the dashboard.
        settings.finish();
        // This pause and resume pair is what main goes through on that return; the check after it
        // shows that resuming does not restart push.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppHost.settle();
        assertNull(openedByANotification());

        // mine(false) relaunches with the stored login, and the switch must still be off.
        settings = open(mine(false), top.torrovio.mainmodule.R.id.mine_set);
        assertNull(openedByANotification());
        push = pushSwitch(settings);
        assertFalse(push.isChecked());
        AppHost.tap(push);
        // Switching push on again restores notification handling, which opens the messages screen.
        assertEquals(AppHost.routeTarget("/message/MainActivity"), openedByANotification().getComponent().getClassName());
    }

    /**
     * The screen a pushed notification to the messages opens, or null.
     */
    private Intent openedByANotification() {
        // Broadcasts the opened-notification action to the app's own package with a system-message
        // extra; whatever activity the receiver starts is returned.
        host.app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(host.app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"sysMsgType\":\"1\"}"));
        AppHost.settle();
        return host.nextStarted();
    }

    private static Switch pushSwitch(Activity settings) {
        View row = settings.findViewById(R.id.push_status);
        // The switch is found among the row's touchable views, not by id.
        for (View view : row.getTouchables()) {
            if (view instanceof Switch) {
                return (Switch) view;
            }
        }
        throw new AssertionError("no switch");
    }

    @Test
    public void theCacheSizeShows_clearingEmptiesIt_andAboutShowsTheVersion() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(host.app.getCacheDir(), "images.bin"))) {
            // 3 × 1024 = 3072 bytes in the cache dir. The size label may be written with zero, one
            // or two decimals, so each spelling is accepted.
            out.write(new byte[3 * 1024]);
        }
        Activity settings = open(mine(true), top.torrovio.mainmodule.R.id.mine_set);
        List<String> texts = AppHost.texts(root(settings));
        assertTrue(texts.toString(), texts.contains("3.0KB") || texts.contains("3KB") || texts.contains("3.00KB"));

        ShadowToast.reset();
        AppHost.tap(settings.findViewById(R.id.setting_person_cache));
        tapInDialog(settings.getString(R.string.foundation_confirm));
        // Confirming empties the cache dir entirely, this file included.
        assertEquals(0, host.app.getCacheDir().listFiles().length);
        assertTrue(AppHost.texts(root(settings)).contains("已清除"));
        // The result is shown in the row's text rather than as a toast.
        assertNull(AppHost.latestToast());

        AppHost.tap(settings.findViewById(R.id.setting_about));
        // The about text must carry "v" followed by the package's versionName.
        assertTrue(AppHost.texts(root(settings)).toString(), AppHost.texts(root(settings)).contains("v" + host.app.getPackageManager()
                .getPackageInfo(host.app.getPackageName(), 0).versionName));
    }

    @Test
    public void profileEditsAreStoredAndShownAgain() throws Exception {
        Activity settings = open(mine(true), top.torrovio.mainmodule.R.id.mine_set);
        AppHost.tap(settings.findViewById(R.id.setting_person_info));
        List<String> texts = AppHost.texts(root(settings));
        assertTrue(texts.toString(), texts.contains("张伟") && texts.contains("男") && texts.contains("13800000001") && texts.contains("维修班组长"));

        AppHost.tap(settings.findViewById(R.id.setting_change_name));
        type(settings, "张伟强");
        AppHost.tap(settings.findViewById(R.id.setting_save));
        AppHost.tap(settings.findViewById(R.id.setting_sex_choose));
        tapInDialog("女");
        AppHost.tap(settings.findViewById(R.id.phone));
        // A seven-digit number is rejected with a format toast, and the valid 11-digit number that
        // follows is saved.
        type(settings, "1390000");
        ShadowToast.reset();
        AppHost.tap(settings.findViewById(R.id.setting_save));
        assertEquals("手机号格式不正确", AppHost.latestToast());
        type(settings, "13900000009");
        AppHost.tap(settings.findViewById(R.id.setting_save));
        AppHost.tap(settings.findViewById(R.id.setting_remark));
        // An empty remark is refused before the real one is saved.
        type(settings, "");
        AppHost.tap(settings.findViewById(R.id.setting_save));
        assertEquals("请输入备注", AppHost.latestToast());
        type(settings, "夜班负责人");
        AppHost.tap(settings.findViewById(R.id.setting_save));

        assertEquals("张伟强", zhangwei().get("name").getAsString());
        // Sex is stored as 2 for the option picked in the dialog, against 1 before the edit.
        assertEquals(2, zhangwei().get("sex").getAsInt());
        assertEquals("13900000009", zhangwei().get("mobile").getAsString());
        assertEquals("夜班负责人", zhangwei().get("remark").getAsString());

        // Back leaves the edit page; reopening the info page must show the edited values.
        settings.onBackPressed();
        AppHost.settle();
        AppHost.tap(settings.findViewById(R.id.setting_person_info));
        texts = AppHost.texts(root(settings));
        assertTrue(texts.toString(), texts.contains("张伟强") && texts.contains("女") && texts.contains("13900000009") && texts.contains("夜班负责人"));
    }

    /**
     * The user waits a moment before the next tap, which the app ignores when it comes too soon.
     */
    private static void pause() {
        // Advances the main looper's clock by one second and runs anything scheduled within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(Activity activity, String text) {
        List<EditText> fields = AppHost.editTexts(root(activity));
        // The last edit text on screen is the one the edit page just opened; settle lets the
        // change reach listeners.
        fields.get(fields.size() - 1).setText(text);
        AppHost.settle();
    }

    @Test
    public void anAvatarFromTheAlbumIsCroppedUploadedAndStored() throws Exception {
        Activity settings = open(mine(true), top.torrovio.mainmodule.R.id.mine_set);
        AppHost.tap(settings.findViewById(R.id.setting_person_info));
        AppHost.tap(settings.findViewById(R.id.setting_avatar_name));
        tapInDialog(settings.getString(R.string.setting_album));

        // The device's gallery hands back a picture, and its crop app writes the 200×200 crop.
        File picture = new File(host.app.getExternalFilesDir(null), "portrait.png");
        Bitmap image = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album choice starts an ACTION_PICK intent, answered with the picture's file URI.
        Intent gallery = host.nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.settle();
        // Receiving the picture starts a crop intent whose EXTRA_OUTPUT names where the cropped
        // image is expected.
        Intent crop = host.nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The 200×200 crop is written at that path before the crop result is delivered.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createScaledBitmap(image, 200, 200, true).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result intent is empty, so the app has to read the crop from the output path.
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppHost.settle();

        // The avatar is a URL under the backend's files path, and the upload leaves sex and name
        // unchanged.
        String avatar = zhangwei().get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith(host.backend.url() + "files/"));
        assertEquals(1, zhangwei().get("sex").getAsInt());
        assertEquals("张伟", zhangwei().get("name").getAsString());
    }

    @Test
    public void theAccountRowLeadsToThePasswordChange() throws Exception {
        Activity settings = open(mine(true), top.torrovio.mainmodule.R.id.mine_set);
        AppHost.tap(settings.findViewById(R.id.setting_account));
        // The account row starts the login activity with the password-change fragment named in its
        // extras.
        Intent change = host.nextStarted();
        assertEquals(AppHost.routeTarget("/login/LoginActivity"), change.getComponent().getClassName());
        assertEquals("ChangePwdFragment", change.getStringExtra("fragment"));
    }

    @Test
    public void loggingOutReturnsToLogin_andANewStartAsksForIt() throws Exception {
        Activity settings = open(mine(true), top.torrovio.mainmodule.R.id.mine_set);
        AppHost.tap(settings.findViewById(R.id.setting_logout));
        Intent login = host.nextStarted();
        assertEquals(AppHost.routeTarget("/login/LoginActivity"), login.getComponent().getClassName());

        // After a logout, a new launch goes to login rather than main.
        host.open(host.launcherIntent());
        assertEquals(AppHost.routeTarget("/login/LoginActivity"), host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void afterALogoutTheRowShowsLogin_andOpensTheLoginScreen() throws Exception {
        Activity settings = open(mine(true), top.torrovio.mainmodule.R.id.mine_set);
        AppHost.tap(settings.findViewById(R.id.setting_logout));
        assertNotNull(host.nextStarted());
        List<String> texts = AppHost.texts(root(settings));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.foundation_login)));

        // Without the pause, the second tap comes too soon after the first.
        pause();
        AppHost.tap(settings.findViewById(R.id.setting_logout));
        Intent login = host.nextStarted();
        // If nothing started, the message shows whatever toast the tap raised.
        assertNotNull("nothing started: " + AppHost.latestToast(), login);
        assertEquals(AppHost.routeTarget("/login/LoginActivity"), login.getComponent().getClassName());
    }

    @Test
    public void offDutyRecordsList_aNewOneIsStored_andACancelSticks() throws Exception {
        Activity offDuty = open(mine(true), top.torrovio.mainmodule.R.id.mine_offday);
        List<String> texts = AppHost.texts(root(offDuty));
        // The list shows the user on duty together with an existing off-duty record.
        assertTrue(texts.toString(), texts.contains("张伟") && texts.contains("在岗") && texts.contains("休班 2026-12-01 08:00 至 2036-12-31 18:00"));

        tap(offDuty, "张伟");
        pause();
        AppHost.tap(shown(root(offDuty), R.id.fix_toolbar_right));
        ShadowToast.reset();
        AppHost.tap(offDuty.findViewById(R.id.determine_btn));
        // Confirming a new record without a type is refused.
        assertEquals(offDuty.getString(R.string.setting_choose_type), AppHost.latestToast());

        AppHost.tap(offDuty.findViewById(R.id.type));
        // The type choices form an AlertDialog list; its first item is clicked directly, and it is
        // stored as type 1.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(types.getChildAt(0), 0, 0);
        AppHost.settle();
        EditText begin = AppHost.editTexts(offDuty.findViewById(R.id.timerangepicker)).get(0);
        AppHost.tap(begin);
        // The begin time keeps the picker's default value.
        tapInDialog("确定");
        AppHost.tap(AppHost.editTexts(offDuty.findViewById(R.id.timerangepicker)).get(1));
        dragToALaterYear(AppHost.shownDialog().getWindow().getDecorView());
        tapInDialog("确定");
        String beginTime = begin.getText().toString();
        String endTime = AppHost.editTexts(offDuty.findViewById(R.id.timerangepicker)).get(1).getText().toString();
        // Comparing the strings orders the times correctly only because both use the same
        // fixed-width format.
        assertTrue(beginTime + " " + endTime, endTime.compareTo(beginTime) > 0);
        AppHost.tap(offDuty.findViewById(R.id.determine_btn));

        // The new record gets id 3, after the store's existing ones.
        JsonObject stored = host.backend.store().find("offDutyRecords", 3);
        assertEquals(1, stored.get("userId").getAsInt());
        assertEquals(1, stored.get("type").getAsInt());
        String record = "请假 " + beginTime + " 至 " + endTime;
        assertTrue(AppHost.texts(root(offDuty)).toString(), AppHost.texts(root(offDuty)).contains(record));

        tap(offDuty, record);
        tapInDialog(offDuty.getString(R.string.setting_cancel_offduty));
        assertTrue(stored.get("cancelled").getAsBoolean());
        // A cancelled record keeps its text and gains a cancelled suffix.
        assertTrue(AppHost.texts(root(offDuty)).contains(record + "（已取消）"));
    }

    /**
     * The user drags the picker's first wheel (the year) up by one row (40dp).
     */
    private static void dragToALaterYear(View dialog) {
        PickerView wheel = wheel(dialog);
        long time = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // 40dp in pixels for the display's density, e.g. 80 px at density 2.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        // A press at the wheel's centre, a move one row up half a second later, and a release a
        // second after that; the upward drag shows a later year.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 1500, MotionEvent.ACTION_UP, x, y - row, 0));
        AppHost.settle();
    }

    /**
     * Depth-first search for the first PickerView under view, the view itself included; returns
     * null when there is none.
     */
    private static PickerView wheel(View view) {
        if (view instanceof PickerView) {
            return (PickerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PickerView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aHousePickedThroughCommunityAndBuildingShowsAQrCodeOfIt() throws Exception {
        Activity main = mine(true);
        AppHost.tap(main.findViewById(top.torrovio.mainmodule.R.id.mine_estate));
        // The estate row starts a picker for a result. The picker is opened and a community
        // tapped, and its result code and intent are handed back to main by hand.
        Intent pick = host.nextStarted();
        Activity picker = host.open(pick);
        tap(picker, "阳光花园");
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle();
        // Delivering that result makes main open the building list.
        Activity buildings = host.openNext();
        tap(buildings, "1栋");
        tap(buildings, "1栋1单元101");

        // Tapping a house shows a dialog with its name, its code and a QR image.
        Dialog code = AppHost.shownDialog();
        List<String> texts = AppHost.texts(code.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1栋1单元101") && texts.contains("房屋编码：HOUSECODE_1"));
        Bitmap image = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        // The decoder reads from a file path, so the dialog's bitmap is saved as a PNG first.
        File file = new File(host.app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("HOUSECODE_1", CodeUtils.parseQRCode(file.getPath()));
    }
}
