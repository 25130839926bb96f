/*
 * Declares the typed view holder for the equipment_offline_uploaded layout: seven public final
 * views and one bindable OfflineUploadedViewModel slot. The views include a TimeRangePicker, a
 * SmartRefreshLayout wrapping a RecyclerView, and two divider views. Every static inflate and bind
 * overload ends in the ViewDataBinding base with this layout id. The concrete subclass passes the
 * mapped views into the protected constructor, and callers use the fields directly while attaching
 * the view model through the abstract setter.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.base.widget.picker.TimeRangePicker;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.OfflineUploadedViewModel;

public abstract class EquipmentOfflineUploadedBinding extends ViewDataBinding {
  @NonNull
  public final TimeRangePicker datePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Declared separately from recycleView so callers can reach both the refresh container and the
   * list it holds.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tips;

  /**
   * Stays null until setOfflineUploadedVM stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected OfflineUploadedViewModel mOfflineUploadedVM;

  /**
   * Parameter order here fixes which array slot the subclass casts for each field. Every view is
   * assigned once, and fields never change after construction.
   */
  protected EquipmentOfflineUploadedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimeRangePicker datePicker, View divider, View divider2, ImageView icon,
      RecyclerView recycleView, SmartRefreshLayout smartLayout, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.divider = divider;
    this.divider2 = divider2;
    this.icon = icon;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
    this.tips = tips;
  }

  public abstract void setOfflineUploadedVM(@Nullable OfflineUploadedViewModel offlineUploadedVM);

  @Nullable
  public OfflineUploadedViewModel getOfflineUploadedVM() {
    return mOfflineUploadedVM;
  }

  @NonNull
  public static EquipmentOfflineUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot true adds the tree to root;
    // false keeps it detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentOfflineUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentOfflineUploadedBinding>inflateInternal(inflater, R.layout.equipment_offline_uploaded, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentOfflineUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentOfflineUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentOfflineUploadedBinding>inflateInternal(inflater, R.layout.equipment_offline_uploaded, null, false, component);
  }

  public static EquipmentOfflineUploadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentOfflineUploadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from equipment_offline_uploaded; it wraps an existing tree
    // rather than inflating a new one.
    return (EquipmentOfflineUploadedBinding)bind(component, view, R.layout.equipment_offline_uploaded);
  }
}
