/*
 * Lists upcoming inspections for one community and returns the chosen house to the caller. setupUI
 * builds the adapter, reads the community id and puts the status layout into loading. loadData
 * fetches the list and either fills the adapter or shows the empty or error layout. Picking an
 * entry packs its id and public-area flag into a fragment result under RESULT_CODE and navigates
 * back.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.adapter.SearchAdapter;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionSearchBinding;
import top.torrovio.groupinspection.entity.SearchEntity;
import top.torrovio.groupinspection.viewmodel.SearchViewModel;

public class GroupSearchFragment extends BaseSupportFragment<GroupinspectionSearchBinding, SearchViewModel> {

    /**
     * Result code the caller checks before reading the id and isPublicArea keys from the returned
     * bundle.
     */
    public static final int RESULT_CODE = 1001;
    private SearchAdapter mSearchAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    private int mCommunityId;

    public static GroupSearchFragment newInstance(int communityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("communityId", communityId);
        GroupSearchFragment fragment = new GroupSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_search;
    }

    @Override
    protected int getVariable() {
        return BR.SearchFragmentVM;
    }

    @Override
    protected SearchViewModel getModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Override
    protected void setupUI() {
        mSearchAdapter = new SearchAdapter(new LinkedList<>());
        // The result is set before navigating back, so it is in place when the previous fragment
        // receives it.
        mSearchAdapter.setOnClick(entity -> {
            int id = entity.getId();
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            bundle.putBoolean("isPublicArea",entity.isPublicArea());
            setFragmentResult(RESULT_CODE, bundle);
            _mActivity.onBackPressedSupport();
        });
        mBinding.recyclerView.setAdapter(mSearchAdapter);
        // Without arguments, mCommunityId stays 0 and that value is sent to the endpoint.
        if (getArguments() != null){
            mCommunityId = getArguments().getInt("communityId");
        }
        // Both retry paths show loading before refetching, because loadData here does not switch
        // to loading itself.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recyclerView)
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
                }).build();
        // The initial loading state is set here because loadData never sets it.
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    protected void loadData() {
        enqueue(getApi(GroupInspectionApi.class).getUpcoming(mCommunityId), new NetWorkDelegate.BaseEnqueueCall<LinkedList<SearchEntity>>() {
            @Override
            public void onFailure(Throwable e, ResponseBean<LinkedList<SearchEntity>> bean) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<LinkedList<SearchEntity>> bean) {

                LinkedList<SearchEntity> data = bean.getData();
                // Data goes to the adapter as received. A result that ObjectUtils.isEmpty counts
                // as empty shows the empty layout instead.
                if (!ObjectUtils.isEmpty(data)) {
                    mSearchAdapter.setNewData(data);
                    mStatusLayoutManager.showSuccessLayout();
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }

            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.groupinspection_upconming);
    }
}
