/*
 * Declares the typed binding for the check detail page. It gives direct access to sixteen views
 * from that layout: ten TextViews, three plain Views, a NineGridView, a RecyclerView and a
 * RelativeLayout. It also holds one bindable CheckDetailPageViewModel slot. The static inflate and
 * bind overloads all target the same layout resource through ViewDataBinding, and the object they
 * return is the subclass that fills the view fields and implements the abstract setter.
 */
package top.torrovio.equipment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.CheckDetailPageViewModel;

public abstract class EquipmentCheckDetailPageBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the inflated hierarchy, so
     * callers can use these fields directly in place of id lookups.
     */
    @NonNull
    public final TextView check;

    @NonNull
    public final TextView checkDetailDeal;

    @NonNull
    public final TextView checkDetailDes;

    @NonNull
    public final TextView des;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView electricity;

    @NonNull
    public final TextView equipmentDate;

    @NonNull
    public final TextView equipmentName;

    @NonNull
    public final View grayBand;

    @NonNull
    public final View grayBand2;

    /**
     * Only the reference is held here. Populating the grid is left to code that uses this binding.
     */
    @NonNull
    public final NineGridView ninegridlayout;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * The list and its RelativeLayout container are separate fields, so callers can act on either
     * one without looking it up by id.
     */
    @NonNull
    public final RelativeLayout recycleViewLayout;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final TextView voltage;

    @NonNull
    public final TextView waterPressure;

    /**
     * Read by getCheckDetailPageVM and written only by the subclass's implementation of the
     * abstract setter.
     */
    @Bindable
    protected CheckDetailPageViewModel mCheckDetailPageVM;

    /**
     * Sixteen views arrive in the same order as the field declarations. The casts done by the
     * caller catch only wrong types, so swapping two TextView arguments would compile and assign
     * the wrong label or reading to a field.
     */
    protected EquipmentCheckDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView check, TextView checkDetailDeal, TextView checkDetailDes, TextView des, View divider,
        TextView electricity, TextView equipmentDate, TextView equipmentName, View grayBand, View grayBand2,
        NineGridView ninegridlayout, RecyclerView recycleView, RelativeLayout recycleViewLayout,
        TextView temperature, TextView voltage, TextView waterPressure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.checkDetailDeal = checkDetailDeal;
        this.checkDetailDes = checkDetailDes;
        this.des = des;
        this.divider = divider;
        this.electricity = electricity;
        this.equipmentDate = equipmentDate;
        this.equipmentName = equipmentName;
        this.grayBand = grayBand;
        this.grayBand2 = grayBand2;
        this.ninegridlayout = ninegridlayout;
        this.recycleView = recycleView;
        this.recycleViewLayout = recycleViewLayout;
        this.temperature = temperature;
        this.voltage = voltage;
        this.waterPressure = waterPressure;
    }

    /**
     * Abstract, so the effect of setting the model (storing it, marking bindings dirty, rebinding)
     * is decided by the concrete subclass.
     */
    public abstract void setCheckDetailPageVM(@Nullable CheckDetailPageViewModel checkDetailPageVM);

    @Nullable
    public CheckDetailPageViewModel getCheckDetailPageVM() {
        return mCheckDetailPageVM;
    }

    @NonNull
    public static EquipmentCheckDetailPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentCheckDetailPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, and root must then be
        // non-null.
        return ViewDataBinding.<EquipmentCheckDetailPageBinding>inflateInternal(inflater, R.layout.equipment_check_detail_page, root, attachToRoot, component);
    }

    @NonNull
    public static EquipmentCheckDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EquipmentCheckDetailPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy.
        return ViewDataBinding.<EquipmentCheckDetailPageBinding>inflateInternal(inflater, R.layout.equipment_check_detail_page, null, false, component);
    }

    public static EquipmentCheckDetailPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EquipmentCheckDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id, so view should be the root inflated from
        // equipment_check_detail_page.
        return (EquipmentCheckDetailPageBinding)bind(component, view, R.layout.equipment_check_detail_page);
    }
}
