/*
 * Binds the repairservice_select_owner_page layout, exposing one RecyclerView and a bindable
 * SelectOwnerPageViewModel slot. The static inflate methods build the layout and bind attaches to
 * an existing view; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated variants that take one. A subclass
 * implements the view-model setter, so callers set the view model on the instance these factories
 * return.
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
import top.torrovio.repairservice.viewmodel.SelectOwnerPageViewModel;

public abstract class RepairserviceSelectOwnerPageBinding extends ViewDataBinding {
  /**
   * The page's list view; callers attach its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Backing field for getSelectOwnerPageVM; only a subclass setter writes it.
   */
  @Bindable
  protected SelectOwnerPageViewModel mSelectOwnerPageVM;

  /**
   * Receives the RecyclerView already resolved by the subclass from the inflated hierarchy.
   */
  protected RepairserviceSelectOwnerPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Abstract so the concrete binding decides what setting the view model triggers.
   */
  public abstract void setSelectOwnerPageVM(@Nullable SelectOwnerPageViewModel selectOwnerPageVM);

  @Nullable
  public SelectOwnerPageViewModel getSelectOwnerPageVM() {
    return mSelectOwnerPageVM;
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static RepairserviceSelectOwnerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static RepairserviceSelectOwnerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSelectOwnerPageBinding>inflateInternal(inflater, R.layout.repairservice_select_owner_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root has no layout parameters until it is added.
   */
  @NonNull
  public static RepairserviceSelectOwnerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceSelectOwnerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceSelectOwnerPageBinding>inflateInternal(inflater, R.layout.repairservice_select_owner_page, null, false, component);
  }

  /**
   * For a view already inflated from repairservice_select_owner_page.
   */
  public static RepairserviceSelectOwnerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceSelectOwnerPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class.
    return (RepairserviceSelectOwnerPageBinding)bind(component, view, R.layout.repairservice_select_owner_page);
  }
}
