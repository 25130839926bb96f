/*
 * Gives typed access to the views of the rentalandsalescenter_house layout, a filter bar, search
 * input, refreshable list and allocation toggle, plus a HouseViewModel variable. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the
 * superclass result for the same id. The subclass fills the view fields through the protected
 * constructor and implements setHouseFragmentVM.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.HouseViewModel;
import top.torrovio.rentalandsalescenter.widget.RentalandsalescenterHouseConditionView;

@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterHouseBinding extends ViewDataBinding {

    /**
     * Backing field for getHouseFragmentVM; null until the subclass setter stores a value.
     */
    @Bindable
    protected HouseViewModel mHouseFragmentVM;
    /**
     * Each view field is final and set once in the constructor; all, sort and status share one
     * condition-view type.
     */
    @NonNull
    public final RentalandsalescenterHouseConditionView all;
    @NonNull
    public final LinearLayout allocBg;
    @NonNull
    public final LinearLayout filter;
    /**
     * A ConstraintLayout Group, which applies visibility changes to every view it references.
     */
    @NonNull
    public final Group header;
    @NonNull
    public final EditText inputSearchText;
    @NonNull
    public final TextView noAlloc;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final LinearLayout rentalandsalescenterLinearlayout;
    @NonNull
    public final View rentalandsalescenterView38;
    @NonNull
    public final View rentalandsalescenterView40;
    /**
     * Refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final RentalandsalescenterHouseConditionView sort;
    @NonNull
    public final RentalandsalescenterHouseConditionView status;
    @NonNull
    public final TextView yesAlloc;

    /**
     * Arguments must follow the parameter order exactly: all, sort and status share a type, as do
     * noAlloc and yesAlloc and the three LinearLayouts, so swapping any two would compile yet
     * attach each field to the wrong view.
     */
    protected RentalandsalescenterHouseBinding(Object _bindingComponent, View _root, int _localFieldCount, RentalandsalescenterHouseConditionView all, LinearLayout allocBg, LinearLayout filter, Group header, EditText inputSearchText, TextView noAlloc, RecyclerView recycleView, LinearLayout rentalandsalescenterLinearlayout, View rentalandsalescenterView38, View rentalandsalescenterView40, SmartRefreshLayout smartLayout, RentalandsalescenterHouseConditionView sort, RentalandsalescenterHouseConditionView status, TextView yesAlloc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.allocBg = allocBg;
        this.filter = filter;
        this.header = header;
        this.inputSearchText = inputSearchText;
        this.noAlloc = noAlloc;
        this.recycleView = recycleView;
        this.rentalandsalescenterLinearlayout = rentalandsalescenterLinearlayout;
        this.rentalandsalescenterView38 = rentalandsalescenterView38;
        this.rentalandsalescenterView40 = rentalandsalescenterView40;
        this.smartLayout = smartLayout;
        this.sort = sort;
        this.status = status;
        this.yesAlloc = yesAlloc;
    }

    /**
     * Abstract so the subclass decides how the view model is stored.
     */
    public abstract void setHouseFragmentVM(@Nullable HouseViewModel houseFragmentVM);

    /**
     * Returns null until setHouseFragmentVM has been given a value.
     */
    @Nullable
    public HouseViewModel getHouseFragmentVM() {
        return mHouseFragmentVM;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated root to root.
     */
    @NonNull
    public static RentalandsalescenterHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component overload that the three-argument inflate delegates to.
     */
    @NonNull
    @Deprecated
    public static RentalandsalescenterHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterHouseBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_house, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root unattached.
     */
    @NonNull
    public static RentalandsalescenterHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static RentalandsalescenterHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterHouseBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_house, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout.
     */
    public static RentalandsalescenterHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from rentalandsalescenter_house.
     */
    @Deprecated
    public static RentalandsalescenterHouseBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentalandsalescenterHouseBinding)bind(component, view, R.layout.rentalandsalescenter_house);
    }
}
