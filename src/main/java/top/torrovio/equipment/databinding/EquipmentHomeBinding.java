/*
 * Declares the binding type for the home layout. It holds the layout's RecyclerView and the
 * bindable view model reference. Its static inflate and bind methods all end in the library's
 * inflateInternal or bind for R.layout.equipment_home. A concrete subclass supplies the setter,
 * and it is what those methods return.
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
import top.torrovio.equipment.viewmodel.EquipmentHomeViewModel;

/**
 * Binding for R.layout.equipment_home: the grid of home tiles.
 */
public abstract class EquipmentHomeBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view that the subclass looked up by id. The
     * annotation marks it as never null.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Returned by getEquipmentHomeVM and written only through the subclass setter.
     */
    @Bindable
    protected EquipmentHomeViewModel mEquipmentHomeVM;

    protected EquipmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycleView) {
        // The count tells the base class how many observable fields the subclass watches. The
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setEquipmentHomeVM(@Nullable EquipmentHomeViewModel EquipmentHomeVM);

    @Nullable
    public EquipmentHomeViewModel getEquipmentHomeVM() {
        return mEquipmentHomeVM;
    }

    @NonNull
    public static EquipmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is false and a parent is given, the parent only supplies layout
        // parameters for the inflated root.
        return ViewDataBinding.<EquipmentHomeBinding>inflateInternal(inflater, R.layout.equipment_home, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is left unattached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<EquipmentHomeBinding>inflateInternal(inflater, R.layout.equipment_home, null, false, component);
    }

    @NonNull
    public static EquipmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated equipment_home layout. The cast
        // relies on that layout resolving to this binding type.
        return (EquipmentHomeBinding) bind(component, view, R.layout.equipment_home);
    }
}
