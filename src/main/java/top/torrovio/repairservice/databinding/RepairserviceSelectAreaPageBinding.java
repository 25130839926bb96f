/*
 * Wraps the repairservice_select_area_page layout, exposing its SuperButton and an inner
 * ConstraintLayout container as typed fields, along with a bindable SelectAreaPageViewModel slot.
 * Static inflate methods build the layout and bind attaches to a view that is already inflated;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants that take one. The view-model setter is implemented by a subclass.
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
import top.torrovio.repairservice.viewmodel.SelectAreaPageViewModel;

public abstract class RepairserviceSelectAreaPageBinding extends ViewDataBinding {
  /**
   * Button reference; click handling is wired by callers.
   */
  @NonNull
  public final SuperButton commitBtn;

  /**
   * A ConstraintLayout nested inside the page's root, exposed so callers can add or arrange child
   * views in it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Backing field for getSelectAreaPageVM, written only by the subclass setter.
   */
  @Bindable
  protected SelectAreaPageViewModel mSelectAreaPageVM;

  /**
   * Subclasses must pass commitBtn before container, matching this parameter order.
   */
  protected RepairserviceSelectAreaPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton commitBtn, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.container = container;
  }

  /**
   * Abstract so the concrete binding decides what setting the view model does.
   */
  public abstract void setSelectAreaPageVM(@Nullable SelectAreaPageViewModel selectAreaPageVM);

  @Nullable
  public SelectAreaPageViewModel getSelectAreaPageVM() {
    return mSelectAreaPageVM;
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static RepairserviceSelectAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static RepairserviceSelectAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSelectAreaPageBinding>inflateInternal(inflater, R.layout.repairservice_select_area_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static RepairserviceSelectAreaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceSelectAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSelectAreaPageBinding>inflateInternal(inflater, R.layout.repairservice_select_area_page, null, false, component);
  }

  /**
   * For a view already inflated from repairservice_select_area_page.
   */
  public static RepairserviceSelectAreaPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceSelectAreaPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding class.
    return (RepairserviceSelectAreaPageBinding)bind(component, view, R.layout.repairservice_select_area_page);
  }
}
