/*
 * Gives typed access to the views of the rentalandsalescenter_deal layout and to one DealViewModel
 * variable, and offers static factories that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload casts the superclass
 * bind result for the same id. The subclass supplies the view references through the protected
 * constructor and implements setDealFragmentVM, so callers reach the view fields only through an
 * instance one of these factories returns.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.DealViewModel;
import top.torrovio.rentalandsalescenter.widget.BaseInfoMHeaderView;

@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterDealBinding extends ViewDataBinding {

    /**
     * Backing field for getDealFragmentVM; protected so the subclass setter can assign it, and
     * null until a view model is set.
     */
    @Bindable
    protected DealViewModel mDealFragmentVM;
    /**
     * Each view field is final and assigned once in the constructor, so it points at the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final EditText agentPrice;
    @NonNull
    public final Button commit;
    @NonNull
    public final BaseInfoMHeaderView header;
    @NonNull
    public final TextView person;
    @NonNull
    public final EditText price;
    @NonNull
    public final TextView rentalandsalescenterTextview44;
    @NonNull
    public final TextView rentalandsalescenterTextview56;
    @NonNull
    public final TextView rentalandsalescenterTextview57;
    @NonNull
    public final TextView rentalandsalescenterTextview58;
    @NonNull
    public final TextView rentalandsalescenterTextview59;
    @NonNull
    public final View rentalandsalescenterView48;
    @NonNull
    public final View rentalandsalescenterView51;
    @NonNull
    public final View rentalandsalescenterView52;
    @NonNull
    public final View rentalandsalescenterView59;

    /**
     * Arguments must arrive in the same order as the parameters: the subclass passes them cast
     * from its bindings array, so swapping two of the same type, such as the EditTexts agentPrice
     * and price, would still compile but attach each field to the other view.
     */
    protected RentalandsalescenterDealBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText agentPrice, Button commit, BaseInfoMHeaderView header, TextView person, EditText price, TextView rentalandsalescenterTextview44, TextView rentalandsalescenterTextview56, TextView rentalandsalescenterTextview57, TextView rentalandsalescenterTextview58, TextView rentalandsalescenterTextview59, View rentalandsalescenterView48, View rentalandsalescenterView51, View rentalandsalescenterView52, View rentalandsalescenterView59) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentPrice = agentPrice;
        this.commit = commit;
        this.header = header;
        this.person = person;
        this.price = price;
        this.rentalandsalescenterTextview44 = rentalandsalescenterTextview44;
        this.rentalandsalescenterTextview56 = rentalandsalescenterTextview56;
        this.rentalandsalescenterTextview57 = rentalandsalescenterTextview57;
        this.rentalandsalescenterTextview58 = rentalandsalescenterTextview58;
        this.rentalandsalescenterTextview59 = rentalandsalescenterTextview59;
        this.rentalandsalescenterView48 = rentalandsalescenterView48;
        this.rentalandsalescenterView51 = rentalandsalescenterView51;
        this.rentalandsalescenterView52 = rentalandsalescenterView52;
        this.rentalandsalescenterView59 = rentalandsalescenterView59;
    }

    /**
     * Abstract so the subclass decides what storing the view model does; callers should set it
     * through this method rather than the field.
     */
    public abstract void setDealFragmentVM(@Nullable DealViewModel dealFragmentVM);

    /**
     * Returns null until setDealFragmentVM has been called with a value.
     */
    @Nullable
    public DealViewModel getDealFragmentVM() {
        return mDealFragmentVM;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the inflated root is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static RentalandsalescenterDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking an explicit component; the three-argument inflate delegates here.
     */
    @NonNull
    @Deprecated
    public static RentalandsalescenterDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterDealBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_deal, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is left unattached and gets no layout params from a
     * container.
     */
    @NonNull
    public static RentalandsalescenterDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static RentalandsalescenterDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterDealBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_deal, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static RentalandsalescenterDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from rentalandsalescenter_deal, since the lookup is
     * keyed by that layout id.
     */
    @Deprecated
    public static RentalandsalescenterDealBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentalandsalescenterDealBinding)bind(component, view, R.layout.rentalandsalescenter_deal);
    }
}
