/*
 * Typed handle on the propertyinspection_home layout, exposing its RecyclerView and a bindable
 * HomeViewModel slot. Every static inflate and bind overload ends in ViewDataBinding with the
 * default DataBindingComponent, and the library creates the concrete subclass that supplies
 * recyclerView to the constructor.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.viewmodel.HomeViewModel;

public abstract class PropertyinspectionHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setHomeFragmentVM; null before that.
   */
  @Bindable
  protected HomeViewModel mHomeFragmentVM;

  protected PropertyinspectionHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's observer table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setHomeFragmentVM(@Nullable HomeViewModel HomeFragmentVM);

  @Nullable
  public HomeViewModel getHomeFragmentVM() {
    return mHomeFragmentVM;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static PropertyinspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.propertyinspection_home decides which binding class is built, so the cast depends
    // on it.
    return ViewDataBinding.<PropertyinspectionHomeBinding>inflateInternal(inflater, R.layout.propertyinspection_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters yet.
   */
  @NonNull
  public static PropertyinspectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionHomeBinding>inflateInternal(inflater, R.layout.propertyinspection_home, null, false, component);
  }

  /**
   * view must be the root of an already inflated propertyinspection_home tree; nothing new is
   * inflated.
   */
  @NonNull
  public static PropertyinspectionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the base type.
    return (PropertyinspectionHomeBinding)bind(component, view, R.layout.propertyinspection_home);
  }
}
