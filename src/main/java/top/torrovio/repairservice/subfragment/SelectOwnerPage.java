/*
 * Lists the entries returned for one id by the owner-list request and returns the tapped one to
 * the page that opened it. It follows the same flow as the house page. setupUI reads the id, shows
 * a loading state over the list and installs an empty adapter. loadData requests the list and then
 * switches to the empty, error or success state. A tap returns the item with result code 5 and
 * closes the page.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.Collections;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.adapter.StringAdapter;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceSelectOwnerPageBinding;
import top.torrovio.repairservice.entity.RepairHouseEntity;
import top.torrovio.repairservice.viewmodel.SelectOwnerPageViewModel;

public class SelectOwnerPage extends BaseSupportFragment<RepairserviceSelectOwnerPageBinding, SelectOwnerPageViewModel> {

    private StatusLayoutManager mLayoutManager;
    /**
     * -1 when no arguments were given; sent as is to getOwnerList.
     */
    private int mId;
    private StringAdapter mAdapter;

    public static SelectOwnerPage newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SelectOwnerPage page = new SelectOwnerPage();
        page.setArguments(bundle);
        return page;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_select_owner_page;
    }

    @Override
    protected int getVariable() {
        return BR.SelectOwnerPageVM;
    }

    @Override
    protected SelectOwnerPageViewModel getModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        return ViewModelProviders.of(this).get(SelectOwnerPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mId = getArguments() == null ? -1 : getArguments().getInt("id");
        // The default empty-state click view is hidden, so the empty layout shows without it.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView).setDefaultEmptyClickViewVisible(false).build();
        mLayoutManager.showLoadingLayout();
        mAdapter = new StringAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.recycleView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Owner rows use the same RepairHouseEntity type as the house list, so the cast
            // matches what setNewData stores.
            RepairHouseEntity item = (RepairHouseEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", item);
            setFragmentResult(5, bundle);
            _mActivity.onBackPressedSupport();
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(RepairServiceApi.class).getOwnerList(mId), new NetWorkDelegate.BaseEnqueueCall<List<RepairHouseEntity>>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<List<RepairHouseEntity>> response) {
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<List<RepairHouseEntity>> response) {
                // Unlike the house page, a null response or empty data shows the empty layout. A
                // failed request shows the error layout instead, so "no owners" and "request
                // failed" look different.
                if (response == null || ObjectUtils.isEmpty(response.getData())) {
                    mLayoutManager.showEmptyLayout();
                } else {
                    mLayoutManager.showSuccessLayout();
                    mAdapter.setNewData(response.getData());
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_owner_title);
    }
}
