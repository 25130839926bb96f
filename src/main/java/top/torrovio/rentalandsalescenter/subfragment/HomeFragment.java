/*
 * Shows the home list of houses for the current community with pull-to-refresh and switches
 * between sale and rental listings. For each load, getDataSource sends the page, the community id
 * and the selected type, so changing the selector resets the page and refreshes. Header buttons
 * open the sale and rental centers, the publish form and the user's own page. Tapping a row opens
 * that house's details.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.HouseListAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHomeBinding;
import top.torrovio.rentalandsalescenter.entity.HouseEntity;
import top.torrovio.rentalandsalescenter.viewmodel.HomeViewModel;

public class HomeFragment extends SmartRefreshCommonFragment<RentalandsalescenterHomeBinding, HomeViewModel, HouseEntity, HouseListAdapter> {

  /**
   * These type codes are sent as the list request's type and passed to HouseCenterFragment; the
   * list starts on sales.
   */
  public static int SALES_TYPE_CODE = 1;
  public static int RENTAL_TYPE_CODE = 2;

  public static HomeFragment newInstance() {
    Bundle bundle = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private int mType = SALES_TYPE_CODE;

  @Override
  protected int getVariable() {
    return BR.homeViewModel;
  }

  @Override
  protected HomeViewModel getModel() {
    return ViewModelProviders.of(this).get(HomeViewModel.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.rentalandsalescenter_home;
  }

  @Override
  protected HouseListAdapter initAdapter() {
    return new HouseListAdapter(new LinkedList<>());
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
  public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
    // The status layouts wrap the refresh layout, with a custom image for the empty state.
    return new StatusLayoutManager
        .Builder(mBinding.smartLayout)
        .setDefaultEmptyImg(R.drawable.foundation_neighbor);
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<HouseEntity>>> getDataSource() {
    // Reads mPage and mType at call time, so the selector callback updates both before it calls
    // onRefresh.
    RequestBody body = ParamsBuilder
        .builder()
        .put("page", mPage)
        .put("communityId", ServiceFactory.getInstance().getCommunityService().getCommunityId())
        .put("type", mType)
        .buildBody();
    return getApi(RentalAndSalesApi.class).getHomeList(body);
  }

  @Override
  protected void setupUI() {
    // Runs the base class setup before this fragment adds its own views and listeners.
    super.setupUI();
    mBinding.accesscontrolSelectview.setText("二手房", "租房");
    // Selector index 0, the first label, maps to sales; any other index maps to rental.
    mBinding.accesscontrolSelectview.setCallBack(type -> {
      if (type == 0) {
        mType = SALES_TYPE_CODE;
      } else {
        mType = RENTAL_TYPE_CODE;
      }
      // Resets to page 1 so the new type is not fetched from a page left over from the previous
      // type.
      mPage = 1;
      onRefresh();
    });

    mBinding.sales.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        start(HouseCenterFragment.newInstance(SALES_TYPE_CODE));
      }
    });

    mBinding.rental.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        start(HouseCenterFragment.newInstance(RENTAL_TYPE_CODE));
      }
    });

    mBinding.publish.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        start(PublishHouseFragment.newInstance());
      }
    });

    mBinding.mine.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        start(MineFragment.newInstance());
      }
    });

    mBaseQuickAdapter.setOnItemClickListener(((adapter, view, position) -> {
      // Ignores taps that isFastClick flags. It passes the row's own id and type rather than the
      // selector's mType.
      if (!NoDoubleClickListener.isFastClick()) {
        HouseEntity mData = mBaseQuickAdapter.getData().get(position);
        start(HouseDetailsFragment.newInstance(mData.getId(), mData.getType()));
      }
    }));
  }

  @Override
  protected void loadData() {
    // Calls onRefresh after the base load to fetch the list for the current type.
    super.loadData();
    onRefresh();
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.rentalandsalescenter_name);
  }
}
