/*
 * Declares the binding for the message_fragment_message_system_list layout: the root
 * SmartRefreshLayout, the RecyclerView within it and a bindable SystemMessageListViewModel slot.
 * Callers get an instance from one of the inflate overloads or from bind. The three non-deprecated
 * entry points pass DataBindingUtil.getDefaultComponent() to a deprecated overload that takes a
 * component, and that overload hands the layout id to ViewDataBinding. The concrete subclass
 * supplies the view references through the protected constructor and implements the view model
 * setter.
 */
package top.torrovio.message.databinding;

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

import top.torrovio.message.R;
import top.torrovio.message.viewmodel.SystemMessageListViewModel;

/**
 * Binding for message_fragment_message_system_list: the paged list of system messages.
 */
public abstract class MessageFragmentMessageSystemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView messageRecyclerView;

    @NonNull
    public final SmartRefreshLayout messageSmartrefreshlayout;

    /**
     * Stays null until setSystemMessageListViewModel runs; getSystemMessageListViewModel returns
     * it as it is.
     */
    @Bindable
    protected SystemMessageListViewModel msystemMessageListViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; the subclass passes 0.
     */
    protected MessageFragmentMessageSystemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView messageRecyclerView,
            SmartRefreshLayout messageSmartrefreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
        this.messageSmartrefreshlayout = messageSmartrefreshlayout;
    }

    public abstract void setSystemMessageListViewModel(@Nullable SystemMessageListViewModel systemMessageListViewModel);

    @Nullable
    public SystemMessageListViewModel getSystemMessageListViewModel() {
        return msystemMessageListViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * the layout params.
     */
    @NonNull
    public static MessageFragmentMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MessageFragmentMessageSystemListBinding>inflateInternal(inflater, R.layout.message_fragment_message_system_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageFragmentMessageSystemListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's own layout params are not resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<MessageFragmentMessageSystemListBinding>inflateInternal(inflater, R.layout.message_fragment_message_system_list, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated message_fragment_message_system_list layout.
     */
    @NonNull
    public static MessageFragmentMessageSystemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMessageSystemListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MessageFragmentMessageSystemListBinding)bind(bindingComponent, view, R.layout.message_fragment_message_system_list);
    }
}
