/*
 * Holds typed references to the views of the complaint search layout: four text fields, a
 * time-range picker, a submit button and two dividers. It also holds a view-model variable. Static
 * factories either inflate that layout or bind an already inflated view. The shorter inflate and
 * bind overloads add DataBindingUtil's default component and delegate to the longer ones, which
 * call ViewDataBinding's inflateInternal or bind with the layout id. Subclasses decide what
 * storing the view model does.
 */
package top.torrovio.complaintservice.databinding;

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
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.viewmodel.ComplaintSearchPageViewModel;

public abstract class ComplaintserviceSearchPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText area;

  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final EditText community;

  @NonNull
  public final TimeRangeVerticalPicker datePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText estate;

  @NonNull
  public final EditText repairKind;

  /**
   * Protected so the subclass setter can store it; the getter returns whatever was last set, null
   * until then.
   */
  @Bindable
  protected ComplaintSearchPageViewModel mCSearchPageVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view is stored as given, so
   * callers must pass the views in this declared order.
   */
  protected ComplaintserviceSearchPageBinding(Object _bindingComponent, View _root,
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
   * Abstract, so the concrete binding decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setCSearchPageVM(@Nullable ComplaintSearchPageViewModel cSearchPageVM);

  @Nullable
  public ComplaintSearchPageViewModel getCSearchPageVM() {
    return mCSearchPageVM;
  }

  @NonNull
  public static ComplaintserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so one set globally with setDefaultComponent
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate(LayoutInflater, ViewGroup, boolean) to avoid this
   * deprecation.
   */
  @NonNull
  @Deprecated
  public static ComplaintserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<ComplaintserviceSearchPageBinding>inflateInternal(inflater, R.layout.complaintservice_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate(LayoutInflater) to avoid this deprecation.
   */
  @NonNull
  @Deprecated
  public static ComplaintserviceSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ComplaintserviceSearchPageBinding>inflateInternal(inflater, R.layout.complaintservice_search_page, null, false, component);
  }

  public static ComplaintserviceSearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind(View) to avoid this deprecation.
   */
  @Deprecated
  public static ComplaintserviceSearchPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ComplaintserviceSearchPageBinding)bind(component, view, R.layout.complaintservice_search_page);
  }
}
