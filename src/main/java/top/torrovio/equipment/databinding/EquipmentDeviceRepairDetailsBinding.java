/*
 * Declares the typed view handles and the one bindable variable for the repair details layout,
 * leaving the variable setter to the implementation subclass. The static inflate and bind methods
 * all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.equipment_device_repair_details, differing only in the parent, attach flag and binding
 * component they pass; the overloads without a component use DataBindingUtil's default. Each view
 * field is final and set once by the constructor from the views the subclass maps, so it holds for
 * the binding's lifetime.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.base.widget.timeline.TimeLineView;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceRepairDetailsViewModel;

/**
 * Binding for R.layout.equipment_device_repair_details: a repair record card, its process timeline and the process button.
 */
public abstract class EquipmentDeviceRepairDetailsBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView overDays;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView deviceLocation;

    @NonNull
    public final TextView deviceDes;

    @NonNull
    public final NineGridView nineGrid;

    @NonNull
    public final TimeLineView timeLineRecycle;

    @NonNull
    public final TextView process;

    @Bindable
    protected DeviceRepairDetailsViewModel mDeviceRepairDetailsFragmentVM;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    protected EquipmentDeviceRepairDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView container, ConstraintLayout topContainer, TextView deviceName, TextView overDays, TextView status, TextView date, TextView deviceLocation, TextView deviceDes, NineGridView nineGrid, TimeLineView timeLineRecycle, TextView process) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topContainer = topContainer;
        this.deviceName = deviceName;
        this.overDays = overDays;
        this.status = status;
        this.date = date;
        this.deviceLocation = deviceLocation;
        this.deviceDes = deviceDes;
        this.nineGrid = nineGrid;
        this.timeLineRecycle = timeLineRecycle;
        this.process = process;
    }

    /**
     * Until this is called, the getter below returns null.
     */
    public abstract void setDeviceRepairDetailsFragmentVM(@Nullable DeviceRepairDetailsViewModel DeviceRepairDetailsFragmentVM);

    @Nullable
    public DeviceRepairDetailsViewModel getDeviceRepairDetailsFragmentVM() {
        return mDeviceRepairDetailsFragmentVM;
    }

    @NonNull
    public static EquipmentDeviceRepairDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null when none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentDeviceRepairDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<EquipmentDeviceRepairDetailsBinding>inflateInternal(inflater, R.layout.equipment_device_repair_details, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentDeviceRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentDeviceRepairDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view's layout_* attributes take effect only once it
        // is added to a parent.
        return ViewDataBinding.<EquipmentDeviceRepairDetailsBinding>inflateInternal(inflater, R.layout.equipment_device_repair_details, null, false, component);
    }

    @NonNull
    public static EquipmentDeviceRepairDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentDeviceRepairDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, looked up by its layout id.
        return (EquipmentDeviceRepairDetailsBinding) bind(component, view, R.layout.equipment_device_repair_details);
    }
}
