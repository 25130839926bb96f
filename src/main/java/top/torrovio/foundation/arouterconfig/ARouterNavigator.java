/*
 * Static helpers that start screens through ARouter from a route path. Each method builds a
 * request, may attach string extras or a Bundle, and navigates; none of them keep state. The login
 * route reads the company id from the account service to choose its extras. The generic path
 * dispatcher sends module paths straight through, remaps two special paths, and shows a toast for
 * anything else.
 */
package top.torrovio.foundation.arouterconfig;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ToastUtil;

public class ARouterNavigator {

    /**
     * Private so the class is used only through its static methods.
     */
    private ARouterNavigator() {
    }

    public static void navigationMain() {
        ARouter.getInstance().build(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY).navigation();
    }

    /**
     * Example: a company id of 5 is greater than 0, so the login screen gets the extra "fragment"
     * = "LoginFragment". An id of 0 or any negative value opens the same screen with no extra.
     */
    public static void navigationToLogin() {
        if (ServiceFactory.getInstance().getAccountService().getCompanyId() > 0) {
            ARouter.getInstance().build(ARouterPath.LOGIN_MODULE_LOGIN_ACTIVITY).withString("fragment", "LoginFragment").navigation();
        } else {
            ARouter.getInstance().build(ARouterPath.LOGIN_MODULE_LOGIN_ACTIVITY).navigation();
        }
    }

    /**
     * The path literal stays on the left of each equals call, so a null path matches no branch,
     * raises no exception, and ends up at the toast.
     */
    public static void navigationTo(String path) {
        // 模块主页面直接跳转, 其余路径特殊处理
        if (("/repairservice/RepairServiceActivity".equals(path) ||
                "/rentalandsalescenter/RentalAndSalesCenterMainActivity".equals(path) ||
                "/propertyinspection/PropertyInspectionActivity".equals(path) ||
                "/housekeeping/HouseKeepingMainActivity".equals(path) ||
                "/equipment/EquipmentActivity".equals(path) ||
                "/complaintservice/ComplaintServiceActivity".equals(path) ||
                "/groupinspection/GroupInspectionActivity".equals(path))
        ) {
            // These seven literals repeat string values also held in ARouterPath.Business. Editing
            // a constant there does not change the check here, so a renamed route would fall
            // through to the toast until this list is updated as well.
            ARouter.getInstance().build(path).navigation();
        } else if ("/troubleshoot/TroubleshootFragment".equals(path)) {
            // The troubleshoot path is not launched itself. Instead, the community activity opens
            // with the "fragment" extra naming which screen to show.
            ARouter.getInstance().build(ARouterPath.COMMUNITY_ACTIVITY).withString("fragment", "TroubleshootFragment").navigation();
        } else if ("/data/DataActivity".equals(path)) {
            // The data path opens the web container at the URL from NetWorkManager, with no "str"
            // extra value.
            ARouterNavigator.navigationWebContainer(NetWorkManager.getInstance().getDataAnalysis(), null);
        } else {
            // Any path not matched above is not navigated at all; only a toast asking for the path
            // to be configured is shown.
            ToastUtil.show("请配置跳转路径");
        }
    }

    /**
     * Places url and str under the keys "url" and "str". A null argument is passed along under its
     * key as it is.
     */
    public static void navigationWebContainer(String url, String str) {
        ARouter.getInstance().build(ARouterPath.Feature.WEB_CONTAINER_ACTIVITY)
                .withString("url", url)
                .withString("str", str)
                .navigation();
    }

    /**
     * Sends the caller's Bundle as the request extras, so the caller picks the keys the web
     * container receives.
     */
    public static void navigationWebContainer(Bundle bundle) {
        ARouter.getInstance().build(ARouterPath.Feature.WEB_CONTAINER_ACTIVITY).with(bundle).navigation();
    }
}
