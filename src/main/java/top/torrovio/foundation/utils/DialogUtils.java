/*
 * Shows stock dialogs: an editor for the request base URL, an item list with an optional icon, and
 * a two-button MyDialog. The shorter MyDialog form fills in fixed content and left-button text.
 */
package top.torrovio.foundation.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.foundation.widget.MyDialog;

public class DialogUtils {

    public static void showBaseUrlConfig(Context context) {
        final EditText editText = new EditText(context);

        // The field starts with the override held in BaseUrlInterceptor when one is set, and
        // otherwise with NetWorkManager's base URL.
        if (!TextUtils.isEmpty(BaseUrlInterceptor.BASE_URL)) {
            editText.setText(BaseUrlInterceptor.BASE_URL);
        } else {
            editText.setText(NetWorkManager.getInstance().getBaseURL());
        }

        // There is only a positive button. Dismissing leaves BASE_URL unchanged, while confirming
        // stores the text exactly as typed. An emptied field makes the next opening show
        // NetWorkManager's URL again.
        new AlertDialog.Builder(context)
                .setTitle("新的服务器")
                .setView(editText)
                .setPositiveButton("切换", (dialog, i) -> BaseUrlInterceptor.BASE_URL = editText.getText().toString())
                .create().show();
    }

    public static void showList(Context context, String title, int iconId, String[] items, DialogInterface.OnClickListener onClickListener) {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, onClickListener);
        // Resource ids are positive, so the -1 passed by the shorter overload means no icon.
        if (iconId > 0) {
            alertBuilder.setIcon(iconId);
        }
        alertBuilder.create().show();
    }

    public static void showList(Context context, String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        showList(context, title, -1, items, onClickListener);
    }

    public static void showDialog(Context context, String content, String leftString, String rightString, MyDialog.OnClickBottomListener clickBottomListener) {
        new MyDialog(context).setContent(content).setLeftText(leftString).setRightText(rightString).setBottomListener(clickBottomListener).show();
    }

    public static void showDialog(Context context, String rightText, MyDialog.OnClickBottomListener clickBottomListener) {
        // The shorter form passes fixed strings as content and left text, so only the right button
        // text and the listener vary.
        showDialog(context, "提示", "取消", rightText, clickBottomListener);
    }
}
