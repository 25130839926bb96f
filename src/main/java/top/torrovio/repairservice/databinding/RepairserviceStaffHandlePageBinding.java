/*
 * Typed binding for the staff handle page layout. It exposes the confirm SuperButton, the
 * NestedScrollView and the ProcessContainer as final fields, and it holds the
 * StaffHandlePageViewModel variable. Callers get an instance through the static inflate or bind
 * methods, and each of them inflates or binds against R.layout.repairservice_staff_handle_page.
 * The concrete subclass supplies setStaffHandlePageVM and fills the view fields through the
 * protected constructor.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.process.ProcessContainer;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.StaffHandlePageViewModel;

public abstract class RepairserviceStaffHandlePageBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProcessContainer processContainer;

  /**
   * Backing field for the bindable variable; the subclass setter writes it and
   * getStaffHandlePageVM reads it, and it stays null until it is set.
   */
  @Bindable
  protected StaffHandlePageViewModel mStaffHandlePageVM;

  /**
   * The view references are assigned once here and never change afterwards; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected RepairserviceStaffHandlePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton determineBtn, NestedScrollView nestedScrollView,
      ProcessContainer processContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determineBtn = determineBtn;
    this.nestedScrollView = nestedScrollView;
    this.processContainer = processContainer;
  }

  public abstract void setStaffHandlePageVM(@Nullable StaffHandlePageViewModel staffHandlePageVM);

  @Nullable
  public StaffHandlePageViewModel getStaffHandlePageVM() {
    return mStaffHandlePageVM;
  }

  @NonNull
  public static RepairserviceStaffHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceStaffHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceStaffHandlePageBinding>inflateInternal(inflater, R.layout.repairservice_staff_handle_page, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceStaffHandlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceStaffHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceStaffHandlePageBinding>inflateInternal(inflater, R.layout.repairservice_staff_handle_page, null, false, component);
  }

  public static RepairserviceStaffHandlePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceStaffHandlePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's id; the cast relies on the view having been inflated from that
    // layout.
    return (RepairserviceStaffHandlePageBinding)bind(component, view, R.layout.repairservice_staff_handle_page);
  }
}
