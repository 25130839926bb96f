/*
 * Reads resources through the Context held statically in BaseContentProvider, so that context must
 * be set before any resource getter runs. Bundle getters accept a null Bundle and return the given
 * or built-in default instead. The bottom-button helpers map one integer type to a color id, a
 * background id and a label, with 0 choosing one set and any other value the other.
 */
package top.torrovio.foundation.utils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

import top.torrovio.foundation.R;

public class ResourceUtil {
    private ResourceUtil() {

    }

    public static Drawable getDrawable(int pId) {
        return ContextCompat.getDrawable(BaseContentProvider.context, pId);
    }

    public static int getColor(int pId) {
        // Returns the resolved ARGB color value, not a resource id.
        return ContextCompat.getColor(BaseContentProvider.context, pId);
    }

    public static String getString(int pId) {
        return BaseContentProvider.context.getResources().getString(pId);
    }

    public static String[] getStringArray(int pId) {
        return BaseContentProvider.context.getResources().getStringArray(pId);
    }

    public static int getInteger(int pId) {
        return BaseContentProvider.context.getResources().getInteger(pId);
    }

    /**
     * Returns a color resource id, not a color, so pass the result through getColor before
     * applying it.
     */
    public static int getBottomTextColor(int pType) {
        switch (pType) {
            case 0:
                return R.color.foundation_color_F8A300;
            default:
                return R.color.foundation_color_EC684B;

        }
    }

    /**
     * Returns a drawable resource id that pairs with getBottomTextColor for the same type, e.g. 0
     * gives the F8A300 stroke frame and the F8A300 color.
     */
    public static int getBottomBack(int pType) {
        switch (pType) {
            case 0:
                return R.drawable.foundation_frame_f8a300_stroke;
            default:
                return R.drawable.foundation_frame_ec684b_stroke;

        }
    }

    public static int getBundleInt(Bundle pBundle, String pKey) {
        return getBundleInt(pBundle, pKey, 0);
    }

    public static int getBundleInt(Bundle pBundle, String pKey, int pDefault) {
        // Both a null Bundle and a missing key produce pDefault.
        return pBundle != null ? pBundle.getInt(pKey, pDefault) : pDefault;
    }

    public static String getBundleString(Bundle pBundle, String pKey) {
        // A null Bundle, a missing key or a null stored value all give an empty string.
        return pBundle != null ? pBundle.getString(pKey, "") : "";
    }

    public static String getBundleString(Bundle pBundle, String pKey, String pDef) {
        return pBundle != null ? pBundle.getString(pKey, pDef) : pDef;
    }

    public static Serializable getBundleSerializable(Bundle pBundle, String pKey) {
        // Returns null both for a null Bundle and for an absent key.
        return pBundle == null ? null : pBundle.getSerializable(pKey);
    }

    public static boolean getBundleBoolean(Bundle pBundle, String pKey) {
        // A null Bundle or a missing key reads as false.
        return pBundle != null && pBundle.getBoolean(pKey);
    }


    /**
     * Label text for the same type values as getBottomTextColor and getBottomBack: 0 gives the
     * first label and any other value the second.
     */
    public static String getBottomText(int pType) {
        String text;
        switch (pType) {
            case 0:
                text = "催单";
                break;
            default:
                text = "去评价";
                break;
        }
        return text;
    }

}
