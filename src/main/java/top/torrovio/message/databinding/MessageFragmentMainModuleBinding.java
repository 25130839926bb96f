/*
 * Holds the four views and the main-module view-model slot for message_fragment_main_module, plus
 * factories that inflate or wrap that layout. The non-deprecated inflate and bind overloads pass
 * the default binding component to the deprecated ones. Those in turn call into ViewDataBinding
 * with the layout resource. The concrete subclass supplies the views from its slot array and
 * implements the setter.
 */
package top.torrovio.message.databinding;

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
import androidx.viewpager.widget.ViewPager;

import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.message.R;
import top.torrovio.message.viewmodel.MainModuleViewModel;

/**
 * Binding for message_fragment_main_module: the announcement entry and the two message tabs.
 */
public abstract class MessageFragmentMainModuleBinding extends ViewDataBinding {
    /**
     * Found by id inside the root.
     */
    @NonNull
    public final TextView messageNoticeEntry;

    /**
     * The root view of the layout; the other three views are found inside it by id.
     */
    @NonNull
    public final LinearLayout messageRoot;

    @NonNull
    public final PagerSlidingTabStrip messageTabs;

    @NonNull
    public final ViewPager messageViewPager;

    /**
     * Written by setMainModuleViewModel and returned by the getter; null until set.
     */
    @Bindable
    protected MainModuleViewModel mmainModuleViewModel;

    /**
     * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
     */
    protected MessageFragmentMainModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageNoticeEntry,
            LinearLayout messageRoot,
            PagerSlidingTabStrip messageTabs,
            ViewPager messageViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageNoticeEntry = messageNoticeEntry;
        this.messageRoot = messageRoot;
        this.messageTabs = messageTabs;
        this.messageViewPager = messageViewPager;
    }

    public abstract void setMainModuleViewModel(@Nullable MainModuleViewModel mainModuleViewModel);

    @Nullable
    public MainModuleViewModel getMainModuleViewModel() {
        // Returns the last value given to the setter, or null.
        return mmainModuleViewModel;
    }

    @NonNull
    public static MessageFragmentMainModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root lends
        // layout parameters either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMainModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.message_fragment_main_module and returns the binding
        // created for it.
        return ViewDataBinding.<MessageFragmentMainModuleBinding>inflateInternal(inflater, R.layout.message_fragment_main_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageFragmentMainModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMainModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Detached inflation: no parent, so no layout parameters from one.
        return ViewDataBinding.<MessageFragmentMainModuleBinding>inflateInternal(inflater, R.layout.message_fragment_main_module, null, false, bindingComponent);
    }

    @NonNull
    public static MessageFragmentMainModuleBinding bind(@NonNull View view) {
        // For a view already inflated from message_fragment_main_module.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMainModuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is message_fragment_main_module.
        return (MessageFragmentMainModuleBinding)bind(bindingComponent, view, R.layout.message_fragment_main_module);
    }
}
