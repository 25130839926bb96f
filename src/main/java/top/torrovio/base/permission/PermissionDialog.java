/*
 * Turns a list of refused permissions into a message and shows it to the user. Each recognised
 * permission adds its own failure line, and any other permission adds a generic one. If any of
 * them was permanently denied, the message goes into a two-button dialog whose right button opens
 * this app's system settings page; otherwise it is shown as a toast.
 */
package top.torrovio.base.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;

public class PermissionDialog {

    /**
     * 申请未通过的权限提示
     *
     * @param paths   权限
     * @param context context
     */
    public static void permissionDialog(List<String> paths, final Context context) {
        StringBuilder s = new StringBuilder();
        // A null or empty list still yields one generic line, so the message is never empty.
        if (paths == null || paths.size() <= 0) {
            s.append("应用申请失败\n");
        } else {
            for (String path : paths) {
                if (path.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    s.append("存储权限申请失败\n");
                } else if (path.equals(Manifest.permission.CAMERA)) {
                    s.append("相机权限申请失败\n");
                } else if (path.equals(Manifest.permission.RECORD_AUDIO)) {
                    s.append("录音权限申请失败\n");
                } else {
                    s.append("应用申请失败\n");
                }
            }
        }
        String permissionResult = s.toString();
        // Every branch above ends its line with a newline, so this always drops the trailing one:
        // two refused permissions give "A\nB" rather than "A\nB\n".
        if (permissionResult.lastIndexOf("\n") != -1) {
            permissionResult = permissionResult.substring(0, permissionResult.length() - 1);
        }

        // Permanently refused permissions get the dialog, since the system will no longer prompt
        // for them and the settings screen is the way back; other failures just get a toast.
        if (AndPermission.hasAlwaysDeniedPermission(context, paths)) {
            MyDialog myDialog = new MyDialog(context);
            myDialog.setLeftTextColor(R.color.foundation_color_8F8F8F);
            myDialog
                    .setContent(permissionResult)
                    .setLeftText("取消")
                    .setRightText("手动申请")
                    .setBottomListener(new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package URI points the details screen at this app rather than at
                            // the general settings list.
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            context.startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    });
            myDialog.show();
        } else {
            ToastUtil.show(permissionResult);
        }

    }
}
