/*
 * Paged list of plan history entries built on SmartRefreshCommonFragment; the overrides supply the
 * layout, view model, adapter, refresh layout and RecyclerView. newInstance stores a type in the
 * arguments, and setupUI reads it into mCheckType. That value is sent with each page request and
 * passed on when an item is opened. The fragment expects a DeviceCMPage parent: getDataSource
 * reads the community id from it, and item clicks ask it to start a CheckDetailPage.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.CMPlanHistoryAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentCMPlanHistorySubfragmentBinding;
import top.torrovio.equipment.entity.CMPlanHistoryEntity;
import top.torrovio.equipment.viewmodel.CMPlanHistorySubfragmentViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class CMPlanHistorySubFragment extends
    SmartRefreshCommonFragment<EquipmentCMPlanHistorySubfragmentBinding, CMPlanHistorySubfragmentViewModel, CMPlanHistoryEntity, CMPlanHistoryAdapter> {

  /**
   * Set in setupUI from the "type" argument, or 1 when that key is absent.
   */
  private int mCheckType;

  public static CMPlanHistorySubFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    // The key "type" must match the key that setupUI reads.
    bundle.putInt("type", type);
    CMPlanHistorySubFragment fragment = new CMPlanHistorySubFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.equipment_c_m_plan_history_subfragment;
  }

  @Override
  protected int getVariable() {
    return BR.CMPlanHistorySubfragmentVM;
  }

  @Override
  protected CMPlanHistorySubfragmentViewModel getModel() {
    // Scoped to this fragment, so each sub-fragment instance gets its own view model.
    return ViewModelProviders.of(this).get(CMPlanHistorySubfragmentViewModel.class);
  }

  @Override
  protected CMPlanHistoryAdapter initAdapter() {
    // The adapter starts with an empty list.
    return new CMPlanHistoryAdapter(new ArrayList<>());
  }

  @Override
  protected SmartRefreshLayout getSmartRefreshLayout() {
    return mBinding.smartLayoutHistory;
  }

  @Override
  protected RecyclerView getRecyclerView() {
    return mBinding.recycleViewHistory;
  }

  @Override
  protected void setupUI() {
    super.setupUI();
    setSwipeBackEnable(false);
    // Reads the value stored by newInstance; 1 is used when the bundle has no "type" key.
    mCheckType = getArguments().getInt("type", 1);
    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      // An item opens only when NoDoubleClickListener.isFastClick() returns false.
      if (!NoDoubleClickListener.isFastClick()) {
        // The cast assumes the adapter holds CMPlanHistoryEntity rows. The entity id and
        // mCheckType become the CheckDetailPage arguments, and the parent DeviceCMPage, not this
        // fragment, starts the page.
        CMPlanHistoryEntity entity = (CMPlanHistoryEntity) adapter.getItem(position);
        ((DeviceCMPage) getParentFragment()).startBrotherFragment(CheckDetailPage.newInstance(entity.getId(), mCheckType));
      }
    });
  }

  @Override
  protected void loadData() {
    // The first load goes through onRefresh, the same entry point that a refresh uses.
    onRefresh();
  }

  @Override
  public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
    // Status views attach to the refresh layout, and the empty state hides its clickable view.
    return new StatusLayoutManager.Builder(mBinding.smartLayoutHistory)
        .setDefaultEmptyClickViewVisible(false);
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<CMPlanHistoryEntity>>> getDataSource() {
    // The cast and the later getCommunityId call require the parent fragment to be a DeviceCMPage.
    DeviceCMPage fragment = (DeviceCMPage) getParentFragment();
    // The body carries communityId, type and the current mPage. For example, with mCheckType 2
    // every page request of this fragment sends type 2 alongside whatever page number mPage holds.
    RequestBody requestBody = ParamsBuilder.builder().put("communityId", fragment.getCommunityId())
        .put("type", mCheckType)
        .put("page", mPage)
        .buildBody();
    EquipmentApi equipmentApi = getApi(EquipmentApi.class);
    // Returns the request Observable for the base class to consume.
    return equipmentApi.getPlanHistoryList(requestBody);
  }

}
