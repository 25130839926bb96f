/*
 * Shows a paged, pull-to-refresh list of complaint records, filtered by a block type from the
 * fragment arguments and a 1-based service type picked on a tab bar. Each load posts page, type
 * and the extra filters in paramsMap to ComplaintApi.homeList, then turns each record's image URLs
 * into grid items before the base fragment hands the page to ComplaintServiceAdapter. Tapping a
 * row opens its detail page, and tapping the phone view dials the record's number. The title bar
 * opens the add page and the search page for a result. A returned refresh flag reloads from page
 * 1, while returned search fields replace paramsMap and reload.
 */
package top.torrovio.complaintservice;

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
import top.torrovio.base.widget.NineGridView;
import top.torrovio.base.widget.titlebar.NavigatorTitleBar;
import top.torrovio.complaintservice.adapter.ComplaintServiceAdapter;
import top.torrovio.complaintservice.api.ComplaintApi;
import top.torrovio.complaintservice.databinding.ComplaintserviceHomeBinding;
import top.torrovio.complaintservice.entity.ServiceHomeEntity;
import top.torrovio.complaintservice.subfragment.ComplaintAddPage;
import top.torrovio.complaintservice.subfragment.ComplaintDetailPage;
import top.torrovio.complaintservice.subfragment.ComplaintSearchPage;
import top.torrovio.complaintservice.viewmodel.ServiceHomeViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class ServiceHome extends SmartRefreshCommonFragment<ComplaintserviceHomeBinding, ServiceHomeViewModel, ServiceHomeEntity, ComplaintServiceAdapter> {

    /**
     * Read from the "type" argument with "1" as default, and sent with every list request as the
     * first argument of homeList.
     */
    private String blockType;
    private boolean mFromMain;
    private Map<String, Object> paramsMap = new HashMap<>();
    /**
     * One more than the selected tab index, so tab 0 requests type 1.
     */
    private int mServiceType = 1;
    /**
     * Request codes passed to startForResult and matched again in onFragmentResult.
     */
    public static final int NEED_REFRESH_CODE = 111;
    public static final int SEARCH_CODE = 112;

    /**
     * Same as the two-argument factory with isFromMain set to false.
     */
    public static ServiceHome newInstance(String type) {
        return newInstance(type, false);
    }

    public static ServiceHome newInstance(String type, boolean isFromMain) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isFromMain", isFromMain);
        ServiceHome serviceHome = new ServiceHome();
        serviceHome.setArguments(bundle);
        return serviceHome;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complaintservice_home;
    }

    @Override
    protected int getVariable() {
        return BR.ServiceHomeVM;
    }

    @Override
    protected ServiceHomeViewModel getModel() {
        return ViewModelProviders.of(this).get(ServiceHomeViewModel.class);
    }

    @Override
    protected ComplaintServiceAdapter initAdapter() {
        return new ComplaintServiceAdapter(Collections.<ServiceHomeEntity>emptyList());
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
        blockType = ResourceUtil.getBundleString(getArguments(), "type", String.valueOf(1));
        mFromMain = ResourceUtil.getBundleBoolean(getArguments(), "isFromMain");
        // Only when opened with isFromMain set does the list start with a communityId filter,
        // taken from the view model.
        if (mFromMain) {
            paramsMap.put("communityId", mBaseViewModel.getCid());
        }

        mBinding.recycleView.addItemDecoration(new ServiceItemDecoration(DisplayUtil.dpToPx(10)));

        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Child clicks that come too soon after the last one are dropped, so a double tap
            // cannot open two detail pages.
            if (!NoDoubleClickListener.isFastClick()) {
                ServiceHomeEntity entity = (ServiceHomeEntity) adapter.getItem(position);
                if (R.id.item_root == view.getId()) {
                    start(ComplaintDetailPage.newInstance(entity.getId()));
                } else if (R.id.phone == view.getId()) {
                    LaunchUtil.openPhone(mContext, entity.getPhone());
                }
            }

        });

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
                startForResult(ComplaintAddPage.newInstance(), NEED_REFRESH_CODE);
            }

            @Override
            public int rightPadding() {
                return DisplayUtil.dpToPx(5);
            }
        });

        actionList.add(new NavigatorTitleBar.ImageAction(R.drawable.foundation_search) {
            @Override
            public void performAction(View view) {
                startForResult(ComplaintSearchPage.newInstance(), SEARCH_CODE);
            }
        });

        mBinding.titleBar.addActions(actionList);

        mBinding.pageTab.setTabs(mBaseViewModel.pageTabs.getValue());

        mBinding.pageTab.setOnTabClickListener(integer -> {
            // The page number is reset before the delayed reload, so the new type starts from its
            // first page.
            mServiceType = integer + 1;
            mPage = 1;
            ObservableUtils.postDelay(300,
                    (ObservableUtils.DoOnNext<Long>) aLong -> onRefresh());
        });
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected void onRefreshStart(boolean isRefresh) {
        if (isRefresh) {
            // A refresh starts again from page 1 with no extra filters in paramsMap.
            paramsMap.clear();
            mPage = 1;
        }
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<ServiceHomeEntity>>> getDataSource() {
        // The entries of paramsMap are added after page and type, so each request carries every
        // current filter.
        RequestBody requestBody = ParamsBuilder.builder().put("page", mPage).put("type", mServiceType).put(paramsMap).buildBody();
        return getApi(ComplaintApi.class).homeList(blockType, requestBody).flatMap(listBaseRefreshBean -> {
            // Only the response bean is null-checked here; the data and list inside it are read
            // directly.
            if (ObjectUtils.isNotNull(listBaseRefreshBean)) {
                List<ServiceHomeEntity> entities = listBaseRefreshBean.getData().getList();
                for (ServiceHomeEntity entity : entities) {
                    List<NineGridView.UI> uis = new ArrayList<>();
                    // Records with no images keep no image list, so the adapter hides their grid.
                    if (!ObjectUtils.isEmpty(entity.getImageList())) {
                        for (final String s : entity.getImageList()) {
                            // The same URL is used for both the thumbnail and the full image.
                            uis.add(new NineGridView.UI() {
                                @Override
                                public String getUrl() {
                                    return s;
                                }

                                @Override
                                public String getOriginal() {
                                    return s;
                                }
                            });
                        }
                        entity.setImageUIList(uis);
                    }
                }
            }
            return Observable.just(listBaseRefreshBean);
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result bundle with needRefresh set to true reloads the list; closing the add page
        // without it changes nothing.
        if (requestCode == NEED_REFRESH_CODE && null != data && data.getBoolean("needRefresh")) {
            mPage = 1;
            ObservableUtils.postDelay(150, (ObservableUtils.DoOnNext<Long>) aLong -> onRefresh());
        }
        if (requestCode == SEARCH_CODE && null != data) {
            // The search result becomes the whole filter map and replaces the previous one instead
            // of merging with it.
            Map<String, Object> sendData = new HashMap<>();
            sendData.put("communityId", data.getInt("communityId"));
            sendData.put("idPath", data.getString("idPath", null));
            int houseId = data.getInt("houseId");
            // Bundle.getInt gives 0 for a missing key, so a house filter is sent only for a
            // positive id; for example a houseId of 0 is left out.
            if (houseId > 0) {
                sendData.put("houseId", houseId);
            }
            int complaintId = data.getInt("complaintTypeId");
            if (complaintId > 0) {
                sendData.put("complaintTypeId", complaintId);
            }
            sendData.put("beginDate", data.getString("beginDate", null));
            sendData.put("endDate", data.getString("endDate", null));
            // Later requests built in getDataSource pick up these filters from paramsMap.
            paramsMap = sendData;
            mPage = 1;
            ObservableUtils.postDelay(150, (ObservableUtils.DoOnNext<Long>) aLong -> onRefresh());
        }
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyClickViewVisible(false)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                    }
                    @Override
                    public void onErrorChildClick(View view) {
                        // Only the error view reloads on tap; the empty view has no action and its
                        // click view is hidden.
                        onRefresh();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                });
    }

    @Override
    protected String getClassName() {
        return "top.torrovio.complaintservice.ServiceHome";
    }

    /**
     * Adds space around every list item, with extra space above the first item only.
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
            // Giving only position 0 a top offset keeps the gap between two rows at one space,
            // since each row already has bottom spacing; with 10 dp, rows sit 10 dp apart and 10
            // dp below the top edge.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }
}
