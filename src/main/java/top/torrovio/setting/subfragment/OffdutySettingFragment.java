/*
 * Lets the user pick a leave or off-duty type and a start-to-end time range, then saves it for the
 * user id given in the arguments. setupUI reads that id, bounds the range picker from the current
 * minute to ten years later, and wires the type list and the confirm button. The chosen type is
 * kept in mType until the request is built. After a successful save it sets fragment result 1,
 * which OffdutyListFragment checks before reloading, and goes back.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.Calendar;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.DialogUtils;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingOffdutySettingBinding;
import top.torrovio.setting.viewmodel.OffdutySettingViewModel;

/**
 * 设置请假、休班.
 *
 */
public class OffdutySettingFragment extends BaseSupportFragment<SettingOffdutySettingBinding, OffdutySettingViewModel> {

    /**
     * Read from the "userId" argument; 0 when arguments are missing.
     */
    private int mUserId;

    /**
     * Labels for the type dialog; index 0 maps to type 1 and index 1 to type 2 in the click
     * handler.
     */
    private String[] mTips = new String[]{"请假", "休班"};
    /**
     * Value sent as "type": 0 until a choice is made, then 1 or 2.
     */
    private int mType;

    public static OffdutySettingFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        OffdutySettingFragment fragment = new OffdutySettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_offduty_setting;
    }

    @Override
    protected int getVariable() {
        return BR.OffdutySettingFragmentVM;
    }

    @Override
    protected OffdutySettingViewModel getModel() {
        return ViewModelProviders.of(this).get(OffdutySettingViewModel.class);
    }

    @Override
    protected void setupUI() {

        if (getArguments() != null) {
            mUserId = getArguments().getInt("userId", 0);
        }

        long now = System.currentTimeMillis();
        // 当前时间（去掉秒）作为默认值，上限为十年后
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are cleared so min falls on a whole minute: at 09:41:27.500,
        // min becomes 09:41:00.000, while now keeps its seconds.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long min = calendar.getTime().getTime();
        // set(year, month, day) keeps the hour and minute already in the calendar, so max is the
        // same minute ten years on; a lenient Calendar turns February 29 in a non-leap target year
        // into March 1.
        calendar.set(calendar.get(Calendar.YEAR) + 10, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        long max = calendar.getTime().getTime();

        mBinding.timerangepicker.setFormatType(31);
        // Same pattern the confirm handler uses to format start and end, so the shown and sent
        // values agree to the minute.
        mBinding.timerangepicker.setFormatStr("yyyy-MM-dd HH:mm");
        mBinding.timerangepicker.setDateRange(now, max, now, max, min, min);
        mBinding.timerangepicker.show();

        mBinding.type.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // which is the tapped index in mTips; the label and mType are set in the same
                // callback, so they change together.
                DialogUtils.showList(mContext, getString(R.string.foundation_dialog_tip), mTips, (dialog, which) -> {
                    mBinding.type.setText(mTips[which]);
                    if (which == 0) {
                        mType = 1;
                    } else {
                        mType = 2;
                    }
                });
            }
        });

        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // An empty type label blocks the request with a prompt.
                if (TextUtils.isEmpty(mBinding.type.getText().toString())) {
                    ToastUtil.show(getString(R.string.setting_choose_type));
                    return;
                }

                String startTime = "";
                String endTime = "";
                // The picker returns millisecond times; formatting with the minute pattern drops
                // any seconds before they are sent.
                long start = mBinding.timerangepicker.getStartTime();
                long end = mBinding.timerangepicker.getEndTime();

                startTime = DateTimeUtil.format(start, "yyyy-MM-dd HH:mm");
                endTime = DateTimeUtil.format(end, "yyyy-MM-dd HH:mm");

                // The save body carries beginTime, endTime, type and userId; type is the 1 or 2
                // chosen in the dialog.
                RequestBody body = ParamsBuilder.builder()
                        .put("beginTime", startTime)
                        .put("endTime", endTime)
                        .put("type", mType)
                        .put("userId", mUserId)
                        .buildBody();

                enqueue(getApi(SettingApi.class).saveOffduty(body),
                        new NetWorkDelegate.BaseEnqueueCall<Integer>() {
                            @Override
                            public void onFailure(Throwable e, ResponseBean<Integer> bean) {
                                ToastUtil.show(bean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Integer> bean) {
                                ToastUtil.show(bean.getMsg());
                                // Result code 1 with an empty Bundle is what OffdutyListFragment
                                // tests together with its request code 1; it is set before going
                                // back so the caller receives it.
                                setFragmentResult(1, new Bundle());
                                _mActivity.onBackPressedSupport();
                            }
                        });
            }
        });

    }

    @Override
    protected String getTitle() {
        return getString(R.string.setting_offduty);
    }

    /**
     * Nothing is fetched; the screen only collects input.
     */
    @Override
    protected void loadData() {
    }

}
