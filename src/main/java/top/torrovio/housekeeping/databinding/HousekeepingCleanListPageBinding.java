/*
 * Data-binding base for the housekeeping_clean_list_page layout. It exposes the layout's button,
 * list and root views as final fields and holds the bound view model. The generated Impl subclass
 * finds the views and implements the setter. Every static inflate and bind method ends in
 * ViewDataBinding with this layout id, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingCleanListPageViewModel;

public abstract class HousekeepingCleanListPageBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected KeepingCleanListPageViewModel mKeepingCleanListPageVM;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected HousekeepingCleanListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton determineBtn, RecyclerView recycleView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determineBtn = determineBtn;
    this.recycleView = recycleView;
    this.root = root;
  }

  public abstract void setKeepingCleanListPageVM(
      @Nullable KeepingCleanListPageViewModel keepingCleanListPageVM);

  @Nullable
  public KeepingCleanListPageViewModel getKeepingCleanListPageVM() {
    return mKeepingCleanListPageVM;
  }

  @NonNull
  public static HousekeepingCleanListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingCleanListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it; attachToRoot has
    // the same meaning as in LayoutInflater.
    return ViewDataBinding.<HousekeepingCleanListPageBinding>inflateInternal(inflater, R.layout.housekeeping_clean_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static HousekeepingCleanListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingCleanListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<HousekeepingCleanListPageBinding>inflateInternal(inflater, R.layout.housekeeping_clean_list_page, null, false, component);
  }

  public static HousekeepingCleanListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingCleanListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast is needed because the base bind
    // returns ViewDataBinding.
    return (HousekeepingCleanListPageBinding)bind(component, view, R.layout.housekeeping_clean_list_page);
  }
}
