/*
 * Holds the views of the my-attention layout and one MyLotteryViewModel variable. The static
 * inflate overloads inflate the layout and the bind overloads attach to an existing view. Each
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * to its deprecated twin. The concrete subclass supplies the setter.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.R;

/**
 * Binding for R.layout.feature_my_attention: a refresh layout around a list, and the page's
 * MyLotteryViewModel.
 */
public abstract class FeatureMyAttentionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    /**
     * Wraps the list and provides the pull-to-refresh behaviour around it.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

    // variables
    @Bindable
    protected top.torrovio.feature.lottery.MyLotteryViewModel mMyAttentionFragmentVM;

    /**
     * The views arrive already found by the subclass, so this constructor only stores them after
     * passing the local field count to ViewDataBinding.
     */
    protected FeatureMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    /**
     * The subclass decides what happens when the view model is replaced.
     */
    public abstract void setMyAttentionFragmentVM(@Nullable top.torrovio.feature.lottery.MyLotteryViewModel MyAttentionFragmentVM);
    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public top.torrovio.feature.lottery.MyLotteryViewModel getMyAttentionFragmentVM() {
        return mMyAttentionFragmentVM;
    }
    /**
     * Uses the default binding component, so callers need not supply one.
     */
    @NonNull
    public static FeatureMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.feature_my_attention and casts the result to this binding type, using the
     * given component.
     */
    @NonNull
    @Deprecated
    public static FeatureMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FeatureMyAttentionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feature_my_attention, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the view is inflated unattached, so layout parameters of a parent are not
     * applied.
     */
    @NonNull
    public static FeatureMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned root view has no parent.
        return (FeatureMyAttentionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.feature_my_attention, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FeatureMyAttentionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureMyAttentionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind call is checked against R.layout.feature_my_attention before the result is
        // cast.
        return (FeatureMyAttentionBinding)bind(bindingComponent, view, R.layout.feature_my_attention);
    }
}
