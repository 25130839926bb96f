/*
 * Shows a paged to-do list of inspection items whose request filters depend on mQueryTypeId. In
 * mode 2 the filter is a house, a public-area flag and a community, picked in GroupSearchFragment.
 * In any other mode it is a list of QueryEntity picked through the routed search screen.
 * onFragmentResult stores what either search returns and refreshes, getDataSource turns the
 * current filters into the request body, and onRefreshStart resets them whenever a refresh starts
 * on the first page. Tapping an item opens InspectionFragment for its id.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;

import top.torrovio.base.adapter.InspectionAdapter;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.feature.community.entity.QueryEntity;
import top.torrovio.feature.community.fragment.SearchFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionUpcomingBinding;
import top.torrovio.groupinspection.entity.UpcomingEntity;
import top.torrovio.groupinspection.viewmodel.UpcomingViewModel;

public class UpcomingFragment extends SmartRefreshCommonFragment<GroupinspectionUpcomingBinding, UpcomingViewModel, UpcomingEntity, InspectionAdapter> {
    /**
     * Query entities from the search screen, in the order getDataSource maps them onto its key
     * list. onFragmentResult replaces the whole list.
     */
    private ArrayList<QueryEntity> mData = new ArrayList<>();
    private int mQueryTypeId = 1;
    private int mCommunityId;
    /**
     * 0 means no house has been picked. This field and mIsPublicArea are only used in mode 2.
     */
    private int mHouseId = 0;
    private boolean mIsPublicArea;

    public static UpcomingFragment newInstance(int queryTypeId, int communityId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("queryTypeId", queryTypeId);
        bundle.putInt("communityId", communityId);
        bundle.putString("title", title);

        UpcomingFragment upcomingFragment = new UpcomingFragment();
        upcomingFragment.setArguments(bundle);
        return upcomingFragment;
    }

    /**
     * Same as the three-argument form with an empty title, which setupUI ignores, so the toolbar
     * title is left as it is.
     */
    public static UpcomingFragment newInstance(int queryTypeId, int communityId) {
        return newInstance(queryTypeId, communityId, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_upcoming;
    }

    @Override
    protected int getVariable() {
        return BR.UpcomingFragmentVM;
    }

    @Override
    protected UpcomingViewModel getModel() {
        return ViewModelProviders.of(this).get(UpcomingViewModel.class);
    }

    @Override
    protected InspectionAdapter initAdapter() {
        return new InspectionAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.smartLayout);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> getDataSource() {
        ParamsBuilder.Builder builder = ParamsBuilder.builder().put("page", mPage);
        // Mode 2 sends the house, public-area flag and community alongside the page. Any other
        // mode sends only what mData holds.
        if (mQueryTypeId == 2) {
            builder.put("houseId", mHouseId)
                    .put("isPublicArea", mIsPublicArea)
                    .put("communityId", mCommunityId);
        } else {
            // the second query entry is sent by its ext value instead of its id
            String[] keys = {"communityId", "idPath", "houseId", "regionId"};
            // Entry i goes under keys[i], so mData may hold at most four entries. For example,
            // three entries send communityId as the first id, idPath as the second ext and houseId
            // as the third id, with no regionId. An empty mData sends only the page.
            for (int i = 0; i < mData.size(); i++) {
                Object value = mData.get(i).getId();
                if (i == 1) {
                    value = mData.get(i).getExt();
                }
                builder.put(keys[i], value);
            }
        }

        return getApi(GroupInspectionApi.class).getUpcomingList(mQueryTypeId, builder.buildBody());
    }

    @Override
    protected void onRefreshStart(boolean isFirstPage) {
        super.onRefreshStart(isFirstPage);
        // Filters are reset only for a first-page refresh. Loading later pages keeps them, so
        // every page of one list uses the same query.
        if (isFirstPage) {
            mHouseId = 0;
            mIsPublicArea = false;
            mData.clear();
        }
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        // Arguments are optional here. Without them mCommunityId stays 0 and mQueryTypeId stays 1.
        if (getArguments() != null) {
            mCommunityId = getArguments().getInt("communityId");
            // Falls back to mode 1 when the argument is missing.
            mQueryTypeId = getArguments().getInt("queryTypeId", 1);
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)) {
                mFixStatusBarToolbar.setTitle(title);
            }
        }
        mFixStatusBarToolbar.setRightText(getString(R.string.foundation_searc), new FixStatusBarToolbar.FixStatusBarToolbarClick() {

            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Request code 2 pairs with the GroupSearchFragment branch in onFragmentResult.
                // The other branch starts the community search activity with request code 1,
                // passing the current mData as queryEntities.
                if (mQueryTypeId == 2) {
                    startForResult(GroupSearchFragment.newInstance(mCommunityId), 2);
                } else {
                    ARouter.getInstance().build("/community/CommunityMainActivity")
                            .withString("fragment", "SearchFragment")
                            .withInt("type", 3)
                            .withSerializable("queryEntities", mData)
                            .navigation(_mActivity, 1);
                }
            }
        });
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                UpcomingEntity mUpcomingEntity = (UpcomingEntity) mBaseQuickAdapter.getData().get(position);
                // Taps for which isFastClick() is true are ignored. In either mode, each item
                // opens InspectionFragment by its id.
                start(InspectionFragment.newInstance(mUpcomingEntity.getId()));
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load is a plain refresh using whatever filters are set at that moment.
        onRefresh();
    }

    @Override
    protected String getTitle() {
        return "施工方待办";
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // A null bundle is ignored. Request 1 with SearchFragment's result code replaces mData
        // with the list returned under "data". Request 2 with result code 1001 takes the picked
        // house id and public-area flag. Each accepted result triggers a refresh.
        if (bundle != null && requestCode == 1 && resultCode == SearchFragment.RESULT_CODE) {
            mData = (ArrayList<QueryEntity>) bundle.getSerializable("data");
            onRefresh();
        }
        if (bundle != null && requestCode == 2 && resultCode == 1001) {
            mHouseId = bundle.getInt("id");
            mIsPublicArea = ResourceUtil.getBundleBoolean(bundle, "isPublicArea");
            onRefresh();
        }
    }

    @Override
    protected String getClassName() {
        // The fully qualified name is a literal, so it does not follow the class if it is moved or
        // renamed.
        return "top.torrovio.groupinspection.subfragment.UpcomingFragment";
    }
}
