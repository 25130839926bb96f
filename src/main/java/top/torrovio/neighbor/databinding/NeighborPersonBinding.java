/*
 * Gives typed access to the neighbor_person layout. The inflate overloads build the tree from
 * R.layout.neighbor_person, and the bind overloads wrap a tree that already exists. The six views
 * with ids are kept as final fields: a header ImageView, a SmartRefreshLayout, a NestedScrollView,
 * a LinearLayout, a RecyclerView and a FixStatusBarToolbar. A single bindable PersonViewModel is
 * held in mPersonFragmentVM; the getter reads it and only the subclass's setter writes it.
 */
package top.torrovio.neighbor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.PersonViewModel;

public abstract class NeighborPersonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collapse;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FixStatusBarToolbar toolbar;

  @Bindable
  protected PersonViewModel mPersonFragmentVM;

  /**
   * The six views come in as constructor arguments in this fixed order; the subclass must pass
   * them in the same order for each field to get the right view.
   */
  protected NeighborPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collapse,
      NestedScrollView nestedScrollView,
      ImageView parallax,
      RecyclerView recycleView,
      SmartRefreshLayout refreshLayout,
      FixStatusBarToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapse = collapse;
    this.nestedScrollView = nestedScrollView;
    this.parallax = parallax;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setPersonFragmentVM(@Nullable PersonViewModel PersonFragmentVM);

  @Nullable
  public PersonViewModel getPersonFragmentVM() {
    return mPersonFragmentVM;
  }

  @NonNull
  public static NeighborPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it when attachToRoot is true) and
    // returns the binding for the new tree.
    return ViewDataBinding.<NeighborPersonBinding>inflateInternal(inflater, R.layout.neighbor_person, root, attachToRoot, component);
  }

  @NonNull
  public static NeighborPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it
    // to a container itself.
    return ViewDataBinding.<NeighborPersonBinding>inflateInternal(inflater, R.layout.neighbor_person, null, false, component);
  }

  public static NeighborPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighborPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of a neighbor_person tree, because that layout's id picks
    // the binding that is returned.
    return (NeighborPersonBinding)bind(component, view, R.layout.neighbor_person);
  }
}
