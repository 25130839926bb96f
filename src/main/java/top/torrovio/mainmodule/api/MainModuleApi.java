/*
 * Retrofit endpoint for the home categories. getCate sends GET home/{communityId} with the id in
 * the path and emits the wrapped HomeCateEntity response as an RxJava Observable.
 */
package top.torrovio.mainmodule.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.mainmodule.entity.HomeCateEntity;

public interface MainModuleApi
{
    @GET("home/{communityId}")
    Observable<ResponseBean<HomeCateEntity>> getCate(@Path("communityId") int communityId);
}
