/*
 * Connects the signed-in account to the JMessage messaging service and routes opened push
 * notifications to screens. register builds an alias from the account's user id, registers it, and
 * then logs in with that alias whatever the registration result. logout records the current user
 * name before logging out. jump parses the notification extras JSON into a string map and picks an
 * ARouter destination from sysMsgType and businessType. It falls back to the main screen when the
 * extras are empty, cannot be parsed, or carry an unknown type.
 */
package top.torrovio.feature.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jmessage.support.google.gson.Gson;
import cn.jmessage.support.google.gson.reflect.TypeToken;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.network.util.MD5Util;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.AppUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ToastUtil;

public class PushManager {

    private static PushManager manager;

    /**
     * The instance is built when Holder is first loaded, which happens on the first getInstance
     * call. JVM class initialisation ensures it is created once, even across threads.
     */
    private static class Holder {
        private static final PushManager manager = new PushManager();
    }

    public static PushManager getInstance() {
        return Holder.manager;
    }

    public void register() {
        // Only ids of zero or more go on to register; a negative id skips both registration and
        // login.
        int userId = ServiceFactory.getInstance().getAccountService().getUserId();
        if (userId >= 0) {
            String userStr = "manager_alias_" + userId;
            // The password is the MD5 of a fixed string, the same one login hashes, so the two
            // calls must keep using the same string.
            JMessageClient.register(userStr, MD5Util.toMD5("<jmessage_password>"), new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // Result code 0 means success; only then are the alias and password stored in
                    // preferences.
                    if (i == 0) {
                        PreferencesManager.putObject("register_name", "manager_alias_" + userId);
                        PreferencesManager.putObject("register_pwd", "<jmessage_password>");
                        LogUtil.d("----------注册成功");
                    }
                    // Login runs for any result code, so a failed registration still tries to log
                    // in with the same alias.
                    login(userStr);
                }
            });
        }
    }

    private void login(String alias) {
        // The outcome is only logged and stored here; nothing reports a failed login back to the
        // caller.
        JMessageClient.login(alias, MD5Util.toMD5("<jmessage_password>"), new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    PreferencesManager.putObject("jmessage_pwd", "<jmessage_password>");
                    LogUtil.d("----------登录成功");
                } else {
                    LogUtil.d("----------登录失败");
                }
            }
        });
    }

    public void logout() {
        // With no current user info, only a toast is shown and JMessageClient.logout is not
        // called.
        UserInfo userInfo = JMessageClient.getMyInfo();
        if (userInfo != null) {
            // The user name is saved before logout, while getMyInfo still returns it.
            PreferencesManager.putObject("jmessage_name", userInfo.getUserName());
            JMessageClient.logout();
        } else {
            ToastUtil.show("极光退出失败");
        }
    }


    public void jump(Context context, String extras) {
        if (!TextUtils.isEmpty(extras)) {
            try {
                // The TypeToken keeps the generic HashMap<String, String> type, so Gson produces a
                // string map rather than raw objects.
                Type type = new TypeToken<HashMap<String, String>>(){}.getType();
                Map<String, String> extraMap = new Gson().fromJson(extras, type);
                // All values arrive as strings; a non-numeric one makes Integer.parseInt throw,
                // which the catch below turns into a main-screen jump.
                String sysMsgTypeStr = extraMap.get("sysMsgType");
                if (!TextUtils.isEmpty(sysMsgTypeStr)) {
                    int sysMsgType = Integer.parseInt(sysMsgTypeStr);
                    if (sysMsgType == 1) {//系统消息
                        LogUtil.d("push123", String.valueOf(AppUtil.appIsRunning(context)));
                        ARouter.getInstance().build("/message/MainActivity").withInt("page", sysMsgType).navigation();
                    } else if (sysMsgType == 2) {//工单详情
                        String businessTypeStr = extraMap.get("businessType");
                        String businessIdStr = extraMap.get("businessId");
                        // With sysMsgType 2 but no businessType, nothing navigates at all.
                        if (!TextUtils.isEmpty(businessTypeStr)) {
                            int businessType = Integer.parseInt(businessTypeStr);
                            int businessId;
                            if (!TextUtils.isEmpty(businessIdStr)) {
                                businessId = Integer.parseInt(businessIdStr);
                            } else {
                                // The -1 default is used only by the type 15 branch. The other
                                // branches parse businessIdStr again themselves. For example,
                                // extras {"sysMsgType":"2","businessType":"16"} make
                                // Integer.parseInt(null) throw NumberFormatException, which ends
                                // in the catch and the main screen.
                                businessId = -1;
                            }
                            //报修维修
                            if (businessType == 15) {
                               ARouter.getInstance().build("/repairservice/RepairServiceActivity")
                                       .withString("fragment", "ServiceDetailPage").withInt("id", businessId).navigation();
                            } else if (businessType == 16) {//投诉建议
                                ARouter.getInstance().build("/complaintservice/ComplaintServiceActivity")
                                        .withString("fragment", "ComplaintDetailPage").withInt("id", Integer.parseInt(businessIdStr)).navigation();
                            } else if (businessType == 17) {//物业巡检
                                ARouter.getInstance().build("/propertyinspection/PropertyInspectionActivity")
                                        .withString("fragment", "InspectionFragment").withInt("id", Integer.parseInt(businessIdStr)).navigation();
                            } else if (businessType == 18) {//小组巡检
                                ARouter.getInstance().build("/groupinspection/GroupInspectionActivity")
                                        .withString("fragment", "InspectionFragment").withInt("id", Integer.parseInt(businessIdStr)).navigation();
                            }else if (businessType == 20) {//设施设备
                                ARouter.getInstance().build("/equipment/EquipmentActivity")
                                        .withString("fragment", "DeviceRepairDetailsFragment").withInt("id", Integer.parseInt(businessIdStr)).navigation();
                            }else if (businessType == 21) {//房屋维护
                                ARouter.getInstance().build("/housekeeping/HouseKeepingMainActivity")
                                        .withString("fragment", "KeepingDetailPage").withInt("id", Integer.parseInt(businessIdStr)).navigation();
                            }else if (businessType == 22) {//小区报事
                                ARouter.getInstance().build("/community/CommunityMainActivity")
                                        .withString("fragment", "TroubleShootDetailsFragment").withInt("id", Integer.parseInt(businessIdStr)).navigation();
                            } else {
                                // Any businessType without a branch here, for example 19, opens
                                // the main screen.
                                ARouterNavigator.navigationMain();
                            }
                        }
                    } else {
                        ARouterNavigator.navigationMain();
                    }
                } else {
                    ARouterNavigator.navigationMain();
                }

                //打印。
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    LogUtil.d("12312", entry.getKey() + "&&" + entry.getValue());
                }
            } catch (Exception e) {
                // Any exception, whether malformed JSON or a non-numeric field, is logged and
                // sends the user to the main screen.
                LogUtil.e("jpush", "NumberFormatException = " + e.getMessage());
                ARouterNavigator.navigationMain();
            }
        } else {
            ARouterNavigator.navigationMain();
        }
    }
}
