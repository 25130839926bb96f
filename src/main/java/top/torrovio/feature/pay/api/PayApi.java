package top.torrovio.feature.pay.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.feature.pay.entity.PayMethod;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * 支付模块 HTTP API。
 *
 * <ul>
 *   <li>{@link #getCashierList} — 收银台：拉指定订单号可选的支付通道列表；</li>
 *   <li>{@link #pay} — 支付确认：把用户选中的通道 + 订单号提交到后端，返回拉起支付所需的字符串。</li>
 * </ul>
 */
public interface PayApi {

    /**
     * 获取收银台可选支付通道。
     *
     * @param voucherCode 待支付订单号
     * @return 收银台信息（支付方式列表 + 应付金额等）
     */
    @GET("pay/cashier/{voucherCode}")
    Observable<ResponseBean<PayMethod>> getCashierList(@Path("voucherCode") String voucherCode);

    /**
     * 提交支付确认。
     *
     * @param body 提交字段：{@code {voucherCode, payCommunityChannelVO{channelId, payName, payType, imageUrl}}}
     * @return 后端返回的支付字符串，支付宝通道下作为 orderInfo 交给支付宝 SDK
     */
    @POST("pay/confirm")
    Observable<ResponseBean<String>> pay(@Body RequestBody body);
}
