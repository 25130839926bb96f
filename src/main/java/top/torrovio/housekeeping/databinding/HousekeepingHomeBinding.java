/*
 * Declares the typed view holder for the home layout. It exposes one RecyclerView and a bindable
 * HouseKeepingHomeViewModel reference. The static factories inflate or bind housekeeping_home
 * through ViewDataBinding and return the concrete subclass.
 */
package top.torrovio.housekeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.HouseKeepingHomeViewModel;

public abstract class HousekeepingHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Set only through the subclass setter; getHouseKeepingHomeVM returns null until then.
   */
  @Bindable
  protected HouseKeepingHomeViewModel mHouseKeepingHomeVM;

  protected HousekeepingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public abstract void setHouseKeepingHomeVM(@Nullable HouseKeepingHomeViewModel houseKeepingHomeVM);

  @Nullable
  public HouseKeepingHomeViewModel getHouseKeepingHomeVM() {
    return mHouseKeepingHomeVM;
  }

  @NonNull
  public static HousekeepingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the returned root to a parent to the caller; root then only
    // supplies layout parameters.
    return ViewDataBinding.<HousekeepingHomeBinding>inflateInternal(inflater, R.layout.housekeeping_home, root, attachToRoot, component);
  }

  @NonNull
  public static HousekeepingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HousekeepingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are generated for the root.
    return ViewDataBinding.<HousekeepingHomeBinding>inflateInternal(inflater, R.layout.housekeeping_home, null, false, component);
  }

  public static HousekeepingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousekeepingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from housekeeping_home, or the cast to this type fails.
    return (HousekeepingHomeBinding)bind(component, view, R.layout.housekeeping_home);
  }
}
