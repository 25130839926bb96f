/*
 * Switches a bottom action bar between a three-button mode and a single-button mode, styling the
 * visible buttons with rounded backgrounds. It keeps no state, so each call builds fresh drawables
 * and sets the visibility of both the container and the lone button, leaving exactly one mode
 * shown.
 */
package top.torrovio.rentalandsalescenter.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;

public class BottomLayoutUtils {
    /**
     * When show is false, only onlyBtn and multipleLayout are touched, so the three other buttons
     * are used on the true path alone.
     */
    public static void setBottomLayout(boolean show, Button oneBtn, Button twoBtn, Button threeBtn, Button onlyBtn, LinearLayout multipleLayout) {
        if (show) {
            int radius = DisplayUtil.dpToPx(16);
            // All eight radius entries are equal, so every corner gets the same 16dp rounding;
            // each of the three buttons gets its own drawable instance.
            GradientDrawable drawableNoPass = GradientDrawableUtils.getDrawable(0xffe6502f, 0, new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            GradientDrawable drawableGoPass = GradientDrawableUtils.getDrawable(ResourceUtil.getColor(R.color.mainColor), 0, new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            // This overload takes a second colour and a 1dp width besides the fill, and threeBtn's
            // text uses mainColor so it reads on the white fill.
            GradientDrawable drawableSave = GradientDrawableUtils.getDrawable(Color.WHITE, ResourceUtil.getColor(R.color.mainColor), DisplayUtil.dpToPx(1), 0, new float[]{radius, radius, radius, radius, radius, radius, radius, radius});

            oneBtn.setTextColor(Color.WHITE);
            oneBtn.setBackground(drawableNoPass);
            twoBtn.setTextColor(Color.WHITE);
            twoBtn.setBackground(drawableGoPass);
            threeBtn.setTextColor(ResourceUtil.getColor(R.color.mainColor));
            threeBtn.setBackground(drawableSave);
            multipleLayout.setVisibility(View.VISIBLE);

            onlyBtn.setVisibility(View.GONE);
        }

        else {
            multipleLayout.setVisibility(View.GONE);

            onlyBtn.setVisibility(View.VISIBLE);

            // The single button gets a larger 24dp rounding than the 16dp used in three-button
            // mode.
            int radius = DisplayUtil.dpToPx(24);
            GradientDrawable drawable = GradientDrawableUtils.getDrawable(ResourceUtil.getColor(R.color.mainColor), 0, new float[]{radius, radius, radius, radius, radius, radius, radius, radius});

            onlyBtn.setTextColor(Color.WHITE);
            onlyBtn.setBackground(drawable);
        }
    }

}
