/*
 * Declares the binding type for the rentalandsalescenter_home layout. It has public handles on
 * seven views: a SelectView, four TextViews, a RecyclerView and a SmartRefreshLayout. It also
 * holds a bindable HomeViewModel. Its static factories inflate the layout or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones. The setter is abstract, so the concrete subclass decides what a new
 * model causes.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.viewmodel.HomeViewModel;
import top.torrovio.rentalandsalescenter.widget.SelectView;

/**
 * Base type for the rentalandsalescenter_home layout.
 */
@SuppressWarnings("unchecked")
public abstract class RentalandsalescenterHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the inflated layout.
     */
    @NonNull
    public final SelectView accesscontrolSelectview;

    @NonNull
    public final TextView mine;

    @NonNull
    public final TextView publish;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView rental;

    @NonNull
    public final TextView sales;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Null until setHomeViewModel is called; the getter returns it as stored.
     */
    @Bindable
    protected HomeViewModel mHomeViewModel;

    /**
     * The seven views arrive in alphabetical order of their field names. mine, publish, rental and
     * sales are all TextViews, so passing two of them in swapped order still compiles but wires
     * the wrong views; the subclass must keep this order.
     */
    protected RentalandsalescenterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectView accesscontrolSelectview, TextView mine, TextView publish, RecyclerView recycleView, TextView rental, TextView sales, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accesscontrolSelectview = accesscontrolSelectview;
        this.mine = mine;
        this.publish = publish;
        this.recycleView = recycleView;
        this.rental = rental;
        this.sales = sales;
        this.smartLayout = smartLayout;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static RentalandsalescenterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false lets root supply layout parameters
        // only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to inflateInternal as given.
        return ViewDataBinding.<RentalandsalescenterHomeBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_home, root, attachToRoot, component);
    }

    @NonNull
    public static RentalandsalescenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentalandsalescenterHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RentalandsalescenterHomeBinding>inflateInternal(inflater, R.layout.rentalandsalescenter_home, null, false, component);
    }

    public static RentalandsalescenterHomeBinding bind(@NonNull View view) {
        // view must be the root of an inflated rentalandsalescenter_home layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentalandsalescenterHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is created, so the cast holds.
        return (RentalandsalescenterHomeBinding) bind(component, view, R.layout.rentalandsalescenter_home);
    }
}
