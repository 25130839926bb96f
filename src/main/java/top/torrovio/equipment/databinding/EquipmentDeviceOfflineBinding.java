/*
 * Defines the typed view holder for the offline device layout. It keeps a RecyclerView and a tips
 * TextView plus the bound DeviceOfflineViewModel. Static inflate and bind methods pass this
 * layout's id to ViewDataBinding to create or attach the binding. The abstract setter is left to a
 * subclass.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceOfflineViewModel;

public abstract class EquipmentDeviceOfflineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tips;

  /**
   * This is the bound view model. It stays null until the subclass setter assigns it.
   */
  @Bindable
  protected DeviceOfflineViewModel mDeviceOfflineVM;

  /**
   * Stores both views as given. _localFieldCount sets how many observable slots ViewDataBinding
   * allocates.
   */
  protected EquipmentDeviceOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tips = tips;
  }

  public abstract void setDeviceOfflineVM(DeviceOfflineViewModel DeviceOfflineVM);

  @Nullable
  public DeviceOfflineViewModel getDeviceOfflineVM() {
    return mDeviceOfflineVM;
  }

  @NonNull
  public static EquipmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used as the parent when attachToRoot is true.
    return ViewDataBinding.<EquipmentDeviceOfflineBinding>inflateInternal(inflater, R.layout.equipment_device_offline, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<EquipmentDeviceOfflineBinding>inflateInternal(inflater, R.layout.equipment_device_offline, null, false, component);
  }

  @NonNull
  public static EquipmentDeviceOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating one, then casts the
    // result to this type.
    return (EquipmentDeviceOfflineBinding)bind(component, view, R.layout.equipment_device_offline);
  }
}
