package top.torrovio.repairservice.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.repairservice.entity.InitEntity;
import top.torrovio.repairservice.entity.KeepEntity;
import top.torrovio.repairservice.entity.RepairAreaEntity;
import top.torrovio.repairservice.entity.RepairHouseEntity;
import top.torrovio.repairservice.entity.ServiceItemEntity;

/**
 * service api.
 */

public interface RepairServiceApi {

    /**
     * 初始化数据.
     *
     * @return a ResponseBean
     */
    @POST("repair/init/data")
    Observable<ResponseBean<InitEntity>> init();

    /**
     * 提交工单.
     *
     * @param body 参数
     * @return a ResponseBean
     */
    @POST("repair")
    Observable<ResponseBean<Object>> repair(@Body RequestBody body);

    /**
     * 查询工单列表.
     *
     * @param queryTypeId 查询类型
     * @param body        参数
     * @return a ResponseBean
     */
    @POST("repair/page/{queryTypeId}")
    Observable<ResponseBean<BaseRefreshBean<ServiceItemEntity>>> serviceList(@Path("queryTypeId") String queryTypeId, @Body RequestBody body);

    /**
     * 服务详情.
     *
     * @param id 工单id.
     * @return a ResponseBean
     */
    @GET("repair/{id}")
    Observable<ResponseBean<ProcessDetailEntity>> serviceDetail(@Path("id") int id);

    /**
     * 查询保洁使用的数据.
     *
     * @param id 工单id
     * @return a ResponseBean
     */
    @GET("repair/keep/{id}")
    Observable<ResponseBean<KeepEntity>> selectKeep(@Path("id") int id);

    /**
     * 审核表单.
     *
     * @param id 工单id
     * @return a ResponseBean
     */
    @GET("repair/audit/form/{id}")
    Observable<ResponseBean<ProcessEntity>> auditForm(@Path("id") int id);

    /**
     * 选择下一步处理人.
     *
     * @param body 参数
     * @return a ResponseBean
     */
    @POST("saas/company/user/search/user")
    Observable<ResponseBean<List<ProcessEntity.TaskOutListBean.AuditListBean>>> user(@Body RequestBody body);

    /**
     * 审核.
     *
     * @param id   工单id
     * @param body 参数
     * @return a ResponseBean
     */
    @POST("repair/audit/{id}")
    Observable<ResponseBean<Object>> audit(@Path("id") int id, @Body RequestBody body);

    /**
     * 评论.
     *
     * @param id   工单id
     * @param body 参数
     * @return a ResponseBean
     */
    @POST("repair/comment/{id}")
    Observable<ResponseBean<Object>> comment(@Path("id") int id, @Body RequestBody body);

    /**
     * 备注.
     *
     * @param procId 流程id
     * @param body   参数
     * @return a ResponseBean
     */
    @POST("repair/remark/{procId}")
    Observable<ResponseBean<Object>> remark(@Path("procId") String procId, @Body RequestBody body);

    /**
     * 回复工单概要.
     *
     * @param procId 流程id
     * @param body   参数
     * @return a ResponseBean
     */
    @POST("repair/reply/{procId}")
    Observable<ResponseBean<Object>> replay(@Path("procId") String procId, @Body RequestBody body);

    /**
     * 获取工单地点.
     *
     * @param communityId 小区id
     * @return a ResponseBean
     */
    @GET("community/area/{communityId}")
    Observable<ResponseBean<List<RepairAreaEntity>>> getArea(@Path("communityId") int communityId);

    /**
     * 获取地点房屋.
     *
     * @param body 小区id和地点id
     * @return a ResponseBean
     */
    @POST("community/area/house")
    Observable<ResponseBean<List<RepairHouseEntity>>> getHouseList(@Body RequestBody body);

    /**
     * 获取房屋业主.
     *
     * @param houseId 房屋id
     * @return a ResponseBean
     */
    @GET("community/house/user/{houseId}")
    Observable<ResponseBean<List<RepairHouseEntity>>> getOwnerList(@Path("houseId") int houseId);
}
