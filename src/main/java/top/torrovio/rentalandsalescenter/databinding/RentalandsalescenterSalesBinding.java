/*
 * Declares the sales screen's binding: one final field for each identified view of the
 * rentalandsalescenter_sales layout, plus a bindable SalesViewModel slot. The protected
 * constructor fills the view fields once. The static inflate overloads build the view tree from
 * that layout and return its binding. The bind overloads attach to a view that already exists.
 * Overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated forms that take it explicitly. How the view model is set is left to subclasses.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.R;

public abstract class RentalandsalescenterSalesBinding extends ViewDataBinding {

    /**
     * These view fields are final and assigned only in the constructor. Each keeps the view found
     * at inflate time for the binding's whole lifetime.
     */
    @NonNull
    public final top.torrovio.rentalandsalescenter.widget.BaseInfoView baseInfo;
    @NonNull
    public final top.torrovio.rentalandsalescenter.widget.BaseInfoComFooterView baseInfoComFooter;
    @NonNull
    public final top.torrovio.rentalandsalescenter.widget.BaseInfoFooterView baseInfoFooter;
    @NonNull
    public final top.torrovio.rentalandsalescenter.widget.BaseInfoHeaderView baseInfoHeader;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.Button commit;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.Button invalid;
    @NonNull
    public final top.torrovio.rentalandsalescenter.widget.BaseInfoMHeaderView mHeaderView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.Button publish;
    @NonNull
    public final android.widget.TextView rentalandsalescenterTextview53;
    @NonNull
    public final android.widget.Button update;
    /**
     * Read by getSalesFragmentVM and written only by a subclass's setSalesFragmentVM, so it stays
     * null until a model is given.
     */
    @Bindable
    protected top.torrovio.rentalandsalescenter.viewmodel.SalesViewModel mSalesFragmentVM;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes observed-field tracking.
     * The other arguments are stored into the fields of the same names.
     */
    protected RentalandsalescenterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , top.torrovio.rentalandsalescenter.widget.BaseInfoView baseInfo
        , top.torrovio.rentalandsalescenter.widget.BaseInfoComFooterView baseInfoComFooter
        , top.torrovio.rentalandsalescenter.widget.BaseInfoFooterView baseInfoFooter
        , top.torrovio.rentalandsalescenter.widget.BaseInfoHeaderView baseInfoHeader
        , android.widget.LinearLayout bottomLayout
        , android.widget.Button commit
        , android.widget.LinearLayout container
        , android.widget.Button invalid
        , top.torrovio.rentalandsalescenter.widget.BaseInfoMHeaderView mHeaderView
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.Button publish
        , android.widget.TextView rentalandsalescenterTextview53
        , android.widget.Button update
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfo = baseInfo;
        this.baseInfoComFooter = baseInfoComFooter;
        this.baseInfoFooter = baseInfoFooter;
        this.baseInfoHeader = baseInfoHeader;
        this.bottomLayout = bottomLayout;
        this.commit = commit;
        this.container = container;
        this.invalid = invalid;
        this.mHeaderView = mHeaderView;
        this.nestedScrollView = nestedScrollView;
        this.publish = publish;
        this.rentalandsalescenterTextview53 = rentalandsalescenterTextview53;
        this.update = update;
    }
    /**
     * Each subclass decides how the new value is kept and whether a rebind follows.
     */
    public abstract void setSalesFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.SalesViewModel SalesFragmentVM);
    @Nullable
    public top.torrovio.rentalandsalescenter.viewmodel.SalesViewModel getSalesFragmentVM() {
        return mSalesFragmentVM;
    }
    @NonNull
    public static RentalandsalescenterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component can be null when none was set, and it is passed on
        // as is.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentalandsalescenterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params, and a null root is allowed.
        return androidx.databinding.ViewDataBinding.<RentalandsalescenterSalesBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_sales, root, attachToRoot, component);
    }
    @NonNull
    public static RentalandsalescenterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentalandsalescenterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the returned binding's root stays detached
        // until the caller adds it.
        return androidx.databinding.ViewDataBinding.<RentalandsalescenterSalesBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_sales, null, false, component);
    }
    public static RentalandsalescenterSalesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentalandsalescenterSalesBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Passes the sales layout id so the library checks the view against that layout; the cast
        // narrows the general result to this type.
        return (RentalandsalescenterSalesBinding)bind(component, view, R.layout.rentalandsalescenter_sales);
    }
}
