/*
 * Abstract binding for the setting_offduty_list layout: it holds that layout's RecyclerView and
 * SmartRefreshLayout and the bindable OffdutyListViewModel, and a subclass supplies them through
 * the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.setting_offduty_list, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.OffdutyListViewModel;

public abstract class SettingOffdutyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected OffdutyListViewModel mOffdutyListFragmentVM;

  protected SettingOffdutyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // SettingOffdutyListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  /**
   * The subclass implements the setter; the getter below returns whatever the setter last stored,
   * or null before any call.
   */
  public abstract void setOffdutyListFragmentVM(@Nullable OffdutyListViewModel OffdutyListFragmentVM);

  @Nullable
  public OffdutyListViewModel getOffdutyListFragmentVM() {
    return mOffdutyListFragmentVM;
  }

  @NonNull
  public static SettingOffdutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOffdutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingOffdutyListBinding>inflateInternal(inflater, R.layout.setting_offduty_list, root, attachToRoot, component);
  }

  @NonNull
  public static SettingOffdutyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOffdutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<SettingOffdutyListBinding>inflateInternal(inflater, R.layout.setting_offduty_list, null, false, component);
  }

  public static SettingOffdutyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOffdutyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_offduty_list; the cast expects the library
    // to return a binding of this class for that layout id.
    return (SettingOffdutyListBinding)bind(component, view, R.layout.setting_offduty_list);
  }
}
