/*
 * Declares Retrofit HTTP endpoints for the owner inspection flow, each returning an RxJava
 * Observable of a ResponseBean wrapper. The int arguments are substituted into the path
 * placeholders, so getWorkFlow(12) requests GET hi/owner/audit/form/12 relative to the configured
 * base URL.
 */
package top.torrovio.propertyinspection.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.workflow.entity.FlowEntity;
import top.torrovio.propertyinspection.entity.BuildingEntity;
import top.torrovio.propertyinspection.entity.UpcomingEntity;

public interface PropertyInspectionApi {

    /**
     * The caller supplies the whole RequestBody; only queryTypeId goes into the URL.
     */
    @POST("hi/owner/page/query/{queryTypeId}")
    Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> getUpcomingList(@Path("queryTypeId") int queryTypeId, @Body RequestBody body);

    @GET("hi/owner/audit/form/{id}")
    Observable<ResponseBean<FlowEntity>> getWorkFlow(@Path("id") int id);

    @POST("hi/owner/audit/{id}")
    Observable<ResponseBean<Integer>> commitFlow(@Body RequestBody body, @Path("id") int id);

    /**
     * area and house both decode a list of BuildingEntity, so one BuildingAdapter can show either
     * result.
     */
    @POST("hi/owner/community/{communityId}")
    Observable<ResponseBean<List<BuildingEntity>>> area(@Path("communityId") int id);

    @POST("hi/owner/area/{areaId}")
    Observable<ResponseBean<List<BuildingEntity>>> house(@Path("areaId") int id);

    @GET("hi/owner/{id}")
    Observable<ResponseBean<ProcessDetailEntity>> getRecord(@Path("id") int id);
}
