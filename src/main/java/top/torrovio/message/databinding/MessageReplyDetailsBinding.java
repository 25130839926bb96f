/*
 * Declares the binding for the message_reply_details layout. It holds a root NestedScrollView
 * containing one comment's avatar, name, user tag, time, content and origin views, a RecyclerView,
 * and a bindable ReplyDetailsViewModel. A subclass passes all eight views through the protected
 * constructor. Callers reach an instance through the inflate or bind factories, which delegate to
 * ViewDataBinding with R.layout.message_reply_details and the given or default
 * DataBindingComponent. ReplyDetailsFragment writes these views directly rather than through the
 * view model.
 */
package top.torrovio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.message.R;
import top.torrovio.message.viewmodel.ReplyDetailsViewModel;

/**
 * Binding for message_reply_details: one announcement comment and the replies under it.
 */
public abstract class MessageReplyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView messageAvatar;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageName;

    /**
     * ReplyDetailsFragment makes this a link to the announcement and shows it only when the thread
     * is opened with a nonzero from.
     */
    @NonNull
    public final TextView messageOrigin;

    @NonNull
    public final TextView messageTime;

    /**
     * ReplyDetailsFragment calls setManager on this tag view with the comment author's manager
     * flag.
     */
    @NonNull
    public final UserTagView messageUsertagview;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Lies within nestedScrollView; the fragment turns off its nested scrolling so both scroll as
     * one.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ReplyDetailsViewModel mReplyDetailsFragmentVM;

    /**
     * The parameters arrive in alphabetical field order, not layout order; the subclass casts each
     * slot to match.
     */
    protected MessageReplyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView messageAvatar,
            TextView messageContent,
            TextView messageName,
            TextView messageOrigin,
            TextView messageTime,
            UserTagView messageUsertagview,
            NestedScrollView nestedScrollView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageAvatar = messageAvatar;
        this.messageContent = messageContent;
        this.messageName = messageName;
        this.messageOrigin = messageOrigin;
        this.messageTime = messageTime;
        this.messageUsertagview = messageUsertagview;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
    }

    public abstract void setReplyDetailsFragmentVM(@Nullable ReplyDetailsViewModel ReplyDetailsFragmentVM);

    @Nullable
    public ReplyDetailsViewModel getReplyDetailsFragmentVM() {
        return mReplyDetailsFragmentVM;
    }

    /**
     * attachToRoot decides whether the tree is added to root or root only lends its layout params.
     */
    @NonNull
    public static MessageReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MessageReplyDetailsBinding>inflateInternal(inflater, R.layout.message_reply_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<MessageReplyDetailsBinding>inflateInternal(inflater, R.layout.message_reply_details, null, false, bindingComponent);
    }

    @NonNull
    public static MessageReplyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageReplyDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
        return (MessageReplyDetailsBinding)bind(bindingComponent, view, R.layout.message_reply_details);
    }
}
