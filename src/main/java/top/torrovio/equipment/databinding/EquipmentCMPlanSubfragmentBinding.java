/*
 * Declares the typed binding for the plan list layout. It exposes seven views from that layout: a
 * search include held as a plain View, a spacer, a divider, a TagSelector, a TimeRangePicker, a
 * SmartRefreshLayout and a RecyclerView. It also holds one bindable CMPlanSubfragmentViewModel
 * slot. The static inflate and bind overloads all resolve to the same layout resource through
 * ViewDataBinding, and the object they return is the subclass that fills these fields and
 * implements the abstract setter.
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

import top.torrovio.base.widget.picker.TimeRangePicker;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.CMPlanSubfragmentViewModel;
import top.torrovio.foundation.widget.selector.TagSelector;

public abstract class EquipmentCMPlanSubfragmentBinding extends ViewDataBinding {

    /**
     * All view fields are assigned once in the constructor from views located by id, so they are
     * never re-resolved.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Typed as a plain View, so children of the included layout are not exposed here. Its
     * visibility is driven by the subclass from the view model.
     */
    @NonNull
    public final View searchInclude;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final View space;

    @NonNull
    public final TagSelector tagSelector;

    @NonNull
    public final TimeRangePicker timeRangePicker;

    /**
     * Set through setCMPlanSubfragmentVM. The subclass observes this model's isDayPlan LiveData.
     */
    @Bindable
    protected CMPlanSubfragmentViewModel mCMPlanSubfragmentVM;

    /**
     * The view arguments must be passed in exactly this order. Several are plain Views, so a swap
     * would compile and assign the wrong view to a field.
     */
    protected EquipmentCMPlanSubfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider2, RecyclerView recycleView, View searchInclude, SmartRefreshLayout smartLayout,
        View space, TagSelector tagSelector, TimeRangePicker timeRangePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        this.recycleView = recycleView;
        this.searchInclude = searchInclude;
        this.smartLayout = smartLayout;
        this.space = space;
        this.tagSelector = tagSelector;
        this.timeRangePicker = timeRangePicker;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind, so changing
     * the model refreshes dependent views.
     */
    public abstract void setCMPlanSubfragmentVM(@Nullable CMPlanSubfragmentViewModel cMPlanSubfragmentVM);

    @Nullable
    public CMPlanSubfragmentViewModel getCMPlanSubfragmentVM() {
        return mCMPlanSubfragmentVM;
    }

    @NonNull
    public static EquipmentCMPlanSubfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentCMPlanSubfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, and root must then be
        // non-null.
        return ViewDataBinding.<EquipmentCMPlanSubfragmentBinding>inflateInternal(inflater, R.layout.equipment_c_m_plan_subfragment, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentCMPlanSubfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentCMPlanSubfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<EquipmentCMPlanSubfragmentBinding>inflateInternal(inflater, R.layout.equipment_c_m_plan_subfragment, null, false, component);
    }

    public static EquipmentCMPlanSubfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentCMPlanSubfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id; view should be the root inflated from that
        // layout.
        return (EquipmentCMPlanSubfragmentBinding)bind(component, view, R.layout.equipment_c_m_plan_subfragment);
    }
}
