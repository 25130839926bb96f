/*
 * Defines the typed view holder for the device list page layout. It keeps final references to the
 * search EditText, the RecyclerView, the SmartRefreshLayout that wraps it and a back view, plus
 * the bound DeviceListPageViewModel. Static inflate and bind methods pass this layout's id to
 * ViewDataBinding to create or attach a binding. The abstract setter is left to the subclass.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceListPageViewModel;

public abstract class EquipmentDeviceListPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final View viewBack;

  /**
   * This is the bound view model. It stays null until setDeviceListPageVM assigns it, so the
   * getter can return null.
   */
  @Bindable
  protected DeviceListPageViewModel mDeviceListPageVM;

  /**
   * Stores each view as given. _localFieldCount sets how many observable slots ViewDataBinding
   * allocates.
   */
  protected EquipmentDeviceListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEditText, RecyclerView recycleView, SmartRefreshLayout smartLayout, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
    this.viewBack = viewBack;
  }

  /**
   * The subclass implements this setter and decides whether setting the model triggers a rebind.
   */
  public abstract void setDeviceListPageVM(DeviceListPageViewModel DeviceListPageVM);

  @Nullable
  public DeviceListPageViewModel getDeviceListPageVM() {
    return mDeviceListPageVM;
  }

  @NonNull
  public static EquipmentDeviceListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used as the parent when attachToRoot is true.
    return ViewDataBinding.<EquipmentDeviceListPageBinding>inflateInternal(inflater, R.layout.equipment_device_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentDeviceListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<EquipmentDeviceListPageBinding>inflateInternal(inflater, R.layout.equipment_device_list_page, null, false, component);
  }

  @NonNull
  public static EquipmentDeviceListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (EquipmentDeviceListPageBinding)bind(component, view, R.layout.equipment_device_list_page);
  }
}
