/*
 * Runs the cashier page. It loads the channels and amount for one order, counts down the payment
 * window, and then starts Alipay or WeChat for the chosen channel. loadData fetches the cashier
 * with mOrderId, which setupUI reads from the arguments. On success it preselects the first
 * channel, starts a 600-second timer and shows the total. The pay button sends the selected
 * channel to the confirm endpoint and records its payType in mPayType, and the success callback
 * branches on that value. The Alipay result arrives through an emitter and the WeChat result
 * through a lazily registered broadcast receiver; both open PayResultFragment.
 */
package top.torrovio.feature.pay.subfragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.databinding.FeatureFragmentPayBinding;
import top.torrovio.feature.pay.adapter.PayMethodAdapter;
import top.torrovio.feature.pay.api.PayApi;
import top.torrovio.feature.pay.entity.PayMethod;
import top.torrovio.feature.pay.entity.PayResult;
import top.torrovio.feature.pay.viewmodel.PayViewModel;
import top.torrovio.foundation.R;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * 收银台。
 *
 * 展示应付总额和可选支付方式，带支付倒计时。
 *
 * 支付流程：
 * 1. 进入页面调用 getCashierList 获取收银台数据
 * 2. 用户选择支付方式后点击支付 → 调用 pay 接口
 * 3. 支付宝：调起支付宝 SDK；微信：调起微信 SDK，收到支付结果广播后进入支付结果页
 *
 */
public class PayFragment extends BaseSupportFragment<FeatureFragmentPayBinding, PayViewModel> {

    /** 微信支付结果广播 action */
    public static String WX_PAY_ACTION = "top.torrovio.feature.pay.wx";
    /** 待支付订单 ID */
    private String mOrderId;
    /** 支付方法列表适配器 */
    private PayMethodAdapter mPayMethodAdapter;
    /** 当前选中的支付类型（1=支付宝 2=微信） */
    private int mPayType = 1;
    /** 微信 SDK 实例 */
    private IWXAPI mWeChatApi;
    /** 微信支付结果接收器 */
    private WXPayResultReceiver mWxPayResultReceiver;
    /** 支付倒计时：每次回调刷新剩余时间，结束后禁用支付按钮 */
    private NetWorkDelegate.CustomEnqueueCall<Long> mTimer = new NetWorkDelegate.CustomEnqueueCall<Long>() {

        // Greys out and disables the pay button when the countdown stream ends; the error argument
        // is ignored, so any kind of end locks payment.
        @Override
        public void onRequestEnd(Throwable error) {

            mBinding.featurePay.setClickable(false);
            mBinding.featurePay.setEnabled(false);
            mBinding.featurePay.setBackgroundResource(R.drawable.foundation_corner_cacaca_solid);
        }

        @Override
        public void onSuccess(Long seconds) {

            // Splits the seconds value for display: 125 gives minute 2 and second 5, and " 02:05 "
            // is inserted into the feature_pay_tip format.
            int minute = (int) (seconds / 60L);
            int second = (int) (seconds % 60L);
            String tip = String.format(getResources().getString(top.torrovio.feature.R.string.feature_pay_tip),
                    String.format(Locale.CHINA, " %02d:%02d ", minute, second));
            mBinding.featurePayTip.setText(tip);
        }

        @Override
        public void onRequestStart(Disposable d) {

        }
    };

