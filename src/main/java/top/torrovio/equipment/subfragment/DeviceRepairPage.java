/*
 * Lists repair records page by page in a pull-to-refresh list, either for one device or for a
 * community filtered by status, keyword and query type. The newInstance overloads pack the
 * arguments into a Bundle, setupUI unpacks them into the fields, and getDataSource reads those
 * fields each time a page is requested. The status tabs, the search box and the community picker
 * each change a field and then call onRefresh, so the next request carries the new filter. A
 * positive mDeviceId puts the page into single-device mode, which hides the filter group, drops
 * the community picker and sends only deviceId and page.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.DeviceRepairAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentDeviceRepairPageBinding;
import top.torrovio.equipment.entity.DeviceRepairEntity;
import top.torrovio.equipment.viewmodel.DeviceRepairPageViewModel;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class DeviceRepairPage extends SmartRefreshCommonFragment<EquipmentDeviceRepairPageBinding,
  DeviceRepairPageViewModel,
  DeviceRepairEntity,
  DeviceRepairAdapter>
{
  /**
   * Request code for the community picker opened from the toolbar; onFragmentResult only accepts
   * results tagged with it, and LedgerSecondPage reuses it for the same picker.
   */
  public static int REQUEST_CODE = 109;

  /**
   * Source mode read from the arguments in setupUI: 1 adds the finished flag and keyword to the
   * request, 2 hides the filter group.
   */
  private int mFrom = 1;
  private int mCommunityId;
  /**
   * Any value up to 0 means no device, so the community filters are used; a positive id replaces
   * them all in the request.
   */
  private int mDeviceId = -1;
  private String mCommunityName;
  private String mKeyword;
  private boolean mFinished = false;
  private String mTitle;
  private boolean mIndex = false;
  private String mQueryTypeId;

  public static DeviceRepairPage newInstance(int from, int communityId, String communityName, int deviceId, boolean index, String queryTypeId, String title)
  {
    Bundle bundle = new Bundle();
    bundle.putInt("from", from);
    bundle.putInt("communityId", communityId);
    bundle.putString("queryTypeId", queryTypeId);
    bundle.putInt("deviceId", deviceId);
    bundle.putString("communityName", communityName);
    bundle.putString("title", title);
    bundle.putBoolean("index", index);
    DeviceRepairPage deviceRepairPage = new DeviceRepairPage();
    deviceRepairPage.setArguments(bundle);
    return deviceRepairPage;
  }

  /**
   * Community mode without a device: deviceId -1, index false, and empty query type and title, so
   * setupUI leaves the toolbar title alone.
   */
  public static DeviceRepairPage newInstance(int from, int communityId, String communityName)
  {
    return newInstance(from, communityId, communityName, -1, false, "", "");
  }

  /**
   * Always mode 2 with index true, so the filter group is hidden and queryTypeId is sent; e.g. (5,
   * name, title, "7") requests from=2, communityId=5, queryTypeId="7" plus the page.
   */
  public static DeviceRepairPage newInstance(int communityId, String communityName, String title, String queryTypeId)
  {
    return newInstance(2, communityId, communityName, -1, true, queryTypeId, title);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.equipment_device_repair_page;
  }

  @Override
  protected int getVariable()
  {
    return BR.DeviceRepairPageVM;
  }

  @Override
  protected DeviceRepairPageViewModel getModel()
  {
    return ViewModelProviders.of(this).get(DeviceRepairPageViewModel.class);
  }

  @Override
  protected DeviceRepairAdapter initAdapter()
  {
    return new DeviceRepairAdapter(new ArrayList<>());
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
  public StatusLayoutManager.Builder getStatusLayoutManagerBuilder()
  {
    return new StatusLayoutManager.Builder(mBinding.smartLayout);
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<DeviceRepairEntity>>> getDataSource()
  {
    final ParamsBuilder.Builder builder = ParamsBuilder.builder();

    // Device mode sends only deviceId and page; e.g. mDeviceId 42 gives {deviceId:42, page:n}
    // whatever the community, tab or keyword.
    if (mDeviceId <= 0)
    {
      builder.put("from", mFrom);
      builder.put("communityId", mCommunityId);

      // The finished flag and keyword are sent only in mode 1, so in mode 2 the request carries
      // neither.
      if (mFrom == 1)
      {
        builder.put("finished", mFinished);
        builder.put("keyword", mKeyword);
      }

      if (mIndex)
      {
        builder.put("queryTypeId", mQueryTypeId);
      }
    }
    else
    {
      builder.put("deviceId", mDeviceId);
    }

    builder.put("page", mPage);

    return getApi(EquipmentApi.class).getRepairRecordList(builder.buildBody());
  }

  @Override
  protected void setupUI()
  {
    super.setupUI();

    if (getArguments() != null)
    {
      // Missing keys fall back to mode 1, no device and community id 1.
      mFrom = getArguments().getInt("from", 1);
      mDeviceId = getArguments().getInt("deviceId", -1);
      mCommunityId = getArguments().getInt("communityId", 1);
      mCommunityName = getArguments().getString("communityName");
      mTitle = getArguments().getString("title");
      mIndex = getArguments().getBoolean("index");
      mQueryTypeId = getArguments().getString("queryTypeId");
    }

    if (!TextUtils.isEmpty(mTitle))
    {
      mFixStatusBarToolbar.setTitle(mTitle);
    }

    // Mode 2 and device mode both hide the filter group.
    if (mFrom == 2 || mDeviceId > 0)
    {
      mBinding.group.setVisibility(View.GONE);
    }

    // Position 1 sets finished to true and position 0 to false, then the list reloads with the
    // current filters.
    mBinding.slideTab.setTabs(new String[] {"未完成", "已完成"}, position -> {
      mFinished = position == 1;
      onRefresh();
    });

    // Opens the details page for the tapped record by its id; fast repeated taps are ignored.
    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (!NoDoubleClickListener.isFastClick())
      {
        start(DeviceRepairDetailsFragment.newInstance(mBaseQuickAdapter.getData().get(position).getId()));
      }
    });

    // Only community mode shows the community name as tappable right-hand toolbar text; in device
    // mode the title is replaced by the repair history string, overriding any title from the
    // arguments.
    if (mDeviceId <= 0)
    {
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
          // Opens the community list with all communities shown; the chosen one comes back through
          // onFragmentResult.
          ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", true).navigation(_mActivity, REQUEST_CODE);
        }
      });
      mFixStatusBarToolbar.setRightTextDrawable();
    }
    else
    {
      mFixStatusBarToolbar.setTitle(getString(R.string.equipment_repair_history));
    }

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
        // Every edit stores the whole text and reloads, so each keystroke issues a new request.
        mKeyword = s.toString();
        onRefresh();
      }
    });
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data)
  {
    super.onFragmentResult(requestCode, resultCode, data);
    // Accepts only result code 1111 for REQUEST_CODE; picking the community already shown does
    // nothing, otherwise the id, name and toolbar text are updated and the list reloads.
    if (data != null && resultCode == 1111 && requestCode == REQUEST_CODE)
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
          onRefresh();
        }
      }
    }
  }

  @Override
  protected void loadData()
  {
    onRefresh();

  }

  @Override
  protected String getTitle()
  {
    return ResourceUtil.getString(R.string.equipment_repair);
  }

  @Override
  protected String getClassName()
  {
    // Fully qualified name of the details fragment that item taps also open.
    return "top.torrovio.equipment.subfragment.DeviceRepairDetailsFragment";
  }
}
