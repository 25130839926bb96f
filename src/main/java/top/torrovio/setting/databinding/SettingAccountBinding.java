/*
 * Abstract binding for the setting_account layout. It exposes two SuperTextView rows,
 * settingChangePhone and settingPassword, and a bindable AccountViewModel slot that a subclass
 * fills. Every static inflate and bind method uses R.layout.setting_account. The overloads without
 * a component pass DataBindingUtil's default one.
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
import top.torrovio.setting.viewmodel.AccountViewModel;

public abstract class SettingAccountBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView settingChangePhone;

  @NonNull
  public final SuperTextView settingPassword;

  @Bindable
  protected AccountViewModel mAccountFragmentVM;

  /**
   * Takes the views in this parameter order, change-phone first. The subclass must pass its mapped
   * slots to match.
   */
  protected SettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView settingChangePhone,
      SuperTextView settingPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingChangePhone = settingChangePhone;
    this.settingPassword = settingPassword;
  }

  public abstract void setAccountFragmentVM(@Nullable AccountViewModel AccountFragmentVM);

  @Nullable
  public AccountViewModel getAccountFragmentVM() {
    return mAccountFragmentVM;
  }

  @NonNull
  public static SettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<SettingAccountBinding>inflateInternal(inflater, R.layout.setting_account, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<SettingAccountBinding>inflateInternal(inflater, R.layout.setting_account, null, false, component);
  }

  public static SettingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_account layout for this cast to hold.
    return (SettingAccountBinding)bind(component, view, R.layout.setting_account);
  }
}
