/*
 * Shows the result of a payment as either a success or a failure screen, chosen by a boolean
 * argument. setupUI reads that argument and registers an observer on the view model's mPayResult
 * live data. It then writes the value, so the observer calls hideView, which swaps the title, icon
 * and buttons. On failure hideView starts a timer whose callback, mTimer, rewrites the tip text
 * with each emitted value as minutes and seconds. When the timer ends, the callback replaces the
 * tip and retry button with a back button. The success buttons finish the host activity with
 * distinct result codes.
 */
package top.torrovio.feature.pay.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureFragmentPayResultBinding;
import top.torrovio.feature.pay.viewmodel.PayResultViewModel;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class PayResultFragment extends BaseSupportFragment<FeatureFragmentPayResultBinding, PayResultViewModel> {

    /**
     * Starts as true and stays true unless setupUI finds a "success" argument.
     */
    private boolean mSuccess = true;

    /**
     * Stores the flag under the same "success" key that setupUI reads back.
     */
    public static PayResultFragment newInstance(boolean success) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        PayResultFragment payResultFragment = new PayResultFragment();
        payResultFragment.setArguments(bundle);
        return payResultFragment;
    }

    @Override
    protected int getVariable() {
        return BR.payResultViewModel;
    }

    @Override
    protected PayResultViewModel getModel() {
        return ViewModelProviders.of(this).get(PayResultViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_fragment_pay_result;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupUI() {
        // Arguments are null when the fragment was built without newInstance, and then mSuccess
        // keeps its default of true.
        if (getArguments() != null) {
            mSuccess = getArguments().getBoolean("success", true);
        }
        setSwipeBackEnable(false);
        // The toolbar back arrow is shown only on the failure screen.
        mFixStatusBarToolbar.setBackImageVisible(!mSuccess);
        // The observer is registered before setValue below, so the initial value already reaches
        // hideView. A null value is treated as failure.
        mBaseViewModel.mPayResult.observe(this, aBoolean -> hideView(aBoolean == null ? false : aBoolean.booleanValue()));
        //设置初始支付结果
        mBaseViewModel.mPayResult.setValue(mSuccess);

        mBinding.propertypaymentPayAgain.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Removes this fragment so the user returns to the previous page and can pay
                // again.
                pop();
            }
        });

        mBinding.propertypaymentCheckPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // An empty intent is set with code 12111, and back-home uses 12112, so the
                // caller's onActivityResult can tell the two buttons apart.
                _mActivity.setResult(12111, intent);
                _mActivity.finish();
            }
        });


        mBinding.propertypaymentBackHome.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                _mActivity.setResult(12112, intent);
                _mActivity.finish();
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.feature_pay_result);
    }

    /**
     * Returning true consumes the back press. With swipe-back also disabled, the screen can only
     * be left through its buttons.
     */
    @Override
    public boolean onBackPressedSupport() {
        return true;
    }


    /**
     * Besides hiding views, this sets the title text and status image for the given outcome.
     */
    private void hideView(boolean isSuccess) {
        mBinding.propertypaymentPayTitle.setText(isSuccess ? ResourceUtil.getString(R.string.feature_pay_success) : ResourceUtil.getString(R.string.feature_pay_failed));
        int resId = isSuccess ? R.drawable.feature_pay_result_success : R.drawable.feature_pay_result_error;
        GlideImgManager.loadResourceImg(mContext, resId, mBinding.propertypaymentPayStatusImg, resId);
        if (isSuccess) {
            mBinding.propertypaymentPayTip.setVisibility(View.GONE);
            mBinding.propertypaymentPayAgain.setVisibility(View.GONE);
            mBinding.propertypaymentCheckPay.setVisibility(View.VISIBLE);
            mBinding.propertypaymentBackHome.setVisibility(View.VISIBLE);
        } else {
            // Every call with false enqueues another timer that reports to the same mTimer
            // callback.
            enqueue(ObservableUtils.createTimer(900), mTimer);
            mBinding.propertypaymentPayTip.setVisibility(View.VISIBLE);
            mBinding.propertypaymentPayAgain.setVisibility(View.VISIBLE);
            mBinding.propertypaymentCheckPay.setVisibility(View.GONE);
            mBinding.propertypaymentBackHome.setVisibility(View.GONE);

        }

    }

    private NetWorkDelegate.CustomEnqueueCall<Long> mTimer = new NetWorkDelegate.CustomEnqueueCall<Long>() {
        @Override
        public void onRequestStart(Disposable d) {

        }

        @Override
        public void onSuccess(Long aLong) {
            // Splits the value into minutes and seconds. For example, 125 gives min 2 and se 5,
            // which format as " 02:05 ".
            int min = (int) (aLong / 60L);
            int se = (int) (aLong % 60L);

            // The padded time is put into the resource template. The hard-coded span offsets below
            // line up with the time only while the template text before the placeholder keeps its
            // length.
            String content = String.format(getResources().getString(R.string.feature_pay_result_error_tip), String.format(Locale.CHINA, " %02d:%02d ", min, se));
            SpannableString spannableString = new SpannableString(content);
            // The true flag makes these sizes dip rather than pixels.
            AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(14, true);
            AbsoluteSizeSpan spanSizeTime = new AbsoluteSizeSpan(16, true);
            AbsoluteSizeSpan spanSizeSe = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(spanSize, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(spanSizeTime, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Needs content to be at least 11 characters long, otherwise setSpan throws.
            spannableString.setSpan(spanSizeSe, 11, content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_EC684B));
            spannableString.setSpan(colorSpan, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.propertypaymentPayTip.setText(spannableString);
        }

        // Hides the tip and retry button and shows a back button. That button finishes the
        // activity without calling setResult.
        @Override
        public void onRequestEnd(Throwable t) {
            mBinding.propertypaymentPayTip.setVisibility(View.GONE);
            mBinding.propertypaymentPayAgain.setVisibility(View.GONE);
            mBinding.propertypaymentPayBack.setVisibility(View.VISIBLE);
            mBinding.propertypaymentPayBack.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    _mActivity.finish();
                }
            });
        }
    };
}
