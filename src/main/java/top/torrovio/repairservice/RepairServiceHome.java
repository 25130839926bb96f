/*
 * Shows a paged list of repair service records and opens the pages for adding, searching and
 * viewing one record. The base refresh fragment calls loadData, onRefreshStart and getDataSource,
 * and the loaded entities are shown by RepairServiceAdapter. Each request body is built from mPage
 * plus the filter map mObjectMap. The search page replaces that map, and a manual refresh clears
 * it. Results from the add and search pages come back through onFragmentResult, matched by the two
 * request codes, and trigger a delayed refresh from page 1.
 */
package top.torrovio.repairservice;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.base.widget.titlebar.NavigatorTitleBar;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.repairservice.adapter.RepairServiceAdapter;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceHomeBinding;
import top.torrovio.repairservice.entity.ServiceItemEntity;
import top.torrovio.repairservice.subfragment.RepairAddPage;
import top.torrovio.repairservice.subfragment.RepairSearchPage;
import top.torrovio.repairservice.subfragment.ServiceDetailPage;
import top.torrovio.repairservice.viewmodel.RepairServiceHomeViewModel;

/**
 * The generic arguments tie the data binding, the view model, the item entity and the adapter to
 * the shared refresh base class.
 */
public class RepairServiceHome extends SmartRefreshCommonFragment<RepairserviceHomeBinding, RepairServiceHomeViewModel, ServiceItemEntity, RepairServiceAdapter> {

    /**
     * Request codes passed to startForResult from the title bar actions and matched again in
     * onFragmentResult, so the two values must stay distinct.
     */
    public static final int SEARCH_CODE = 112;
    public static final int NEED_REFRESH_CODE = 111;

    /**
     * Read from the "type" argument in setupUI, defaulting to "1", and sent as the first argument
     * of every serviceList call.
     */
    private String mBackType;

    /**
     * 搜索条件列表
     */
    private Map<String, Object> mObjectMap = new HashMap<>();

    public static RepairServiceHome newInstance(String type) {
        // Opens the list as if not reached from the main screen, so no community filter is preset.
        return newInstance(type, false);
    }

    public static RepairServiceHome newInstance(String type, boolean isFromMain) {
        // Both values are stored as fragment arguments so setupUI can read them back after the
        // fragment is created.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isFromMain", isFromMain);
        RepairServiceHome repairHome = new RepairServiceHome();
        repairHome.setArguments(bundle);
        return repairHome;
    }

    @Override
    protected int getVariable() {
        return BR.rsHomeVM;
    }

    @Override
    protected RepairServiceHomeViewModel getModel() {
        // Passing this fragment scopes the view model to this screen rather than to the activity.
        return ViewModelProviders.of(this).get(RepairServiceHomeViewModel.class);
    }

    @Override
    protected void loadData() {
        // The first load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_home;
    }

