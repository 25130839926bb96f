/*
 * Holds the list and refresh-layout views and the notice-list view-model slot for
 * message_fragment_message_notice_list, plus factories to inflate or wrap that layout. The
 * non-deprecated overloads supply the default binding component and forward to the deprecated
 * ones. Those deprecated overloads call ViewDataBinding with the layout resource. A concrete
 * subclass fills the two view fields and implements the setter.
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
import top.torrovio.message.viewmodel.NoticeMessageListViewModel;

/**
 * Binding for message_fragment_message_notice_list: the paged list of interaction messages.
 */
public abstract class MessageFragmentMessageNoticeListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view passed in.
     */
    @NonNull
    public final RecyclerView messageRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Set through setNoticeMessageListViewModel in the subclass and read by the getter; null until
     * set.
     */
    @Bindable
    protected NoticeMessageListViewModel mnoticeMessageListViewModel;

    /**
     * _localFieldCount is how many observable fields the binding watches.
     */
    protected MessageFragmentMessageNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView messageRecyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setNoticeMessageListViewModel(@Nullable NoticeMessageListViewModel noticeMessageListViewModel);

    @Nullable
    public NoticeMessageListViewModel getNoticeMessageListViewModel() {
        // Returns the last stored view-model, or null.
        return mnoticeMessageListViewModel;
    }

    @NonNull
    public static MessageFragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever default component was set, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<MessageFragmentMessageNoticeListBinding>inflateInternal(inflater, R.layout.message_fragment_message_notice_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageFragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMessageNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent: the returned view is detached and gets no layout parameters from a parent.
        return ViewDataBinding.<MessageFragmentMessageNoticeListBinding>inflateInternal(inflater, R.layout.message_fragment_message_notice_list, null, false, bindingComponent);
    }

    @NonNull
    public static MessageFragmentMessageNoticeListBinding bind(@NonNull View view) {
        // For a view already inflated from message_fragment_message_notice_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentMessageNoticeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from message_fragment_message_notice_list.
        return (MessageFragmentMessageNoticeListBinding)bind(bindingComponent, view, R.layout.message_fragment_message_notice_list);
    }
}
