/*
 * Supplies the permission names to request for location access, fine and coarse together.
 */
package top.torrovio.foundation.utils;

import android.Manifest;

public class PermissionUtil {

    private PermissionUtil() {
    }

    public static String[] getLocationPermission() {
        // A new array on each call, so callers may change it freely.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
