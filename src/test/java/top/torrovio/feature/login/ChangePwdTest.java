/*
 * Tests the password change screen after a real login through the form, opening it by route the
 * way settings does. Each submit fills the three fields by position and taps commit, and the
 * result is judged by the toast, by the password stored in the fake backend, and by whether login
 * is started again. Success ends the session, while local rule failures and a server rejection
 * both leave the stored password and the session as they were.
 */
package top.torrovio.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.login.fragment.ChangePwdFragment;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.testing.AppHost;

/**
 * The password change screen as settings and the initial-password prompt open it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest {

    private AppHost host;
    private Activity activity;
    private List<EditText> fields;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.grantStorage();
        host.open(host.launcherIntent());
        // Logs in through the form, then nextStarted takes the main-screen intent that login
        // starts, so that a later nextStarted returns only intents caused by the test itself.
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        host.nextStarted();

        ARouter.getInstance().build("/login/LoginActivity").withString("fragment", "ChangePwdFragment").navigation();
        activity = host.openNext();
        assertTrue(((LoginMainActivity) activity).getTopFragment() instanceof ChangePwdFragment);
        // The three edit texts are collected in view-tree order: the old password, then the new
        // one, then the repeat.
        fields = AppHost.editTexts(activity.getWindow().getDecorView());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void submit(String oldPwd, String newPwd, String again) {
        fields.get(0).setText(oldPwd);
        fields.get(1).setText(newPwd);
        fields.get(2).setText(again);
        AppHost.tap(activity.findViewById(R.id.commit_btn));
    }

    private String storedPassword() {
        // Reads the password column of user 1 straight from the fake backend's store, so the
        // checks see what the server actually saved.
        return host.backend.store().find("users", 1).get("password").getAsString();
    }

    @Test
    public void aChangedPasswordIsStored_andLoginOpensAgain() throws Exception {
        submit("abc123", "newpass1", "newpass1");

        assertEquals("密码修改成功", AppHost.latestToast());
        assertEquals("newpass1", storedPassword());
        // After a successful change the account service reports logged out, the login form is
        // started, and this screen finishes.
        assertFalse(ServiceFactory.getInstance().getAccountService().isLogin());
        Intent login = host.nextStarted();
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("LoginFragment", login.getStringExtra("fragment"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRuleShowsItsMessage_andNothingIsSent() {
        // Each case breaks exactly one rule, so the toast identifies which check refused it. The
        // rules are checked before anything is sent.
        submit("abc", "newpass1", "newpass1");
        assertEquals(activity.getString(R.string.feature_old_tip), AppHost.latestToast());

        submit("abc123", "new", "new");
        assertEquals(activity.getString(R.string.feature_new_tip), AppHost.latestToast());

        submit("abc123", "newpass1", "newpass2");
        assertEquals(activity.getString(R.string.feature_pwd_again), AppHost.latestToast());

        assertEquals("abc123", storedPassword());
        // No request reached the server and nothing was started; the password is unchanged and
        // nextStarted finds no intent.
        assertNull(host.nextStarted());
    }

    @Test
    public void aWrongOldPasswordShowsTheServerMessage() {
        // The old password passes the local checks but is wrong, so the server rejects it and its
        // message is shown verbatim while the session stays logged in.
        submit("abc124", "newpass1", "newpass1");

        assertEquals("原密码错误", AppHost.latestToast());
        assertEquals("abc123", storedPassword());
        assertTrue(ServiceFactory.getInstance().getAccountService().isLogin());
    }
}
