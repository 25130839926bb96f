/*
 * Abstract binding for the building-picker layout, whose only exposed view is the RecyclerView,
 * plus a slot for a ChooseBuildingViewModel variable. The static factories inflate
 * R.layout.setting_choose_building or bind an existing view, and return the concrete binding
 * through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.ChooseBuildingViewModel;

public abstract class SettingChooseBuildingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass setter stores this value, but the layout reads nothing from it during a binding
   * pass.
   */
  @Bindable
  protected ChooseBuildingViewModel mChooseBuildingFragmentVM;

  protected SettingChooseBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setChooseBuildingFragmentVM(
      @Nullable ChooseBuildingViewModel chooseBuildingFragmentVM);

  @Nullable
  public ChooseBuildingViewModel getChooseBuildingFragmentVM() {
    return mChooseBuildingFragmentVM;
  }

  /**
   * Uses the default DataBindingComponent; root is the optional parent, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static SettingChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingChooseBuildingBinding>inflateInternal(inflater, R.layout.setting_choose_building, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and the caller must add it.
   */
  @NonNull
  public static SettingChooseBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingChooseBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingChooseBuildingBinding>inflateInternal(inflater, R.layout.setting_choose_building, null, false, component);
  }

  /**
   * Wraps a view already inflated from setting_choose_building; the deprecated overload casts the
   * base result to this type.
   */
  @NonNull
  public static SettingChooseBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingChooseBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingChooseBuildingBinding)bind(component, view, R.layout.setting_choose_building);
  }
}
