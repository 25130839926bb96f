/*
 * Provides typed access to the repairservice_role_search_list layout, which has a back view, a
 * cancel TextView, an EditText and a RecyclerView. It also holds a RoleSearchListViewModel slot.
 * The static inflate and bind overloads reduce to two ViewDataBinding entry points that take the
 * layout id, using the default component when none is given.
 * RepairserviceRoleSearchListBindingImpl supplies the view instances in constructor order and
 * implements the model setter.
 */
package top.torrovio.repairservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.RoleSearchListViewModel;

public abstract class RepairserviceRoleSearchListBinding extends ViewDataBinding {
  /**
   * A plain View from slot 1 of the subclass's array; only View methods are available on it.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView cancel;

  /**
   * Exposed as an EditText so that callers can read and change the input directly.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Its name matches BR.RoleSearchListVM, the only variable id the subclass's setVariable accepts;
   * null until set.
   */
  @Bindable
  protected RoleSearchListViewModel mRoleSearchListVM;

  /**
   * The four views must be given in field order: back, cancel, inputEditText, recycleView.
   */
  protected RepairserviceRoleSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View back, TextView cancel, EditText inputEditText,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.inputEditText = inputEditText;
    this.recycleView = recycleView;
  }

  public abstract void setRoleSearchListVM(@Nullable RoleSearchListViewModel RoleSearchListVM);

  @Nullable
  public RoleSearchListViewModel getRoleSearchListVM() {
    return mRoleSearchListVM;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and keeps the caller's parent and attach
   * choice.
   */
  @NonNull
  public static RepairserviceRoleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceRoleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRoleSearchListBinding>inflateInternal(inflater, R.layout.repairservice_role_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static RepairserviceRoleSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static RepairserviceRoleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRoleSearchListBinding>inflateInternal(inflater, R.layout.repairservice_role_search_list, null, false, component);
  }

  public static RepairserviceRoleSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already holds this layout; the cast narrows the general result of
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static RepairserviceRoleSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepairserviceRoleSearchListBinding)bind(component, view, R.layout.repairservice_role_search_list);
  }
}
