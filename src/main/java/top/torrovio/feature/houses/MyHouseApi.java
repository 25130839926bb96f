/*
 * Retrofit declaration of the endpoint that lists the user's houses, with the entry mode put into
 * the URL path, e.g. type 1 requests community/user/house/list/my/1.
 */
package top.torrovio.feature.houses;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import top.torrovio.feature.houses.entity.MyHouses;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

public interface MyHouseApi {

    /**
     * 我的房屋列表.
     *
     * @param type 判断是从我的房产来的，还是从报修来的
     */
    @GET("community/user/house/list/my/{type}")
    Observable<ResponseBean<List<MyHouses>>> myHouseList(@Path("type") int type);

}
