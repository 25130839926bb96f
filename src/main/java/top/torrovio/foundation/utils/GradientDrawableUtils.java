/*
 * Builds filled GradientDrawable backgrounds from a color, a shape and corner radii, with an
 * optional stroke. The overloads that take eight separate radius floats pack them into an array
 * and hand it to the matching array overload. Each call creates a new drawable, so one caller's
 * later changes don't reach drawables made by other calls.
 */
package top.torrovio.foundation.utils;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableUtils {
    public static GradientDrawable getDrawable(int pColor, int pStrokeColor, int pStrokeWidth, int pShape, float[] pCorner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(pColor);
        // GradientDrawable takes the width first and then the color, the reverse of this method's
        // parameter order.
        gradientDrawable.setStroke(pStrokeWidth, pStrokeColor);
        // Expects eight values, an x and y radius for each corner, which override any single
        // radius.
        gradientDrawable.setCornerRadii(pCorner);
        // Corner radii only take effect when the shape is GradientDrawable.RECTANGLE; other shapes
        // ignore them.
        gradientDrawable.setShape(pShape);
        return gradientDrawable;
    }

    public static GradientDrawable getDrawable(int pColor, int pStrokeColor, int pStrokeWidth, int pShape, float pCornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(pColor);
        gradientDrawable.setStroke(pStrokeWidth, pStrokeColor);
        // One radius for all four corners, so 8f rounds every corner by 8 pixels.
        gradientDrawable.setCornerRadius(pCornerRadius);
        gradientDrawable.setShape(pShape);
        return gradientDrawable;
    }

    public static GradientDrawable getDrawable(int pColor, int pShape, float[] pCorner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(pColor);
        gradientDrawable.setCornerRadii(pCorner);
        gradientDrawable.setShape(pShape);
        return gradientDrawable;
    }

    public static GradientDrawable getDrawable(int pColor, int pShape, float pCornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(pColor);
        gradientDrawable.setCornerRadius(pCornerRadius);
        gradientDrawable.setShape(pShape);
        return gradientDrawable;
    }

    /**
     * Per-corner radii given one by one, in GradientDrawable's order (two per corner from top-left).
     */
    public static GradientDrawable getDrawable(int pColor, int pShape, float r0, float r1, float r2, float r3, float r4, float r5, float r6, float r7) {
        return getDrawable(pColor, pShape, new float[]{r0, r1, r2, r3, r4, r5, r6, r7});
    }

    public static GradientDrawable getDrawable(int pColor, int pStrokeColor, int pStrokeWidth, int pShape, float r0, float r1, float r2, float r3, float r4, float r5, float r6, float r7) {
        // Same packing as the fill-only version, so r0 and r1 are the top-left x and y radii.
        return getDrawable(pColor, pStrokeColor, pStrokeWidth, pShape, new float[]{r0, r1, r2, r3, r4, r5, r6, r7});
    }
}
