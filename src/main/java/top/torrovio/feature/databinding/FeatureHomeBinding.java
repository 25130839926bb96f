/*
 * Abstract binding for layout feature_home that exposes its time range picker and RecyclerView and
 * holds a bindable HomeViewModel. Static inflate and bind methods produce instances for that
 * layout through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component. The concrete subclass passes in the views and implements setHomeFragmentVM.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.widget.picker.TimeRangePicker;
import top.torrovio.feature.R;
import top.torrovio.feature.visitorrecord.viewmodel.HomeViewModel;

public abstract class FeatureHomeBinding extends ViewDataBinding {

    @NonNull
    public final TimeRangePicker featureTimerangepicker;
    @NonNull
    public final RecyclerView recycleView;
    /**
     * Holds the model given to setHomeFragmentVM; getHomeFragmentVM returns it, or null before any
     * set.
     */
    @Bindable
    protected HomeViewModel mHomeFragmentVM;

    /**
     * _localFieldCount is the number of observed fields the subclass reports; the two views are
     * stored unchanged.
     */
    protected FeatureHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TimeRangePicker featureTimerangepicker, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureTimerangepicker = featureTimerangepicker;
        this.recycleView = recycleView;
    }

    public abstract void setHomeFragmentVM(@Nullable HomeViewModel HomeFragmentVM);

    @Nullable
    public HomeViewModel getHomeFragmentVM() {
        return mHomeFragmentVM;
    }

    @NonNull
    public static FeatureHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeatureHomeBinding>inflateInternal(inflater, R.layout.feature_home, root, attachToRoot, component);
    }

    @NonNull
    public static FeatureHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeatureHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeatureHomeBinding>inflateInternal(inflater, R.layout.feature_home, null, false, component);
    }

    public static FeatureHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from feature_home instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatureHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from the feature_home layout.
        return (FeatureHomeBinding)bind(component, view, R.layout.feature_home);
    }
}
