package top.torrovio.foundation.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimationUtil {

    private ViewAnimationUtil() {
    }

    /**
     * Turns the view from one angle to another (degrees) over duration ms; the view keeps the end
     * angle.
     */
    public static void rotate(View view, float from, float to, long duration) {
        // View.ROTATION sets the view's rotation property, which stays at the end value after the
        // animation.
        ObjectAnimator.ofFloat(view, View.ROTATION, from, to).setDuration(duration).start();
    }
}
