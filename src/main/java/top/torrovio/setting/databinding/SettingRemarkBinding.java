/*
 * Typed handle to the setting_remark layout: a word-limited text field, a save button and a slot
 * for a RemarkViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The short forms
 * supply DataBindingUtil's default component and forward to the deprecated long forms.
 */
package top.torrovio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.RemarkViewModel;

public abstract class SettingRemarkBinding extends ViewDataBinding {
  @NonNull
  public final WordLimitEditText content;

  @NonNull
  public final SuperButton settingSave;

  /**
   * Read by getRemarkFragmentVM and written only through the subclass's setRemarkFragmentVM.
   */
  @Bindable
  protected RemarkViewModel mRemarkFragmentVM;

  /**
   * content and settingSave are kept exactly as passed; the subclass takes them from the layout's
   * id map.
   */
  protected SettingRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WordLimitEditText content, SuperButton settingSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.settingSave = settingSave;
  }

  public abstract void setRemarkFragmentVM(@Nullable RemarkViewModel RemarkFragmentVM);

  @Nullable
  public RemarkViewModel getRemarkFragmentVM() {
    return mRemarkFragmentVM;
  }

  @NonNull
  public static SettingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return ViewDataBinding.<SettingRemarkBinding>inflateInternal(inflater, R.layout.setting_remark, root, attachToRoot, component);
  }

  @NonNull
  public static SettingRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SettingRemarkBinding>inflateInternal(inflater, R.layout.setting_remark, null, false, component);
  }

  public static SettingRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated setting_remark layout for the cast to hold.
    return (SettingRemarkBinding)bind(component, view, R.layout.setting_remark);
  }
}
