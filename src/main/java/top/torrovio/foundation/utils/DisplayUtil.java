package top.torrovio.foundation.utils;

import android.content.res.Resources;

/**
 * dp/sp to pixel conversion with the screen's metrics; needs no Context.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.625 gives 26.75, stored as
     * 27.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
