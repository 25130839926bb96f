/*
 * Declares the Retrofit endpoints of the equipment module: scanning and plan lookup, inspection
 * submission with or without images, repair records and their approval flow, offline data download
 * and upload records, and paged device-type and device lists. Each method returns an RxJava
 * Observable wrapping a ResponseBean, so no request goes out until a caller subscribes. Paged
 * queries send a RequestBody and get a BaseRefreshBean back. Path arguments are placed into the
 * URL templates, and the Retrofit instance that builds this interface supplies the base URL.
 */
package top.torrovio.equipment.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.equipment.entity.CMPlanEntity;
import top.torrovio.equipment.entity.CMPlanHistoryEntity;
import top.torrovio.equipment.entity.CheckHistoryDetailEntity;
import top.torrovio.equipment.entity.DeviceInfoEntity;
import top.torrovio.equipment.entity.DeviceRepairEntity;
import top.torrovio.equipment.entity.FirstEntity;
import top.torrovio.equipment.entity.InspectionEntity;
import top.torrovio.equipment.entity.OfflineUploadEntity;
import top.torrovio.equipment.entity.RepairPeopleEntity;
import top.torrovio.equipment.entity.UpcomingEntity;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.workflow.entity.FlowEntity;

public interface EquipmentApi {

    /**
     * The type and device code fill the two URL segments. getInfoWithCode below calls the same URL
     * with the same result type.
     */
    @GET("device/scan/{type}/{deviceCode}")
    Observable<ResponseBean<InspectionEntity>> scan(@Path("type") int type, @Path("deviceCode") String deviceCode);

    @GET("device/scan/{type}/{deviceCode}")
    Observable<ResponseBean<InspectionEntity>> getInfoWithCode(@Path("type") int type, @Path("deviceCode") String deviceCode);

    /**
     * Takes the same arguments as scan but uses the plan path.
     */
    @GET("device/plan/{type}/{deviceCode}")
    Observable<ResponseBean<InspectionEntity>> getLastInfo(@Path("type") int type, @Path("deviceCode") String deviceCode);

    /**
     * The record id goes in the URL and the submitted fields go in the body. The form for this
     * record comes from getWorkFlow.
     */
    @POST("device/repair/record/audit/{id}")
    Observable<ResponseBean<BaseRefreshBean<Void>>> commitFlow(@Body RequestBody body, @Path("id") int id);

    @GET("device/repair/record/audit/form/{id}")
    Observable<ResponseBean<FlowEntity>> getWorkFlow(@Path("id") int id);

    /**
     * Returns the whole list of UpdateTable rows rather than a page. These rows are the type
     * OfflineAdapter displays.
     */
    @POST("device/off/line")
    Observable<ResponseBean<List<UpdateTable>>> offline(@Body RequestBody body);

    @POST("device/scan/image/submit")
    Observable<ResponseBean<Object>> commitWithPic(@Body RequestBody body);

    @POST("device/scan/submit")
    Observable<ResponseBean<Object>> commit(@Body RequestBody body);

    @POST("device/plan/detail/record")
    Observable<ResponseBean<BaseRefreshBean<CheckHistoryDetailEntity>>> getRecordList(@Body RequestBody body);

    /**
     * The parameter named content fills the {id} segment.
     */
    @GET("device/plan/detail/{id}")
    Observable<ResponseBean<CheckHistoryDetailEntity>> getDetail(@Path("id") int content);

    @POST("device/repair/record/list")
    Observable<ResponseBean<BaseRefreshBean<DeviceRepairEntity>>> getRepairRecordList(@Body RequestBody body);

    @GET("device/repair/record/{id}")
    Observable<ResponseBean<ProcessDetailEntity>> getRecord(@Path("id") int id);

    /**
     * The query type goes into the URL as a String, and a request body is sent alongside it.
     */
    @POST("device/plan/detail/home/list/{queryTypeId}")
    Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> upcomingList(@Path("queryTypeId") String typeId, @Body RequestBody body);

    @GET("device/repair/person/{communityId}")
    Observable<ResponseBean<List<RepairPeopleEntity>>> getRepairPeople(@Path("communityId") int communityId);

    @POST("device/submit/repair")
    Observable<ResponseBean<Object>> repair(@Body RequestBody body);

    @POST("device/plan/detail/history")
    Observable<ResponseBean<BaseRefreshBean<CMPlanHistoryEntity>>> getPlanHistoryList(@Body RequestBody body);

    @POST("device/plan/list")
    Observable<ResponseBean<BaseRefreshBean<CMPlanEntity>>> getPlanList(@Body RequestBody body);

    @GET("device/{id}")
    Observable<ResponseBean<DeviceInfoEntity>> getDeviceInfo(@Path("id") int id);

    /**
     * Posted with no body, and the reply's payload is a plain String.
     */
    @POST("device/offline/record/tipinfo")
    Observable<ResponseBean<String>> tip();

    @POST("device/offline/record")
    Observable<ResponseBean<BaseRefreshBean<OfflineUploadEntity>>> record(@Body RequestBody body);

    /**
     * Uses the same URL as getDeviceInfo, but the response is parsed into DeviceInfo rather than
     * DeviceInfoEntity.
     */
    @GET("device/{id}")
    Observable<ResponseBean<DeviceInfo>> deviceDetail(@Path("id") int id);

    /**
     * Both type-page queries and deviceList parse into FirstEntity pages, the item type
     * SecondAdapter binds.
     */
    @POST("device/type/first/page")
    Observable<ResponseBean<BaseRefreshBean<FirstEntity>>> first(@Body RequestBody body);

    @POST("device/type/second/page")
    Observable<ResponseBean<BaseRefreshBean<FirstEntity>>> second(@Body RequestBody body);

    @POST("device/page")
    Observable<ResponseBean<BaseRefreshBean<FirstEntity>>> deviceList(@Body RequestBody body);

}
