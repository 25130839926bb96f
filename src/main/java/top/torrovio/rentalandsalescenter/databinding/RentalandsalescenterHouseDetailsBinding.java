/*
 * Declares the house-details binding's view fields and its one HouseDetailsViewModel slot, plus
 * static factories that inflate or bind rentalandsalescenter_house_details. The component-free
 * inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal, or bind, with the layout id. A
 * subclass supplies the views through the protected constructor and implements
 * setHouseDetailsViewModel, whose value getHouseDetailsViewModel reads back.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.HouseDetailsViewModel;

/**
 * Base type for the rentalandsalescenter_house_details layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterHouseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appliancesRecyclerview;

    @NonNull
    public final RecyclerView banner;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @Bindable
    protected HouseDetailsViewModel mHouseDetailsViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and sizes its table of observed fields. The
     * six views are stored exactly as received.
     */
    protected RentalandsalescenterHouseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView appliancesRecyclerview, RecyclerView banner, TextView details, TextView price, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appliancesRecyclerview = appliancesRecyclerview;
        this.banner = banner;
        this.details = details;
        this.price = price;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Left abstract so the concrete binding decides what storing a model involves.
     */
    public abstract void setHouseDetailsViewModel(@Nullable HouseDetailsViewModel houseDetailsViewModel);

    @Nullable
    public HouseDetailsViewModel getHouseDetailsViewModel() {
        return mHouseDetailsViewModel;
    }

    @NonNull
    public static RentalandsalescenterHouseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the binding uses whatever DataBindingUtil has
        // registered as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterHouseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false the
        // new view is not added to root.
        return ViewDataBinding.<RentalandsalescenterHouseDetailsBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_house_details, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterHouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterHouseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<RentalandsalescenterHouseDetailsBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_house_details, null, false, component);
    }

    public static RentalandsalescenterHouseDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterHouseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the generic result is cast to this type.
        return (RentalandsalescenterHouseDetailsBinding) bind(component, view, R.layout.rentalandsalescenter_house_details);
    }
}
