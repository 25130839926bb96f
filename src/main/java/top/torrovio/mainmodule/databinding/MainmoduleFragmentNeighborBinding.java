package top.torrovio.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.viewmodel.NeighborViewModel;

/**
 * Binding for the neighbour tab layout: the title bar with the community choice, the feed and the add button.
 */
public abstract class MainmoduleFragmentNeighborBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCommunity;

  @NonNull
  public final TextView mainmoduleTitle;

  @NonNull
  public final ImageView neighborAdd;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected NeighborViewModel mNeighborViewModel;

  protected MainmoduleFragmentNeighborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseCommunity, TextView mainmoduleTitle, ImageView neighborAdd, RecyclerView recycleView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCommunity = chooseCommunity;
    this.mainmoduleTitle = mainmoduleTitle;
    this.neighborAdd = neighborAdd;
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }

  public abstract void setNeighborViewModel(@Nullable NeighborViewModel neighborViewModel);

  @Nullable
  public NeighborViewModel getNeighborViewModel() {
    return mNeighborViewModel;
  }

  @NonNull
  public static MainmoduleFragmentNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainmoduleFragmentNeighborBinding>inflateInternal(inflater, R.layout.mainmodule_fragment_neighbor, root, attachToRoot, component);
  }

  @NonNull
  public static MainmoduleFragmentNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainmoduleFragmentNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainmoduleFragmentNeighborBinding>inflateInternal(inflater, R.layout.mainmodule_fragment_neighbor, null, false, component);
  }

  public static MainmoduleFragmentNeighborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainmoduleFragmentNeighborBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainmoduleFragmentNeighborBinding)bind(component, view, R.layout.mainmodule_fragment_neighbor);
  }
}
