/*
 * Abstract binding for the setting_offduty layout. It exposes a RecyclerView and a
 * SmartRefreshLayout, plus a bindable OffdutyViewModel slot that a subclass sets. Every static
 * inflate and bind method resolves through R.layout.setting_offduty, and the overloads without a
 * component pass DataBindingUtil's default one.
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
import top.torrovio.setting.viewmodel.OffdutyViewModel;

public abstract class SettingOffdutyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected OffdutyViewModel mOffdutyFragmentVM;

  /**
   * A subclass supplies the mapped views in this order, list first and then the refresh layout.
   */
  protected SettingOffdutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  public abstract void setOffdutyFragmentVM(@Nullable OffdutyViewModel OffdutyFragmentVM);

  @Nullable
  public OffdutyViewModel getOffdutyFragmentVM() {
    return mOffdutyFragmentVM;
  }

  @NonNull
  public static SettingOffdutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOffdutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<SettingOffdutyBinding>inflateInternal(inflater, R.layout.setting_offduty, root, attachToRoot, component);
  }

  @NonNull
  public static SettingOffdutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingOffdutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view.
    return ViewDataBinding.<SettingOffdutyBinding>inflateInternal(inflater, R.layout.setting_offduty, null, false, component);
  }

  public static SettingOffdutyBinding bind(@NonNull View view) {
    // Applies the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOffdutyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated setting_offduty layout, or the result is not this
    // binding type.
    return (SettingOffdutyBinding)bind(component, view, R.layout.setting_offduty);
  }
}
