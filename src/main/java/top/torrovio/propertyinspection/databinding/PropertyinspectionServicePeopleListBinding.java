/*
 * Declares the binding type for the people-list layout: a public handle on its RecyclerView, a
 * bindable ServicePeopleListViewModel, and static factories that inflate the layout or attach to
 * one already inflated. Every factory ends in inflateInternal or bind with the same layout id. The
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent() as the component. The setter is
 * left abstract for the concrete subclass.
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
import top.torrovio.propertyinspection.viewmodel.ServicePeopleListViewModel;

/**
 * Binding for the propertyinspection_service_people_list layout: the list of people or
 * organisations to pick from.
 */
public abstract class PropertyinspectionServicePeopleListBinding extends ViewDataBinding {
  /**
   * Filled from the view with id people_list when the subclass is built.
   */
  @NonNull
  public final RecyclerView peopleList;

  /**
   * Written by the subclass's setter and read by the getter below, which returns null until a
   * model is set.
   */
  @Bindable
  protected ServicePeopleListViewModel mServicePeopleListVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * peopleList arrives already found in the inflated tree.
   */
  protected PropertyinspectionServicePeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView peopleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleList = peopleList;
  }

  public abstract void setServicePeopleListVM(@Nullable ServicePeopleListViewModel ServicePeopleListVM);

  @Nullable
  public ServicePeopleListViewModel getServicePeopleListVM() {
    return mServicePeopleListVM;
  }

  @NonNull
  public static PropertyinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the binding component handed to inflateInternal; the deprecated overloads let
    // the caller choose it.
    return ViewDataBinding.<PropertyinspectionServicePeopleListBinding>inflateInternal(inflater, R.layout.propertyinspection_service_people_list, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionServicePeopleListBinding>inflateInternal(inflater, R.layout.propertyinspection_service_people_list, null, false, component);
  }

  public static PropertyinspectionServicePeopleListBinding bind(@NonNull View view) {
    // view must be the root of an already inflated people-list layout; the binding is made for
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyinspectionServicePeopleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this type or its subclass.
    return (PropertyinspectionServicePeopleListBinding)bind(component, view, R.layout.propertyinspection_service_people_list);
  }
}
