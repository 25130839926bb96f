/*
 * Holds the RecyclerView of the home layout and the HomeViewModel layout variable, with static
 * factories that inflate the home layout or bind to a view that already exists. Overloads without
 * a component argument delegate using DataBindingUtil's default component. The view field is fixed
 * in the constructor, and the view model is set only through the subclass setter.
 */
package top.torrovio.groupinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.HomeViewModel;

public abstract class GroupinspectionHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getHomeFragmentVM reads this field; only the subclass implementation of setHomeFragmentVM
   * writes it.
   */
  @Bindable
  protected HomeViewModel mHomeFragmentVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding; recyclerView is stored once and never
   * reassigned.
   */
  protected GroupinspectionHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setHomeFragmentVM(HomeViewModel HomeFragmentVM);

  public HomeViewModel getHomeFragmentVM() {
    return mHomeFragmentVM;
  }

  @NonNull
  public static GroupinspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupinspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the home layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<GroupinspectionHomeBinding>inflateInternal(inflater, R.layout.groupinspection_home, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupinspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<GroupinspectionHomeBinding>inflateInternal(inflater, R.layout.groupinspection_home, null, false, component);
  }

  public static GroupinspectionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupinspectionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the home layout.
    return (GroupinspectionHomeBinding)bind(component, view, R.layout.groupinspection_home);
  }
}
