/*
 * Lists devices of one type within one community, with paging and pull-to-refresh handled by the
 * SmartRefreshCommonFragment base class. Each list request is built in getDataSource from the
 * current page, the text in the search box, the community id and the type id held in the view
 * model. Typing in the search box restarts the list from a refresh. Tapping a row first checks the
 * DataRepository for that device's QR code. It opens the device page only if the device is found,
 * and otherwise offers a dialog whose right button leads to DeviceOffline.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.DeviceListAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentDeviceListPageBinding;
import top.torrovio.equipment.entity.FirstEntity;
import top.torrovio.equipment.viewmodel.DeviceListPageViewModel;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * @decs: 设备列表
 */
public class DeviceListPage extends SmartRefreshCommonFragment<EquipmentDeviceListPageBinding, DeviceListPageViewModel, FirstEntity, DeviceListAdapter> {

  /**
   * Community filter sent with every list request; 0 when the arguments lack "communityId".
   */
  private int mCommunityId;

  public DeviceListPage() {
    // Required empty public constructor
  }

  /**
   * id is the device type id; setupUI copies it into the view model, and getDataSource reads it
   * from there.
   */
  public static DeviceListPage newInstance(int id, int communityId) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    bundle.putInt("communityId", communityId);
    DeviceListPage instance = new DeviceListPage();
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.equipment_device_list_page;
  }

  @Override
  protected int getVariable() {
    return BR.DeviceListPageVM;
  }

  @Override
  protected DeviceListPageViewModel getModel() {
    return ViewModelProviders.of(this).get(DeviceListPageViewModel.class);
  }

  @Override
  protected DeviceListAdapter initAdapter() {
    return new DeviceListAdapter(new ArrayList<>());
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
    // The base setupUI runs first, so the adapter and refresh layout exist before the listeners
    // below are attached.
    super.setupUI();
    // With no "id" argument, the type id is -1 and is still sent as the filter.
    int id = ResourceUtil.getBundleInt(getArguments(), "id", -1);
    mBaseViewModel.deviceTypeId.setValue(id);

    mCommunityId = ResourceUtil.getBundleInt(getArguments(), "communityId", 0);

    mBinding.inputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every edit, even a single character, triggers a full refresh with the new name filter.
        onRefresh();
      }
    });

    mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      //防双击
      if (!NoDoubleClickListener.isFastClick()) {
        FirstEntity firstEntity = mBaseQuickAdapter.getData().get(position);
        startTo(firstEntity.getId(), firstEntity.getQrCode());
      }
    });
  }

  /**
   * The lookup uses the QR code, but navigation passes the numeric id. For example, a row with id
   * 7 whose code is in the repository opens DeviceInfoPage for 7.
   */
  private void startTo(int id, String qrcode) {

    DataRepository.getInstance().getObservable("deviceInfo", qrcode, new DataRepository.Callback<DeviceInfo>() {
      @Override
      public void onSubscribe(Disposable d) {
        mDisposable.add(d);
      }

      @Override
      public void onNext(DeviceInfo data) {
        if (data != null) {
          start(DeviceInfoPage.newInstance(id));
        } else {
          // A null result and a lookup error both lead to the same "no device" dialog.
          showDialog(ResourceUtil.getString(R.string.equipment_no_device));
        }
      }

      @Override
      public void onError(Throwable throwable) {
        showDialog(ResourceUtil.getString(R.string.equipment_no_device));
      }
    });
  }

  @Override
  protected void loadData() {
    onRefresh();
  }

  @Override
  protected Observable<ResponseBean<BaseRefreshBean<FirstEntity>>> getDataSource() {
    // The page number comes from mPage, which the base class manages, and the name is the raw
    // search text, empty when nothing is typed.
    RequestBody body = ParamsBuilder.builder()
        .put("page", mPage)
        .put("name", mBinding.inputEditText.getText().toString())
        .put("communityId", mCommunityId)
        .put("deviceTypeId", mBaseViewModel.deviceTypeId.getValue())
        .buildBody();

    return getApi(EquipmentApi.class).deviceList(body);
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.equipment_device_list);
  }

  /**
   * The right button opens DeviceOffline; the left button adds no action of its own.
   */
  private void showDialog(String msg) {
    ViewUtil.showDialogTip(mContext, msg, new MyDialog.OnClickBottomListener() {
      @Override
      public void onRightClick() {
        start(DeviceOffline.newInstance());
      }

      @Override
      public void onLeftClick() {

      }
    });
  }

}
