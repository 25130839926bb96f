/*
 * Declares the typed binding for the plan-history layout. It holds direct references to three
 * views taken from that layout (a plain View, a RecyclerView and a SmartRefreshLayout) and one
 * bindable CMPlanHistorySubfragmentViewModel slot. Every static inflate and bind overload resolves
 * to the same layout resource through ViewDataBinding, and the object they return is the subclass
 * that fills the view fields and implements the abstract setter. The getter only returns the
 * stored field.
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
import top.torrovio.equipment.viewmodel.CMPlanHistorySubfragmentViewModel;

public abstract class EquipmentCMPlanHistorySubfragmentBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once in the constructor from views found by id, so they
     * stay valid for the life of the binding but are never looked up again.
     */
    @NonNull
    public final View grayBand;

    @NonNull
    public final RecyclerView recycleViewHistory;

    @NonNull
    public final SmartRefreshLayout smartLayoutHistory;

    @Bindable
    protected CMPlanHistorySubfragmentViewModel mCMPlanHistorySubfragmentVM;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields, and the views must arrive
     * in the order grayBand, recycleViewHistory, smartLayoutHistory.
     */
    protected EquipmentCMPlanHistorySubfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View grayBand, RecyclerView recycleViewHistory, SmartRefreshLayout smartLayoutHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grayBand = grayBand;
        this.recycleViewHistory = recycleViewHistory;
        this.smartLayoutHistory = smartLayoutHistory;
    }

    public abstract void setCMPlanHistorySubfragmentVM(@Nullable CMPlanHistorySubfragmentViewModel cMPlanHistorySubfragmentVM);

    @Nullable
    public CMPlanHistorySubfragmentViewModel getCMPlanHistorySubfragmentVM() {
        return mCMPlanHistorySubfragmentVM;
    }

    @NonNull
    public static EquipmentCMPlanHistorySubfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless one has been
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentCMPlanHistorySubfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EquipmentCMPlanHistorySubfragmentBinding>inflateInternal(inflater, R.layout.equipment_c_m_plan_history_subfragment, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentCMPlanHistorySubfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentCMPlanHistorySubfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and gets
        // no layout params from a parent.
        return ViewDataBinding.<EquipmentCMPlanHistorySubfragmentBinding>inflateInternal(inflater, R.layout.equipment_c_m_plan_history_subfragment, null, false, component);
    }

    public static EquipmentCMPlanHistorySubfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentCMPlanHistorySubfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it, so view should be the root
        // inflated from that layout.
        return (EquipmentCMPlanHistorySubfragmentBinding)bind(component, view, R.layout.equipment_c_m_plan_history_subfragment);
    }
}
