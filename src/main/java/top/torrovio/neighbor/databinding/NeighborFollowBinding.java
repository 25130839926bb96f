/*
 * An abstract binding for the neighbor_follow layout that exposes its RecyclerView and
 * SmartRefreshLayout as final fields and holds a bindable FollowViewModel. The static inflate and
 * bind factories all route to ViewDataBinding with R.layout.neighbor_follow. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass must supply the variable
 * setter.
 */
package top.torrovio.neighbor.databinding;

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

import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.FollowViewModel;

public abstract class NeighborFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Null until setFollowFragmentVM runs; the subclass setter writes it and getFollowFragmentVM
   * reads it back.
   */
  @Bindable
  protected FollowViewModel mFollowFragmentVM;

  /**
   * Views are passed in already found, so both final fields are set once here and never change.
   */
  protected NeighborFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }

  public abstract void setFollowFragmentVM(@Nullable FollowViewModel followFragmentVM);

  @Nullable
  public FollowViewModel getFollowFragmentVM() {
    return mFollowFragmentVM;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static NeighborFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborFollowBinding>inflateInternal(inflater, R.layout.neighbor_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the view to a parent
   * itself.
   */
  @NonNull
  public static NeighborFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeighborFollowBinding>inflateInternal(inflater, R.layout.neighbor_follow, null, false, component);
  }

  /**
   * The view should be the root of an inflated neighbor_follow layout, because the lookup is done
   * against that layout id.
   */
  public static NeighborFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighborFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeighborFollowBinding)bind(component, view, R.layout.neighbor_follow);
  }
}
