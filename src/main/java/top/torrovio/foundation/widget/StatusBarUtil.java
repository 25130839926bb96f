package top.torrovio.foundation.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import top.torrovio.foundation.R;

/**
 * Status bar styling for the app's full-screen pages (content drawn under the bar, which the
 * pages fill with a spacer of the bar's height).
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Lays the content out under the status bar, whose icons stay light. The bar is painted in
     * the app's main colour when useThemeStatusBarColor, else transparent when
     * withoutUseStatusBarColor, else a translucent dark veil.
     */
    public static void setStatusBar(Activity activity, boolean useThemeStatusBarColor, boolean withoutUseStatusBarColor) {
        Window window = activity.getWindow();
        // Colours set by setStatusBarColor only show with the translucent flag cleared and system
        // bar backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This replaces all UI visibility flags, which also clears LIGHT_STATUS_BAR. Call
        // setStatusTextColor after this to get dark icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (useThemeStatusBarColor) {
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.mainColor));
        } else if (withoutUseStatusBarColor) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Alpha 51 of 255 is a 20% black veil.
            window.setStatusBarColor(Color.argb(51, 0, 0, 0));
        }
    }

    /**
     * dark: dark icons and text on the status bar; otherwise light ones.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags so only the light-status bit changes and the layout flags from
        // setStatusBar stay.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
