/*
 * Gives typed access to the neighbor_my_moment layout. The static inflate overloads build the view
 * tree from R.layout.neighbor_my_moment, and the bind overloads attach to a view that is already
 * inflated; both return the concrete subclass the data-binding runtime uses for that layout. The
 * two views with ids, a SmartRefreshLayout and the RecyclerView inside it, are exposed as final
 * fields. The one bindable variable is kept in mMyMomentFragmentVM: the getter reads it and only
 * the subclass's setter writes it.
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
import top.torrovio.neighbor.viewmodel.MyMomentViewModel;

public abstract class NeighborMyMomentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected MyMomentViewModel mMyMomentFragmentVM;

  /**
   * _localFieldCount is the number of observables the subclass watches for changes; the subclass
   * passes 0.
   */
  protected NeighborMyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }

  public abstract void setMyMomentFragmentVM(@Nullable MyMomentViewModel MyMomentFragmentVM);

  @Nullable
  public MyMomentViewModel getMyMomentFragmentVM() {
    return mMyMomentFragmentVM;
  }

  @NonNull
  public static NeighborMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborMyMomentBinding>inflateInternal(inflater, R.layout.neighbor_my_moment, root, attachToRoot, component);
  }

  @NonNull
  public static NeighborMyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<NeighborMyMomentBinding>inflateInternal(inflater, R.layout.neighbor_my_moment, null, false, component);
  }

  public static NeighborMyMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighborMyMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the runtime, so the view passed in must be the root of a
    // neighbor_my_moment tree.
    return (NeighborMyMomentBinding)bind(component, view, R.layout.neighbor_my_moment);
  }
}