    /**
     * 构造方法
     *
     * @param orderId 待支付订单 ID
     */
    public static PayFragment newInstance(String orderId) {

        // Stored under the "orderId" key, which setupUI reads back into mOrderId.
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        PayFragment fragment = new PayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PayFragment() {

        // The order id starts as "" rather than null until setupUI fills it from the arguments.
        mOrderId = "";
        mWeChatApi = null;
    }

    @Override
    protected int getVariable() {
        return top.torrovio.feature.BR.payViewModel;
    }

    @Override
    protected PayViewModel getModel() {
        return ViewModelProviders.of(this).get(PayViewModel.class);
    }

    /**
     * 加载收银台数据
     *
     * <p>API：GET /pay/cashier/{voucherCode}</p>
     * <p>成功且有支付方式时默认选中第一个、开始 600 秒倒计时并展示应付总额；否则隐藏支付按钮。</p>
     */
    @Override
    protected void loadData() {

        NetWorkDelegate.BaseEnqueueCall<PayMethod> baseEnqueueCall = new NetWorkDelegate.BaseEnqueueCall<PayMethod>() {

            @Override
            public void onFailure(Throwable error, ResponseBean<PayMethod> response) {

                // Hiding the pay button on failure means no confirm request can be sent without a
                // loaded channel list.
                ToastUtil.show(response.getMsg());
                mBinding.featurePay.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseBean<PayMethod> response) {

                LinkedList<PayMethod.ChannelList> data = response.getData().getChannelList();
                // A missing or empty channel list takes the same path as a failed request: toast,
                // then hide the button.
                if (!ObjectUtils.isEmpty(data)) {
                    // Preselecting index 0 matches PayMethodAdapter's initial mSelectIndex of 0,
                    // so the first later tap on another row clears this flag correctly.
                    data.get(0).setSelect(true);
                    // The countdown starts only when there is something to pay.
                    enqueue(ObservableUtils.createTimer(600), mTimer);
                    mPayMethodAdapter.setNewData(data);

                    // 构造金额显示格式：符号（小字号）+ 数字（大字号）
                    String rmb = "￥ " + response.getData().getTotalFee();
                    // Example: a totalFee of 12.50 gives "￥ 12.50". Characters 0 to 2 (symbol and
                    // space) get 23dp and the rest gets 40dp. EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge out of those spans.
                    SpannableString ss = new SpannableString(rmb);
                    @SuppressLint("WrongConstant")
                    AbsoluteSizeSpan absoluteSizeSpanForRmb = new AbsoluteSizeSpan(23, true);
                    @SuppressLint("WrongConstant")
                    AbsoluteSizeSpan absoluteSizeSpanForNum = new AbsoluteSizeSpan(40, true);
                    ss.setSpan(absoluteSizeSpanForRmb, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(absoluteSizeSpanForNum, 2, rmb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Pushed into the view model's LiveData, which the layout reads through the
                    // payViewModel binding variable.
                    mBaseViewModel.mTotalFee.setValue(ss);
                    mBaseViewModel.mTransDigest.setValue(response.getData().getTransDigest());
                } else {
                    ToastUtil.show(response.getMsg());
                    mBinding.featurePay.setVisibility(View.GONE);
                }
            }
        };

        enqueue(getApi(PayApi.class).getCashierList(mOrderId), baseEnqueueCall, false);
    }

    @Override
    protected int getLayoutId() {

        return top.torrovio.feature.R.layout.feature_fragment_pay;
    }

    @Override
    protected void setupUI() {

        // mOrderId is set here, and the cashier request in loadData and the confirm body both use
        // it.
        mOrderId = ResourceUtil.getBundleString(getArguments(), "orderId");

        mBinding.featurePay.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {

                // The body is built inside Observable.create, so the adapter's selection is read
                // when the stream is subscribed and then flatMapped into the confirm call.
                Observable<RequestBody> observable = Observable.create(emitter -> {
                    Map<String, Object> params = new HashMap<>();
                    List<PayMethod.ChannelList> data = mPayMethodAdapter.getData();
                    // If no item is flagged, this empty ChannelList is sent and mPayType keeps its
                    // previous value, which is 1 at first.
                    PayMethod.ChannelList channelList = new PayMethod.ChannelList();
                    for (PayMethod.ChannelList i : data) {
                        if (i.isSelect()) {
                            // The success callback below reads this value to choose which SDK to
                            // start.
                            mPayType = i.getPayType();
                            channelList = i;
                            break;
                        }
                    }

                    params.put("channelId", channelList.getChannelId());
                    params.put("imageUrl", channelList.getImageUrl());
                    params.put("payName", channelList.getPayName());
                    params.put("payType", channelList.getPayType());

                    // Body shape: voucherCode at the top level, with the channel fields nested
                    // under payCommunityChannelVO.
                    emitter.onNext(ParamsBuilder.builder().put("voucherCode", mOrderId).put("payCommunityChannelVO", params).buildBody());
                });

                // Qualified with PayFragment.this so the fragment's enqueue is called from inside
                // the anonymous listener.
                PayFragment.this.enqueue(observable.flatMap(it -> getApi(PayApi.class).pay(it)), new NetWorkDelegate.BaseEnqueueCall<String>() {

                    @Override
                    public void onFailure(Throwable error, ResponseBean<String> response) {

                        ToastUtil.show(response.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<String> response) {

                        // 1 starts Alipay and 2 starts WeChat; any other payType does nothing
                        // after a successful confirm.
                        if (mPayType == 1) {

                            aliPay(response.getData());
                        } else if (mPayType == 2) {

                            wxPay(response.getData());
                        }
                    }
                });
            }
        });

        mPayMethodAdapter = new PayMethodAdapter();
        mBinding.methodRecyclerView.setAdapter(mPayMethodAdapter);
        // Taps filtered out by isFastClick are dropped; the rest go to setSelect, which clamps the
        // position and moves the flag.
        mPayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (!NoDoubleClickListener.isFastClick()) {
                mPayMethodAdapter.setSelect(position);
            }
        });
    }

