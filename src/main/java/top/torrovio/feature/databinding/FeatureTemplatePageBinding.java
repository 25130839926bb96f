/*
 * Declares the binding type for the feature_template_page layout, holding that layout's
 * RecyclerView as recycleView and a bindable TemplatePageViewModel that subclasses store through
 * setTemplatePageVM. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.feature_template_page and casts the result to this type, so callers work through this
 * abstract type.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.TemplatePageViewModel;

public abstract class FeatureTemplatePageBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected TemplatePageViewModel mTemplatePageVM;

  // views
  public final RecyclerView recycleView;

  /**
   * Null until setTemplatePageVM has stored a view model.
   */
  public TemplatePageViewModel getTemplatePageVM() {
      return mTemplatePageVM;
  }

  public abstract void setTemplatePageVM(TemplatePageViewModel templatePageVM);

  protected FeatureTemplatePageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recycleView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }
  public static FeatureTemplatePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureTemplatePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the parent receives the inflated views; either way the returned
    // binding wraps the layout's own views.
    return (FeatureTemplatePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_template_page, root, attachToRoot, bindingComponent);
  }
  public static FeatureTemplatePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureTemplatePageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy.
    return (FeatureTemplatePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_template_page, null, false, bindingComponent);
  }
  public static FeatureTemplatePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureTemplatePageBinding bind(View view, Object bindingComponent) {
    // Wraps a view that already came from this layout instead of inflating a new one.
    return (FeatureTemplatePageBinding)bind(bindingComponent, view, R.layout.feature_template_page);
  }
}
