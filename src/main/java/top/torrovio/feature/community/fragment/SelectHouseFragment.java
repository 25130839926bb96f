/*
 * Lists the houses of one community, filtered by an area id path, and returns the one the user
 * taps. setupUI reads the arguments, shows the loading layout and installs an empty adapter with
 * its click handler. loadData posts the community id and path and fills the adapter on success.
 * The tapped HouseEntity goes back either to the host activity through setResult and finish, or to
 * the previous fragment through setFragmentResult, as the finish flag decides.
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
import top.torrovio.feature.community.viewmodel.SelectHouseViewModel;
import top.torrovio.feature.databinding.FeatureSelectHouseBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * <pre>
 * desc: 选择小区房间
 *
 * </pre>
 */
public class SelectHouseFragment extends BaseSupportFragment<FeatureSelectHouseBinding, SelectHouseViewModel>
{
    /**
     * Result code sent with the chosen house on either delivery path.
     */
    public static final int REQUEST_HOUSE_CODE = 45;
    private int mCommunityId = 0;
    /**
     * Area id path sent as communityAreaIdPath. It becomes null if the arguments bundle holds no
     * "path" entry.
     */
    private String mIdPath = "";


    private StringAdapter mAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * True returns the result to the activity and finishes it. False returns it to the previous
     * fragment.
     */
    private boolean mFinish = true;

    public static SelectHouseFragment newInstance(int communityId, String path, boolean finish)
    {
        Bundle args = new Bundle();
        args.putInt("communityId", communityId);
        args.putString("path", path);
        args.putBoolean("finish", finish);
        SelectHouseFragment fragment = new SelectHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.feature_select_house;
    }

    @Override
    protected int getVariable()
    {
        return BR.SelectHouseFragmentVM;
    }

    @Override
    protected SelectHouseViewModel getModel()
    {
        return ViewModelProviders.of(this).get(SelectHouseViewModel.class);
    }

    @Override
    protected void setupUI()
    {
        // Without arguments the defaults stay: community 0, empty path, finish true.
        if (getArguments() != null)
        {
            mCommunityId = getArguments().getInt("communityId");
            mIdPath = getArguments().getString("path");
            mFinish = getArguments().getBoolean("finish");
        }

        // Built on the recycler view and switched to loading at once, so the list area shows the
        // loading layout until loadData answers. The default click views are hidden, so the empty
        // and error states offer no retry.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recyclerView).setDefaultEmptyClickViewVisible(false).setDefaultErrorClickViewVisible(false).build();
        mStatusLayoutManager.showLoadingLayout();
        // Starts empty. setNewData replaces the list when the request returns items.
        mAdapter = new StringAdapter(Collections.emptyList());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // Taps that NoDoubleClickListener judges too fast are ignored, so one choice cannot
            // close the screen twice.
            if (!NoDoubleClickListener.isFastClick())
            {
                HouseEntity entity = ((StringAdapter) adapter).getItem(position);

                if(mFinish)
                {
                    Intent intent = new Intent();
                    // HouseEntity goes into an Intent extra on one path and into a Bundle with
                    // putSerializable on the other, so it has to stay Serializable.
                    intent.putExtra("entity", entity);
                    _mActivity.setResult(REQUEST_HOUSE_CODE, intent);
                    _mActivity.finish();
                }
                else
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    setFragmentResult(REQUEST_HOUSE_CODE, bundle);
                    _mActivity.onBackPressedSupport();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadData()
    {
        // The request body carries both communityAreaIdPath and communityId.
        enqueue(getApi(CommunityApi.class)
                .getHouseList(ParamsBuilder.builder().put("communityAreaIdPath", mIdPath)
                        .put("communityId", mCommunityId).buildBody()),
            new NetWorkDelegate.BaseEnqueueCall<List<HouseEntity>>()
            {
                @Override
                public void onFailure(Throwable error, ResponseBean<List<HouseEntity>> body)
                {
                    mStatusLayoutManager.showErrorLayout();
                }

                @Override
                public void onSuccess(ResponseBean<List<HouseEntity>> body)
                {
                    // A null or empty data list shows the empty layout and leaves the adapter
                    // unchanged.
                    if (!ObjectUtils.isEmpty(body.getData()))
                    {
                        mStatusLayoutManager.showSuccessLayout();
                        mAdapter.setNewData(body.getData());
                    }
                    else
                    {
                        mStatusLayoutManager.showEmptyLayout();
                    }
                }
            }, false);
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.feature_choose_house);
    }
}
