/*
 * Lists troubleshooting entries page by page, filtered by community, finished state and an
 * optional query type. The refresh layout, recycler view and adapter are handed to the
 * SmartRefreshCommonFragment base. getDataSource builds each request from the current filter
 * fields. The tabs, the community picker result and loadData change those fields and then call
 * onRefresh. Tapping an entry opens TroubleShootDetailsFragment for that entry's id.
 */
package top.torrovio.feature.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.TroubleShootAdapter;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.TroubleshootEntity;
import top.torrovio.feature.community.viewmodel.TroubleshootViewModel;
import top.torrovio.feature.databinding.FeatureTroubleshootBinding;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class TroubleshootFragment extends SmartRefreshCommonFragment<FeatureTroubleshootBinding, TroubleshootViewModel, TroubleshootEntity, TroubleShootAdapter> {

  /**
   * Stays 0 until a community is picked; it is sent as communityId in every list request.
   */
  private int mCommunityId = 0;
  private String mCommunityName;
  /**
   * False for every tab except index 1, which the tab listener maps to true.
   */
  private boolean mFinish = false;
  /**
   * While empty, no queryTypeId parameter is added to the request.
   */
  private String mQueryTypeId = "";
  private String mTitle = "";

  public static TroubleshootFragment newInstance(String queryTypeId, String title) {
    Bundle bundle = new Bundle();
    bundle.putString("queryTypeId", queryTypeId);
    bundle.putString("title", title);
    TroubleshootFragment troubleshootFragment = new TroubleshootFragment();
    troubleshootFragment.setArguments(bundle);
    return troubleshootFragment;
  }

  /**
   * An empty type and title send no queryTypeId and keep the status tabs visible.
   */
  public static TroubleshootFragment newInstance() {
    return newInstance("", "");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.feature_troubleshoot;
  }

  @Override
  protected int getVariable() {
    return BR.TroubleshootFragmentVM;
  }

  @Override
  protected TroubleshootViewModel getModel() {
    return ViewModelProviders.of(this).get(TroubleshootViewModel.class);
  }

  @Override
  protected TroubleShootAdapter initAdapter() {
    return new TroubleShootAdapter(new LinkedList<>());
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
  protected Observable<ResponseBean<BaseRefreshBean<TroubleshootEntity>>> getDataSource() {
    // page comes from mPage. communityId and finish are always sent, for example communityId 0 and
    // finish false before any filter changes.
    ParamsBuilder.Builder put = ParamsBuilder.builder()
        .put("page", mPage)
        .put("communityId", mCommunityId)
        .put("finish", mFinish);
    // queryTypeId is added only when non-empty, so the default list is not filtered by type.
    if (!TextUtils.isEmpty(mQueryTypeId)) {
      put.put("queryTypeId", mQueryTypeId);
    }

    return getApi(CommunityApi.class).getTroubleshootList(put.buildBody());
  }

  @Override
  protected void setupUI() {
    super.setupUI();
    if (getArguments() != null) {
      mQueryTypeId = getArguments().getString("queryTypeId", "");
      mTitle = getArguments().getString("title", "");
    }
    // With a title argument, the toolbar shows that title and the status tabs are hidden, which
    // leaves mFinish at false.
    if (!TextUtils.isEmpty(mTitle)) {
      mFixStatusBarToolbar.setTitle(mTitle);
      mBinding.pagerSlidingTabStrip.setVisibility(View.GONE);
    }

    // The right text opens the community picker with all_community set and request code 1, the
    // code that onFragmentResult checks.
    mFixStatusBarToolbar.setRightText("全部小区", new FixStatusBarToolbar.FixStatusBarToolbarClick() {
      @Override
      public void onBackClick() {
        _mActivity.onBackPressedSupport();
      }

      @Override
      public void onRightClick() {
        ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", true).navigation(_mActivity, 1);
      }
    });
    mFixStatusBarToolbar.setRightTextDrawable();
    String[] stringArray = ResourceUtil.getStringArray(R.array.feature_status);
    // Tab index 1 selects finished entries, and any other index selects unfinished ones. Each
    // switch reloads the list through onRefresh.
    mBinding.pagerSlidingTabStrip.setTabs(stringArray, i -> {
      mFinish = i == 1;
      onRefresh();
    });
    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Fast repeated taps are ignored, so the details page is not pushed twice.
      if (!NoDoubleClickListener.isFastClick()) {
        start(TroubleShootDetailsFragment.newInstance(mBaseQuickAdapter.getData().get(position).getId()));
      }
    });
  }

  @Override
  protected void loadData() {
    onRefresh();
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // A null result bundle leaves the filter and the list unchanged.
    if (data == null) {
      return;
    }

    // Only request code 1 with result code 1111 carries a picked community, read as a serializable
    // under "my_community".
    if (requestCode == 1) {
      //返回小区数据
      if (resultCode == 1111) {
        //选中小区后刷新列表
        CommunityEntity.ListBean communityInfo = (CommunityEntity.ListBean) data.getSerializable("my_community");
        if (communityInfo == null) {
          return;
        }
        int communityId = communityInfo.getId();
        // Only a different community triggers a refresh. Picking the current one again, for
        // example id 5 when mCommunityId is already 5, does nothing. Otherwise the toolbar's right
        // text becomes the community's name.
        if (communityId != mCommunityId) {
          mCommunityId = communityId;
          mCommunityName = communityInfo.getName();
          mFixStatusBarToolbar.setRightText(mCommunityName);
          onRefresh();
        }
      }
    }
  }

  @Override
  protected String getTitle() {
    // setupUI sets the toolbar title separately when a title argument is given.
    return "疑难问题库";
  }
}
