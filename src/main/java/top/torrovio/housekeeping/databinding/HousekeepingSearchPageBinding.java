/*
 * Abstract binding for the housekeeping_search_page layout. It exposes four EditText filters, a
 * TimeRangeVerticalPicker and a search SuperButton from the inflated view, plus a bindable
 * KeepingSearchPageViewModel whose setter a subclass provides. The static inflate and bind
 * overloads all resolve through the library with R.layout.housekeeping_search_page. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.picker.TimeRangeVerticalPicker;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingSearchPageViewModel;

public abstract class HousekeepingSearchPageBinding extends ViewDataBinding {
    /**
     * Holds whatever the subclass setter stores; the getter returns it, and it is null before any
     * set.
     */
    @Bindable
    protected KeepingSearchPageViewModel mKeepingSearchPageVM;
    /**
     * Each view reference is final and assigned once from the slot the subclass maps. Reading
     * input from these fields is up to the caller, since no expression binds them.
     */
    public final EditText community;
    public final EditText orderCode;
    public final EditText orderType;
    public final SuperButton searchButton;
    public final EditText serviceType;
    public final TimeRangeVerticalPicker timePicker;

    /**
     * Parameters run community, orderCode, orderType, searchButton, serviceType, timePicker. A
     * subclass must pass its cast slots in exactly this order.
     */
    protected HousekeepingSearchPageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText community, EditText orderCode,
            EditText orderType, SuperButton searchButton, EditText serviceType,
            TimeRangeVerticalPicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.community = community;
        this.orderCode = orderCode;
        this.orderType = orderType;
        this.searchButton = searchButton;
        this.serviceType = serviceType;
        this.timePicker = timePicker;
    }

    /**
     * Left to the subclass, which decides whether storing the view model rebinds anything.
     */
    public abstract void setKeepingSearchPageVM(@Nullable KeepingSearchPageViewModel KeepingSearchPageVM);

    @Nullable
    public KeepingSearchPageViewModel getKeepingSearchPageVM() {
        return mKeepingSearchPageVM;
    }

    @NonNull
    public static HousekeepingSearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingSearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot controls whether the inflated view is
        // added to it.
        return ViewDataBinding.<HousekeepingSearchPageBinding>inflateInternal(inflater, R.layout.housekeeping_search_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HousekeepingSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingSearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent and false mean the view comes back detached.
        return ViewDataBinding.<HousekeepingSearchPageBinding>inflateInternal(inflater, R.layout.housekeeping_search_page, null, false, bindingComponent);
    }

    @NonNull
    public static HousekeepingSearchPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingSearchPageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from housekeeping_search_page. The library's result for that layout
        // id is cast to this type.
        return (HousekeepingSearchPageBinding)bind(bindingComponent, view, R.layout.housekeeping_search_page);
    }
}
