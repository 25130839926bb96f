/*
 * Declares the binding for the message_notice layout: a root SmartRefreshLayout, the notice
 * RecyclerView and a bindable NoticeViewModel held in mNoticeFragmentVM. Instances come from the
 * inflate and bind factories. Each factory ends in ViewDataBinding with R.layout.message_notice
 * and either the given component or DataBindingUtil.getDefaultComponent(). The subclass supplies
 * the views through the protected constructor and implements setNoticeFragmentVM.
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
import top.torrovio.message.viewmodel.NoticeViewModel;

/**
 * Binding for message_notice: the paged list of announcements.
 */
public abstract class MessageNoticeBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout messageSmartrefreshlayout;

    @NonNull
    public final RecyclerView noticeRecyclerView;

    /**
     * Null until setNoticeFragmentVM is called; its BR id is NoticeFragmentVM.
     */
    @Bindable
    protected NoticeViewModel mNoticeFragmentVM;

    /**
     * The order of the view parameters, refresh layout first, must match the order of the casts
     * the subclass passes in.
     */
    protected MessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout messageSmartrefreshlayout,
            RecyclerView noticeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageSmartrefreshlayout = messageSmartrefreshlayout;
        this.noticeRecyclerView = noticeRecyclerView;
    }

    public abstract void setNoticeFragmentVM(@Nullable NoticeViewModel NoticeFragmentVM);

    @Nullable
    public NoticeViewModel getNoticeFragmentVM() {
        return mNoticeFragmentVM;
    }

    @NonNull
    public static MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated tree is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MessageNoticeBinding>inflateInternal(inflater, R.layout.message_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MessageNoticeBinding>inflateInternal(inflater, R.layout.message_notice, null, false, bindingComponent);
    }

    @NonNull
    public static MessageNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of a message_notice layout; the result of
        // ViewDataBinding.bind is cast to this type.
        return (MessageNoticeBinding)bind(bindingComponent, view, R.layout.message_notice);
    }
}
