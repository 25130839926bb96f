/*
 * Exposes the views of the repairservice_search_page layout as public fields: four EditText
 * inputs, two plain View dividers, a TimeRangeVerticalPicker and a SuperButton, plus a bindable
 * RepairSearchPageViewModel slot. The static inflate and bind methods create or attach the binding
 * for that layout, each short overload delegating to a longer one with
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left abstract; callers read the
 * inputs directly through the fields.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.picker.TimeRangeVerticalPicker;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.RepairSearchPageViewModel;

public abstract class RepairserviceSearchPageBinding extends ViewDataBinding {
  /**
   * Text input read through its field; nothing in this class copies its text into the view model.
   */
  @NonNull
  public final EditText area;

  /**
   * Button reference; click handling is attached by callers.
   */
  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final EditText community;

  /**
   * Picker widget from the shared base module; its range values are read from it directly.
   */
  @NonNull
  public final TimeRangeVerticalPicker datePicker;

  /**
   * Typed only as View, since it is used as a separator and needs no widget methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText estate;

  @NonNull
  public final EditText repairKind;

  /**
   * Backing field for getRepairSearchPageVM, written only by the subclass setter.
   */
  @Bindable
  protected RepairSearchPageViewModel mRepairSearchPageVM;

  /**
   * Parameters arrive in a fixed order (area, commitBtn, community, datePicker, divider, divider2,
   * estate, repairKind), and the subclass must pass its resolved views in that same order.
   */
  protected RepairserviceSearchPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText area, SuperButton commitBtn, EditText community,
      TimeRangeVerticalPicker datePicker, View divider, View divider2, EditText estate,
      EditText repairKind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.commitBtn = commitBtn;
    this.community = community;
    this.datePicker = datePicker;
    this.divider = divider;
    this.divider2 = divider2;
    this.estate = estate;
    this.repairKind = repairKind;
  }

  /**
   * Abstract so the concrete binding controls what setting the view model triggers.
   */
  public abstract void setRepairSearchPageVM(@Nullable RepairSearchPageViewModel repairSearchPageVM);

  @Nullable
  public RepairSearchPageViewModel getRepairSearchPageVM() {
    return mRepairSearchPageVM;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static RepairserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static RepairserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSearchPageBinding>inflateInternal(inflater, R.layout.repairservice_search_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets layout parameters only when it is added
   * somewhere.
   */
  @NonNull
  public static RepairserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSearchPageBinding>inflateInternal(inflater, R.layout.repairservice_search_page, null, false, component);
  }

  /**
   * For a view inflated elsewhere from repairservice_search_page.
   */
  public static RepairserviceSearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceSearchPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class.
    return (RepairserviceSearchPageBinding)bind(component, view, R.layout.repairservice_search_page);
  }
}
