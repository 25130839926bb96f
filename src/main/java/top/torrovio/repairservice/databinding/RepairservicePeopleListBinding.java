/*
 * Defines the typed binding for the repairservice_people_list layout, holding its RecyclerView as
 * peopleList and a ServicePeopleViewModel variable. The static inflate overloads create the view
 * tree, while the bind overloads wrap a view that already exists. Overloads that take no component
 * fall back to DataBindingUtil.getDefaultComponent(). All of them pass the
 * repairservice_people_list layout id, so the library resolves the concrete subclass. The subclass
 * decides what setSpVM does.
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
import top.torrovio.repairservice.viewmodel.ServicePeopleViewModel;

public abstract class RepairservicePeopleListBinding extends ViewDataBinding {
  /**
   * Non-null once constructed, because the subclass passes the mapped RecyclerView into the
   * constructor.
   */
  @NonNull
  public final RecyclerView peopleList;

  @Bindable
  protected ServicePeopleViewModel mSpVM;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected RepairservicePeopleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView peopleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleList = peopleList;
  }

  public abstract void setSpVM(@Nullable ServicePeopleViewModel SpVM);

  @Nullable
  public ServicePeopleViewModel getSpVM() {
    return mSpVM;
  }

  @NonNull
  public static RepairservicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairservicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RepairservicePeopleListBinding>inflateInternal(inflater, R.layout.repairservice_people_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepairservicePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairservicePeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller owns adding the returned root view to a container.
    return ViewDataBinding.<RepairservicePeopleListBinding>inflateInternal(inflater, R.layout.repairservice_people_list, null, false, bindingComponent);
  }

  public static RepairservicePeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairservicePeopleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds or reuses the binding for a view inflated from this layout. The cast is valid because
    // of the layout id.
    return (RepairservicePeopleListBinding) bind(bindingComponent, view, R.layout.repairservice_people_list);
  }
}
