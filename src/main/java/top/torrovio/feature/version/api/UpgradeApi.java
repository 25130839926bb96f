package top.torrovio.feature.version.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import top.torrovio.feature.version.entity.VersionEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * Retrofit service for the app version check.
 */
public interface UpgradeApi {

    /**
     * The newest published version for a client type (1: the staff app on Android).
     */
    @GET("version/upgrade/{type}")
    Observable<ResponseBean<VersionEntity>> versionUpgrade(@Path("type") int type);
}
