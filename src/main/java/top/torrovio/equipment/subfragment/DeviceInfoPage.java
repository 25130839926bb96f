/*
 * Shows the details of one device, whose id arrives in the fragment arguments, and links from it
 * to check history, repair pages and guide documents. loadData asks the network API first and
 * falls back to a DataRepository lookup keyed by "deviceInfo" and the id when the request fails or
 * returns no device. Both paths put the result into the view model's device LiveData and load the
 * device image into the header view. The click handlers read that LiveData, so they depend on a
 * load having set it.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentDeviceInfoPageBinding;
import top.torrovio.equipment.viewmodel.DeviceInfoPageViewModel;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * @decs: 设备信息
 */
public class DeviceInfoPage extends BaseSupportFragment<EquipmentDeviceInfoPageBinding,
    DeviceInfoPageViewModel> {

  /**
   * Read from the arguments in setupUI; it is -1 when no "deviceId" was passed, and that value is
   * still sent to the API and the repository.
   */
  private int deviceId;

  public DeviceInfoPage() {
    // Required empty public constructor
  }

  /**
   * Stores the id under "deviceId", the same key setupUI reads back.
   */
  public static DeviceInfoPage newInstance(int deviceId) {
    Bundle bundle = new Bundle();
    bundle.putInt("deviceId", deviceId);
    DeviceInfoPage instance = new DeviceInfoPage();
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.equipment_device_info_page;
  }

  @Override
  protected int getVariable() {
    return BR.DeviceInfoPageVM;
  }

  @Override
  protected DeviceInfoPageViewModel getModel() {
    return ViewModelProviders.of(this).get(DeviceInfoPageViewModel.class);
  }

  @Override
  protected void setupUI() {

    // Must run before loadData, because the request and the fallback lookup both use this field.
    deviceId = ResourceUtil.getBundleInt(getArguments(), "deviceId", -1);
    // Maps the bottom selection to a page: 0 opens DeviceCheckHistory with 1, 1 opens it with 2,
    // and any other value opens DeviceRepairPage for this device.
    mBaseViewModel.bottomType.observe(this, observer -> {
      if (observer == 0) {
        start(DeviceCheckHistory.newInstance(deviceId, 1));
      } else if (observer == 1) {
        start(DeviceCheckHistory.newInstance(deviceId, 2));
      } else {
        start(DeviceRepairPage.newInstance(0, 0, "", deviceId, false, "", ""));
      }
    });

    // The toolbar's right text is the repair label, and its click opens RepairPage for this
    // device; back is handed to the activity.
    mFixStatusBarToolbar.setRightText(ResourceUtil.getString(R.string.equipment_device_repair), new FixStatusBarToolbar.FixStatusBarToolbarClick() {
      @Override
      public void onBackClick() {
        _mActivity.onBackPressedSupport();
      }

      @Override
      public void onRightClick() {
        start(RepairPage.newInstance(deviceId));
      }
    });

    mBinding.deviceRefer.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View view) {
        // The guide text is treated as HTML, and an empty or null value only shows a toast.
        String str = mBaseViewModel.device.getValue().getInspectionGuide();
        if (TextUtils.isEmpty(str)) {
          ToastUtil.show(ResourceUtil.getString(R.string.equipment_check_refer_no));
        } else {
          // fromHtml drops the markup, so the web container gets the plain text, not the HTML
          // source.
          Spanned spanned = Html.fromHtml(str);
          if(spanned != null){
            ARouterNavigator.navigationWebContainer(null, spanned.toString());
          }
        }
      }
    });

    mBinding.maintainRefer.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View view) {
        String str = mBaseViewModel.device.getValue().getMaintainGuide();
        if (TextUtils.isEmpty(str)) {
          ToastUtil.show(ResourceUtil.getString(R.string.equipment_maintain_refer_no));
        } else {
          Spanned spanned = Html.fromHtml(str);
          if(spanned != null){
            ARouterNavigator.navigationWebContainer(null,spanned.toString());
          }
        }
      }
    });
  }

  @Override
  protected void loadData() {
    // The network result wins; only a failure, a null response or a null data field falls through
    // to the repository.
    enqueue(getApi(EquipmentApi.class).deviceDetail(deviceId), new NetWorkDelegate.BaseEnqueueCall<DeviceInfo>() {
      @Override
      public void onFailure(Throwable t, ResponseBean<DeviceInfo> response) {
        // Same lookup as loadFromDB. A device found there fills the page; a repository error
        // leaves an empty DeviceInfo and the default image.
        DataRepository.getInstance().getObservable("deviceInfo", deviceId, new DataRepository.Callback<DeviceInfo>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Adding the subscription to mDisposable groups it with the fragment's other
            // subscriptions.
            mDisposable.add(d);
          }

          @Override
          public void onNext(DeviceInfo data) {
            // A null emission changes nothing, so the device LiveData keeps whatever value it had.
            if (data != null) {
              mBaseViewModel.device.setValue(data);
              GlideImgManager.loadImage(mContext, R.drawable.equipment_device_default_diagram, data.getImage(), mBinding.equipmentImageview);
            }
          }

          @Override
          public void onError(Throwable throwable) {
            // An empty image URL makes the loader show the default diagram resource, and the blank
            // DeviceInfo still gives the bindings an object to read.
            GlideImgManager.loadImage(mContext, R.drawable.equipment_device_default_diagram, "", mBinding.equipmentImageview);
            mBaseViewModel.device.setValue(new DeviceInfo());
          }
        });
      }

      @Override
      public void onSuccess(ResponseBean<DeviceInfo> data) {
        if (ObjectUtils.isNotNull(data)) {
          DeviceInfo deviceInfo = data.getData();
          if (deviceInfo != null) {
            mBaseViewModel.device.setValue(deviceInfo);
            GlideImgManager.loadImage(mContext, R.drawable.equipment_device_default_diagram, deviceInfo.getImage(), mBinding.equipmentImageview);
          } else {
            loadFromDB();
          }
        } else {
          loadFromDB();
        }
      }
    });
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.equipment_device_info);
  }

  /**
   * Fallback used when the request succeeds but carries no device; it updates the page in the same
   * way as the failure path in loadData.
   */
  private void loadFromDB() {
    DataRepository.getInstance().getObservable("deviceInfo", deviceId, new DataRepository.Callback<DeviceInfo>() {
      @Override
      public void onSubscribe(Disposable d) {
        mDisposable.add(d);
      }

      @Override
      public void onNext(DeviceInfo data) {
        if (data != null) {
          mBaseViewModel.device.setValue(data);
          GlideImgManager.loadImage(mContext, R.drawable.equipment_device_default_diagram, data.getImage(), mBinding.equipmentImageview);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        GlideImgManager.loadImage(mContext, R.drawable.equipment_device_default_diagram, "", mBinding.equipmentImageview);
        mBaseViewModel.device.setValue(new DeviceInfo());
      }
    });
  }
}
