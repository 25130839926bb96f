package top.torrovio.rentalandsalescenter.api;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.rentalandsalescenter.entity.ConditionAll;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.entity.HouseDetailsEntity;
import top.torrovio.rentalandsalescenter.entity.HouseEntity;
import top.torrovio.rentalandsalescenter.entity.IntentEntity;
import top.torrovio.rentalandsalescenter.entity.MConditionAll;
import top.torrovio.rentalandsalescenter.entity.MHouseEntity;
import top.torrovio.rentalandsalescenter.entity.MineHouseEntity;
import top.torrovio.rentalandsalescenter.entity.RealtorBean;
import top.torrovio.rentalandsalescenter.entity.RentalBean;
import top.torrovio.rentalandsalescenter.entity.RoleEntity;
import top.torrovio.rentalandsalescenter.entity.SalesBean;

/**
 * Retrofit service for the rental and sales module. Every call returns a cold Observable, so
 * nothing goes over the network until it is subscribed, and each new subscription sends the
 * request again. Paths are relative to the base URL of the Retrofit instance that builds this
 * interface. Several paths are shared: house/intent/list backs both getMHouse and getHouseCenter
 * with different entity types, and house/intent/param/type/{id} is POSTed by getMHouseCondition
 * but fetched with GET by getQueryParams. Changing one of these paths changes both callers.
 */
public interface RentalAndSalesApi {

  /**
   * 获取房产列表
   *
   * @param param 参数
   * @return 房产列表
   */
  @POST("house/intent/list")
  Observable<ResponseBean<BaseRefreshBean<MHouseEntity>>> getMHouse(@Body RequestBody param);

  /**
   * 获取房产列表过滤模块的数据
   *
   * @param id 类型
   * @return 模块数据
   */
  @POST("house/intent/param/type/{id}")
  Observable<ResponseBean<MConditionAll>> getMHouseCondition(@Path("id") int id);

  /**
   * 获取我的租售列表
   *
   * @param body  参数
   * @return 列表
   */
  @POST("house/intent/mine/list")
  Observable<ResponseBean<BaseRefreshBean<MineHouseEntity>>> getMineRentalSales(@Body RequestBody body);

  /**
   * 获取经纪人列表
   *
   * @return 经纪人列表
   */
  @POST("house/intent/realtor/list")
  Observable<ResponseBean<LinkedList<RealtorBean>>> getRealtorList();

  /**
   * 获取出售详情
   *
   * @param id id
   * @return 出售详情
   */
  @GET("house/sale/mine/detail/{id}")
  Observable<ResponseBean<SalesBean>> getSales(@Path("id") int id);

  /**
   * 获取出租详情
   *
   * @param id id
   * @return 出租详情
   */
  @GET("house/lease/mine/detail/{id}")
  Observable<ResponseBean<RentalBean>> getRental(@Path("id") int id);

  /**
   * 获取搜索设置
   *
   * @param id 类型
   * @return 返回搜索项
   */
  @GET("house/intent/param/type/{id}")
  Observable<ResponseBean<ConditionAll>> getQueryParams(@Path("id") int id);

  /**
   * 出租中心
   *
   * @param body params
   * @return 列表
   */
  @POST("house/intent/top")
  Observable<ResponseBean<BaseRefreshBean<HouseEntity>>> getHomeList(@Body RequestBody body);

  /**
   * 出租中心
   *
   * @param body params
   * @return 列表
   */
  @POST("house/intent/list")
  Observable<ResponseBean<BaseRefreshBean<HouseEntity>>> getHouseCenter(@Body RequestBody body);

  /**
   * 详情
   *
   * @param type 类型
   * @param id   id
   * @return 详情
   */
  @GET("house/intent/{type}/{id}")
  Observable<ResponseBean<HouseDetailsEntity>> getHouseDetails(@Path("type") int type, @Path("id") int id);

  /**
   * 获取默认角色
   *
   * @return 角色
   */
  @POST("house/intent/role")
  Observable<ResponseBean<RoleEntity>> getRole();

  /**
   * 保存出售
   *
   * @param body params
   * @return tips
   */
  @POST("house/sale")
  Observable<ResponseBean<Integer>> saveSales(@Body RequestBody body);

  /**
   * 保存出租
   *
   * @param body params
   * @return tips
   */
  @POST("house/lease")
  Observable<ResponseBean<Integer>> saveRental(@Body RequestBody body);

  /**
   * 删除租售
   *
   * @param id 当前租售id
   * @return tips
   */
  @DELETE("house/intent/delete/{id}")
  Observable<ResponseBean<RentalBean>> del(@Path("id") int id);


  /**
   * 获取地区级联 查询条件
   *
   * @param id 父id
   * @return 列表
   */
  @GET("house/intent/area/{id}")
  Observable<ResponseBean<LinkedList<ConditionItem>>> getArea(@Path("id") int id);

  /**
   * 获取房产租售意向记录列表 --- 历史意向
   *
   * @param params 筛选条件
   * @return data
   */
  @POST("house/intent/history/list")
  Observable<ResponseBean<BaseRefreshBean<IntentEntity>>> getIntentHistory(@Body RequestBody params);

  /**
   * 获取出租详情
   *
   * @param intentId 当前选中的项的id
   * @return data
   */
  @POST("house/lease/detail/{intentId}")
  Observable<ResponseBean<RentalBean>> getMRental(@Path("intentId") int intentId);

  /**
   * 获取出售详情
   *
   * @param intentId 当前选中的项的id
   * @return data
   */
  @POST("house/sale/detail/{intentId}")
  Observable<ResponseBean<SalesBean>> getMSales(@Path("intentId") int intentId);

  /**
   * 获取房屋列表
   *
   * @param params param
   * @return data
   */
  @POST("house/intent/house/list")
  Observable<ResponseBean<BaseRefreshBean<HouseEntity>>> getMHouseList(@Body RequestBody params);

  /**
   * 获取意向取消的原因
   *
   * @return list
   */
  @POST("house/intent/cancel/type")
  Observable<ResponseBean<LinkedList<ConditionItem>>> getCancelType();

  /**
   * 取消意向
   *
   * @param params param
   * @return data
   */
  @POST("house/intent/cancel")
  Observable<ResponseBean<Integer>> changeIntent(@Body RequestBody params);
}
