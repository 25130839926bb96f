/*
 * Pages through the upcoming inspection list from the server, filtered by a query type and by up
 * to four place filters held in mData. setupUI reads the arguments, seeds the filter list when
 * opened from the main screen, and wires the search button and row taps. loadData then triggers
 * the first refresh, and getDataSource turns mData into each request body. The search page returns
 * a replacement filter list through onFragmentResult, and a row tap opens the inspection detail
 * for that row's id; paging and the page counter come from the base class.
 */
package top.torrovio.propertyinspection.subfragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.adapter.InspectionAdapter;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.feature.community.entity.QueryEntity;
import top.torrovio.feature.community.fragment.SearchFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.api.PropertyInspectionApi;
import top.torrovio.propertyinspection.databinding.PropertyinspectionUpcomingBinding;
import top.torrovio.propertyinspection.entity.UpcomingEntity;
import top.torrovio.propertyinspection.viewmodel.UpcomingViewModel;

public class UpcomingFragment extends SmartRefreshCommonFragment<PropertyinspectionUpcomingBinding, UpcomingViewModel, UpcomingEntity, InspectionAdapter> {

    private boolean mFromMain;
    /**
     * Defaults to 1 and is replaced by the "queryTypeId" argument; it is passed to getUpcomingList
     * with every request.
     */
    private int mQueryTypeId = 1;
    /**
     * Filters in fixed order of community, id path, house and region; a filter's position in this
     * list picks its request key in getDataSource, and the search page receives and returns the
     * whole list.
     */
    private ArrayList<QueryEntity> mData = new ArrayList<>();

    /**
     * Arguments stored here are read back in setupUI; the shorter overloads default to an empty
     * title, which leaves the toolbar title as it is, and to not coming from the main screen.
     */
    public static UpcomingFragment newInstance(int queryTypeId, String title, boolean isFromMain) {
        Bundle bundle = new Bundle();
        bundle.putInt("queryTypeId", queryTypeId);
        bundle.putString("title", title);
        bundle.putBoolean("isFromMain", isFromMain);
        UpcomingFragment upcomingFragment = new UpcomingFragment();
        upcomingFragment.setArguments(bundle);
        return upcomingFragment;
    }

    public static UpcomingFragment newInstance(int queryTypeId, String title) {
        return newInstance(queryTypeId, title, false);
    }

    public static UpcomingFragment newInstance(int queryTypeId) {
        return newInstance(queryTypeId, "");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_upcoming;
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
        // The empty state is built on the refresh layout with its click view hidden, so an empty
        // list offers no tap-to-retry.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyClickViewVisible(false);
    }


    @Override
    protected void onRefreshStart(boolean byUser) {
        super.onRefreshStart(byUser);
        // Only a user-started refresh drops the filters, so the next request carries no place
        // filter; when byUser is false, such as the refresh after a search result, the filters are
        // kept.
        if (byUser) {
            mData.clear();
        }
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> getDataSource() {
        // mPage comes from the base class and selects the page. The filter at index i is sent
        // under key[i], so mData may hold at most four entries, one for each key.
        ParamsBuilder.Builder builder = ParamsBuilder.builder().put("page", mPage);
        String[] key = {"communityId", "idPath", "houseId", "regionId"};
        for (int i = 0; i < mData.size(); i++) {
            Object id = mData.get(i).getId();
            // the idPath entry is sent as its ext value instead of the id
            if (i == 1) {
                id = mData.get(i).getExt();
            }
            builder.put(key[i], id);
        }
        RequestBody buildBody = builder.buildBody();

        return getApi(PropertyInspectionApi.class).getUpcomingList(mQueryTypeId, buildBody);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        if (getArguments() != null) {
            mQueryTypeId = getArguments().getInt("queryTypeId", 1);
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)) {
                mFixStatusBarToolbar.setTitle(title);
            }
            mFromMain = getArguments().getBoolean("isFromMain");
            if (mFromMain) {
                // From the main screen the filter list is seeded with four entries: the current
                // community's id and name first, then three empty entries, so each index lines up
                // with one of the four request keys.
                String communityName = ServiceFactory.getInstance().getCommunityService().getCName();
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        QueryEntity entity = new QueryEntity();
                        entity.setId(mBaseViewModel.getCid());
                        entity.setName(communityName);
                        entity.setExt(null);
                        mData.add(entity);
                    } else {
                        mData.add(new QueryEntity());
                    }
                }
            }
        }
        mFixStatusBarToolbar.setRightText(getString(R.string.foundation_searc), new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Opens the search page with type 4 and the current filters, using request code 1,
                // the same code onFragmentResult checks for.
                ARouter.getInstance().build("/community/CommunityMainActivity").withString("fragment", "SearchFragment").withInt("type", 4).withSerializable("queryEntities", mData).navigation(_mActivity, 1);
            }
        });
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick filters rapid repeat taps, so a double tap does not push two detail
            // pages.
            if (!NoDoubleClickListener.isFastClick()) {
                start(InspectionFragment.newInstance(((UpcomingEntity) mBaseQuickAdapter.getData().get(position)).getId()));
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load goes through onRefresh, so it uses getDataSource with whatever filters
        // setupUI seeded.
        onRefresh();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results from the search page, matched by request code 1 and its RESULT_CODE,
        // replace the filter list; the returned list is then used as it is for the next request.
        if (data != null && requestCode == 1 && resultCode == SearchFragment.RESULT_CODE) {
            mData = (ArrayList<QueryEntity>) data.getSerializable("data");
            onRefresh();
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.propertyinspection_owner);
    }

    @Override
    protected String getClassName() {
        return "top.torrovio.housekeeping.subfragment.KeepingListPage";
    }
}
