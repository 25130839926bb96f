/*
 * Gives typed access to the views of the setting_person_info layout and holds a slot for a
 * PersonInfoViewModel. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * The short forms fill in DataBindingUtil's default component and forward to the longer forms,
 * which are marked deprecated. Each view field is set once in the constructor, and storing the
 * view model is left to a concrete subclass.
 */
package top.torrovio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.PersonInfoViewModel;

public abstract class SettingPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView phone;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final ImageView settingAvatar;

  @NonNull
  public final TextView settingAvatarName;

  @NonNull
  public final SuperTextView settingChangeName;

  @NonNull
  public final LinearLayout settingRemark;

  @NonNull
  public final SuperTextView settingSexChoose;

  /**
   * Read by getPersonInfoFragmentVM and written only by subclasses, through
   * setPersonInfoFragmentVM.
   */
  @Bindable
  protected PersonInfoViewModel mPersonInfoFragmentVM;

  /**
   * The views are stored exactly as passed, so the caller must supply the matching views from the
   * layout; _localFieldCount goes straight to ViewDataBinding.
   */
  protected SettingPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView phone, TextView remarkContent, ImageView settingAvatar,
      TextView settingAvatarName, SuperTextView settingChangeName, LinearLayout settingRemark,
      SuperTextView settingSexChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.remarkContent = remarkContent;
    this.settingAvatar = settingAvatar;
    this.settingAvatarName = settingAvatarName;
    this.settingChangeName = settingChangeName;
    this.settingRemark = settingRemark;
    this.settingSexChoose = settingSexChoose;
  }

  /**
   * Abstract so the concrete binding decides what storing the model involves; setVariable routes
   * BR.PersonInfoFragmentVM here.
   */
  public abstract void setPersonInfoFragmentVM(@Nullable PersonInfoViewModel PersonInfoFragmentVM);

  @Nullable
  public PersonInfoViewModel getPersonInfoFragmentVM() {
    return mPersonInfoFragmentVM;
  }

  @NonNull
  public static SettingPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPersonInfoBinding>inflateInternal(inflater, R.layout.setting_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<SettingPersonInfoBinding>inflateInternal(inflater, R.layout.setting_person_info, null, false, component);
  }

  public static SettingPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated setting_person_info layout, because the layout id
    // decides which binding is built for the cast.
    return (SettingPersonInfoBinding)bind(component, view, R.layout.setting_person_info);
  }
}
