package top.torrovio.feature.lottery.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.torrovio.feature.lottery.entity.MyLotteryEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * 抽奖记录接口。
 */
public interface LotteryApi {

    /**
     * 我的抽奖记录，分页。
     *
     * @param body {page}
     */
    @POST("points/lottery/record/page")
    Observable<ResponseBean<BaseRefreshBean<MyLotteryEntity>>> getLotteryList(@Body RequestBody body);
}