    @Override
    protected RepairServiceAdapter initAdapter() {
        // Starts empty, and loaded pages fill the list later.
        return new RepairServiceAdapter(Collections.emptyList());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        mBackType = ResourceUtil.getBundleString(getArguments(), "type", String.valueOf(1));
        if (ResourceUtil.getBundleBoolean(getArguments(), "isFromMain")) {
            // When opened from the main screen, the community id from the view model is added as
            // the first filter condition.
            mObjectMap.put("communityId", mBaseViewModel.getCid());
        }
        // Adds 10 dp of spacing around each card; see ServiceItemDecoration.
        mBinding.recycleView.addItemDecoration(new ServiceItemDecoration(DisplayUtil.dpToPx(10)));
        // Handles the child clicks that RepairServiceAdapter registers for item_root and phone,
        // and the fast-click check drops repeated taps.
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                ServiceItemEntity serviceItemEntity = (ServiceItemEntity) adapter.getItem(position);
                if (R.id.item_root == view.getId()) {
                    start(ServiceDetailPage.newInstance(serviceItemEntity.getId()));
                } else if (R.id.phone == view.getId()) {
                    LaunchUtil.openPhone(mContext, serviceItemEntity.getPhone());
                }
            }
        });
        // 标题栏：返回、新增和搜索
        mBinding.titleBar.setLeftClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                _mActivity.onBackPressedSupport();
            }
        });
        NavigatorTitleBar.ActionList actionList = new NavigatorTitleBar.ActionList();
        actionList.add(new NavigatorTitleBar.ImageAction(R.drawable.foundation_add_bigger_white) {
            @Override
            public void performAction(View view) {
                // Opens the add page for a result, and onFragmentResult reloads only if it returns
                // needRefresh.
                startForResult(RepairAddPage.newInstance(), NEED_REFRESH_CODE);
            }

            @Override
            public int rightPadding() {
                // Adds 5 dp of space to the right of the add icon, so it is set apart from the
                // search icon.
                return DisplayUtil.dpToPx(5);
            }
        });
        actionList.add(new NavigatorTitleBar.ImageAction(R.drawable.foundation_search) {
            @Override
            public void performAction(View view) {
                // Opens the search page, whose returned Bundle becomes the new filter map.
                startForResult(RepairSearchPage.newInstance(), SEARCH_CODE);
            }
        });
        mBinding.titleBar.addActions(actionList);
    }

    @Override
    protected void onRefreshStart(boolean refresh) {
        // A real refresh restarts at page 1 and drops all filters, while a load-more call (false)
        // keeps both, so later pages use the same conditions.
        if (refresh) {
            mPage = 1;
            mObjectMap.clear();
        }
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<ServiceItemEntity>>> getDataSource() {
        // The body holds "page" plus every filter entry, for example page=1 with communityId and
        // houseId after a search.
        RequestBody requestBody = ParamsBuilder.builder().put("page", mPage).put(mObjectMap).buildBody();
        // Before the list is shown, each entity's plain image URLs are wrapped into ImageUI
        // objects, which the adapter's NineGridView takes.
        return getApi(RepairServiceApi.class).serviceList(mBackType, requestBody).flatMap(baseRefreshBeanResponseBean -> {
            for (ServiceItemEntity entity : baseRefreshBeanResponseBean.getData().getList()) {
                List<ServiceItemEntity.ImageUI> imageList = new ArrayList<>();
                // If an entity has no image list, its ImageUI list is left as it came from the
                // response.
                if (entity.getImageList() != null) {
                    for (String url : entity.getImageList()) {
                        ServiceItemEntity.ImageUI imageUI = new ServiceItemEntity.ImageUI();
                        imageUI.setUrl(url);
                        imageList.add(imageUI);
                    }
                    entity.setImageUIList(imageList);
                }
            }
            // Passes on the same response object, now with its entities changed in place.
            return Observable.just(baseRefreshBeanResponseBean);
        });
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // Hides the clickable view of the empty state.
        return new StatusLayoutManager.Builder(mBinding.smartLayout).setDefaultEmptyClickViewVisible(false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == NEED_REFRESH_CODE) {
            // Reloads only when the add page reports a change, and the refresh is postponed
            // through postDelay with 100.
            if (data != null && data.getBoolean("needRefresh")) {
                mPage = 1;
                ObservableUtils.postDelay(100, this::onRefresh);
            }
        }
        if (requestCode == SEARCH_CODE) {
            if (data != null) {
                // Builds a fresh map from the six search fields, with missing ints taken as 0 and
                // missing strings as null, and replaces the old filters completely. For example, a
                // result holding only communityId=5 yields {communityId=5, idPath=null, houseId=0,
                // repairKindId=0, beginDate=null, endDate=null}.
                Map<String, Object> map = new HashMap<>();
                map.put("communityId", data.getInt("communityId", 0));
                map.put("idPath", data.getString("idPath", null));
                map.put("houseId", data.getInt("houseId", 0));
                map.put("repairKindId", data.getInt("repairKindId", 0));
                map.put("beginDate", data.getString("beginDate", null));
                map.put("endDate", data.getString("endDate", null));
                mObjectMap = map;
                mPage = 1;
                ObservableUtils.postDelay(100, this::onRefresh);
            }
        }
    }

    @Override
    protected String getClassName() {
        return RepairServiceHome.class.getName();
    }

    /**
     * Gives each card a space on the left, right and bottom, and a top space only to the first
     * item. Gaps between cards therefore equal one bottom margin rather than two.
     */
    static class ServiceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        ServiceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // Only adapter position 0 gets a top offset, so the list opens with the same margin
            // that separates later cards.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }
}
