package top.torrovio.complaintservice.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.complaintservice.entity.ServiceHomeEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * Retrofit service for the complaint module; every call returns a cold Observable, so no request
 * is sent until something subscribes. Paths are relative to the base URL of the Retrofit instance
 * that creates this interface, and the id path values are ints, so a missing id must be handled
 * before the call.
 */
public interface ComplaintApi {
    /**
     * 分页获取
     *
     * @param queryTypeId 查询类型
     * @param data        data
     * @return entity
     */
    @POST("complaint/page/{queryTypeId}")
    Observable<ResponseBean<BaseRefreshBean<ServiceHomeEntity>>> homeList(@Path("queryTypeId") String queryTypeId, @Body RequestBody data);

    /**
     * 复杂表单创建
     *
     * @param data data
     * @return entity
     */
    @POST("complaint/add")
    Observable<ResponseBean<Object>> add(@Body RequestBody data);

    /**
     * 复杂表单详情
     *
     * @param id 工单ID
     * @return entity
     */
    @GET("complaint/{id}")
    Observable<ResponseBean<ProcessDetailEntity>> detail(@Path("id") int id);

    /**
     * 工单类型列表
     *
     * @return ResponseBean
     */
    @GET("complaint/type")
    Observable<ResponseBean<List<ProcessEntity.RepairTypeTreeBean>>> type();

    /**
     * 复杂表单审批/评价/转单提交
     *
     * @param id   工单ID
     * @param data data
     * @return entity
     */
    @POST("complaint/audit/{id}")
    Observable<ResponseBean<Object>> audit(@Path("id") int id, @Body RequestBody data);

    /**
     * 复杂表单审批/评价/转单表单
     *
     * @param id 工单ID
     * @return entity
     */
    @GET("complaint/audit/form/{id}")
    Observable<ResponseBean<ProcessEntity>> auditForm(@Path("id") int id);
}
