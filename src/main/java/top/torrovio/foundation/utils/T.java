/*
 * Static toast shorthands that forward every message to ToastUtil.show.
 */
package top.torrovio.foundation.utils;

import android.content.Context;

/**
 * Short-toast shorthand; shows through ToastUtil.
 */
public class T {

    private T() {
    }

    public static void showShort(String message) {
        ToastUtil.show(message);
    }

    /**
     * The context argument is ignored; the toast still uses ToastUtil's own context.
     */
    public static void showShort(Context context, String message) {
        ToastUtil.show(message);
    }
}
