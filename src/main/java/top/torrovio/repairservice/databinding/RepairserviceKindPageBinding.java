/*
 * Defines the typed binding for the repairservice_kind_page layout, holding its RecyclerView and a
 * RepairKindPageViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Overloads
 * without a component use DataBindingUtil's default component. A subclass supplies setRKPageVM.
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
import top.torrovio.repairservice.viewmodel.RepairKindPageViewModel;

public abstract class RepairserviceKindPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected RepairKindPageViewModel mRKPageVM;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  protected RepairserviceKindPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * How the model reaches the views depends on the subclass, and a null model is allowed.
   */
  public abstract void setRKPageVM(@Nullable RepairKindPageViewModel RKPageVM);

  @Nullable
  public RepairKindPageViewModel getRKPageVM() {
    return mRKPageVM;
  }

  @NonNull
  public static RepairserviceKindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceKindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RepairserviceKindPageBinding>inflateInternal(inflater, R.layout.repairservice_kind_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepairserviceKindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairserviceKindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RepairserviceKindPageBinding>inflateInternal(inflater, R.layout.repairservice_kind_page, null, false, bindingComponent);
  }

  public static RepairserviceKindPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairserviceKindPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding type to build for the view, which is what
    // makes the cast valid.
    return (RepairserviceKindPageBinding) bind(bindingComponent, view, R.layout.repairservice_kind_page);
  }
}
