/*
 * Lists the houses found under one community and area path and returns the tapped house to the
 * page that opened it. setupUI reads the community id and area id path from the arguments, then
 * sets up a status layout in its loading state and an empty list adapter. loadData posts both
 * values in a request body; on reply it switches the status layout and fills the adapter. A tap
 * packs the tapped RepairHouseEntity into a result bundle and closes the page.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.Collections;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.adapter.StringAdapter;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceSelectHousePageBinding;
import top.torrovio.repairservice.entity.RepairHouseEntity;
import top.torrovio.repairservice.viewmodel.SelectHousePageViewModel;

public class SelectHousePage extends BaseSupportFragment<RepairserviceSelectHousePageBinding, SelectHousePageViewModel> {

    private StatusLayoutManager mLayoutManager;
    /**
     * -1 when the page was created without arguments.
     */
    private int mCid;
    /**
     * Area id path, sent as communityAreaIdPath; null without arguments.
     */
    private String idPath;
    private StringAdapter mAdapter;

    public static SelectHousePage newInstance(int communityId, String idPath) {
        Bundle bundle = new Bundle();
        bundle.putInt("communityId", communityId);
        bundle.putString("path", idPath);
        SelectHousePage page = new SelectHousePage();
        page.setArguments(bundle);
        return page;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_select_house_page;
    }

    @Override
    protected int getVariable() {
        return BR.SelectHousePageVM;
    }

    @Override
    protected SelectHousePageViewModel getModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned while the fragment lives.
        return ViewModelProviders.of(this).get(SelectHousePageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mCid = getArguments() == null ? -1 : getArguments().getInt("communityId");
        idPath = getArguments() == null ? null : getArguments().getString("path");
        // Wraps the list so the loading, error and success states replace it in place; the default
        // empty-state click view is hidden.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView).setDefaultEmptyClickViewVisible(false).build();
        mLayoutManager.showLoadingLayout();
        // Starts empty so the list can render before the request answers; setNewData replaces this
        // list later.
        mAdapter = new StringAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes won't alter its own size, so it can skip a full
        // relayout.
        mBinding.recycleView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RepairHouseEntity item = (RepairHouseEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", item);
            // Result code 4 identifies the house choice to the caller.
            setFragmentResult(4, bundle);
            _mActivity.onBackPressedSupport();
        });
    }

    @Override
    protected void loadData() {
        ParamsBuilder builder = ParamsBuilder.builder();
        builder.put("communityAreaIdPath", idPath);
        builder.put("communityId", mCid);
        enqueue(getApi(RepairServiceApi.class).getHouseList(builder.buildBody()), new NetWorkDelegate.BaseEnqueueCall<List<RepairHouseEntity>>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<List<RepairHouseEntity>> response) {
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<List<RepairHouseEntity>> response) {
                // Only a null list counts as failure here; an empty list shows the success layout
                // with no rows.
                if (response.getData() != null) {
                    mLayoutManager.showSuccessLayout();
                    mAdapter.setNewData(response.getData());
                } else {
                    mLayoutManager.showErrorLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_house);
    }
}
