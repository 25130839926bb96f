/*
 * Declares the binding for the select house layout: one RecyclerView and a bindable
 * SelectHouseViewModel. A subclass supplies the view and implements setSelectHouseFragmentVM.
 * Callers obtain instances through the static inflate and bind methods, which pass
 * R.layout.feature_select_house to ViewDataBinding and use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.SelectHouseViewModel;

public abstract class FeatureSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getSelectHouseFragmentVM and written by the subclass setter; null until a model is
   * set.
   */
  @Bindable
  protected SelectHouseViewModel mSelectHouseFragmentVM;

  protected FeatureSelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setSelectHouseFragmentVM(@Nullable SelectHouseViewModel selectHouseFragmentVM);

  @Nullable
  public SelectHouseViewModel getSelectHouseFragmentVM() {
    return mSelectHouseFragmentVM;
  }

  @NonNull
  public static FeatureSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Traced: inflate(inflater, parent, true) ends in inflateInternal with the default component
    // and attaches the new root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSelectHouseBinding>inflateInternal(inflater, R.layout.feature_select_house, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FeatureSelectHouseBinding>inflateInternal(inflater, R.layout.feature_select_house, null, false, component);
  }

  public static FeatureSelectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSelectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from feature_select_house.
    return (FeatureSelectHouseBinding)bind(component, view, R.layout.feature_select_house);
  }
}
