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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.message.R;
import top.torrovio.message.viewmodel.SystemMessageDetailsModuleViewModel;
import top.torrovio.weblib.TBSWebView;

public abstract class MessageFragmentMessageSystemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TBSWebView contentTextView;

  @NonNull
  public final ImageView messageImageview2;

  @NonNull
  public final SmartRefreshLayout messageSmartrefreshlayout;

  @NonNull
  public final TextView messageTextview10;

  @NonNull
  public final TextView messageTextview9;

  @NonNull
  public final View messageView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SystemMessageDetailsModuleViewModel mSystemMessageDetailsModuleViewModel;

  protected MessageFragmentMessageSystemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TBSWebView contentTextView, ImageView messageImageview2,
      SmartRefreshLayout messageSmartrefreshlayout, TextView messageTextview10,
      TextView messageTextview9, View messageView3, NestedScrollView nestedScrollView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.messageImageview2 = messageImageview2;
    this.messageSmartrefreshlayout = messageSmartrefreshlayout;
    this.messageTextview10 = messageTextview10;
    this.messageTextview9 = messageTextview9;
    this.messageView3 = messageView3;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  public abstract void setSystemMessageDetailsModuleViewModel(
      @Nullable SystemMessageDetailsModuleViewModel systemMessageDetailsModuleViewModel);

  @Nullable
  public SystemMessageDetailsModuleViewModel getSystemMessageDetailsModuleViewModel() {
    return mSystemMessageDetailsModuleViewModel;
  }

  @NonNull
  public static MessageFragmentMessageSystemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentMessageSystemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageSystemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMessageSystemDetailsBinding>inflateInternal(inflater, R.layout.message_fragment_message_system_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageSystemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMessageSystemDetailsBinding>inflateInternal(inflater, R.layout.message_fragment_message_system_details, null, false, component);
  }

  public static MessageFragmentMessageSystemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMessageSystemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageFragmentMessageSystemDetailsBinding)bind(component, view, R.layout.message_fragment_message_system_details);
  }
}
