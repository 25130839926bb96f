/*
 * Lists companies so the user can pick one before logging in. setupUI builds the adapter and a
 * status layout over the recycler view and shows the loading view; loadData requests companies and
 * shows the list, the empty view or the error view. Tapping a company replaces this screen with a
 * LoginFragment for that company's id and name.
 */
package top.torrovio.feature.login.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureLoginCompanyChooseBinding;
import top.torrovio.feature.login.adapter.CompanyAdapter;
import top.torrovio.feature.login.api.LoginApi;
import top.torrovio.feature.login.entity.CompanyEntity;
import top.torrovio.feature.login.viewmodel.CompanyChooseModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class CompanyChooseFragment extends BaseSupportFragment<FeatureLoginCompanyChooseBinding, CompanyChooseModel> {

    private CompanyAdapter mCompanyAdapter;
    private StatusLayoutManager mStatusLayoutManager;

    public static CompanyChooseFragment newInstance() {
        Bundle args = new Bundle();
        CompanyChooseFragment fragment = new CompanyChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.companyChooseModel;
    }

    @Override
    protected CompanyChooseModel getModel() {
        return ViewModelProviders.of(this).get(CompanyChooseModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_login_company_choose;
    }

    @Override
    protected String getCollapsingTitle() {
        return ResourceUtil.getString(R.string.feature_login_company);
    }

    @Override
    protected void setupUI() {
        setSwipeBackEnable(false);
        // The back control is hidden because this is the root screen of the login flow.
        mCollapsingAppBar.setBackGone();
        // Starts empty; loadData fills it through setNewData.
        mCompanyAdapter = new CompanyAdapter(new LinkedList<CompanyEntity>());
        mBinding.recyclerView.setAdapter(mCompanyAdapter);
        mCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps for which isFastClick returns true are ignored, so a quick repeat does not open
            // a second login screen.
            if (!NoDoubleClickListener.isFastClick()) {
                CompanyEntity entity = mCompanyAdapter.getData().get(position);
                startWithPop(LoginFragment.newInstance(entity.getId(), entity.getName()));
            }
        });
        // Only the error view retries; empty and custom clicks do nothing, and the empty view's
        // default click view is hidden.
        mStatusLayoutManager = new StatusLayoutManager.Builder((mBinding.recyclerView))
            .setDefaultEmptyClickViewVisible(false)
            .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onErrorChildClick(final View view) {
                    loadData();
                }

                @Override
                public void onCustomerChildClick(final View view) {

                }

                @Override
                public void onEmptyChildClick(final View view) {

                }
            })
            .build();
        // The loading view stays until loadData's callback shows the list, the empty view or the
        // error view.
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // An empty string is sent as the companyName query value.
        enqueue(getApi(LoginApi.class).getCompany(""), new NetWorkDelegate.BaseEnqueueCall<LinkedList<CompanyEntity>>() {
            @Override
            public void onFailure(final Throwable throwable, final ResponseBean<LinkedList<CompanyEntity>> bean) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(final ResponseBean<LinkedList<CompanyEntity>> bean) {
                // Null data and an empty list both show the empty view, leaving any earlier rows
                // in the adapter.
                if (bean.getData() == null || ObjectUtils.isEmpty(bean.getData())) {
                    mStatusLayoutManager.showEmptyLayout();
                } else {
                    mStatusLayoutManager.showSuccessLayout();
                    mCompanyAdapter.setNewData(bean.getData());
                }
            }
        }, false);
    }

    /**
     * Returns false, so this fragment does not consume the back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
