/*
 * Retrofit service for the settings module, covering building lookups, the off-duty list and
 * history with their save and cancel calls, a house QR code and the nickname update. Each method
 * returns an RxJava Observable of a ResponseBean wrapper, so no request is sent until something
 * subscribes.
 */
package top.torrovio.setting.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.setting.entity.BuildingEntity;
import top.torrovio.setting.entity.OffdutyEntity;
import top.torrovio.setting.entity.OffdutyHistoryEntity;
import top.torrovio.setting.entity.QREntity;

public interface SettingApi
{
    /**
     * area and house both POST with only a path id and no body, and both yield BuildingEntity
     * lists, so the same entity type serves either level.
     */
    @POST("hi/owner/community/{communityId}")
    Observable<ResponseBean<List<BuildingEntity>>> area(@Path("communityId") int communityId);

    @POST("hi/owner/area/{areaId}")
    Observable<ResponseBean<List<BuildingEntity>>> house(@Path("areaId") int areaId);

    /**
     * 获取用户下班登录列表
     */
    @POST("saas/company/user/off/duty/page")
    Observable<ResponseBean<BaseRefreshBean<OffdutyEntity>>> getOffdutyList(@Body RequestBody body);

    /**
     * 添加下班
     */
    @POST("saas/company/user/off/duty/save")
    Observable<ResponseBean<Integer>> saveOffduty(@Body RequestBody body);

    /**
     * 根据用户id获取下班登录人名单
     */
    @POST("saas/company/user/off/duty/{id}")
    Observable<ResponseBean<BaseRefreshBean<OffdutyHistoryEntity>>> getOffdutyHistoryList(@Path("id") int id, @Body RequestBody body);

    /**
     * 取消下班
     */
    @GET("saas/company/user/off/duty/cancel/{id}")
    Observable<ResponseBean<Integer>> cancelOffduty(@Path("id") int id);

    /**
     * The house id goes into the path, and the payload comes back as a single QREntity.
     */
    @GET("community/house/qrcode/{houseId}")
    Observable<ResponseBean<QREntity>> getQRCode(@Path("houseId") int houseId);

    /**
     * 用户修改昵称
     */
    @PUT("saas/company/user")
    Observable<ResponseBean<UserInfoEntity>> editUserInfo(@Body RequestBody requestBody);
}
