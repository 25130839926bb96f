/*
 * Gives typed access to the rentalandsalescenter_home_center layout, whose bound view is a single
 * RecyclerView, and holds a HomeCenterViewModel variable. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the superclass result for
 * the same id; the subclass implements the setter and provides the RecyclerView through the
 * protected constructor.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.HomeCenterViewModel;

@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterHomeCenterBinding extends ViewDataBinding {

    /**
     * Backing field for getHomeCenterFragmentVM; null until the subclass setter stores a value.
     */
    @Bindable
    protected HomeCenterViewModel mHomeCenterFragmentVM;
    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final RecyclerView recycleView;

    protected RentalandsalescenterHomeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    /**
     * Abstract so the subclass controls how the view model is stored.
     */
    public abstract void setHomeCenterFragmentVM(@Nullable HomeCenterViewModel homeCenterFragmentVM);

    /**
     * Returns null until setHomeCenterFragmentVM has been given a value.
     */
    @Nullable
    public HomeCenterViewModel getHomeCenterFragmentVM() {
        return mHomeCenterFragmentVM;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static RentalandsalescenterHomeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload with an explicit component, which the three-argument inflate delegates to.
     */
    @NonNull
    @Deprecated
    public static RentalandsalescenterHomeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterHomeCenterBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_home_center, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the view unattached.
     */
    @NonNull
    public static RentalandsalescenterHomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static RentalandsalescenterHomeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterHomeCenterBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_home_center, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static RentalandsalescenterHomeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from rentalandsalescenter_home_center.
     */
    @Deprecated
    public static RentalandsalescenterHomeCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentalandsalescenterHomeCenterBinding)bind(component, view, R.layout.rentalandsalescenter_home_center);
    }
}
