/*
 * Receives JPush callbacks; most of them only log. Opening a notification is the exception. It
 * starts the app at its splash screen with the extras attached when no activity is tracked. When
 * activities are already open, it lets PushManager.jump route directly.
 */
package top.torrovio.feature.push;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.foundation.utils.AppUtil;
import top.torrovio.foundation.utils.LogUtil;

public class SHPMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.d("jpush",customMessage.message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtil.d("jpush",notificationMessage.notificationContent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtil.e("jpush", notificationMessage.toString());

        // appIsRunning is only logged; the routing decision below uses the tracked activity list
        // instead.
        LogUtil.e("jpush", String.valueOf(AppUtil.appIsRunning(context)));

        // An empty activity list means no screen of the app is up. The splash screen gets the raw
        // extras string under "notificationExtras" so it can route after start-up.
        if (BaseSupportActivity.getActivities().size() == 0) {
            ARouter.getInstance().build("/app/SplashActivity")
                    .withString("notificationExtras", notificationMessage.notificationExtras).navigation();
        } else {
            // Activities exist, so the extras are routed immediately without going through the
            // splash screen.
            PushManager.getInstance().jump(context, notificationMessage.notificationExtras);
        }
    }


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtil.d("jpush", jPushMessage.getAlias());
    }


}
