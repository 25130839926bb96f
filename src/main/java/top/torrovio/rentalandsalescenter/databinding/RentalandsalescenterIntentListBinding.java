/*
 * Declares the intent-list binding's RecyclerView and SmartRefreshLayout fields, its
 * IntentListViewModel slot, and static factories for rentalandsalescenter_intent_list. Overloads
 * without a component argument take DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those inflate through ViewDataBinding.inflateInternal, or bind an existing
 * view, using that layout id. Subclasses pass the views to the protected constructor and implement
 * setIntentListFragmentVM, which getIntentListFragmentVM reads back.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.IntentListViewModel;

/**
 * Base type for the rentalandsalescenter_intent_list layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterIntentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @Bindable
    protected IntentListViewModel mIntentListFragmentVM;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field table; the two views are
     * stored as given.
     */
    protected RentalandsalescenterIntentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    public abstract void setIntentListFragmentVM(@Nullable IntentListViewModel intentListFragmentVM);

    @Nullable
    public IntentListViewModel getIntentListFragmentVM() {
        return mIntentListFragmentVM;
    }

    @NonNull
    public static RentalandsalescenterIntentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterIntentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, following
        // LayoutInflater.inflate.
        return ViewDataBinding.<RentalandsalescenterIntentListBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_intent_list, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterIntentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterIntentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the caller attaches the returned root itself.
        return ViewDataBinding.<RentalandsalescenterIntentListBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_intent_list, null, false, component);
    }

    public static RentalandsalescenterIntentListBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterIntentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this type.
        return (RentalandsalescenterIntentListBinding) bind(component, view, R.layout.rentalandsalescenter_intent_list);
    }
}
