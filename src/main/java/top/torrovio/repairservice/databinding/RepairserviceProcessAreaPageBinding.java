/*
 * Defines the typed binding for the repairservice_process_area_page layout. It holds two views,
 * commitBtn (a SuperButton) and container (a ConstraintLayout), plus a ProcessAreaPageViewModel
 * variable. The inflate overloads build a new view tree from the layout, and the bind overloads
 * attach to a view already inflated from it. Overloads that take no component use
 * DataBindingUtil's default component. Every overload passes the same layout id, so the library
 * returns the matching concrete subclass. setProcessAreaPageVM is left to that subclass.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ProcessAreaPageViewModel;

public abstract class RepairserviceProcessAreaPageBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected ProcessAreaPageViewModel mProcessAreaPageVM;

  /**
   * The constructor order (commitBtn, then container) must match the order in which the subclass
   * casts its binding slots.
   */
  protected RepairserviceProcessAreaPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton commitBtn, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.container = container;
  }

  public abstract void setProcessAreaPageVM(@Nullable ProcessAreaPageViewModel ProcessAreaPageVM);

  @Nullable
  public ProcessAreaPageViewModel getProcessAreaPageVM() {
    return mProcessAreaPageVM;
  }

  @NonNull
  public static RepairserviceProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RepairserviceProcessAreaPageBinding>inflateInternal(inflater, R.layout.repairservice_process_area_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepairserviceProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<RepairserviceProcessAreaPageBinding>inflateInternal(inflater, R.layout.repairservice_process_area_page, null, false, bindingComponent);
  }

  public static RepairserviceProcessAreaPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceProcessAreaPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding type.
    return (RepairserviceProcessAreaPageBinding) bind(bindingComponent, view, R.layout.repairservice_process_area_page);
  }
}
