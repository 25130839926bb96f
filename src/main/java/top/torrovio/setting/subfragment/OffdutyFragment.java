/*
 * Shows a paged, pull-to-refresh list of off-duty entries, using the SmartRefreshCommonFragment
 * base class for paging, the adapter and status views. The base class supplies mPage and calls
 * getDataSource() for each page. This class only builds the request and sends item taps to
 * OffdutyListFragment for the chosen user. The list refreshes on first load, and again each time
 * the screen becomes visible while mDataInit is set.
 */
package top.torrovio.setting.subfragment;

import android.os.Bundle;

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
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.adapter.OffdutyAdapter;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingOffdutyBinding;
import top.torrovio.setting.entity.OffdutyEntity;
import top.torrovio.setting.viewmodel.OffdutyViewModel;

public class OffdutyFragment extends SmartRefreshCommonFragment<SettingOffdutyBinding, OffdutyViewModel, OffdutyEntity, OffdutyAdapter> {

  public static OffdutyFragment newInstance() {
    Bundle bundle = new Bundle();
    OffdutyFragment fragment = new OffdutyFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_offduty;
  }

  @Override
  protected int getVariable() {
    return BR.OffdutyFragmentVM;
  }

  @Override
  protected OffdutyViewModel getModel() {
    return ViewModelProviders.of(this).get(OffdutyViewModel.class);
  }

  @Override
  protected OffdutyAdapter initAdapter() {
    // Starts empty; the base class fills it page by page.
    return new OffdutyAdapter(new LinkedList<>());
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
    // The status views wrap the refresh layout.
    return new StatusLayoutManager.Builder(mBinding.smartLayout);
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<OffdutyEntity>>> getDataSource() {
    // Only the page number is sent. mPage is read when the method is called, so each request
    // carries the base class's current page.
    RequestBody body = ParamsBuilder.builder().put("page", mPage).buildBody();
    return getApi(SettingApi.class).getOffdutyList(body);
  }

  @Override
  protected void setupUI() {
    super.setupUI();
    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Taps in quick succession are ignored, so the detail screen is not pushed twice.
      if (!NoDoubleClickListener.isFastClick()) {
        OffdutyEntity offdutyEntity = mBaseQuickAdapter.getData().get(position);
        // The detail screen gets the user id and name from the tapped row.
        start(OffdutyListFragment.newInstance(offdutyEntity.getUserId(), offdutyEntity.getUserName()));
      }
    });
  }

  @Override
  protected void loadData() {
    this.onRefresh();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Refreshes each time the screen becomes visible while mDataInit is set, which covers
    // returning from the detail list.
    if (mDataInit) {
      this.onRefresh();
    }
  }

  @Override
  protected String getTitle() {
    return getString(R.string.setting_offduty);
  }
}
