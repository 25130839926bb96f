/*
 * Retrofit service for the housekeeping admin endpoints, with paths relative to the base URL of
 * the Retrofit instance. Each call returns an RxJava Observable wrapping a ResponseBean, so
 * nothing is sent until it is subscribed, as the home fragment does through its enqueue helper.
 * Body-taking calls send a prebuilt RequestBody as is, and the GET calls put the int id into the
 * path.
 */
package top.torrovio.housekeeping.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.housekeeping.entity.HomeEntity;
import top.torrovio.housekeeping.entity.KeepingListItem;
import top.torrovio.housekeeping.entity.SearchEntity;
import top.torrovio.housekeeping.entity.StatisticsEntity;

/**
 * home() and initSearch() are POST calls that take no arguments, so their requests carry no body
 * content.
 */
public interface KeepingApi {

    /**
     * 获取首页
     */
    @POST("hk/apply/app/admin/index")
    Observable<ResponseBean<HomeEntity>> home();

    /**
     * 获取列表
     */
    @POST("hk/apply/app/admin/page")
    Observable<ResponseBean<BaseRefreshBean<KeepingListItem>>> keepingList(@Body RequestBody body);

    /**
     * 列表筛选内容
     */
    @POST("hk/apply/app/admin/query")
    Observable<ResponseBean<SearchEntity>> initSearch();

    /**
     * 审核
     */
    @POST("hk/apply/app/admin/audit")
    Observable<ResponseBean<Object>> audit(@Body RequestBody body);

    /**
     * 详情
     */
    @GET("hk/apply/app/admin/{id}")
    Observable<ResponseBean<ProcessDetailEntity>> keepingDetail(@Path("id") int id);

    /**
     * 审核表单
     */
    @GET("hk/apply/app/admin/audit/form/{id}")
    Observable<ResponseBean<ProcessEntity>> processForm(@Path("id") int id);

    /**
     * 评价
     */
    @POST("hk/apply/app/admin/comment")
    Observable<ResponseBean<Object>> comment(@Body RequestBody body);

    /**
     * 统计
     */
    @POST("hk/apply/app/admin/statistical")
    Observable<ResponseBean<StatisticsEntity>> statistical(@Body RequestBody body);
}
