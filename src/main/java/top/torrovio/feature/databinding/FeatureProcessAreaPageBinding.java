/*
 * Declares the binding type for the process area page layout. It exposes the layout's commit
 * button and its ConstraintLayout container, and it holds a ProcessAreaPageViewModel that
 * subclasses set through the abstract setter. The inflate overloads build a new view tree from
 * R.layout.feature_process_area_page, and bind wraps a view that already exists. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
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
import top.torrovio.feature.process.viewmodel.ProcessAreaPageViewModel;

public abstract class FeatureProcessAreaPageBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected ProcessAreaPageViewModel mProcessAreaPageVM;

  protected FeatureProcessAreaPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton commitBtn, ConstraintLayout container) {
    // The local field count sets how many observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.container = container;
  }

  public abstract void setProcessAreaPageVM(@Nullable ProcessAreaPageViewModel processAreaPageVM);

  @Nullable
  public ProcessAreaPageViewModel getProcessAreaPageVM() {
    return mProcessAreaPageVM;
  }

  @NonNull
  public static FeatureProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeatureProcessAreaPageBinding>inflateInternal(inflater, R.layout.feature_process_area_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeatureProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureProcessAreaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the new tree is detached and gets no parent layout params.
    return ViewDataBinding.<FeatureProcessAreaPageBinding>inflateInternal(inflater, R.layout.feature_process_area_page, null, false, bindingComponent);
  }

  public static FeatureProcessAreaPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureProcessAreaPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of the process area page layout.
    return (FeatureProcessAreaPageBinding)bind(bindingComponent, view, R.layout.feature_process_area_page);
  }
}
