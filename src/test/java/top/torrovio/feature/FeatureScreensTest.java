/*
 * Runs the shared feature screens end to end under Robolectric. Each test logs in, reaches a
 * screen the way a user would (by route, from a web page, from a QR image or from a push
 * broadcast), then checks the texts shown, the URL loaded, the result handed back or the intent
 * the app starts next. Reaching a screen always follows the same order: navigate or tap, take what
 * the app started with openNext or nextStarted, then open it. A fresh AppHost is started before
 * each test and stopped after it.
 */
package top.torrovio.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.texts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.jpush.android.api.JPushInterface;

import com.king.zxing.util.CodeUtils;

import top.torrovio.feature.houses.entity.MyHouses;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.testing.AppHost;

/**
 * The shared feature screens, each opened after a login
 * the way the app opens it (by its route, from a web page, from a push). Images have real pixels,
 * so that zxing reads the QR codes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeatureScreensTest {

    /**
     * A new host is created for each test, so no test sees screens or results left by another.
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
     * Storage is granted before the login. The dismiss that follows assumes the reminder dialog is
     * showing, so shownDialog must not return null here; NeighborTest checks for null first.
     */
    private Activity logIn() throws Exception {
        host.grantStorage();
        Activity main = host.logInToDashboard();
        // The user puts off the initial-password reminder.
        AppHost.shownDialog().dismiss();
        return main;
    }

    /**
     * openNext hands back the activity for the intent this navigation just started, so it must
     * come directly after the navigation.
     */
    private Activity route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return host.openNext();
    }

    @Test
    public void myHousesListAndAPickHandsTheHouseBack() throws Exception {
        logIn();
        // With repair_type 1 the list holds only the two 阳光花园 houses, and the 翠湖雅苑 house must not
        // appear.
        ARouter.getInstance().build("/feature/MyHouseActivity").withInt("repair_type", 1).navigation();
        Activity houses = host.openNext();
        List<String> texts = texts(houses);
        assertTrue(texts.toString(), texts.contains("阳光花园 1栋1单元301"));
        assertTrue(texts.contains("阳光花园 3栋2单元502"));
        assertTrue(!texts.contains("翠湖雅苑 5栋1单元101"));

        AppHost.tap(AppHost.findText(houses.getWindow().getDecorView(), "阳光花园 3栋2单元502"));
        // Picking a house finishes the screen with result code 111 and the chosen house in the
        // serializable my_house extra; here that is the house whose type is 租户.
        assertEquals(111, shadowOf(houses).getResultCode());
        MyHouses picked = (MyHouses) shadowOf(houses).getResultIntent().getSerializableExtra("my_house");
        assertEquals("租户", picked.getTypeName());
        assertTrue(houses.isFinishing());
    }

    @Test
    public void aWebPageOpensWithTheToken_andThePointsPageLeadsToTheLotteryRecords() throws Exception {
        logIn();
        ARouter.getInstance().build("/feature/WebContainerActivity")
                .withString("url", "https://h5.smarthome.example/points").withString("type", "/Points/TurntableModule").navigation();
        Activity web = host.openNext();
        // The test fires the end of the enter animation itself before it checks what the WebView
        // loaded.
        web.onEnterAnimationComplete();
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        String token = ServiceFactory.getInstance().getAccountService().getToken();
        int community = ServiceFactory.getInstance().getCommunityService().getCommunityId();
        // For a URL on the h5 host, the token and the community id are appended as query
        // parameters, e.g. .../points?Authorization=<token>&CommunityId=<id>. The shop URL at the
        // end of the test shows that a URL on another host is loaded unchanged.
        assertEquals("https://h5.smarthome.example/points?Authorization=" + token + "&CommunityId=" + community, page.getLastLoadedUrl());

        // With type /Points/TurntableModule, the toolbar's right button opens the lottery records.
        // 积分 50 must be listed before 物业费抵扣券 20元, and 洗衣液一瓶 must not be listed at all.
        AppHost.tap(web.findViewById(R.id.fix_toolbar_right));
        Activity lottery = host.openNext();
        List<String> texts = texts(lottery);
        assertTrue(texts.toString(), texts.indexOf("积分 50") >= 0 && texts.indexOf("积分 50") < texts.indexOf("物业费抵扣券 20元"));
        assertTrue(!texts.contains("洗衣液一瓶"));

        ARouter.getInstance().build("/feature/WebContainerActivity").withString("url", "https://shop.example.com/sale").navigation();
        web = host.openNext();
        web.onEnterAnimationComplete();
        assertEquals("https://shop.example.com/sale", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void htmlTextShowsInTheWebPage() throws Exception {
        logIn();
        // The str extra carries HTML instead of a URL, and its text must reach the WebView
        // unchanged through loadDataWithBaseURL.
        ARouter.getInstance().build("/feature/WebContainerActivity").withString("str", "<p>停水通知</p>").navigation();
        Activity web = host.openNext();
        web.onEnterAnimationComplete();
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        assertEquals("<p>停水通知</p>", loaded.data);
    }

    @Test
    public void aFailedImageLeavesTheWebPageShown_onlyAFailedPageShowsTheError() throws Exception {
        logIn();
        ARouter.getInstance().build("/feature/WebContainerActivity").withString("url", "https://h5.smarthome.example/notice").navigation();
        Activity web = host.openNext();
        web.onEnterAnimationComplete();
        WebView view = web.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // A 404 for a sub-resource (isForMainFrame false) must leave the page showing without the
        // error text. Only the second 404, which is for the main frame, hides the WebView and
        // shows foundation_status_error.
        client.onReceivedHttpError(view, request("https://h5.smarthome.example/favicon.ico", false),
                new WebResourceResponse("image/x-icon", "UTF-8", 404, "Not Found", null, null));
        AppHost.settle();
        String error = web.getString(top.torrovio.foundation.R.string.foundation_status_error);
        assertTrue("page replaced: " + texts(web), view.isShown() && !texts(web).contains(error));

        client.onReceivedHttpError(view, request("https://h5.smarthome.example/notice", true),
                new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null));
        AppHost.settle();
        assertTrue(texts(web).toString(), !view.isShown() && texts(web).contains(error));
    }

    /**
     * Only the URL and the main-frame flag vary between requests; every other answer is that of a
     * plain GET with no redirect and no gesture.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Searches depth-first in child order, starting with the view itself, and returns the first
     * GridView found, or null when the tree holds none.
     */
    private static GridView grid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The user picks the album's only image in the photo picker, which hands it back to the scanner.
     */
    private Activity scanFromAlbum(Bitmap image) throws Exception {
        Activity scanner = route("/qr/CustomActivity");
        // The image is written as a lossless PNG into the app's external Pictures directory, so
        // the picker shows it as its only image. That is why the done button reads 完成(1/1) after
        // one pick.
        File album = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(album, "code.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.tap(scanner.findViewById(R.id.feature_photo));
        Intent pick = host.nextStarted();
        Activity picker = host.open(pick);
        GridView grid = grid(picker.getWindow().getDecorView());
        AppHost.tap(grid.getChildAt(0));
        AppHost.tap(AppHost.findText(picker.getWindow().getDecorView(), "完成(1/1)"));
        // The picker's result is delivered to the scanner with the same intent that started the
        // picker, as onActivityResult would receive it.
        shadowOf(scanner).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Decoding can take several turns of the main loop. The loop settles at most 20 times and
        // stops as soon as the scanner finishes (a code was read) or a dialog shows (none was). If
        // neither happens, the loop still ends and the asserts fail instead of the test hanging.
        for (int i = 0; i < 20 && !scanner.isFinishing() && AppHost.shownDialog() == null; i++) {
            AppHost.settle();
        }
        return scanner;
    }

    @Test
    public void aQrImageFromTheAlbumOpensWhatItNames_andAnImageWithoutOneSaysSo() throws Exception {
        logIn();
        // A 400-pixel QR code holding a notice URL makes the scanner finish and start the web
        // container with that URL in its url extra.
        Activity scanner = scanFromAlbum(CodeUtils.createQRCode("https://h5.smarthome.example/notice/8", 400));
        assertTrue(scanner.isFinishing());
        Intent web = host.nextStarted();
        assertEquals(AppHost.routeTarget("/feature/WebContainerActivity"), web.getComponent().getClassName());
        assertEquals("https://h5.smarthome.example/notice/8", web.getStringExtra("url"));

        // An all-white 200×200 bitmap holds no code, so the scanner stays open and shows a dialog
        // containing 无法读取任何内容.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        scanFromAlbum(blank);
        assertNotNull(AppHost.shownDialog());
        assertTrue(AppHost.texts(AppHost.shownDialog().getWindow().getDecorView()).contains("无法读取任何内容"));
    }

    private void openNotification(String extras) {
        // setPackage limits the broadcast to this app's receivers, and the JSON travels under
        // JPush's extras key.
        host.app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(host.app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        AppHost.settle();
    }

    @Test
    public void eachPushedNotificationOpensItsScreen() throws Exception {
        logIn();
        // sysMsgType 1 opens the message screen on page 1.
        openNotification("{\"sysMsgType\":\"1\"}");
        Intent messages = host.nextStarted();
        assertEquals(AppHost.routeTarget("/message/MainActivity"), messages.getComponent().getClassName());
        assertEquals(1, messages.getIntExtra("page", 0));

        // Each row pairs a businessType with the route it must open and the fragment extra it must
        // pass. The type is also used as the assertion message, so a failure names it. The
        // businessId is sent as the string 7 and must arrive as the int extra id.
        String[][] orders = {
                {"15", "/repairservice/RepairServiceActivity", "ServiceDetailPage"},
                {"16", "/complaintservice/ComplaintServiceActivity", "ComplaintDetailPage"},
                {"17", "/propertyinspection/PropertyInspectionActivity", "InspectionFragment"},
                {"18", "/groupinspection/GroupInspectionActivity", "InspectionFragment"},
                {"20", "/equipment/EquipmentActivity", "DeviceRepairDetailsFragment"},
                {"21", "/housekeeping/HouseKeepingMainActivity", "KeepingDetailPage"},
                {"22", "/community/CommunityMainActivity", "TroubleShootDetailsFragment"}};
        for (String[] order : orders) {
            openNotification("{\"sysMsgType\":\"2\",\"businessType\":\"" + order[0] + "\",\"businessId\":\"7\"}");
            Intent detail = host.nextStarted();
            assertEquals(order[0], AppHost.routeTarget(order[1]), detail.getComponent().getClassName());
            assertEquals(order[2], detail.getStringExtra("fragment"));
            assertEquals(7, detail.getIntExtra("id", 0));
        }

        // With no businessId in the extras, the app opens the main module's MainActivity instead.
        openNotification("{\"sysMsgType\":\"2\",\"businessType\":\"16\"}");
        assertEquals(AppHost.routeTarget("/mainmodule/MainActivity"), host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNotificationOpenedWhileTheAppIsClosedStartsTheSplashWithItsExtras() throws Exception {
        // Nothing is logged in or opened here. The notification tap starts the splash screen and
        // passes the raw JSON on, unchanged, as notificationExtras.
        host.grantStorage();
        openNotification("{\"sysMsgType\":\"1\"}");
        Intent splash = host.nextStarted();
        assertEquals(AppHost.routeTarget("/app/SplashActivity"), splash.getComponent().getClassName());
        assertEquals("{\"sysMsgType\":\"1\"}", splash.getStringExtra("notificationExtras"));
    }
}
