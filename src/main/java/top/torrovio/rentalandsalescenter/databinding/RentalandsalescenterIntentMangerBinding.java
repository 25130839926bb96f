/*
 * Declares the intent-manager binding's LinearLayout and two TextView fields, its
 * IntentMangerViewModel slot, and static factories for rentalandsalescenter_intent_manger.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those inflate with ViewDataBinding.inflateInternal or bind an existing
 * view under that layout id. Subclasses supply the views through the protected constructor and
 * implement setIntentMangerFragmentVM, whose value getIntentMangerFragmentVM returns.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.IntentMangerViewModel;

/**
 * Base type for the rentalandsalescenter_intent_manger layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterIntentMangerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allocBg;

    @NonNull
    public final TextView noAlloc;

    @NonNull
    public final TextView yesAlloc;

    @Bindable
    protected IntentMangerViewModel mIntentMangerFragmentVM;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observed-field table; the three
     * views are kept as passed.
     */
    protected RentalandsalescenterIntentMangerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allocBg, TextView noAlloc, TextView yesAlloc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allocBg = allocBg;
        this.noAlloc = noAlloc;
        this.yesAlloc = yesAlloc;
    }

    public abstract void setIntentMangerFragmentVM(@Nullable IntentMangerViewModel intentMangerFragmentVM);

    @Nullable
    public IntentMangerViewModel getIntentMangerFragmentVM() {
        return mIntentMangerFragmentVM;
    }

    @NonNull
    public static RentalandsalescenterIntentMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterIntentMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater.inflate, attachToRoot false leaves the new view outside root.
        return ViewDataBinding.<RentalandsalescenterIntentMangerBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_intent_manger, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterIntentMangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterIntentMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<RentalandsalescenterIntentMangerBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_intent_manger, null, false, component);
    }

    public static RentalandsalescenterIntentMangerBinding bind(@NonNull View view) {
        // Binds a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterIntentMangerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the result is cast to this type.
        return (RentalandsalescenterIntentMangerBinding) bind(component, view, R.layout.rentalandsalescenter_intent_manger);
    }
}
