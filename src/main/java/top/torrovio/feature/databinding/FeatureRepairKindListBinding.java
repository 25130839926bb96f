/*
 * Declares the binding for the repair kind list layout: one RecyclerView and a bindable
 * RepairKindListViewModel. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.feature_repair_kind_list. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view and implements
 * setRepairKindListVM.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.process.viewmodel.RepairKindListViewModel;

public abstract class FeatureRepairKindListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Read by getRepairKindListVM and written by the subclass setter; null until a model is set.
   */
  @Bindable
  protected RepairKindListViewModel mRepairKindListVM;

  protected FeatureRepairKindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public abstract void setRepairKindListVM(@Nullable RepairKindListViewModel repairKindListVM);

  @Nullable
  public RepairKindListViewModel getRepairKindListVM() {
    return mRepairKindListVM;
  }

  @NonNull
  public static FeatureRepairKindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Traced: inflate(inflater, parent, false) becomes inflateInternal(inflater, the layout id,
    // parent, false, the default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRepairKindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureRepairKindListBinding>inflateInternal(inflater, R.layout.feature_repair_kind_list, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureRepairKindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureRepairKindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a container itself.
    return ViewDataBinding.<FeatureRepairKindListBinding>inflateInternal(inflater, R.layout.feature_repair_kind_list, null, false, component);
  }

  public static FeatureRepairKindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureRepairKindListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // feature_repair_kind_list.
    return (FeatureRepairKindListBinding)bind(component, view, R.layout.feature_repair_kind_list);
  }
}
