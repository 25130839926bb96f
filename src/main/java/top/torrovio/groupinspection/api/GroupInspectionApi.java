/*
 * Declares the Retrofit endpoints for group inspection: saving a record, listing pending houses by
 * community, paged pending and history lists, community and area house lists, record detail, the
 * audit form and its submission, and approval. Each method returns an RxJava Observable of a
 * ResponseBean wrapper. The paths are relative and are resolved against the base URL of the
 * Retrofit instance that creates this interface.
 */
package top.torrovio.groupinspection.api;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.workflow.entity.FlowEntity;
import top.torrovio.groupinspection.entity.InspectionEntity;
import top.torrovio.groupinspection.entity.SearchEntity;
import top.torrovio.groupinspection.entity.UpcomingEntity;

public interface GroupInspectionApi {

    @POST("hi/group/save")
    Observable<ResponseBean<Integer>> save(@Body RequestBody requestBody);

    @GET("hi/group/backlog/house/{communityId}")
    Observable<ResponseBean<LinkedList<SearchEntity>>> getUpcoming(@Path("communityId") int communityId);

    /**
     * The query type goes into the path and the caller-built body is sent unchanged; the result is
     * a BaseRefreshBean page of UpcomingEntity.
     */
    @POST("hi/group/page/query/{queryTypeId}")
    Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> getUpcomingList(@Path("queryTypeId") int queryTypeId, @Body RequestBody requestBody);

    @GET("hi/group/community/{communityId}")
    Observable<ResponseBean<LinkedList<InspectionEntity>>> getCommunity(@Path("communityId") int communityId);

    @GET("hi/group/area/{areaId}/type/{type}")
    Observable<ResponseBean<LinkedList<InspectionEntity>>> getHouse(@Path("areaId") int areaId, @Path("type") int type);

    @GET("hi/group/{id}")
    Observable<ResponseBean<ProcessDetailEntity>> getRecord(@Path("id") int id);

    /**
     * The body is declared before the path id; Retrofit binds parameters by annotation, so this
     * order only matters to callers.
     */
    @POST("hi/group/audit/{id}")
    Observable<ResponseBean<Integer>> commitFlow(@Body RequestBody requestBody, @Path("id") int id);

    @GET("hi/group/audit/form/{id}")
    Observable<ResponseBean<FlowEntity>> getWorkFlow(@Path("id") int id);

    /**
     * Retrofit writes the boolean into the path as its string form, true or false.
     */
    @GET(" hi/group/adopt/{id}/{isPublicArea}")
    Observable<ResponseBean<Integer>> pass(@Path("id") int id, @Path("isPublicArea") boolean isPublicArea);


    /**
     * Shares its result type with getUpcomingList, so the same list handling can show pending
     * items and history.
     */
    @POST("hi/group/view/history/type/{type}")
    Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> problem(@Path("type") int type,
                                                                      @Body RequestBody requestBody);
}
