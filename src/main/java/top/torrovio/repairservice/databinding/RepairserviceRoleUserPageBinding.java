/*
 * Holds typed references to three views of the repairservice_role_user_page layout (a
 * SuperTextView, a SuperButton and a RecyclerView) plus one bindable ServiceRoleUserPageViewModel
 * slot. The static inflate methods build the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. Overloads without a component argument forward to
 * the matching overload with DataBindingUtil.getDefaultComponent(). The view-model setter is
 * abstract, so callers get a concrete subclass from these factories and set the view model on it
 * afterwards.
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
import com.allen.library.SuperTextView;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ServiceRoleUserPageViewModel;

public abstract class RepairserviceRoleUserPageBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once in the constructor from the view mapped for R.id.add.
   */
  @NonNull
  public final SuperTextView add;

  @NonNull
  public final SuperButton determineBtn;

  /**
   * Reference to the list view; adapters and layout managers are attached by callers, not here.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Backing field read by getServiceRoleUserPageVM; only the subclass setter writes it.
   */
  @Bindable
  protected ServiceRoleUserPageViewModel mServiceRoleUserPageVM;

  /**
   * Subclasses pass the views already resolved from the inflated hierarchy; _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected RepairserviceRoleUserPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView add, SuperButton determineBtn, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.determineBtn = determineBtn;
    this.recycleView = recycleView;
  }

  /**
   * Abstract so the concrete binding decides what else happens when the view model changes.
   */
  public abstract void setServiceRoleUserPageVM(@Nullable ServiceRoleUserPageViewModel serviceRoleUserPageVM);

  @Nullable
  public ServiceRoleUserPageViewModel getServiceRoleUserPageVM() {
    return mServiceRoleUserPageVM;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, false only
   * uses root for layout parameters.
   */
  @NonNull
  public static RepairserviceRoleUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that accepts an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static RepairserviceRoleUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRoleUserPageBinding>inflateInternal(inflater, R.layout.repairservice_role_user_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static RepairserviceRoleUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceRoleUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepairserviceRoleUserPageBinding>inflateInternal(inflater, R.layout.repairservice_role_user_page, null, false, component);
  }

  /**
   * Use when the view was inflated elsewhere; the view must come from repairservice_role_user_page
   * for the cast to hold.
   */
  public static RepairserviceRoleUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceRoleUserPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id; a view from another layout makes this
    // cast fail.
    return (RepairserviceRoleUserPageBinding)bind(component, view, R.layout.repairservice_role_user_page);
  }
}
