/*
 * Declares the binding type for the repair people layout. It holds a RecyclerView and the bindable
 * view model reference. Every static inflate overload resolves
 * R.layout.equipment_repair_people_page through the library's inflateInternal, and bind wraps an
 * already inflated root. The subclass that these calls return implements the setter.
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
import top.torrovio.equipment.viewmodel.RepairPeoplePageViewModel;

/**
 * Binding for R.layout.equipment_repair_people_page: the list of repair people.
 */
public abstract class EquipmentRepairPeoplePageBinding extends ViewDataBinding {
    /**
     * Taken from the subclass's view lookup at construction, and never reassigned since it is
     * final.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Read through getRepairPeoplePageVM. Only the subclass setter assigns it.
     */
    @Bindable
    protected RepairPeoplePageViewModel mRepairPeoplePageVM;

    protected EquipmentRepairPeoplePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycleView) {
        // Passes the count of observable fields the subclass watches on to the base class. The
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setRepairPeoplePageVM(@Nullable RepairPeoplePageViewModel RepairPeoplePageVM);

    @Nullable
    public RepairPeoplePageViewModel getRepairPeoplePageVM() {
        return mRepairPeoplePageVM;
    }

    @NonNull
    public static EquipmentRepairPeoplePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentRepairPeoplePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<EquipmentRepairPeoplePageBinding>inflateInternal(inflater, R.layout.equipment_repair_people_page, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentRepairPeoplePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentRepairPeoplePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and has no parent layout parameters.
        return ViewDataBinding.<EquipmentRepairPeoplePageBinding>inflateInternal(inflater, R.layout.equipment_repair_people_page, null, false, component);
    }

    @NonNull
    public static EquipmentRepairPeoplePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentRepairPeoplePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated equipment_repair_people_page layout. The cast
        // depends on that layout resolving to this binding type.
        return (EquipmentRepairPeoplePageBinding) bind(component, view, R.layout.equipment_repair_people_page);
    }
}
