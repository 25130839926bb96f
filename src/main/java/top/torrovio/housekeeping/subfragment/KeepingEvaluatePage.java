/*
 * Lets the user rate an order with stars and write a comment, then submits both for the id given
 * to newInstance. loadData fetches the star labels from starList and shows the one whose integer
 * value equals the current rating, and the star callback keeps that label in step as the rating
 * changes. Submitting requires non-empty text and posts applyId, evaluateContent and score to
 * comment. On success the page returns a null result with REQUEST_CHANGE_CODE, pops itself, and
 * sets a value keyed by the list page's class name through the constant service.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.api.FoundationApi;
import top.torrovio.foundation.datasource.network.base_entity.StarEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingEvaluatePageBinding;
import top.torrovio.housekeeping.viewmodel.KeepingEvaluatePageViewModel;

public class KeepingEvaluatePage extends BaseSupportFragment<HousekeepingEvaluatePageBinding, KeepingEvaluatePageViewModel> {

    /**
     * Starts empty so that the star callback finds no match, instead of failing, if it fires
     * before starList returns; a non-null response replaces it.
     */
    private List<StarEntity> mStarEntities = new ArrayList<>();
    private int mId;

    public static KeepingEvaluatePage newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        KeepingEvaluatePage fragment = new KeepingEvaluatePage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_evaluate_page;
    }

    @Override
    protected int getVariable() {
        return BR.KeepingEvaluatePageVM;
    }

    @Override
    protected KeepingEvaluatePageViewModel getModel() {
        return ViewModelProviders.of(this).get(KeepingEvaluatePageViewModel.class);
    }

    @Override
    protected void loadData() {
        enqueue(getApi(FoundationApi.class).starList(), bean -> {
            if (ObjectUtils.isNotNull(bean)) {
                mStarEntities = bean.getData();
                for (StarEntity starEntity : mStarEntities) {
                    // Matches the integer value against getRating(). For a rating of 4, the entry
                    // whose value is 4 supplies the label, and only the first match is used.
                    if (starEntity.getValueInt() == mBinding.starView.getRating()) {
                        mBinding.name.setText(starEntity.getName());
                        break;
                    }
                }

            }

        });
    }

    @Override
    protected void setupUI() {
        mId = ResourceUtil.getBundleInt(getArguments(), "id");

        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Blank text stops the submission with a hint, and no request is sent.
                if (TextUtils.isEmpty(mBinding.suggestions.getValue())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_evaluation_des));
                    return;
                }

                enqueue(getApi(KeepingApi.class).comment(ParamsBuilder.builder()
                        .put("applyId", mId).put("evaluateContent", mBinding.suggestions.getValue())
                        .put("score", mBinding.starView.getRating()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        // A null bundle is the condition KeepingDetailPage checks before reloading
                        // its detail.
                        setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
                        _mActivity.onBackPressedSupport();
                        ServiceFactory.getInstance().getConstantService().with("top.torrovio.housekeeping.subfragment.KeepingListPage")
                                .setValue("top.torrovio.housekeeping.subfragment.KeepingListPage");
                    }

                    @Override
                    public void onFailure(Throwable throwable, ResponseBean<Object> bean) {
                        // Failure shows the server's message and leaves the page open, so the user
                        // can submit again.
                        ToastUtil.show(bean.getMsg());
                    }
                });
            }
        });

        mBinding.suggestions.setHint(R.string.foundation_evaluation_tips);
        // Turns off the zero-star option on the star view before its callback is attached.
        mBinding.starView.canZeroStar(false);
        mBinding.starView.setCallback(selectedOrder -> {
            // Same lookup as in loadData, but keyed by the order the user just selected rather
            // than by the view's current rating.
            for (StarEntity starEntity : mStarEntities) {
                if (starEntity.getValueInt() == selectedOrder) {
                    mBinding.name.setText(starEntity.getName());
                    break;
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.housekeeping_evaluation);
    }
}
