/*
 * Checks the account service's login state and, when the user is not logged in, opens the login
 * screen with login_type "login" and returns false. Otherwise it returns true. The no-argument
 * form checks with ALL.
 */
package top.torrovio.base.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.foundation.service.ServiceFactory;

public class BaseChecker {


    public enum CheckStatus {
        ALL,
        LOGIN
    }

    public static boolean checkStatus() {
        return checkStatus(CheckStatus.ALL);
    }

    /**
     * ALL and LOGIN run identical checks. A null status matches neither branch and returns true
     * without looking at the login state.
     */
    public static boolean checkStatus(CheckStatus checkStatus) {
        boolean isLogin = ServiceFactory.getInstance().getAccountService().isLogin();
        if (checkStatus == CheckStatus.ALL) {
            if (!isLogin) {
                ARouter.getInstance().build("/login/LoginActivity").withString("login_type", "login").navigation();
                return false;
            }
        } else if (checkStatus == CheckStatus.LOGIN) {
            if (!isLogin) {
                ARouter.getInstance().build("/login/LoginActivity").withString("login_type", "login").navigation();
                return false;
            }
        }
        return true;
    }


}