    /**
     * 发起微信支付。
     *
     * <p>首次调用时创建并注册微信 SDK 实例；未安装微信时提示并返回；
     * 注册支付结果广播接收器后发送一个空的 PayReq。</p>
     *
     * @param data 支付参数字符串（当前未使用）
     */
    private void wxPay(String data) {

        // The API object is created once and reused for later taps; onDestroy unregisters it.
        if (mWeChatApi == null) {

            mWeChatApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            mWeChatApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        // Returning here skips receiver registration, so no receiver exists when WeChat is
        // missing.
        if (!mWeChatApi.isWXAppInstalled()) {
            ToastUtil.show(ResourceUtil.getString(top.torrovio.feature.R.string.foundation_no_we_chat));
            return;
        }

        // Registered only on the first call. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // sent from within this app.
        if (mWxPayResultReceiver == null) {

            mWxPayResultReceiver = new WXPayResultReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WX_PAY_ACTION);
            _mActivity.registerReceiver(mWxPayResultReceiver, intentFilter,
                    Context.RECEIVER_NOT_EXPORTED);
        }

        PayReq request = new PayReq();
        mWeChatApi.sendReq(request);
    }

    /**
     * 发起支付宝支付。
     *
     * <p>在订阅中调用支付宝 SDK 的 payV2，resultStatus 为 "9000" 视为成功，其余都视为失败，
     * 然后进入支付结果页；出错时进入失败结果页。</p>
     *
     * @param orderInfo 后端返回的支付宝订单字符串
     */
    private void aliPay(String orderInfo) {

        // The SDK call sits inside Observable.create, so it runs when enqueue subscribes and its
        // outcome is emitted as a boolean.
        enqueue(Observable.create(emitter -> {

            PayTask alipay = new PayTask(_mActivity);
            //获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            PayResult payResult = new PayResult(result);

            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.getResult();

            // Any status other than "9000", including null, takes the false branch.
            String payStatus = payResult.getResultStatus();

            // 判断resultStatus, resultStatus = "9000"支付成功
            if (TextUtils.equals(payStatus, "9000")) {

                // 支付成功
                emitter.onNext(true);
            } else {

                // 支付失败
                emitter.onNext(false);
            }
        }), new NetWorkDelegate.CustomEnqueueCall<Boolean>() {

            @Override
            public void onRequestStart(Disposable d) {

            }

            @Override
            public void onRequestEnd(Throwable error) {

                // Only an error opens the failure page here; normal outcomes go through onSuccess.
                if (error != null) {

                    start(PayResultFragment.newInstance(false));
                }
            }

            @Override
            public void onSuccess(Boolean response) {

                LogUtil.e(response + "");
                // PayResultFragment receives the boolean, so both success and failure end on the
                // result page.
                start(PayResultFragment.newInstance(response));
            }
        });
    }

    @Override
    protected String getTitle() {

        return ResourceUtil.getString(top.torrovio.feature.R.string.feature_pay);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Unregisters only when wxPay actually registered the receiver; Android throws on
        // unregistering an unknown receiver.
        if (mWxPayResultReceiver != null) {

            _mActivity.unregisterReceiver(mWxPayResultReceiver);
        }

        if (mWeChatApi != null) {

            mWeChatApi.unregisterApp();
        }
    }

    /**
     * 微信支付结果接收器。
     *
     * <p>onReceive() → 读取 payResult extra → start(PayResultFragment.newInstance(boolean))</p>
     */
    private class WXPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing payResult extra defaults to false and is shown as a failed payment.
            boolean payResult = intent.getBooleanExtra("payResult", false);

            start(PayResultFragment.newInstance(payResult));
        }
    }
}
