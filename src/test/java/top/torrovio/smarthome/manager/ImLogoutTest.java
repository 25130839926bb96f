package top.torrovio.smarthome.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import top.torrovio.feature.login.LoginMainActivity;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceinterface.AccountService;
import top.torrovio.testing.AppHost;

/**
 * The IM server reports that the account logged in elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class ImLogoutTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Granted before the launcher intent is opened, so the start does not detour through the
        // storage request that StartTest covers.
        host.grantStorage();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void userLogoutClearsTheUser_andTheDialogLeadsToLogin() throws Exception {
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        // Drains the intent the login started, so that the later nextStarted returns only what the
        // dialog starts.
        host.nextStarted();
        // a screen of the app is in front: settings' password change
        ARouter.getInstance().build("/login/LoginActivity").withString("fragment", "ChangePwdFragment").navigation();
        Activity screen = host.openNext();
        AccountService account = ServiceFactory.getInstance().getAccountService();

        // Passes the current IM user info, read while it is still set; settle then runs the main
        // looper so the app's handlers react to the event.
        JMessageClient.postEvent(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout, JMessageClient.getMyInfo()));
        AppHost.settle();

        // -1 is the user id the account service reports once the user has been cleared.
        assertEquals(-1, account.getUserId());
        Dialog dialog = AppHost.shownDialog();
        assertNotNull(dialog);
        List<String> shown = AppHost.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.app_logout_tip)));

        AppHost.tap(AppHost.findText(dialog.getWindow().getDecorView(), screen.getString(R.string.app_reload)));

        Intent login = host.nextStarted();
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("LoginFragment", login.getStringExtra("fragment"));
        assertFalse(account.isLogin());
        assertNull(JMessageClient.getMyInfo());
    }
}
