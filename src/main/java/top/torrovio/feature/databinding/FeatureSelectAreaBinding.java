/*
 * Declares the binding for the select area layout. It holds a commit SuperButton, an inner
 * ConstraintLayout container, the ConstraintLayout parent and a bindable SelectAreaViewModel. The
 * subclass provides the views and implements setSelectAreaFragmentVM. The static inflate and bind
 * methods send every creation through ViewDataBinding with R.layout.feature_select_area, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.SelectAreaViewModel;

public abstract class FeatureSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The subclass fills this from slot 0, so it is the same view the binding returns as its root.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Null until a model is set through the subclass setter.
   */
  @Bindable
  protected SelectAreaViewModel mSelectAreaFragmentVM;

  protected FeatureSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton commitBtn, ConstraintLayout container, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.container = container;
    this.parent = parent;
  }

  public abstract void setSelectAreaFragmentVM(@Nullable SelectAreaViewModel selectAreaFragmentVM);

  @Nullable
  public SelectAreaViewModel getSelectAreaFragmentVM() {
    return mSelectAreaFragmentVM;
  }

  @NonNull
  public static FeatureSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Traced: inflate(inflater, parent, false) becomes inflateInternal(inflater, the layout id,
    // parent, false, the default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSelectAreaBinding>inflateInternal(inflater, R.layout.feature_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view to its container.
    return ViewDataBinding.<FeatureSelectAreaBinding>inflateInternal(inflater, R.layout.feature_select_area, null, false, component);
  }

  public static FeatureSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feature_select_area.
    return (FeatureSelectAreaBinding)bind(component, view, R.layout.feature_select_area);
  }
}
