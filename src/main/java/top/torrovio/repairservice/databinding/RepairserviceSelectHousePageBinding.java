/*
 * Binds the repairservice_select_house_page layout, exposing a single RecyclerView and a bindable
 * SelectHousePageViewModel slot. The static inflate overloads create the layout and bind attaches
 * to an existing view; each short overload forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated variant that takes a component. The setter for the view model is abstract and left to
 * a subclass.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.SelectHousePageViewModel;

public abstract class RepairserviceSelectHousePageBinding extends ViewDataBinding {
  /**
   * The list view of this page; adapter and layout manager setup happen in the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Backing field for getSelectHousePageVM, written only by the subclass setter.
   */
  @Bindable
  protected SelectHousePageViewModel mSelectHousePageVM;

  /**
   * Takes the resolved RecyclerView from the subclass, which may also be the layout's root view.
   */
  protected RepairserviceSelectHousePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Abstract so the concrete binding controls the effect of setting the view model.
   */
  public abstract void setSelectHousePageVM(@Nullable SelectHousePageViewModel selectHousePageVM);

  @Nullable
  public SelectHousePageViewModel getSelectHousePageVM() {
    return mSelectHousePageVM;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static RepairserviceSelectHousePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static RepairserviceSelectHousePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSelectHousePageBinding>inflateInternal(inflater, R.layout.repairservice_select_house_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static RepairserviceSelectHousePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceSelectHousePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSelectHousePageBinding>inflateInternal(inflater, R.layout.repairservice_select_house_page, null, false, component);
  }

  /**
   * For a view already inflated from repairservice_select_house_page.
   */
  public static RepairserviceSelectHousePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceSelectHousePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding class.
    return (RepairserviceSelectHousePageBinding)bind(component, view, R.layout.repairservice_select_house_page);
  }
}
