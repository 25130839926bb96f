/*
 * Abstract binding for the settings home layout. It exposes the eight rows (seven SuperTextView
 * and one TextView) as public fields and has a slot for a HomeViewModel variable. Static factories
 * inflate R.layout.setting_home or bind an existing view and return the concrete binding through
 * ViewDataBinding, and the concrete class implements the variable setter.
 */
package top.torrovio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.HomeViewModel;

public abstract class SettingHomeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView changeServer;

  @NonNull
  public final TextView needRemind;

  @NonNull
  public final SuperTextView pushStatus;

  @NonNull
  public final SuperTextView settingAbout;

  @NonNull
  public final SuperTextView settingAccount;

  @NonNull
  public final SuperTextView settingLogout;

  @NonNull
  public final SuperTextView settingPersonCache;

  @NonNull
  public final SuperTextView settingPersonInfo;

  /**
   * Set through setHomeFragmentVM; the getter returns whatever was last stored, or null before any
   * assignment.
   */
  @Bindable
  protected HomeViewModel mHomeFragmentVM;

  /**
   * Each view reference is assigned once here, and the fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected SettingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView changeServer, TextView needRemind, SuperTextView pushStatus,
      SuperTextView settingAbout, SuperTextView settingAccount, SuperTextView settingLogout,
      SuperTextView settingPersonCache, SuperTextView settingPersonInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeServer = changeServer;
    this.needRemind = needRemind;
    this.pushStatus = pushStatus;
    this.settingAbout = settingAbout;
    this.settingAccount = settingAccount;
    this.settingLogout = settingLogout;
    this.settingPersonCache = settingPersonCache;
    this.settingPersonInfo = settingPersonInfo;
  }

  public abstract void setHomeFragmentVM(@Nullable HomeViewModel homeFragmentVM);

  @Nullable
  public HomeViewModel getHomeFragmentVM() {
    return mHomeFragmentVM;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent; root may be null,
   * and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static SettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingHomeBinding>inflateInternal(inflater, R.layout.setting_home, root, attachToRoot, component);
  }

  /**
   * Parentless form: inflates with root null and attachToRoot false, so the caller must add the
   * view.
   */
  @NonNull
  public static SettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingHomeBinding>inflateInternal(inflater, R.layout.setting_home, null, false, component);
  }

  @NonNull
  public static SettingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from setting_home and casts the base result to this type.
   */
  @Deprecated
  @NonNull
  public static SettingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingHomeBinding)bind(component, view, R.layout.setting_home);
  }
}
