/*
 * Declares the binding type for the service people layout. It holds the RecyclerView named
 * peopleList and the bindable view model reference. The inflate overloads funnel into
 * inflateInternal with R.layout.equipment_service_people_list, and bind attaches to a root that is
 * already inflated. The subclass returned by these calls supplies the setter.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.ServicePeopleListViewModel;

/**
 * Binding for R.layout.equipment_service_people_list: the list of service people.
 */
public abstract class EquipmentServicePeopleListBinding extends ViewDataBinding {
    /**
     * The only view exposed. It is set once from the subclass's id lookup and is final after
     * construction.
     */
    @NonNull
    public final RecyclerView peopleList;

    /**
     * Returned by getServicePeopleListVM and assigned only by the subclass setter.
     */
    @Bindable
    protected ServicePeopleListViewModel mServicePeopleListVM;

    protected EquipmentServicePeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView peopleList) {
        // Forwards how many observable fields the subclass tracks. The subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleList = peopleList;
    }

    public abstract void setServicePeopleListVM(@Nullable ServicePeopleListViewModel ServicePeopleListVM);

    @Nullable
    public ServicePeopleListViewModel getServicePeopleListVM() {
        return mServicePeopleListVM;
    }

    @NonNull
    public static EquipmentServicePeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentServicePeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated views join root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<EquipmentServicePeopleListBinding>inflateInternal(inflater, R.layout.equipment_service_people_list, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentServicePeopleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentServicePeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root standalone, without parent layout
        // parameters.
        return ViewDataBinding.<EquipmentServicePeopleListBinding>inflateInternal(inflater, R.layout.equipment_service_people_list, null, false, component);
    }

    @NonNull
    public static EquipmentServicePeopleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentServicePeopleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated equipment_service_people_list layout. The cast
        // depends on that layout resolving to this binding type.
        return (EquipmentServicePeopleListBinding) bind(component, view, R.layout.equipment_service_people_list);
    }
}
