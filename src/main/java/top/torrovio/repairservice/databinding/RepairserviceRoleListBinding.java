/*
 * Binds the repairservice_role_list layout: it exposes a SuperButton and a RecyclerView as final
 * fields and keeps a ServiceRoleListViewModel slot. Each static inflate or bind call passes the
 * layout id to ViewDataBinding, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). RepairserviceRoleListBindingImpl fills both view fields
 * and implements setServiceRoleListVM.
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

import com.allen.library.SuperButton;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ServiceRoleListViewModel;

public abstract class RepairserviceRoleListBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Matches the variable id BR.ServiceRoleListVM used by the subclass; the getter returns null
   * until a model is assigned.
   */
  @Bindable
  protected ServiceRoleListViewModel mServiceRoleListVM;

  /**
   * Only two views are exposed; the root ConstraintLayout is kept by the subclass, not here.
   */
  protected RepairserviceRoleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton determineBtn, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determineBtn = determineBtn;
    this.recycleView = recycleView;
  }

  public abstract void setServiceRoleListVM(@Nullable ServiceRoleListViewModel ServiceRoleListVM);

  @Nullable
  public ServiceRoleListViewModel getServiceRoleListVM() {
    return mServiceRoleListVM;
  }

  /**
   * Delegates to the four-argument inflate with the default component; root and attachToRoot keep
   * their LayoutInflater meaning.
   */
  @NonNull
  public static RepairserviceRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRoleListBinding>inflateInternal(inflater, R.layout.repairservice_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is always null and attachToRoot always false here, so the returned root is
   * detached.
   */
  @NonNull
  @Deprecated
  public static RepairserviceRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRoleListBinding>inflateInternal(inflater, R.layout.repairservice_role_list, null, false, component);
  }

  public static RepairserviceRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result of ViewDataBinding.bind for the role list layout.
   */
  @Deprecated
  public static RepairserviceRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepairserviceRoleListBinding)bind(component, view, R.layout.repairservice_role_list);
  }
}
