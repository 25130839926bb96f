/*
 * Abstract binding for the housekeeping_people_list_page layout. It exposes the confirm
 * SuperButton and the RecyclerView from the inflated view, plus a bindable
 * KeepingPeopleListPageViewModel whose setter a subclass must supply. Every inflate and bind
 * overload reaches the library's inflateInternal or bind with
 * R.layout.housekeeping_people_list_page. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads.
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

import com.allen.library.SuperButton;

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingPeopleListPageViewModel;

public abstract class HousekeepingPeopleListPageBinding extends ViewDataBinding {
    /**
     * Null until a view model is set; the getter returns it unchanged.
     */
    @Bindable
    protected KeepingPeopleListPageViewModel mKeepingPeopleListPageVM;
    /**
     * Assigned once by the constructor from the mapped slots; callers attach click handling and
     * adapters to these references.
     */
    public final SuperButton determineBtn;
    public final RecyclerView peopleList;

    protected HousekeepingPeopleListPageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SuperButton determineBtn,
            RecyclerView peopleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.determineBtn = determineBtn;
        this.peopleList = peopleList;
    }

    /**
     * Implemented by the subclass, which alone decides whether storing the view model triggers a
     * rebind.
     */
    public abstract void setKeepingPeopleListPageVM(@Nullable KeepingPeopleListPageViewModel KeepingPeopleListPageVM);

    @Nullable
    public KeepingPeopleListPageViewModel getKeepingPeopleListPageVM() {
        return mKeepingPeopleListPageVM;
    }

    @NonNull
    public static HousekeepingPeopleListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingPeopleListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the new view is added
        // to it.
        return ViewDataBinding.<HousekeepingPeopleListPageBinding>inflateInternal(inflater, R.layout.housekeeping_people_list_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HousekeepingPeopleListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingPeopleListPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false returns a detached view for the caller to place.
        return ViewDataBinding.<HousekeepingPeopleListPageBinding>inflateInternal(inflater, R.layout.housekeeping_people_list_page, null, false, bindingComponent);
    }

    @NonNull
    public static HousekeepingPeopleListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HousekeepingPeopleListPageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must belong to housekeeping_people_list_page. The library's result for that
        // layout id is cast to this type.
        return (HousekeepingPeopleListPageBinding)bind(bindingComponent, view, R.layout.housekeeping_people_list_page);
    }
}
