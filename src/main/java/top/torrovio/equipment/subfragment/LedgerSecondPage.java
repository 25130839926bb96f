/*
 * Shows the second level of the equipment ledger: the children of one first-level entry, narrowed
 * by community and filtered by name. The parent id arrives in the arguments and is kept in the
 * view model's firstId, from where getDataSource reads it together with the current page, search
 * text and community on each request. The toolbar's community picker sends its choice back through
 * onFragmentResult, which resets to page 1 and reloads. Tapping an item opens DeviceListPage with
 * that item's id and the selected community.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.SecondAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentLedgerSecondPageBinding;
import top.torrovio.equipment.entity.FirstEntity;
import top.torrovio.equipment.viewmodel.LedgerSecondPageViewModel;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class LedgerSecondPage extends SmartRefreshCommonFragment<EquipmentLedgerSecondPageBinding,
  LedgerSecondPageViewModel,
  FirstEntity,
  SecondAdapter>
{
  /**
   * Stays 0 until a community is picked; it is sent in every request and passed on to
   * DeviceListPage.
   */
  private int mCommunityId;
  /**
   * Toolbar label shown before any community is picked, taken from the all-communities string
   * resource.
   */
  private String mCommunityName = ResourceUtil.getString(R.string.foundation_community_all);

  /**
   * 需要id
   */
  public static LedgerSecondPage newInstance(int firstId)
  {

    Bundle bundle = new Bundle();
    bundle.putInt("id", firstId);

    LedgerSecondPage fragment = new LedgerSecondPage();

    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  protected int getLayoutId()

  {
    return R.layout.equipment_ledger_second_page;
  }

  @Override
  protected int getVariable()
  {
    return BR.LedgerSecondPageVM;
  }

  @Override
  protected LedgerSecondPageViewModel getModel()
  {
    return ViewModelProviders.of(this).get(LedgerSecondPageViewModel.class);
  }

  @Override
  protected SecondAdapter initAdapter()
  {
    return new SecondAdapter(new ArrayList<>());
  }

  @Override
  protected SmartRefreshLayout getSmartRefreshLayout()
  {
    return mBinding.smartLayout;
  }

  @Override
  protected RecyclerView getRecyclerView()
  {
    return mBinding.recycleView;
  }

  @Override
  protected void setupUI()
  {
    super.setupUI();
    // Missing arguments or a missing key give -1 as the parent id.
    int id = getArguments() != null ? getArguments().getInt("id", -1) : -1;
    mBaseViewModel.firstId.setValue(id);

    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (!NoDoubleClickListener.isFastClick())
      {
        // Passes the community currently selected here, so the device list opens with the same
        // community.
        start(DeviceListPage.newInstance(mBaseQuickAdapter.getData().get(position).getId(), mCommunityId));
      }
    });
    mBinding.inputEditText.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        // The search text is read from the box in getDataSource, so only a reload is needed here.
        onRefresh();
      }
    });

    mFixStatusBarToolbar.setRightText(mCommunityName, new FixStatusBarToolbar.FixStatusBarToolbarClick()
    {
      @Override
      public void onBackClick()
      {
        _mActivity.onBackPressedSupport();
      }

      @Override
      public void onRightClick()
      {
        // Reuses DeviceRepairPage.REQUEST_CODE, which is the code onFragmentResult below checks
        // for.
        ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", true).navigation(_mActivity, DeviceRepairPage.REQUEST_CODE);
      }
    });
    mFixStatusBarToolbar.setRightTextDrawable();

    mBinding.inputEditText.setHint(ResourceUtil.getString(R.string.equipment_search_tips_by_name));
  }

  @Override
  protected void loadData()
  {
    onRefresh();
  }

  @Override
  protected String getTitle()
  {
    return ResourceUtil.getString(R.string.equipment_second_page);
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<FirstEntity>>> getDataSource()
  {
    // E.g. parent 3 with no community chosen and an empty search box sends {page:n, name:"",
    // communityId:0, parentId:3}.
    RequestBody requestBody = ParamsBuilder.builder()
      .put("page", mPage)
      .put("name", mBinding.inputEditText.getText().toString())
      .put("communityId", mCommunityId)
      .put("parentId", mBaseViewModel.firstId.getValue())
      .buildBody();
    return getApi(EquipmentApi.class).second(requestBody);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data)
  {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only result code 1111 under the shared request code is handled; picking the community
    // already shown leaves the list as it is.
    if (data != null && resultCode == 1111 && requestCode == DeviceRepairPage.REQUEST_CODE)
    {
      CommunityEntity.ListBean bean = (CommunityEntity.ListBean) data.getSerializable("my_community");
      if (bean != null)
      {
        int id = bean.getId();
        if (id != mCommunityId)
        {
          mCommunityId = id;
          mCommunityName = bean.getName();
          mFixStatusBarToolbar.setRightText(mCommunityName);
          // Resets paging so the reload for the new community starts at the first page.
          mPage = 1;
          onRefresh();
        }
      }
    }
  }

  @Override
  public StatusLayoutManager.Builder getStatusLayoutManagerBuilder()
  {
    // Hides the default empty-state click view; tapping the error view retries through onRefresh,
    // while the empty and customer callbacks do nothing.
    return new StatusLayoutManager.Builder(mBinding.smartLayout).setDefaultEmptyClickViewVisible(false).setOnStatusChildClickListener(new OnStatusChildClickListener()
    {
      @Override
      public void onErrorChildClick(View view)
      {
        onRefresh();
      }

      @Override
      public void onCustomerChildClick(View view)
      {

      }

      @Override
      public void onEmptyChildClick(View view)
      {

      }
    });
  }
}
