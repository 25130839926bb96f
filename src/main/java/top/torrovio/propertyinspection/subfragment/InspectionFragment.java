/*
 * Shows one inspection record fetched by id and offers process and reminder actions on it. setupUI
 * puts the container into its loading state and reads the id; loadData fetches the record, fills
 * the views, colors the status and shows or hides the buttons from the record's flags. A null
 * record shows the empty layout and a failed request the error layout, and tapping either starts a
 * new load. A fragment result of 12 or 1212 also reloads the record.
 */
package top.torrovio.propertyinspection.subfragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.api.PropertyInspectionApi;
import top.torrovio.propertyinspection.databinding.PropertyinspectionInspectionBinding;
import top.torrovio.propertyinspection.viewmodel.InspectionViewModel;

/**
 * 物业验房详情
 */
public class InspectionFragment extends BaseSupportFragment<PropertyinspectionInspectionBinding, InspectionViewModel> {
    /**
     * Remains 0 when the fragment has no arguments, and that value is still sent to getRecord.
     */
    private int mId = 0;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Set on each successful load; the reminder button reads it at click time, so it is null until
     * a record has loaded.
     */
    private String mProcId;

    public static InspectionFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        InspectionFragment fragment = new InspectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_inspection;
    }

    @Override
    protected int getVariable() {
        return BR.InspectionFragmentVM;
    }

    @Override
    protected InspectionViewModel getModel() {
        return ViewModelProviders.of(this).get(InspectionViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Empty and error taps both return to loading and call loadData again.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                        loadData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        mStatusLayoutManager.showLoadingLayout();
                        loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        mStatusLayoutManager.showLoadingLayout();
        if (getArguments() != null) {
            mId = getArguments().getInt("id");
        }
        // White background with 5dp rounded corners for the top block.
        GradientDrawable drawable = GradientDrawableUtils.getDrawable(Color.WHITE, 0, DisplayUtil.dpToPx(5));
        mBinding.topContainer.setBackground(drawable);

    }

    @Override
    protected void loadData() {

        enqueue(getApi(PropertyInspectionApi.class).getRecord(mId), new NetWorkDelegate.BaseEnqueueCall<ProcessDetailEntity>() {
            @Override
            public void onSuccess(ResponseBean<ProcessDetailEntity> response) {
                ProcessDetailEntity data = response.getData();
                if (null != data) {
                    mProcId = data.getProcId();
                    mStatusLayoutManager.showSuccessLayout();
                    int radius = DisplayUtil.dpToPx(2);
                    // Eight values give x and y radii for the four corners, all 2dp.
                    float[] roundRadii = {radius, radius, radius, radius, radius, radius, radius, radius};
                    int statusColor = ResourceUtil.getColor(R.color.mainColor);
                    // The main color is kept only when the status text contains either keyword;
                    // any other status gets the red value for both border and text.
                    if (!data.getStatus().contains("完成") && !data.getStatus().contains("评价")) {
                        statusColor = 0xffD9414C;
                    }
                    GradientDrawable drawable = GradientDrawableUtils.getDrawable(
                            0xffffffff, statusColor, DisplayUtil.dpToPx(1), 0, roundRadii);
                    mBinding.status.setBackground(drawable);
                    mBinding.status.setTextColor(statusColor);

                    mBinding.name.setText(data.getLinkman());
                    mBinding.house.setText(data.getCommunityName() + data.getHouseName());
                    mBinding.content.setText(data.getContent());
                    mBinding.date.setText(data.getCtDateStr());
                    mBinding.status.setText(data.getStatus());
                    mBinding.type.setText(data.getRegionName());

                    // The listener captures this load's record, so it dials the phone from the
                    // most recent load.
                    mBinding.phone.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            LaunchUtil.openPhone(mContext, data.getPhone());
                        }
                    });

                    GradientDrawable backgroundDrawable = GradientDrawableUtils.getDrawable(0xfff8f8f8, 0, DisplayUtil.dpToPx(10));
                    mBinding.type.setBackground(backgroundDrawable);
                    // The image grid is shown only when the record has images; each entry uses the
                    // same URL for thumbnail and original.
                    if (!ObjectUtils.isEmpty(data.getImageList())) {
                        List<NineGridView.UI> stringList = new LinkedList<>();
                        for (final String imageUrl : data.getImageList()) {
                            stringList.add(new NineGridView.UI() {
                                @Override
                                public String getUrl() {
                                    return imageUrl;
                                }

                                @Override
                                public String getOriginal() {
                                    return imageUrl;
                                }
                            });
                        }
                        mBinding.ninegridview.setVisibility(View.VISIBLE);
                        mBinding.ninegridview.setImageList(stringList, true);
                    }
                    mBinding.timeLineRecycle.setList(data.getProcessLogList());

                    //showAuditBtn 为true，代表当前流程可进行处理
                    boolean showAuditBtn = data.isShowAuditBtn();
                    //showReplyBtn 为true，则可以进行催单
                    boolean showReplyBtn = data.isShowReplyBtn();
                    // The process button opens WorkflowFragment with request code 1, passing the
                    // record id and its isHardbound value.
                    if (showAuditBtn) {
                        mBinding.process.setVisibility(View.VISIBLE);
                        mBinding.process.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                startForResult(WorkflowFragment.newInstance(data.getId(), data.getIsHardbound()), 1);
                            }
                        });
                    } else {
                        mBinding.process.setVisibility(View.GONE);
                    }
                    if (showReplyBtn) {
                        mBinding.say.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.say.setVisibility(View.GONE);
                    }

                    // The bottom bar is hidden only when both flags are false.
                    if (!showAuditBtn && !showReplyBtn) {
                        mBinding.bottom.setVisibility(View.GONE);
                    }
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<ProcessDetailEntity> response) {
                mStatusLayoutManager.showErrorLayout();
            }
        }, false);

        // Set on every loadData call, replacing the earlier listener; because mProcId is read when
        // clicked, the reminder uses the latest loaded value.
        mBinding.say.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/feature/ProcessActivity")
                        .withString("fragment", "RemindPage")
                        .withString("procId", mProcId)
                        .withInt("type", 0)
                        .withInt("templateType", 4)
                        .navigation(_mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Either code shows loading and refetches the record; only 12 also writes a value through
        // the constant service under the list page's class name.
        if (resultCode == 12 || resultCode == 1212) {
            mStatusLayoutManager.showLoadingLayout();
            loadData();
            if (resultCode == 12) {
                ServiceFactory.getInstance().getConstantService().with("top.torrovio.housekeeping.subfragment.KeepingListPage")
                        .setValue("top.torrovio.housekeeping.subfragment.KeepingListPage");
            }
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.propertyinspection_details);
    }
}
