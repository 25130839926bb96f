/*
 * Abstract binding for the setting_offduty_setting layout: it exposes the layout's SuperButton,
 * TimeRangeVerticalPicker and TextView and holds the bindable OffdutySettingViewModel. A subclass
 * passes the three views in through the constructor. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.setting_offduty_setting, and all bind overloads
 * end in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.allen.library.SuperButton;
import top.torrovio.base.widget.picker.TimeRangeVerticalPicker;
import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.OffdutySettingViewModel;

public abstract class SettingOffdutySettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final TimeRangeVerticalPicker timerangepicker;

  @NonNull
  public final TextView type;

  @Bindable
  protected OffdutySettingViewModel mOffdutySettingFragmentVM;

  protected SettingOffdutySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton determineBtn,
      TimeRangeVerticalPicker timerangepicker,
      TextView type) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // SettingOffdutySettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.determineBtn = determineBtn;
    this.timerangepicker = timerangepicker;
    this.type = type;
  }

  /**
   * Implemented by the subclass; getOffdutySettingFragmentVM returns what it stored, or null
   * before any call.
   */
  public abstract void setOffdutySettingFragmentVM(@Nullable OffdutySettingViewModel OffdutySettingFragmentVM);

  @Nullable
  public OffdutySettingViewModel getOffdutySettingFragmentVM() {
    return mOffdutySettingFragmentVM;
  }

  @NonNull
  public static SettingOffdutySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOffdutySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingOffdutySettingBinding>inflateInternal(inflater, R.layout.setting_offduty_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingOffdutySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOffdutySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<SettingOffdutySettingBinding>inflateInternal(inflater, R.layout.setting_offduty_setting, null, false, component);
  }

  public static SettingOffdutySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOffdutySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated setting_offduty_setting, and the cast relies on
    // the library returning this binding class for that layout id.
    return (SettingOffdutySettingBinding)bind(component, view, R.layout.setting_offduty_setting);
  }
}
