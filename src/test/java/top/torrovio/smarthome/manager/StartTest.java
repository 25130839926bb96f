package top.torrovio.smarthome.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.torrovio.feature.login.LoginMainActivity;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceinterface.AccountService;
import top.torrovio.testing.AppHost;

/**
 * A start of the app after an earlier login (the start without one is in LoginTest).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Carried on the launcher intent by startFromNotification and expected unchanged on the intent
     * that starts main.
     */
    private static final String PUSH_EXTRAS = "{\"sysMsgType\":\"1\"}";

    private AppHost host;
    private AccountService account;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        account = ServiceFactory.getInstance().getAccountService();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The earlier run: the user logged in to 安家物业 as zhangwei.
     */
    private String loggedInEarlier() throws Exception {
        host.grantStorage();
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        // Drains the dashboard's intent, so each test's next nextStarted sees only what the second
        // launch starts.
        host.nextStarted();
        return account.getToken();
    }

    private Activity startFromNotification() throws Exception {
        return host.open(host.launcherIntent().putExtra("notificationExtras", PUSH_EXTRAS));
    }

    @Test
    public void aStoredUserGetsANewToken_andMainOpensWithTheExtras() throws Exception {
        String earlier = loggedInEarlier();

        startFromNotification();

        assertNotEquals(earlier, account.getToken());
        // The old token no longer maps to any user, so the refresh replaced it rather than adding
        // a second one.
        assertNull(host.backend.store().userOfToken(earlier));
        // The new token belongs to the user with id 1, the one logged in earlier.
        assertEquals(1, host.backend.store().userOfToken(account.getToken()).get("id").getAsInt());
        Intent main = host.nextStarted();
        assertEquals(AppHost.routeTarget("/mainmodule/MainActivity"), main.getComponent().getClassName());
        assertEquals(PUSH_EXTRAS, main.getStringExtra("notificationExtras"));
    }

    @Test
    public void aRefusedRefreshSaysSo_andOpensLoginForTheCompany() throws Exception {
        loggedInEarlier();
        account.login("expired-token");

        Activity splash = host.open(host.launcherIntent());

        assertEquals(splash.getString(R.string.foundation_login_invalid), AppHost.latestToast());
        assertFalse(account.isLogin());
        Intent login = host.nextStarted();
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("LoginFragment", login.getStringExtra("fragment"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnreachableServer_keepsTheStoredToken_andOpensMain() throws Exception {
        String earlier = loggedInEarlier();
        // With the backend stopped, the refresh call fails at the network level, and the stored
        // login is expected to survive that.
        host.backend.stop();

        startFromNotification();

        assertEquals(earlier, account.getToken());
        assertTrue(account.isLogin());
        Intent main = host.nextStarted();
        assertEquals(AppHost.routeTarget("/mainmodule/MainActivity"), main.getComponent().getClassName());
        assertEquals(PUSH_EXTRAS, main.getStringExtra("notificationExtras"));
    }

    @Test
    public void aDeniedPermissionShowsTheDialog_andStaysOnTheSplash() throws Exception {
        // No grantStorage here, so the splash starts a screen that asks for the permission instead
        // of going on.
        Activity splash = host.open(host.launcherIntent());

        Intent ask = host.nextStarted();
        assertNotNull("the app asks for storage", ask);
        Activity bridge = host.open(ask);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, host.nextStarted().getAction());
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        // Answers the bridge's own request, using its request code and permissions, with a denial.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode,
            asked, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.settle();

        Dialog dialog = AppHost.shownDialog();
        assertNotNull(dialog);
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("存储权限申请失败"));
        // Null: after the denial the app starts no further activity.
        assertNull(host.nextStarted());
        assertFalse(splash.isFinishing());
    }
}
