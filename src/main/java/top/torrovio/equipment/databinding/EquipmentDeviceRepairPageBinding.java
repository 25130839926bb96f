/*
 * Declares the typed view handles for the repair list page and its bindable page view model,
 * leaving the setter abstract for the implementation subclass. Every factory method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.equipment_device_repair_page; the
 * overloads without a component pass DataBindingUtil's default component. The fields are final and
 * assigned once in the constructor from views the subclass maps.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.DeviceRepairPageViewModel;
import top.torrovio.foundation.widget.PagerSlidingTabStrip;

/**
 * Binding for R.layout.equipment_device_repair_page: finished/unfinished tabs and keyword box (one group), and the refreshable list.
 */
public abstract class EquipmentDeviceRepairPageBinding extends ViewDataBinding {
    @NonNull
    public final PagerSlidingTabStrip slideTab;

    @NonNull
    public final EditText inputEditText;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides each of them at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Null until the implementation's setter assigns it, as the getter shows.
     */
    @Bindable
    protected DeviceRepairPageViewModel mDeviceRepairPageVM;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected EquipmentDeviceRepairPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PagerSlidingTabStrip slideTab, EditText inputEditText, Group group, SmartRefreshLayout smartLayout, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideTab = slideTab;
        this.inputEditText = inputEditText;
        this.group = group;
        this.smartLayout = smartLayout;
        this.recycleView = recycleView;
    }

    public abstract void setDeviceRepairPageVM(@Nullable DeviceRepairPageViewModel DeviceRepairPageVM);

    @Nullable
    public DeviceRepairPageViewModel getDeviceRepairPageVM() {
        return mDeviceRepairPageVM;
    }

    @NonNull
    public static EquipmentDeviceRepairPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same layout and inflation as the deprecated overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentDeviceRepairPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<EquipmentDeviceRepairPageBinding>inflateInternal(inflater, R.layout.equipment_device_repair_page, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentDeviceRepairPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root is not added to any view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentDeviceRepairPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EquipmentDeviceRepairPageBinding>inflateInternal(inflater, R.layout.equipment_device_repair_page, null, false, component);
    }

    @NonNull
    public static EquipmentDeviceRepairPageBinding bind(@NonNull View view) {
        // Expects a view inflated from equipment_device_repair_page, looked up by layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentDeviceRepairPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (EquipmentDeviceRepairPageBinding) bind(component, view, R.layout.equipment_device_repair_page);
    }
}
