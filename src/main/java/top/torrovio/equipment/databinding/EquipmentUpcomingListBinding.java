/*
 * Declares the binding type for the upcoming list layout. It exposes a SmartRefreshLayout and the
 * RecyclerView inside it, plus the bindable view model reference. The static inflate and bind
 * methods reach the library with R.layout.equipment_upcoming_list and return the subclass that
 * implements the setter.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.UpcomingListViewModel;

/**
 * Binding for R.layout.equipment_upcoming_list: the refreshable list of pending tasks.
 */
public abstract class EquipmentUpcomingListBinding extends ViewDataBinding {
    /**
     * The refresh container, set once from the subclass's lookup.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * The list view, received as the parameter after smartLayout. The subclass takes it from slot
     * 2.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Read by getUpcomingListVM and written only by the subclass setter.
     */
    @Bindable
    protected UpcomingListViewModel mUpcomingListVM;

    protected EquipmentUpcomingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout smartLayout, RecyclerView recycleView) {
        // Passes on the number of observable fields the subclass registers. The subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are assigned in parameter order, so a subclass must pass the refresh layout
        // first and the list second.
        this.smartLayout = smartLayout;
        this.recycleView = recycleView;
    }

    public abstract void setUpcomingListVM(@Nullable UpcomingListViewModel UpcomingListVM);

    @Nullable
    public UpcomingListViewModel getUpcomingListVM() {
        return mUpcomingListVM;
    }

    @NonNull
    public static EquipmentUpcomingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentUpcomingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters and the caller adds the
        // view later.
        return ViewDataBinding.<EquipmentUpcomingListBinding>inflateInternal(inflater, R.layout.equipment_upcoming_list, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentUpcomingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentUpcomingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
        return ViewDataBinding.<EquipmentUpcomingListBinding>inflateInternal(inflater, R.layout.equipment_upcoming_list, null, false, component);
    }

    @NonNull
    public static EquipmentUpcomingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentUpcomingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated equipment_upcoming_list layout. The cast relies
        // on that layout resolving to this binding type.
        return (EquipmentUpcomingListBinding) bind(component, view, R.layout.equipment_upcoming_list);
    }
}
