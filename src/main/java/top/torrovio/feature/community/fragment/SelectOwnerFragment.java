/*
 * Lists the owners linked to one house and returns the tapped entry to the host activity. setupUI
 * reads the house id, shows the loading layout and sets up an empty list with its click handler.
 * loadData asks for the owner list and then fills it or shows the empty or error layout. Entries
 * arrive as HouseEntity objects. The chosen one is put in an Intent, set as the activity result,
 * and followed by a support back press.
 */
package top.torrovio.feature.community.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.Collections;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.StringAdapter;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.feature.community.viewmodel.SelectOwnerViewModel;
import top.torrovio.feature.databinding.FeatureSelectOwnerBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * <pre>
 * desc: 选择业主
 *
 * </pre>
 */
public class SelectOwnerFragment extends BaseSupportFragment<FeatureSelectOwnerBinding, SelectOwnerViewModel>
{
    /**
     * Switches the recycler view area between loading, empty, error and success layouts.
     */
    private StatusLayoutManager mLayoutManager;
    private StringAdapter mAdapter;
    private int mHouseId;
    /**
     * Result code the activity result carries along with the chosen entry.
     */
    public static final int REQUEST_OWNER_CODE = 111;

    public static SelectOwnerFragment newInstance(int id)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SelectOwnerFragment fragment = new SelectOwnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.feature_select_owner;
    }

    @Override
    protected int getVariable()
    {
        return BR.SelectOwnerFragmentVM;
    }

    @Override
    protected SelectOwnerViewModel getModel()
    {
        return ViewModelProviders.of(this).get(SelectOwnerViewModel.class);
    }

    @Override
    protected void setupUI()
    {
        mHouseId = ResourceUtil.getBundleInt(getArguments(), "id");
        // Only the empty layout hides its default click view. The error layout keeps its own.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView).setDefaultEmptyClickViewVisible(false).build();
        mLayoutManager.showLoadingLayout();
        mAdapter = new StringAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.recycleView.setHasFixedSize(true);
        // Sets the activity result and then goes back through the fragment stack instead of
        // finishing the activity directly.
        mAdapter.setOnItemClickListener((adapter1, view, position) ->
        {
            HouseEntity entity = ((StringAdapter) adapter1).getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            _mActivity.setResult(REQUEST_OWNER_CODE, new Intent().putExtras(bundle));
            _mActivity.onBackPressedSupport();
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadData()
    {
        enqueue(getApi(CommunityApi.class).getOwnerList(mHouseId), new NetWorkDelegate.BaseEnqueueCall<List<HouseEntity>>()
        {
            @Override
            public void onFailure(Throwable error, ResponseBean<List<HouseEntity>> body)
            {
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<List<HouseEntity>> body)
            {
                // A null body or empty data both show the empty layout. Only a non-empty list
                // reaches the adapter.
                if (body == null || ObjectUtils.isEmpty(body.getData()))
                {
                    mLayoutManager.showEmptyLayout();
                }
                else
                {
                    mLayoutManager.showSuccessLayout();
                    mAdapter.setNewData(body.getData());
                }
            }
        }, false);
    }

    @Override
    protected String getTitle()
    {
        return ResourceUtil.getString(R.string.foundation_select_owner_title);
    }
}
