/*
 * Declares the Retrofit endpoints of the community feature, each returning an RxJava Observable of
 * a ResponseBean that wraps the payload. GET methods carry their ids as URL path segments, while
 * POST methods take a prebuilt RequestBody, so callers must serialize filter or save parameters
 * themselves. Payloads range from plain lists to a BaseRefreshBean page for the troubleshoot list,
 * and CommunityFragment builds its lettered picker from getList.
 */
package top.torrovio.feature.community.api;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.feature.community.entity.AreaEntity;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.feature.community.entity.PartEntity;
import top.torrovio.feature.community.entity.TroubleshootDetailsEntity;
import top.torrovio.feature.community.entity.TroubleshootEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * getList returns a LinkedList rather than a List, which lets CommunityFragment insert its extra
 * '#' group at the head. Every int path value, such as a house, community or record id, is placed
 * straight into the URL, so a value of 0 still produces a request.
 */
public interface CommunityApi {
    /**
     * 小区切换列表
     */
    @GET("community/sort/list")
    Observable<ResponseBean<LinkedList<CommunityEntity>>> getList();

    /**
     * 房间列表;
     */
    @POST("community/area/house")
    Observable<ResponseBean<List<HouseEntity>>> getHouseList(@Body RequestBody requestBody);

    /**
     * 保存用户房间;
     */
    @POST("hi/owner/save")
    Observable<ResponseBean<Integer>> save(@Body RequestBody requestBody);

    /**
     * 获取房子里面选择用户下地列表;
     */
    @GET("community/house/user/{houseId}")
    Observable<ResponseBean<List<HouseEntity>>> getOwnerList(@Path("houseId") int houseId);

    /**
     * 获取区域列表;
     */
    @GET("community/area/{communityId}")
    Observable<ResponseBean<List<AreaEntity>>> getArea(@Path("communityId") int communityId);

    /**
     * 获取区域树形列表;
     */
    @GET("hi/region/tree/{type}/{isHardbound}")
    Observable<ResponseBean<List<PartEntity>>> getPartList(@Path("type") int type, @Path("isHardbound") int isHardbound);

    /**
     * 故障列表
     */
    @POST("repair/difficult/list")
    Observable<ResponseBean<BaseRefreshBean<TroubleshootEntity>>> getTroubleshootList(@Body RequestBody requestBody);

    /**
     * 故障详情
     */
    @GET("repair/difficult/{id}")
    Observable<ResponseBean<TroubleshootDetailsEntity>> getTroubleshootDetails(@Path("id") int id);

    /**
     * 回复模板列表
     */
    @GET("saas/company/replay/template/list/{businessType}")
    Observable<ResponseBean<List<String>>> template(@Path("businessType") int businessType);
}
