/*
 * Declares the binding type for the equipment_device_check_history layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout and holds a DeviceCheckHistoryViewModel variable, whose
 * setter a subclass provides. The static inflate methods build a binding by inflating the layout,
 * and the bind methods attach one to a view that already exists. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceCheckHistoryViewModel;

public abstract class EquipmentDeviceCheckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected DeviceCheckHistoryViewModel mDeviceCheckHistoryVM;

  /**
   * _localFieldCount sets the number of observer slots the base class keeps for this binding.
   */
  protected EquipmentDeviceCheckHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }

  /**
   * The concrete binding decides whether setting the model marks views dirty.
   */
  public abstract void setDeviceCheckHistoryVM(@Nullable DeviceCheckHistoryViewModel deviceCheckHistoryVM);

  @Nullable
  public DeviceCheckHistoryViewModel getDeviceCheckHistoryVM() {
    return mDeviceCheckHistoryVM;
  }

  @NonNull
  public static EquipmentDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. When root is non-null and attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<EquipmentDeviceCheckHistoryBinding>inflateInternal(inflater, R.layout.equipment_device_check_history, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<EquipmentDeviceCheckHistoryBinding>inflateInternal(inflater, R.layout.equipment_device_check_history, null, false, component);
  }

  @NonNull
  public static EquipmentDeviceCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentDeviceCheckHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated equipment_device_check_history layout for the cast to
    // hold.
    return (EquipmentDeviceCheckHistoryBinding)bind(component, view, R.layout.equipment_device_check_history);
  }
}
