/*
 * Declares the binding for the select owner layout: one RecyclerView named recycleView and a
 * bindable SelectOwnerViewModel. A subclass provides the view and implements
 * setSelectOwnerFragmentVM. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.feature_select_owner, substituting DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import top.torrovio.feature.community.viewmodel.SelectOwnerViewModel;

public abstract class FeatureSelectOwnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Read by getSelectOwnerFragmentVM and written by the subclass setter; null until a model is
   * set.
   */
  @Bindable
  protected SelectOwnerViewModel mSelectOwnerFragmentVM;

  protected FeatureSelectOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  public abstract void setSelectOwnerFragmentVM(@Nullable SelectOwnerViewModel selectOwnerFragmentVM);

  @Nullable
  public SelectOwnerViewModel getSelectOwnerFragmentVM() {
    return mSelectOwnerFragmentVM;
  }

  @NonNull
  public static FeatureSelectOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Traced: inflate(inflater, parent, false) becomes inflateInternal(inflater, the layout id,
    // parent, false, the default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSelectOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSelectOwnerBinding>inflateInternal(inflater, R.layout.feature_select_owner, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSelectOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSelectOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<FeatureSelectOwnerBinding>inflateInternal(inflater, R.layout.feature_select_owner, null, false, component);
  }

  public static FeatureSelectOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSelectOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feature_select_owner.
    return (FeatureSelectOwnerBinding)bind(component, view, R.layout.feature_select_owner);
  }
}
