/*
 * Shows a paged housekeeping order list whose request filters live in paramsMap. getDataSource
 * builds each request from fixed page, orderType and type keys, and then adds paramsMap. mType is
 * assigned only in getTitle, and setupUI uses it to add a search icon (type 2) or a community
 * chooser on the title (type 1). Results from search and community pages rewrite paramsMap and
 * reload. A refresh resets the page and clears paramsMap.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.adapter.KeepingListAdapter;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingListPageBinding;
import top.torrovio.housekeeping.entity.KeepingListItem;
import top.torrovio.housekeeping.entity.SearchBundleEntity;
import top.torrovio.housekeeping.viewmodel.KeepingListPageViewModel;

/**
 * <pre>
 *     desc   : 家政列表页
 * </pre>
 */
public class KeepingListPage extends SmartRefreshCommonFragment<HousekeepingListPageBinding, KeepingListPageViewModel, KeepingListItem, KeepingListAdapter> {
    /**
     * 1 or 2 selects the toolbar behaviour; read from "housekeeping_type" inside getTitle.
     */
    private int mType;

    private boolean mFromMain;

    /**
     * Community filter as a string; set from the view model or from the community chooser result.
     */
    private String mCommunityId = null;

    private String mBlockType;

    /**
     * Extra request parameters merged into every list request after the fixed keys.
     */
    private Map<String, Object> paramsMap = new HashMap<>();

    /**
     * Same as the three-argument form with isFromMain false.
     */
    public static KeepingListPage newInstance(int housekeepingType, String type) {
        return newInstance(housekeepingType, type, false);
    }

    public static KeepingListPage newInstance(int housekeepingType, String type, boolean isFromMain) {
        Bundle bundle = new Bundle();
        bundle.putInt("housekeeping_type", housekeepingType);
        bundle.putString("type", type);
        bundle.putBoolean("isFromMain", isFromMain);
        KeepingListPage keepingListPage = new KeepingListPage();
        keepingListPage.setArguments(bundle);
        return keepingListPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_list_page;
    }

    @Override
    protected int getVariable() {
        return BR.KeepingListPageVM;
    }

    @Override
    protected KeepingListPageViewModel getModel() {
        return ViewModelProviders.of(this).get(KeepingListPageViewModel.class);
    }

    @Override
    protected KeepingListAdapter initAdapter() {
        return new KeepingListAdapter(new ArrayList<>());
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

        mBlockType = ResourceUtil.getBundleString(getArguments(), "type");
        // orderType is only added when the "type" argument is non-empty.
        if (!TextUtils.isEmpty(mBlockType)) {
            paramsMap.put("orderType", mBlockType);
        }

        mFromMain = ResourceUtil.getBundleBoolean(getArguments(), "isFromMain");
        // From the main page the community comes from the view model's cid. Otherwise communityId
        // is the integer 0, not a string.
        if (mFromMain) {
            mCommunityId = String.valueOf(mBaseViewModel.getCid());
            paramsMap.put("communityId", mCommunityId);
        } else {
            paramsMap.put("communityId",0);
        }

        mStatusLayoutManager.showLoadingLayout();
        // Fast repeated clicks are dropped. The phone view dials the item's contact phone, and the
        // root view opens the detail page for the item id.
        mBaseQuickAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                KeepingListItem item = mBaseQuickAdapter.getItem(i);
                if (R.id.phone == view.getId()) {
                    LaunchUtil.openPhone(mContext, item.getContactPhone());
                } else if (R.id.root == view.getId()) {
                    start(KeepingDetailPage.newInstance(item.getId()));
                }
            }
        });

        // For type 2 the toolbar gets a search icon; the same listener also handles the back
        // button.
        if (mType == 2) {
            mFixStatusBarToolbar.setRightImg(R.drawable.foundation_search, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
                @Override
                public void onBackClick() {
                    _mActivity.onBackPressedSupport();
                }

                @Override
                public void onRightClick() {
                    // The search page's result returns through the REQUEST_CHANGE_CODE branch of
                    // onFragmentResult.
                    startForResult(KeepingSearchPage.newInstance(), Constants.KEYS.REQUEST_CHANGE_CODE);
                }
            });
        }

        if (mType == 1) {
            mFixStatusBarToolbar.setCenterTextDrawable();
            // The title opens the community chooser with all_community true. Its result is read in
            // the REQUEST_COMMUNITY_CODE branch of onFragmentResult.
            mFixStatusBarToolbar.setOnTitleClick(() -> {
                ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", true).navigation(_mActivity, Constants.KEYS.REQUEST_COMMUNITY_CODE);
            });
        }
    }

    @Override
    protected void loadData() {
        // Each load is a full refresh.
        onRefresh();
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<KeepingListItem>>> getDataSource() {
        // For example, page 2 with type 1 and paramsMap {communityId:"5"} sends page=2,
        // orderType=1, type=1 and communityId="5".
        RequestBody body = ParamsBuilder.builder().put("page", mPage).put("orderType", 1).put("type", mType).put(paramsMap).buildBody();
        return getApi(KeepingApi.class).keepingList(body);
    }

    @Override
    protected String getTitle() {
        // mType is set as a side effect here, so toolbar code that checks it depends on the title
        // having been requested.
        mType = ResourceUtil.getBundleInt(getArguments(), "housekeeping_type");
        String title = ResourceUtil.getString(R.string.housekeeping_keeping_all);
        if (mType == 2) {
            title = ResourceUtil.getString(R.string.housekeeping_order_search);
        }
        return title;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // The empty view's click target is hidden.
        return new StatusLayoutManager.Builder(mBinding.smartLayout).setDefaultEmptyClickViewVisible(false);
    }

    @Override
    protected void onRefreshStart(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets to page 1, recomputes the title and drops every filter in
            // paramsMap.
            mPage = 1;
            mFixStatusBarToolbar.setTitle(getTitle());
            paramsMap.clear();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null && requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            // Search results replace all earlier filters.
            paramsMap.clear();

            SearchBundleEntity bodyMap = (SearchBundleEntity) ResourceUtil.getBundleSerializable(data, "entity");
            // Empty strings and null values are skipped. For example, {name:"", status:2,
            // area:null} leaves only status.
            Map<String, Object> map = bodyMap.toMap(bodyMap);
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        if (!TextUtils.isEmpty((String) entry.getValue())) {
                            paramsMap.put(entry.getKey(), entry.getValue());
                        }
                    } else {
                        if (entry.getValue() != null) {
                            paramsMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            loadData();
        }

        // Only result code 1111 with a non-null community is applied. It sets the title to that
        // community's name, resets to page 1 and reloads.
        if (data != null && resultCode == 1111 && requestCode == Constants.KEYS.REQUEST_COMMUNITY_CODE) {
            CommunityEntity.ListBean listBean = ((CommunityEntity.ListBean) data.getSerializable("my_community"));
            if (listBean != null) {
                mCommunityId = String.valueOf(listBean.getId());
                mFixStatusBarToolbar.setTitle(listBean.getName());
                mPage = 1;
                paramsMap.put("communityId", mCommunityId);
                loadData();
            }
        }
    }

    @Override
    protected String getClassName() {
        return KeepingListPage.class.getName();
    }
}
