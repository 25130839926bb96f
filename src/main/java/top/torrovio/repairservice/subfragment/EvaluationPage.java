/*
 * Lets a user rate a repair order with stars and a written suggestion, then submits both as a
 * comment. newInstance stores the order id in the arguments. setupUI reads that id and wires the
 * confirm button and the star callback, while loadData fetches the star level list into
 * mStarEntities. Both the loaded list and each rating change look up the entity whose integer
 * value equals the rating and show its name. A successful submit posts a result, closes the page
 * and writes a value through the constant service.
 */
package top.torrovio.repairservice.subfragment;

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
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceEvaluationPageBinding;
import top.torrovio.repairservice.viewmodel.EvaluationViewModel;

public class EvaluationPage extends BaseSupportFragment<RepairserviceEvaluationPageBinding, EvaluationViewModel> {
    private int mId;
    /**
     * Empty until the star list loads, so rating changes before then leave the name label
     * untouched.
     */
    private List<StarEntity> mStarEntities = new ArrayList<>();

    public static EvaluationPage newInstance(int id) {
        Bundle bundle = new Bundle();
        // setupUI reads this back with getArguments().getInt("id"), so the page must be created
        // through this method.
        bundle.putInt("id", id);
        EvaluationPage evaluationPage = new EvaluationPage();
        evaluationPage.setArguments(bundle);
        return evaluationPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_evaluation_page;
    }

    @Override
    protected int getVariable() {
        return BR.EvaluationPageVM;
    }

    @Override
    protected EvaluationViewModel getModel() {
        return ViewModelProviders.of(this).get(EvaluationViewModel.class);
    }

    @Override
    protected void loadData() {
        // The list handler uses whatever rating the star view holds when the response arrives, so
        // the label matches the initial rating without waiting for a change.
        enqueue(getApi(FoundationApi.class).starList(), bean -> {
            if (ObjectUtils.isNotNull(bean)) {
                mStarEntities = bean.getData();
                for (StarEntity entity : mStarEntities) {
                    // The first matching entity wins; for example, with rating 3 and entities
                    // valued 1 to 5, the loop stops at the one valued 3 and shows its name.
                    if (entity.getValueInt() == mBinding.starView.getRating()) {
                        mBinding.name.setText(entity.getName());
                        break;
                    }
                }
            }
        }, false);
    }

    @Override
    protected void setupUI() {
        mId = getArguments().getInt("id");
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Blank text blocks the request and shows a hint toast; the rating is not checked
                // here.
                if (TextUtils.isEmpty(mBinding.suggestions.getValue())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_evaluation_des));
                    return;
                }

                // Sends commentContent and commentScore as the request body for order mId.
                enqueue(getApi(RepairServiceApi.class).comment(mId, ParamsBuilder.builder().put("commentContent", mBinding.suggestions.getValue())
                        .put("commentScore", mBinding.starView.getRating()).buildBody()), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        // Posts the change code with no bundle so the previous page can react to
                        // it, then pops back.
                        setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
                        _mActivity.onBackPressedSupport();
                        ServiceFactory.getInstance().getConstantService().with("top.torrovio.repairservice.RepairServiceHome").setValue("top.torrovio.repairservice.RepairServiceHome");
                    }

                    @Override
                    public void onFailure(Throwable t, ResponseBean<Object> exception) {
                        // Shows the message carried by the failure response.
                        ToastUtil.show(exception.getMsg());
                    }
                });
            }
        });
        mBinding.suggestions.setHint(R.string.foundation_evaluation_tips);
        mBinding.starView.canZeroStar(false);
        mBinding.starView.setCallback(rating -> {
            for (StarEntity entity : mStarEntities) {
                if (entity.getValueInt() == rating) {
                    mBinding.name.setText(entity.getName());
                    break;
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_return);
    }
}
