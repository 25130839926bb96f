/*
 * Typed binding for the neighbor_attention layout: it exposes the layout's RecyclerView as a field
 * and holds an AttentionViewModel as its one layout variable. The static inflate methods build a
 * new view tree through ViewDataBinding.inflateInternal, while bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. A concrete subclass supplies the constructor arguments and implements the
 * variable setter.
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
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.viewmodel.AttentionViewModel;

public abstract class NeighborAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attentionRecyclerView;

  /**
   * Read through getAttentionFragmentVM; only the subclass setter assigns it, and it may be null.
   */
  @Bindable
  protected AttentionViewModel mAttentionFragmentVM;

  protected NeighborAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attentionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionRecyclerView = attentionRecyclerView;
  }

  /**
   * Subclasses store the model here; null is allowed.
   */
  public abstract void setAttentionFragmentVM(@Nullable AttentionViewModel AttentionFragmentVM);

  @Nullable
  public AttentionViewModel getAttentionFragmentVM() {
    return mAttentionFragmentVM;
  }

  @NonNull
  public static NeighborAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout joins root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighborAttentionBinding>inflateInternal(inflater, R.layout.neighbor_attention, root, attachToRoot, component);
  }

  @NonNull
  public static NeighborAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighborAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<NeighborAttentionBinding>inflateInternal(inflater, R.layout.neighbor_attention, null, false, component);
  }

  public static NeighborAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighborAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view.
    return (NeighborAttentionBinding)bind(component, view, R.layout.neighbor_attention);
  }
}
