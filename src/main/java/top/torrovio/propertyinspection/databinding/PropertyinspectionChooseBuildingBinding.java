/*
 * Typed handle on the propertyinspection_choose_building layout, whose one exposed view is a
 * RecyclerView, with a bindable ChooseBuildingViewModel slot. The static inflate and bind
 * factories all route to ViewDataBinding with the default DataBindingComponent, and the library
 * instantiates the concrete subclass that fills recyclerView.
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
import top.torrovio.propertyinspection.viewmodel.ChooseBuildingViewModel;

public abstract class PropertyinspectionChooseBuildingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setChooseBuildingFragmentVM stores a model; the getter returns it
   * unchanged.
   */
  @Bindable
  protected ChooseBuildingViewModel mChooseBuildingFragmentVM;

  protected PropertyinspectionChooseBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The local field count sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setChooseBuildingFragmentVM(@Nullable ChooseBuildingViewModel ChooseBuildingFragmentVM);

  @Nullable
  public ChooseBuildingViewModel getChooseBuildingFragmentVM() {
    return mChooseBuildingFragmentVM;
  }

  /**
   * With attachToRoot true the inflated RecyclerView is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static PropertyinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so it must match this type for the cast to hold.
    return ViewDataBinding.<PropertyinspectionChooseBuildingBinding>inflateInternal(inflater, R.layout.propertyinspection_choose_building, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static PropertyinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionChooseBuildingBinding>inflateInternal(inflater, R.layout.propertyinspection_choose_building, null, false, component);
  }

  /**
   * view must already be the root of an inflated propertyinspection_choose_building tree; nothing
   * new is inflated.
   */
  @NonNull
  public static PropertyinspectionChooseBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyinspectionChooseBuildingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding.
    return (PropertyinspectionChooseBuildingBinding)bind(component, view, R.layout.propertyinspection_choose_building);
  }
}
