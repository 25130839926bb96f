/*
 * Defines the typed view holder for the device info page layout. It keeps final references to that
 * layout's dividers, text views, image view and two SuperTextView rows, plus the bound
 * DeviceInfoPageViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which inflates or binds the views and returns the binding for them. The
 * subclass implements the abstract setter and copies the view model's data into the views. Callers
 * get an instance from one of these factories and then set the view model so the subclass can
 * rebind.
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

import com.allen.library.SuperTextView;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceInfoPageViewModel;

public abstract class EquipmentDeviceInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDivider1;

  @NonNull
  public final SuperTextView deviceRefer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView equipmentImageview;

  @NonNull
  public final TextView equipmentTextview10;

  @NonNull
  public final TextView equipmentTextview11;

  @NonNull
  public final TextView equipmentTextview12;

  @NonNull
  public final TextView equipmentTextview16;

  @NonNull
  public final TextView equipmentTextview4;

  @NonNull
  public final TextView equipmentTextview6;

  @NonNull
  public final TextView equipmentTextview7;

  @NonNull
  public final TextView equipmentTextview8;

  @NonNull
  public final TextView equipmentTextview9;

  @NonNull
  public final TextView left;

  @NonNull
  public final SuperTextView maintainRefer;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView right;

  /**
   * This is the bound view model. It keeps Java's default of null until setDeviceInfoPageVM
   * assigns it, so getDeviceInfoPageVM can return null.
   */
  @Bindable
  protected DeviceInfoPageViewModel mDeviceInfoPageVM;

  /**
   * Each view argument is stored as given, in parameter order. _localFieldCount tells
   * ViewDataBinding how many observable slots to allocate for this binding.
   */
  protected EquipmentDeviceInfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomDivider1, SuperTextView deviceRefer, View divider,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7, ImageView equipmentImageview, TextView equipmentTextview10,
      TextView equipmentTextview11, TextView equipmentTextview12, TextView equipmentTextview16,
      TextView equipmentTextview4, TextView equipmentTextview6, TextView equipmentTextview7,
      TextView equipmentTextview8, TextView equipmentTextview9, TextView left, SuperTextView maintainRefer,
      TextView middle, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomDivider1 = bottomDivider1;
    this.deviceRefer = deviceRefer;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.equipmentImageview = equipmentImageview;
    this.equipmentTextview10 = equipmentTextview10;
    this.equipmentTextview11 = equipmentTextview11;
    this.equipmentTextview12 = equipmentTextview12;
    this.equipmentTextview16 = equipmentTextview16;
    this.equipmentTextview4 = equipmentTextview4;
    this.equipmentTextview6 = equipmentTextview6;
    this.equipmentTextview7 = equipmentTextview7;
    this.equipmentTextview8 = equipmentTextview8;
    this.equipmentTextview9 = equipmentTextview9;
    this.left = left;
    this.maintainRefer = maintainRefer;
    this.middle = middle;
    this.right = right;
  }

  /**
   * The subclass implements this setter. It also marks the binding dirty so the new model's data
   * reaches the views on the next pass.
   */
  public abstract void setDeviceInfoPageVM(DeviceInfoPageViewModel DeviceInfoPageVM);

  @Nullable
  public DeviceInfoPageViewModel getDeviceInfoPageVM() {
    return mDeviceInfoPageVM;
  }

  @NonNull
  public static EquipmentDeviceInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used as the parent when attachToRoot is true; otherwise the inflated tree is
    // returned unattached.
    return ViewDataBinding.<EquipmentDeviceInfoPageBinding>inflateInternal(inflater, R.layout.equipment_device_info_page, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentDeviceInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<EquipmentDeviceInfoPageBinding>inflateInternal(inflater, R.layout.equipment_device_info_page, null, false, component);
  }

  @NonNull
  public static EquipmentDeviceInfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentDeviceInfoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout instead of inflating new ones. The
    // result is cast to this binding type.
    return (EquipmentDeviceInfoPageBinding)bind(component, view, R.layout.equipment_device_info_page);
  }
}
