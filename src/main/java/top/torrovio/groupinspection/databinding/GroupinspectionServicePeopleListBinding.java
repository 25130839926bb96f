/*
 * Gives typed access to the people list layout. It holds the RecyclerView and the @Bindable view
 * model field, and offers static inflate and bind helpers. Every inflate variant ends in
 * inflateInternal with groupinspection_service_people_list. Every bind variant casts whatever
 * binding the default or given component returns for that layout. The setter is left to a
 * subclass.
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
import top.torrovio.groupinspection.viewmodel.ServicePeopleListViewModel;

/**
 * Binding for the groupinspection_service_people_list layout: the list of people or
 * organisations to pick from.
 */
public abstract class GroupinspectionServicePeopleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView peopleList;

  /**
   * Written by the subclass setter; the getter below returns it as stored, and null until one is
   * set.
   */
  @Bindable
  protected ServicePeopleListViewModel mServicePeopleListVM;

  protected GroupinspectionServicePeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView peopleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleList = peopleList;
  }

  /**
   * Implemented by the subclass, which decides how a new model is stored.
   */
  public abstract void setServicePeopleListVM(@Nullable ServicePeopleListViewModel ServicePeopleListVM);

  @Nullable
  public ServicePeopleListViewModel getServicePeopleListVM() {
    return mServicePeopleListVM;
  }

  @NonNull
  public static GroupinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params when attachToRoot is false.
    return ViewDataBinding.<GroupinspectionServicePeopleListBinding>inflateInternal(inflater, R.layout.groupinspection_service_people_list, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionServicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<GroupinspectionServicePeopleListBinding>inflateInternal(inflater, R.layout.groupinspection_service_people_list, null, false, component);
  }

  public static GroupinspectionServicePeopleListBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the lookup is keyed by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupinspectionServicePeopleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout.
    return (GroupinspectionServicePeopleListBinding)bind(component, view, R.layout.groupinspection_service_people_list);
  }
}
