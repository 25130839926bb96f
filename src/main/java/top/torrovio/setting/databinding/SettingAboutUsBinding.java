/*
 * Abstract binding for the setting_about_us layout. It exposes the one view with an id,
 * settingVersion, and a bindable AboutUsViewModel slot whose setter a subclass supplies. Every
 * static inflate and bind method goes through the data binding library with
 * R.layout.setting_about_us. The overloads that take no component pass DataBindingUtil's default
 * one.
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
import com.allen.library.SuperTextView;
import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.AboutUsViewModel;

public abstract class SettingAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView settingVersion;

  @Bindable
  protected AboutUsViewModel mAboutUsFragmentVM;

  /**
   * A subclass calls this after mapBindings has found the views. _localFieldCount tells the base
   * class how many observable slots it may watch.
   */
  protected SettingAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView settingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingVersion = settingVersion;
  }

  public abstract void setAboutUsFragmentVM(@Nullable AboutUsViewModel AboutUsFragmentVM);

  @Nullable
  public AboutUsViewModel getAboutUsFragmentVM() {
    return mAboutUsFragmentVM;
  }

  @NonNull
  public static SettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view itself.
    return ViewDataBinding.<SettingAboutUsBinding>inflateInternal(inflater, R.layout.setting_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<SettingAboutUsBinding>inflateInternal(inflater, R.layout.setting_about_us, null, false, component);
  }

  public static SettingAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated setting_about_us layout; any other view does not
    // yield this type.
    return (SettingAboutUsBinding)bind(component, view, R.layout.setting_about_us);
  }
}
