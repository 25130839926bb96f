/*
 * Shows one housekeeping order's details, fetched by the id given to newInstance, and offers
 * return-visit and handle actions based on the loaded record. setupUI reads the id, builds a
 * status layout whose error view retries loadData, and wires the two action buttons and the phone
 * link. loadData calls keepingDetail and, on success, stores the record in the view model's
 * detailEntity and fills in the base info, comment, cancel reason, status and timeline.
 * renderBottomBtn then decides which buttons appear. When a child page started with
 * REQUEST_CHANGE_CODE returns with a null bundle, the detail is reloaded.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingDetailPageBinding;
import top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel;

public class KeepingDetailPage extends BaseSupportFragment<HousekeepingDetailPageBinding, KeepingDetailPageViewModel> {

    private int mId;
    private StatusLayoutManager mLayoutManager;

    public static KeepingDetailPage newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        KeepingDetailPage fragment = new KeepingDetailPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_detail_page;
    }

    @Override
    protected int getVariable() {
        return BR.KeepingDetailPageVM;
    }

    @Override
    protected KeepingDetailPageViewModel getModel() {
        return ViewModelProviders.of(this).get(KeepingDetailPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // The id is read once here and used both for the detail request and for the handle page.
        mId = ResourceUtil.getBundleInt(getArguments(), "id");

        // Only the error view offers a retry, which calls loadData again; clicks on the empty and
        // custom child views do nothing.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.root)
                .setDefaultEmptyClickViewVisible(false)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }
                }).build();
        mLayoutManager.showLoadingLayout();


        mBinding.operate1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Takes the id from the loaded record rather than from mId; this button is made
                // visible only in renderBottomBtn, which runs after a successful load.
                startForResult(KeepingEvaluatePage.newInstance(mBaseViewModel.getEntity().getId()), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.operate2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both action pages are started with REQUEST_CHANGE_CODE, so their results come
                // back through onFragmentResult.
                startForResult(KeepingHandlePage.newInstance(mId), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.baseInfo.phone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the phone number from the stored detailEntity, which is set only in
                // onSuccess when the data is non-null.
                LaunchUtil.openPhone(mContext, mBaseViewModel.detailEntity.getValue().getContactPhone());
            }
        });
    }

    @Override
    protected void loadData() {
        // On failure the page switches to the error layout, whose retry view calls this method
        // again.
        enqueue(getApi(KeepingApi.class).keepingDetail(mId), new NetWorkDelegate.BaseEnqueueCall<ProcessDetailEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<ProcessDetailEntity> bean) {
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<ProcessDetailEntity> bean) {
                ProcessDetailEntity data = bean.getData();
                // The success layout is shown even when the data is null; in that case every view
                // keeps whatever it showed before.
                mLayoutManager.showSuccessLayout();
                if (data != null) {
                    mBaseViewModel.detailEntity.setValue(data);
                    // Example: community "A", house "101" and area "90" give "A101，90"; an empty
                    // area drops both the full-width comma and the area.
                    mBinding.baseInfo.itemHomeName.setText(data.getCommunityName() + data.getHouseName()
                            + (TextUtils.isEmpty(data.getHouseArea()) ? "" : "，" + data.getHouseArea()));

                    // Comment views appear only for commented orders. The type and score labels
                    // keep their previous text when the server sends empty strings, while the
                    // content view is hidden when its text is empty.
                    if (data.isCommented()) {
                        if (!TextUtils.isEmpty(data.getCommentTypeName())) {
                            mBinding.baseInfo.myEvaluation.setText(data.getCommentTypeName());
                        }
                        mBinding.baseInfo.starView.setRating(data.getCommentScore());
                        if (!TextUtils.isEmpty(data.getCommentScoreName())) {
                            mBinding.baseInfo.name.setText(data.getCommentScoreName());
                        }
                        mBinding.baseInfo.commentStarGroup.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(data.getCommentContent())) {
                            mBinding.baseInfo.evaluationContent.setText(data.getCommentContent());
                            mBinding.baseInfo.evaluationContent.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.baseInfo.evaluationContent.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.baseInfo.commentStarGroup.setVisibility(View.GONE);
                        mBinding.baseInfo.evaluationContent.setVisibility(View.GONE);
                    }

                    // A non-empty cancel string shows the receipt group with that text; otherwise
                    // the whole group is hidden.
                    if (TextUtils.isEmpty(data.getCancelStr())) {
                        mBinding.baseInfo.receiptGroup.setVisibility(View.GONE);
                    } else {
                        mBinding.baseInfo.receiptGroup.setVisibility(View.VISIBLE);
                        mBinding.baseInfo.receiptReason.setText(data.getCancelStr());
                    }

                    mBinding.baseInfo.itemStatus.setKeepingType(data.getIntStatus(), data.getStatusName());

                    mBinding.timeLineRecycle.setList(data.getProcessLogList());

                    // Buttons are rendered last, after detailEntity has been set, because
                    // renderBottomBtn reads its flags through mBaseViewModel.getEntity().
                    renderBottomBtn();
                }
            }
        }, false);
    }

    /**
     * Example: if commenting is allowed but auditing is not, the divider, the bottom bar and
     * operate1 are shown, while the spacer and operate2 are hidden. If neither is allowed, the
     * divider and bar are hidden and the method returns early, leaving the inner buttons as they
     * were.
     */
    private void renderBottomBtn() {
        boolean hasCommentAbility = mBaseViewModel.getEntity().isShowCommentBtn();
        boolean hasAuditAbility = mBaseViewModel.getEntity().isShowAuditBtn();
        boolean hideAll = false;

        if (!hasCommentAbility && !hasAuditAbility) {
            // 隐藏全部
            hideAll = true;
        }

        mBinding.divider.setVisibility(hideAll ? View.GONE : View.VISIBLE);
        mBinding.bottomLayout.setVisibility(hideAll ? View.GONE : View.VISIBLE);
        if (hideAll) {
            return;
        }
        if (hasCommentAbility) {
            String text = ResourceUtil.getString(R.string.foundation_return_visit);
            mBinding.operate1.setVisibility(View.VISIBLE);
            mBinding.operate1.setText(text);
        } else {
            mBinding.operate1.setVisibility(View.GONE);
        }
        if (hasAuditAbility) {
            String text = ResourceUtil.getString(R.string.foundation_operate);
            mBinding.operate2.setText(text);
            // The spacer's visibility always follows operate2's.
            mBinding.spacer.setVisibility(View.VISIBLE);
            mBinding.operate2.setVisibility(View.VISIBLE);
        } else {
            mBinding.spacer.setVisibility(View.GONE);
            mBinding.operate2.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.housekeeping_keeping_detail);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a null result bundle triggers a reload, which is what KeepingEvaluatePage sends on
        // success; a result that carries a bundle does not reload here.
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && data == null) {
            loadData();
        }
    }
}
