/*
 * Shows an expandable list of parts fetched by type and hardbound flag and returns the chosen
 * entry below the top level. setupUI reads the arguments and binds the adapter. Its child-click
 * handler toggles top-level rows and returns lower ones. loadData fills the adapter or shows the
 * empty or error layout. The result goes to the host activity through setResult and finish, or to
 * the previous fragment through setFragmentResult, following the finish flag.
 */
package top.torrovio.feature.community.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.PartAdapter;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.PartEntity;
import top.torrovio.feature.community.viewmodel.SelectPartViewModel;
import top.torrovio.feature.databinding.FeatureSelectPartBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * <pre>
 * desc: 选择部位
 *
 * </pre>
 */
public class SelectPartFragment extends BaseSupportFragment<FeatureSelectPartBinding, SelectPartViewModel>
{
    /**
     * Result code sent with the chosen part on either delivery path.
     */
    public static final int PART_REQUEST_CODE = 50;
    private PartAdapter mPartAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    private boolean mFinish = true;
    /**
     * Type 3 and hardbound 0 apply only when no arguments are passed. Both values are sent
     * unchanged to getPartList.
     */
    private int mType = 3;
    private int mIsHardbound = 0;

    public static SelectPartFragment newInstance(int type, boolean finish, int isHardbound)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("isHardbound", isHardbound);
        bundle.putBoolean("finish", finish);
        SelectPartFragment fragment = new SelectPartFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.feature_select_part;
    }

    @Override
    protected int getVariable()
    {
        return BR.SelectPartFragmentVM;
    }

    @Override
    protected SelectPartViewModel getModel()
    {
        return ViewModelProviders.of(this).get(SelectPartViewModel.class);
    }

    @Override
    protected void setupUI()
    {
        if (getArguments() != null)
        {
            mType = getArguments().getInt("type");
            mFinish = getArguments().getBoolean("finish");
            mIsHardbound = getArguments().getInt("isHardbound");
        }

        // The default click views are hidden for the empty and error states, so a failed load
        // offers no retry in place.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recyclerView).setDefaultEmptyClickViewVisible(false).setDefaultErrorClickViewVisible(false).build();
        mStatusLayoutManager.showLoadingLayout();
        // Starts with an empty LinkedList. The adapter is attached to the recycler view, and its
        // load animation is turned off.
        mPartAdapter = new PartAdapter(new LinkedList<>());
        mPartAdapter.bindToRecyclerView(mBinding.recyclerView);
        mPartAdapter.closeLoadAnimation();
        // Handles clicks on child views inside rows. Taps judged too fast are dropped before
        // anything else.
        mPartAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            if (!NoDoubleClickListener.isFastClick())
            {
                PartEntity partEntity = mPartAdapter.getItem(position);

                // Level 0 rows act as group headers: a tap expands or collapses them according to
                // their current state and returns nothing. Any other level is a choice and ends
                // the screen.
                if (partEntity.getLevel() == 0)
                {
                    if (partEntity.isExpanded())
                    {
                        mPartAdapter.collapse(position);
                    }
                    else
                    {
                        mPartAdapter.expand(position);
                    }
                }
                else
                {
                    if (mFinish)
                    {
                        Intent intent = new Intent();
                        intent.putExtra("entity", partEntity);
                        _mActivity.setResult(PART_REQUEST_CODE, intent);
                        _mActivity.finish();
                    }
                    else
                    {
                        Bundle bundle = new Bundle();
                        // PartEntity is stored with putSerializable here and as an Intent extra
                        // above, so it has to stay Serializable.
                        bundle.putSerializable("entity", partEntity);
                        setFragmentResult(PART_REQUEST_CODE, bundle);
                        _mActivity.onBackPressedSupport();
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadData()
    {
        enqueue(getApi(CommunityApi.class).getPartList(mType, mIsHardbound), new NetWorkDelegate.BaseEnqueueCall<List<PartEntity>>()
        {
            @Override
            public void onFailure(Throwable error, ResponseBean<List<PartEntity>> body)
            {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<List<PartEntity>> body)
            {
                // Null or empty data shows the empty layout. Otherwise the adapter's list is
                // replaced with the response.
                if (!ObjectUtils.isEmpty(body.getData()))
                {
                    mStatusLayoutManager.showSuccessLayout();
                    mPartAdapter.setNewData(body.getData());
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
        return getString(R.string.feature_part_inspection);
    }
}
