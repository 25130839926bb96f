/*
 * Abstract binding for the rentalandsalescenter_publish layout: it exposes the two TextViews named
 * rental and sales plus the bindable PublishViewModel. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those resolve R.layout.rentalandsalescenter_publish through inflateInternal or
 * ViewDataBinding.bind. The model field is filled by the concrete subclass's setPublishViewModel.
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

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.PublishViewModel;

/**
 * Base type for the rentalandsalescenter_publish layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterPublishBinding extends ViewDataBinding {
    @NonNull
    public final TextView rental;

    @NonNull
    public final TextView sales;

    /**
     * Null until setPublishViewModel runs; getPublishViewModel returns this same reference.
     */
    @Bindable
    protected PublishViewModel mPublishViewModel;

    /**
     * rental and sales are the views the subclass found by id, and the base class keeps them
     * final.
     */
    protected RentalandsalescenterPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rental, TextView sales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rental = rental;
        this.sales = sales;
    }

    public abstract void setPublishViewModel(@Nullable PublishViewModel publishViewModel);

    @Nullable
    public PublishViewModel getPublishViewModel() {
        return mPublishViewModel;
    }

    @NonNull
    public static RentalandsalescenterPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only lends
        // its layout params.
        return ViewDataBinding.<RentalandsalescenterPublishBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_publish, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, for callers that attach the root themselves.
        return ViewDataBinding.<RentalandsalescenterPublishBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_publish, null, false, component);
    }

    public static RentalandsalescenterPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of rentalandsalescenter_publish, because the lookup is by that
        // layout id.
        return (RentalandsalescenterPublishBinding) bind(component, view, R.layout.rentalandsalescenter_publish);
    }
}
