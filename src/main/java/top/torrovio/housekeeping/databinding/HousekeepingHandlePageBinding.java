/*
 * Declares the typed view holder for the handle page layout. It exposes a button, a scroll view
 * and a ProcessKeepingContainer as non-null fields, plus one bindable view-model reference. Every
 * static inflate and bind overload ends in ViewDataBinding with the housekeeping_handle_page
 * layout id, and a subclass supplies the views and the setter.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.process.ProcessKeepingContainer;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingHandlePageViewModel;

public abstract class HousekeepingHandlePageBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProcessKeepingContainer processContainer;

  /**
   * Written only by the subclass setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected KeepingHandlePageViewModel mKeepingHandlePageVM;

  /**
   * The views arrive already cast, in the declaration order of the parameters rather than the
   * order of their layout slots.
   */
  protected HousekeepingHandlePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton determineBtn, NestedScrollView nestedScrollView,
      ProcessKeepingContainer processContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determineBtn = determineBtn;
    this.nestedScrollView = nestedScrollView;
    this.processContainer = processContainer;
  }

  public abstract void setKeepingHandlePageVM(@Nullable KeepingHandlePageViewModel keepingHandlePageVM);

  @Nullable
  public KeepingHandlePageViewModel getKeepingHandlePageVM() {
    return mKeepingHandlePageVM;
  }

  @NonNull
  public static HousekeepingHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller attaches
    // the returned view.
    return ViewDataBinding.<HousekeepingHandlePageBinding>inflateInternal(inflater, R.layout.housekeeping_handle_page, root, attachToRoot, component);
  }

  @NonNull
  public static HousekeepingHandlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingHandlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is inflated without parent layout parameters.
    return ViewDataBinding.<HousekeepingHandlePageBinding>inflateInternal(inflater, R.layout.housekeeping_handle_page, null, false, component);
  }

  public static HousekeepingHandlePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingHandlePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from housekeeping_handle_page.
    return (HousekeepingHandlePageBinding)bind(component, view, R.layout.housekeeping_handle_page);
  }
}
