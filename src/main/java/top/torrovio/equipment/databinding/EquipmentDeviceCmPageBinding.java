/*
 * Declares the binding type for the equipment_device_cm_page layout. It exposes a divider view, a
 * PagerSlidingTabStrip and a CustomViewPager, and holds a DeviceCMPageViewModel variable whose
 * setter a subclass provides. The inflate methods build a binding by inflating the layout, and the
 * bind methods attach one to a view that already exists. The overloads without a component use
 * DataBindingUtil's default component.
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

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceCMPageViewModel;
import top.torrovio.foundation.widget.CustomViewPager;
import top.torrovio.foundation.widget.PagerSlidingTabStrip;

public abstract class EquipmentDeviceCmPageBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected DeviceCMPageViewModel mDeviceCMPageVM;

  /**
   * The three views arrive in this order and must be the instances found in the inflated layout.
   */
  protected EquipmentDeviceCmPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, PagerSlidingTabStrip tabStrip, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  public abstract void setDeviceCMPageVM(@Nullable DeviceCMPageViewModel deviceCMPageVM);

  @Nullable
  public DeviceCMPageViewModel getDeviceCMPageVM() {
    return mDeviceCMPageVM;
  }

  @NonNull
  public static EquipmentDeviceCmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDeviceCmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given with attachToRoot false, only supplies layout params for the inflated view.
    return ViewDataBinding.<EquipmentDeviceCmPageBinding>inflateInternal(inflater, R.layout.equipment_device_cm_page, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentDeviceCmPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDeviceCmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<EquipmentDeviceCmPageBinding>inflateInternal(inflater, R.layout.equipment_device_cm_page, null, false, component);
  }

  @NonNull
  public static EquipmentDeviceCmPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentDeviceCmPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an equipment_device_cm_page layout for the cast to succeed.
    return (EquipmentDeviceCmPageBinding)bind(component, view, R.layout.equipment_device_cm_page);
  }
}
