/*
 * Declares the typed view holder for the equipment_repair_page layout, with fourteen public final
 * views and one bindable RepairPageViewModel slot. The views include a SuperButton, two
 * WordLimitEditText inputs, a sortable nine-photo picker, two InspectionTextView fields, an
 * EditText, a ConstraintLayout Group and several divider and spacer views. Every static inflate
 * and bind overload ends in the ViewDataBinding base with this layout id. The concrete subclass
 * supplies the mapped views through the protected constructor. Callers then use the fields
 * directly and attach the view model through the abstract setter.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperButton;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.RepairPageViewModel;
import top.torrovio.equipment.widget.InspectionTextView;
import top.torrovio.foundation.widget.WordLimitEditText;

public abstract class EquipmentRepairPageBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final WordLimitEditText des;

  @NonNull
  public final WordLimitEditText desSelf;

  @NonNull
  public final View desSelfDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A Group applies visibility to all the views it references, so one change to handlerGroup shows
   * or hides that whole set.
   */
  @NonNull
  public final Group handlerGroup;

  @NonNull
  public final ImageView jump;

  @NonNull
  public final InspectionTextView left;

  @NonNull
  public final BGASortableNinePhotoLayout photoPicker;

  @NonNull
  public final InspectionTextView right;

  @NonNull
  public final EditText selectHandler;

  @NonNull
  public final View selectHandlerDivider;

  @NonNull
  public final Space space;

  /**
   * Null until setRepairPageVM stores a value; getRepairPageVM returns that stored value
   * unchanged.
   */
  @Bindable
  protected RepairPageViewModel mRepairPageVM;

  /**
   * The fourteen view parameters are in field-declaration order, and a subclass must pass them in
   * exactly this order. Views of the same type, such as des and desSelf, or divider and divider2,
   * would silently swap if reordered, since the types still match. Each field is assigned once.
   */
  protected EquipmentRepairPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton commitBtn, WordLimitEditText des, WordLimitEditText desSelf, View desSelfDivider,
      View divider, View divider2, Group handlerGroup, ImageView jump, InspectionTextView left,
      BGASortableNinePhotoLayout photoPicker, InspectionTextView right, EditText selectHandler,
      View selectHandlerDivider, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.des = des;
    this.desSelf = desSelf;
    this.desSelfDivider = desSelfDivider;
    this.divider = divider;
    this.divider2 = divider2;
    this.handlerGroup = handlerGroup;
    this.jump = jump;
    this.left = left;
    this.photoPicker = photoPicker;
    this.right = right;
    this.selectHandler = selectHandler;
    this.selectHandlerDivider = selectHandlerDivider;
    this.space = space;
  }

  public abstract void setRepairPageVM(@Nullable RepairPageViewModel repairPageVM);

  @Nullable
  public RepairPageViewModel getRepairPageVM() {
    return mRepairPageVM;
  }

  @NonNull
  public static EquipmentRepairPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. attachToRoot true adds the inflated tree
    // to root; false leaves it detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentRepairPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentRepairPageBinding>inflateInternal(inflater, R.layout.equipment_repair_page, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentRepairPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentRepairPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentRepairPageBinding>inflateInternal(inflater, R.layout.equipment_repair_page, null, false, component);
  }

  public static EquipmentRepairPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentRepairPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from equipment_repair_page instead of inflating a new one; the
    // cast relies on the view coming from that layout.
    return (EquipmentRepairPageBinding)bind(component, view, R.layout.equipment_repair_page);
  }
}
