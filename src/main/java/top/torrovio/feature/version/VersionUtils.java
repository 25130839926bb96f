/*
 * Shows an upgrade dialog only when a server-reported version is newer than the installed one.
 * upgrade reads the app's version name, compares it with the entity's version through
 * compareVersion, and builds and shows a VersionUpgrade only for a positive result.
 */
package top.torrovio.feature.version;

import android.app.Activity;

import top.torrovio.feature.version.entity.VersionEntity;
import top.torrovio.feature.version.widget.VersionUpgrade;
import top.torrovio.foundation.utils.AppUtil;

public class VersionUtils {
    public static void upgrade(VersionEntity pVersionEntity, Activity pActivity) {
        // A null entity means there is nothing to offer, so no dialog appears.
        if (pVersionEntity == null) return;
        String oldVersion = AppUtil.getVersionName(pActivity);
        if (compareVersion(pVersionEntity.getVersion(), oldVersion) > 0) {
            VersionUpgrade versionUpgrade = new VersionUpgrade(pActivity);
            versionUpgrade.init(pVersionEntity.isForce(), "发现新版v" + pVersionEntity.getVersion(),
                    pVersionEntity.getContent(), pVersionEntity.getUrl(),
                    "antai_shenghuo_manager.apk");
            versionUpgrade.show();
        }
    }

    /**
     * Splits both strings on dots and pads the shorter one with "0", so "1.2" equals "1.2.0".
     * Numeric segments compare as longs ("10" beats "9"); a segment that fails to parse falls back
     * to string order. The first nonzero segment result is returned.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.valueOf(p).compareTo(Long.valueOf(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }
}
