/*
 * Holds the views of the my-houses layout: a collapsing title bar, a house list and the scroll
 * view around them. It also holds one MyHousesViewModel variable, whose setter the concrete
 * subclass supplies. inflate builds the layout and bind wraps an existing view. Each overload
 * without a component argument gets DataBindingUtil's default component and delegates to its
 * deprecated counterpart.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.R;

/**
 * Binding for R.layout.feature_myhouses: the collapsing title bar over a scrolling list of
 * houses, and the page's MyHousesViewModel.
 */
public abstract class FeatureMyhousesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final top.torrovio.foundation.widget.CollapsingAppBar collapsingBar;
    /**
     * The house list sits inside the nested scroll view rather than scrolling on its own.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView houseRecycle;
    /**
     * The scrolling container that the collapsing bar sits above.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    // variables
    @Bindable
    protected top.torrovio.feature.houses.MyHousesViewModel mMyHouseViewModel;

    /**
     * The three views arrive already looked up by the subclass in this parameter order.
     */
    protected FeatureMyhousesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , top.torrovio.foundation.widget.CollapsingAppBar collapsingBar
        , androidx.recyclerview.widget.RecyclerView houseRecycle
        , androidx.core.widget.NestedScrollView nestedScrollView
        ) {
        // The local field count is passed through before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingBar = collapsingBar;
        this.houseRecycle = houseRecycle;
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * What replacing the view model does is left to the subclass.
     */
    public abstract void setMyHouseViewModel(@Nullable top.torrovio.feature.houses.MyHousesViewModel myHouseViewModel);
    /**
     * Returns null until the subclass setter has stored a view model.
     */
    @Nullable
    public top.torrovio.feature.houses.MyHousesViewModel getMyHouseViewModel() {
        return mMyHouseViewModel;
    }
    /**
     * Fetches the default component and passes it to the overload that inflates.
     */
    @NonNull
    public static FeatureMyhousesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.feature_myhouses with the given component and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FeatureMyhousesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FeatureMyhousesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feature_myhouses, root, attachToRoot, bindingComponent);
    }
    /**
     * The no-parent form fetches the default component before delegating.
     */
    @NonNull
    public static FeatureMyhousesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root with false returns a detached view that the caller must add to a parent.
     */
    @NonNull
    @Deprecated
    public static FeatureMyhousesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FeatureMyhousesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feature_myhouses, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static FeatureMyhousesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind call checks the view against R.layout.feature_myhouses before the result is
     * cast.
     */
    @NonNull
    @Deprecated
    public static FeatureMyhousesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FeatureMyhousesBinding)bind(bindingComponent, view, R.layout.feature_myhouses);
    }
}
