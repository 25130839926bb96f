/*
 * Builds the rental and sales center's entry list from the user's roles. setupUI shows a loading
 * state over the list, and loadData requests the role. The reply switches the status layout to
 * error, empty or success. On success, init builds one entry per allowed feature and routes taps
 * by each entry's id. Two entries are always present; one more appears for a realtor and one for a
 * manager.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.adapter.HomeCenterAdapter;
import top.torrovio.base.entity.HomeCenterEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHomeCenterBinding;
import top.torrovio.rentalandsalescenter.entity.RoleEntity;
import top.torrovio.rentalandsalescenter.viewmodel.HomeCenterViewModel;

public class HomeCenterFragment extends BaseSupportFragment<RentalandsalescenterHomeCenterBinding, HomeCenterViewModel> {

  private HomeCenterAdapter mHomeCenterAdapter;
  private StatusLayoutManager mStatusLayoutManager;

  public static HomeCenterFragment newInstance() {
    Bundle bundle = new Bundle();
    HomeCenterFragment fragment = new HomeCenterFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.rentalandsalescenter_home_center;
  }

  @Override
  protected int getVariable() {
    return BR.HomeCenterFragmentVM;
  }

  @Override
  protected HomeCenterViewModel getModel() {
    return ViewModelProviders.of(this).get(HomeCenterViewModel.class);
  }

  @Override
  protected void setupUI() {

    // The empty and error layouts hide their default click views, so these states show no
    // clickable view of their own.
    mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView)
        .setDefaultEmptyClickViewVisible(false)
        .setDefaultErrorClickViewVisible(false)
        .build();

    // The loading state stays visible until the role reply arrives in loadData.
    mStatusLayoutManager.showLoadingLayout();
  }

  @Override
  protected void loadData() {
    enqueue(getApi(RentalAndSalesApi.class).getRole(), new NetWorkDelegate.BaseEnqueueCall<RoleEntity>() {
      @Override
      public void onFailure(Throwable throwable, ResponseBean<RoleEntity> response) {
        mStatusLayoutManager.showErrorLayout();
      }

      @Override
      public void onSuccess(ResponseBean<RoleEntity> bean) {
        // A reply with no data counts as empty rather than as an error.
        if (bean.getData() != null) {
          mStatusLayoutManager.showSuccessLayout();
          init(bean.getData().isIsManager(), bean.getData().isIsRealtor());
        } else {
          mStatusLayoutManager.showEmptyLayout();
        }
      }
    }, false);
  }

  private void init(boolean isManager, boolean isRealtor) {
    // The four arrays are parallel: index i holds the title, color, icon and id of one entry.
    String[] titles = {"房源信息", "成交查询", "意向管理（顾问）", "意向管理（经理）"};
    int[] colors = {ResourceUtil.getColor(R.color.mainColor), 0xff3e85d7, 0xffa07ae7, 0xfff8a300};
    int[] icons = {
        R.drawable.rentalandsalescenter_info,
        R.drawable.rentalandsalescenter_enquiry,
        R.drawable.rentalandsalescenter_consultant,
        R.drawable.rentalandsalescenter_manager
    };
    int[] ids = new int[]{0, 1, 2, 3};

    List<HomeCenterEntity> list = new LinkedList<>();
    list.add(new HomeCenterEntity(colors[0], icons[0], ids[0], titles[0]));
    list.add(new HomeCenterEntity(colors[1], icons[1], ids[1], titles[1]));

    // Entries are appended in order, so positions shift with roles; for example, a manager who is
    // not a realtor gets the manager entry at position 2 with id 3.
    if (isRealtor) {
      list.add(new HomeCenterEntity(colors[2], icons[2], ids[2], titles[2]));
    }

    if (isManager) {
      list.add(new HomeCenterEntity(colors[3], icons[3], ids[3], titles[3]));
    }

    mHomeCenterAdapter = new HomeCenterAdapter(list);

    mHomeCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (!NoDoubleClickListener.isFastClick()) {
        // Routing reads the stored id, not the position, so shifted entries still open the right
        // screen. Id 0 opens MHouseCenterFragment, and ids 1 to 3 open HouseFragment with that id.
        int id = mHomeCenterAdapter.getData().get(position).getId();
        if (id == 0) {
          start(MHouseCenterFragment.newInstance());
        } else {
          start(HouseFragment.newInstance(id));
        }
      }
    });

    mBinding.recycleView.setAdapter(mHomeCenterAdapter);
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.rentalandsalescenter_name);
  }
}
