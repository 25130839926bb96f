/*
 * Walks the app from a cold start with no stored user: the launcher starts the login activity,
 * which opens on company choice, and choosing a company switches to the login form for it. A good
 * login is checked on every side it touches: the account service session, the fake backend's token
 * table, the IM client's user, and the main activity it starts. Bad input is checked to leave the
 * user on the form with only a message shown. Each test gets a new host with storage already
 * granted.
 */
package top.torrovio.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;

import top.torrovio.feature.R;
import top.torrovio.feature.login.fragment.CompanyChooseFragment;
import top.torrovio.feature.login.fragment.LoginFragment;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceinterface.AccountService;
import top.torrovio.testing.AppHost;

/**
 * From the app's first start: company choice, then the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.grantStorage();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * With no stored user the start opens company choice.
     */
    private LoginMainActivity start() throws Exception {
        // Opens the launcher activity, then takes the intent it starts. It must target the login
        // activity with no fragment extra, which makes company choice the default page.
        host.open(host.launcherIntent());
        Intent login = host.nextStarted();
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
        assertNull(login.getStringExtra("fragment"));
        return (LoginMainActivity) host.open(login);
    }

    @Test
    public void companyChoiceListsTheCompanies_andATapOpensLoginForThatCompany() throws Exception {
        LoginMainActivity activity = start();
        assertTrue(activity.getTopFragment() instanceof CompanyChooseFragment);
        List<String> shown = AppHost.texts(activity.getWindow().getDecorView());
        // Every company row in the backend's table must appear on screen, so adding a company to
        // the fixture data is covered without editing this test.
        for (JsonObject company : host.backend.store().table("companies")) {
            assertTrue(shown.toString(), shown.contains(company.get("name").getAsString()));
        }

        // Tapping a company swaps in the login form on the same activity, and that company's name
        // is shown on it.
        AppHost.tap(AppHost.findText(activity.getWindow().getDecorView(), "智慧城市物业管理有限公司"));

        assertTrue(activity.getTopFragment() instanceof LoginFragment);
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains("智慧城市物业管理有限公司"));
    }

    @Test
    public void goodLogin_storesTheSession_logsInToIm_andOpensMain() throws Exception {
        LoginMainActivity activity = start();

        AppHost.logIn(activity, "安家物业服务有限公司", "zhangwei", "abc123");

        AccountService account = ServiceFactory.getInstance().getAccountService();
        assertTrue(account.isLogin());
        assertEquals(1, account.getUserId());
        assertEquals(1, account.getCompanyId());
        assertEquals("安家物业服务有限公司", account.getCompanyName());
        assertEquals("张伟", account.getUserInfoEntity().getName());
        // The stored token maps back to user 1 in the backend, so the session holds the token the
        // server issued.
        assertEquals(1, host.backend.store().userOfToken(account.getToken()).get("id").getAsInt());
        // Login also signs in to the IM client, under an alias name rather than the account name.
        assertEquals("manager_alias_1", JMessageClient.getMyInfo().getUserName());
        Intent main = host.nextStarted();
        assertEquals(AppHost.routeTarget("/mainmodule/MainActivity"), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAndAWrongPassword_showTheMessage_andStay() throws Exception {
        LoginMainActivity activity = start();
        AppHost.tap(AppHost.findText(activity.getWindow().getDecorView(), "安家物业服务有限公司"));
        List<EditText> fields = AppHost.editTexts(activity.getWindow().getDecorView());

        // The checks run in order: an empty account, then an empty password, then a wrong password
        // that only the server can reject. Each tap shows one message.
        AppHost.tap(activity.findViewById(R.id.feature_login));
        assertEquals(activity.getString(R.string.feature_login_account_tip), AppHost.latestToast());

        fields.get(0).setText("zhangwei");
        AppHost.tap(activity.findViewById(R.id.feature_login));
        assertEquals(activity.getString(R.string.feature_login_pwd_tip), AppHost.latestToast());

        fields.get(1).setText("wrong-password");
        AppHost.tap(activity.findViewById(R.id.feature_login));
        assertEquals("账号或密码错误", AppHost.latestToast());

        assertFalse(ServiceFactory.getInstance().getAccountService().isLogin());
        // A failed login starts nothing and keeps the form on top.
        assertNull(host.nextStarted());
        assertFalse(activity.isFinishing());
        assertTrue(activity.getTopFragment() instanceof LoginFragment);
    }
}
