package top.torrovio.feature.version;

import android.app.Activity;

import top.torrovio.feature.version.entity.VersionEntity;
import top.torrovio.feature.version.widget.VersionUpgrade;
import top.torrovio.foundation.utils.AppUtil;

public class VersionUtils {
    public static void upgrade(VersionEntity pVersionEntity, Activity pActivity) {
        if (pVersionEntity == null) return;
        String oldVersion = AppUtil.getVersionName(pActivity);
        if (pVersionEntity.getVersion().compareTo(oldVersion) > 0) {
            VersionUpgrade versionUpgrade = new VersionUpgrade(pActivity);
            versionUpgrade.init(pVersionEntity.isForce(), "发现新版v" + pVersionEntity.getVersion(),
                    pVersionEntity.getContent(), pVersionEntity.getUrl(),
                    "antai_shenghuo_manager.apk");
            versionUpgrade.show();
        }
    }
}
