/*
 * Off the main thread, toasts are queued on the main looper through one shared handler, so
 * background code can call show directly.
 */
package top.torrovio.foundation.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from any thread, shown with the application context (BaseContentProvider.context).
 * An empty message shows nothing.
 */
public class ToastUtil {

    /**
     * Bound to the main looper and created when the class loads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(final String message) {
        // A null context, for example before it has been set, silently drops the toast.
        if (TextUtils.isEmpty(message) || BaseContentProvider.context == null) {
            return;
        }
        // On the main thread the toast shows at once; elsewhere it is posted, because Toast needs
        // a looper thread, and the context is read again when the post runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseContentProvider.context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseContentProvider.context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
