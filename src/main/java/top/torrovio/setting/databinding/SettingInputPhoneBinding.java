/*
 * Abstract binding for the setting_input_phone layout. It exposes a delete image, an edit text, a
 * save button and a text view, plus a bindable InputPhoneViewModel slot. A subclass implements the
 * setter. Every inflate and bind overload resolves through R.layout.setting_input_phone, and the
 * ones without a component use DataBindingUtil's default.
 */
package top.torrovio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.InputPhoneViewModel;

/**
 * Binding for the phone screen; view fields are fixed at construction and never null.
 */
public abstract class SettingInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingDel;

  @NonNull
  public final EditText settingEdittext;

  @NonNull
  public final SuperButton settingSave;

  @NonNull
  public final TextView settingTextview;

  @Bindable
  protected InputPhoneViewModel mInputPhoneFragmentVM;

  /**
   * The subclass passes the views mapped from the layout in this parameter order. Passing them in
   * another order would assign the wrong view to each field.
   */
  protected SettingInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingDel, EditText settingEdittext, SuperButton settingSave,
      TextView settingTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingDel = settingDel;
    this.settingEdittext = settingEdittext;
    this.settingSave = settingSave;
    this.settingTextview = settingTextview;
  }

  /**
   * The implementation stores the model, marks it dirty and asks for a rebind, so the edit text
   * refreshes from the model's name.
   */
  public abstract void setInputPhoneFragmentVM(
      @Nullable InputPhoneViewModel inputPhoneFragmentVM);

  @Nullable
  public InputPhoneViewModel getInputPhoneFragmentVM() {
    return mInputPhoneFragmentVM;
  }

  @NonNull
  public static SettingInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<SettingInputPhoneBinding>inflateInternal(inflater, R.layout.setting_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SettingInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<SettingInputPhoneBinding>inflateInternal(inflater, R.layout.setting_input_phone, null, false, component);
  }

  @NonNull
  public static SettingInputPhoneBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from setting_input_phone.
    return (SettingInputPhoneBinding)bind(component, view, R.layout.setting_input_phone);
  }
}
