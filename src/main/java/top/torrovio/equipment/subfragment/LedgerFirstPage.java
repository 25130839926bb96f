/*
 * Shows the first level of an equipment ledger as a three-column grid, searchable by name and
 * loaded in pages of 12. Each edit in the search box triggers onRefresh, and getDataSource reads
 * the box text when the request is built, so the query matches what is on screen. Tapping a cell
 * opens LedgerSecondPage for that entry's id.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.EquipmentDecoration;
import top.torrovio.equipment.adapter.FirstAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentLedgerFirstPageBinding;
import top.torrovio.equipment.entity.FirstEntity;
import top.torrovio.equipment.viewmodel.LedgerFirstPageViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class LedgerFirstPage extends SmartRefreshCommonFragment<EquipmentLedgerFirstPageBinding,
  LedgerFirstPageViewModel,
  FirstEntity,
  FirstAdapter>
{
  /**
   * Takes no arguments; the empty Bundle is still attached.
   */
  public static LedgerFirstPage newInstance()
  {

    Bundle bundle = new Bundle();

    LedgerFirstPage fragment = new LedgerFirstPage();

    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.equipment_ledger_first_page;
  }

  @Override
  protected int getVariable()
  {
    return BR.LedgerFirstPageVM;
  }

  @Override
  protected LedgerFirstPageViewModel getModel()
  {
    return ViewModelProviders.of(this).get(LedgerFirstPageViewModel.class);
  }

  @Override
  protected FirstAdapter initAdapter()
  {
    return new FirstAdapter(new ArrayList<>());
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
    // Three columns, matching the column count given to the decoration, which spaces cells by 6 dp
    // converted to pixels.
    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
    getRecyclerView().setLayoutManager(layoutManager);
    getRecyclerView().addItemDecoration(new EquipmentDecoration(DisplayUtil.dpToPx(6), 3));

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
        // The text itself is not stored; getDataSource reads it from the box when the request is
        // built.
        onRefresh();
      }
    });

    // Fast repeated taps are ignored; the tapped entry's id becomes the parent id of the
    // second-level page.
    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (!NoDoubleClickListener.isFastClick())
      {
        start(LedgerSecondPage.newInstance(mBaseQuickAdapter.getData().get(position).getId()));
      }
    });

    mBinding.inputEditText.setHint(ResourceUtil.getString(R.string.equipment_search_tips_by_name));
  }

  @Override
  protected void loadData()
  {
    // The first load goes through the same refresh path as search edits.
    onRefresh();
  }

  @Override
  protected String getTitle()
  {
    return ResourceUtil.getString(R.string.equipment_first_page);
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<FirstEntity>>> getDataSource()
  {
    // Sends the current search text, the page number kept by the base class and a fixed page size
    // of 12, e.g. {name:"pump", page:2, size:12}.
    RequestBody requestBody = ParamsBuilder.builder()
      .put("name", mBinding.inputEditText.getText().toString())
      .put("page", mPage)
      .put("size", 12)
      .buildBody();
    return getApi(EquipmentApi.class).first(requestBody);
  }
}
