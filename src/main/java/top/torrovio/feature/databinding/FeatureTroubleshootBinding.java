/*
 * Declares the binding type for the feature_troubleshoot layout. It holds the tab strip,
 * RecyclerView and refresh layout as fields, plus one view-model variable. The static inflate and
 * bind methods reach the data binding library with that layout id and cast the result to this
 * type. A subclass resolves the views and decides what the view-model setter does.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.R;

public abstract class FeatureTroubleshootBinding extends ViewDataBinding {

    // views
    @NonNull
    public final top.torrovio.foundation.widget.PagerSlidingTabStrip pagerSlidingTabStrip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

    // variables
    @Bindable
    protected top.torrovio.feature.community.viewmodel.TroubleshootViewModel mTroubleshootFragmentVM;

    /**
     * Takes views that the subclass has already found. _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected FeatureTroubleshootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , top.torrovio.foundation.widget.PagerSlidingTabStrip pagerSlidingTabStrip
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerSlidingTabStrip = pagerSlidingTabStrip;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    /**
     * Each subclass decides what setting the view model does. The implementation in this document
     * only stores it.
     */
    public abstract void setTroubleshootFragmentVM(@Nullable top.torrovio.feature.community.viewmodel.TroubleshootViewModel TroubleshootFragmentVM);
    @Nullable
    public top.torrovio.feature.community.viewmodel.TroubleshootViewModel getTroubleshootFragmentVM() {
        // Returns whatever the subclass setter last stored, or null if none was set.
        return mTroubleshootFragmentVM;
    }
    @NonNull
    public static FeatureTroubleshootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureTroubleshootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because feature_troubleshoot is the layout the library maps to this
        // binding type.
        return (FeatureTroubleshootBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feature_troubleshoot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeatureTroubleshootBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureTroubleshootBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return (FeatureTroubleshootBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feature_troubleshoot, null, false, bindingComponent);
    }
    @NonNull
    public static FeatureTroubleshootBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureTroubleshootBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from feature_troubleshoot. The cast requires
        // that layout.
        return (FeatureTroubleshootBinding)bind(bindingComponent, view, R.layout.feature_troubleshoot);
    }
}
