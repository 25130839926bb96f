/*
 * Typed binding for the neighbor_home layout: it exposes an ImageView, a RecyclerView and a
 * SmartRefreshLayout as fields and holds a HomeViewModel as its one layout variable. inflate
 * builds a fresh view tree through ViewDataBinding.inflateInternal, and bind wraps an existing
 * one. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants. The concrete subclass supplies the views to the constructor and implements
 * setHomeFragmentVM.
 */
package top.torrovio.neighbor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.HomeViewModel;

public abstract class NeighborHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView neighborAdd;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Returned by getHomeFragmentVM; assigned only in the subclass setter and may be null.
   */
  @Bindable
  protected HomeViewModel mHomeFragmentVM;

  protected NeighborHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView neighborAdd,
      RecyclerView recycleView,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neighborAdd = neighborAdd;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }

  public abstract void setHomeFragmentVM(@Nullable HomeViewModel HomeFragmentVM);

  @Nullable
  public HomeViewModel getHomeFragmentVM() {
    return mHomeFragmentVM;
  }

  @NonNull
  public static NeighborHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout joins root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborHomeBinding>inflateInternal(inflater, R.layout.neighbor_home, root, attachToRoot, component);
  }

  @NonNull
  public static NeighborHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<NeighborHomeBinding>inflateInternal(inflater, R.layout.neighbor_home, null, false, component);
  }

  public static NeighborHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighborHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class that matches view.
    return (NeighborHomeBinding)bind(component, view, R.layout.neighbor_home);
  }
}
