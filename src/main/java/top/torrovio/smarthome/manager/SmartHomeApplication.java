/*
 * Sets up shared libraries when the app process starts and turns a messaging-client logout into a
 * trip back to the login screen. onCreate registers this object with JMessageClient, so
 * onEventMainThread receives login-state events, and onTerminate unregisters it. On a user_logout
 * event the stored user id is cleared first. With no activity on top, the app goes straight to
 * login. Otherwise a one-button dialog is shown, and its button opens login and then runs logout
 * with the event's user info, which ends both the account session and the messaging session.
 */
package top.torrovio.smarthome.manager;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import top.torrovio.base.BaseApp;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.weblib.WebApp;

public class SmartHomeApplication extends BaseApp {

    static {
        // The paged lists declare no header or footer of their own: these pull to refresh and
        // load the next page.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what routes LoginStateChangeEvent to onEventMainThread below; it is
        // undone in onTerminate.
        JMessageClient.registerEventReceiver(this);
        WebApp.init(this);
        // An empty consumer as the global RxJava error handler drops errors that cannot be
        // delivered to a subscriber, instead of letting the default handler crash the process.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
        NetWorkManager.getInstance().setBaseURL("https://api.smarthome.example/api/");
        NetWorkManager.getInstance().setDataAnalysis("https://h5.smarthome.example/data/analysis");
        NetWorkManager.getInstance().setFlavor("anjia");
        NetWorkManager.getInstance().init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    public void initModuleData(Application application) {

    }

    @Override
    public void initModuleApp(Application application) {

    }

    /**
     * Every reason is logged at the end, but only user_logout changes state. The early return in
     * the no-activity path skips that log line.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();

        switch (reason) {
            case user_logout:
                // -1 marks "no user": SplashActivity only treats ids above zero as logged in.
                ServiceFactory.getInstance().getAccountService().setUserId(-1);
                // With no activity on top there is nothing to host the dialog. Login opens at
                // once, and logout(myInfo) is not called on this path.
                if (BaseSupportActivity.getTopActivity() == null) {
                    ARouterNavigator.navigationToLogin();
                    return;
                }

                // Only the right button is labelled and single-button mode is on, so onLeftClick
                // is left empty.
                new MyDialog(BaseSupportActivity.getTopActivity())
                    .setContent(ResourceUtil.getString(R.string.app_logout_tip))
                    .setRightText(ResourceUtil.getString(R.string.app_reload))
                    .setSingleBtn(true)
                    .setBottomListener(new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onRightClick() {
                            ARouterNavigator.navigationToLogin();
                            logout(myInfo);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    }).show();
                break;
            default:
                break;
        }
        LogUtil.d("1231123", reason.name());
    }

    /**
     * The account service is always logged out. The messaging client is logged out only when the
     * event carried user info, and that user name is saved under "jmessage_name" before the client
     * logs out.
     */
    private void logout(UserInfo myInfo) {
        ServiceFactory.getInstance().getAccountService().logout();
        if (myInfo != null) {
            PreferencesManager.putObject("jmessage_name", myInfo.getUserName());
            JMessageClient.logout();
            LogUtil.d(myInfo.getUserName() + ", " + myInfo.getUserID());
        }
    }
}
