/*
 * Abstract binding for the housekeeping_list_page layout. It holds the RecyclerView and
 * SmartRefreshLayout taken from the inflated view, plus a bindable KeepingListPageViewModel whose
 * setter a subclass must supply. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.housekeeping_list_page. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package top.torrovio.housekeeping.databinding;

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

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingListPageViewModel;

public abstract class HousekeepingListPageBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setter; the getter below returns it as stored, which is null
     * until a view model is set.
     */
    @Bindable
    protected KeepingListPageViewModel mKeepingListPageVM;
    /**
     * Both view references are final and assigned once in the constructor from the mapped view
     * slots.
     */
    public final RecyclerView recycleView;
    public final SmartRefreshLayout smartLayout;

    protected HousekeepingListPageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    /**
     * Each concrete subclass decides whether setting the view model also marks the binding dirty
     * or notifies observers.
     */
    public abstract void setKeepingListPageVM(@Nullable KeepingListPageViewModel KeepingListPageVM);

    @Nullable
    public KeepingListPageViewModel getKeepingListPageVM() {
        return mKeepingListPageVM;
    }

    @NonNull
    public static HousekeepingListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root is used for layout parameters, and attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<HousekeepingListPageBinding>inflateInternal(inflater, R.layout.housekeeping_list_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HousekeepingListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view is detached and the caller must add
        // it to a container.
        return ViewDataBinding.<HousekeepingListPageBinding>inflateInternal(inflater, R.layout.housekeeping_list_page, null, false, bindingComponent);
    }

    @NonNull
    public static HousekeepingListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingListPageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from housekeeping_list_page. The library's result for that layout id
        // is cast to this type.
        return (HousekeepingListPageBinding)bind(bindingComponent, view, R.layout.housekeeping_list_page);
    }
}
