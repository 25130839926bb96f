/*
 * Thin static wrappers over android.util.Log at debug and error level, with short forms that
 * supply a fixed tag.
 */
package top.torrovio.foundation.utils;

import android.util.Log;

/**
 * Logcat shorthand; the one-argument forms log under the tag "SmartHome".
 */
public class LogUtil {

    private static final String TAG = "SmartHome";

    private LogUtil() {
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so a null message is still
        // logged.
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
