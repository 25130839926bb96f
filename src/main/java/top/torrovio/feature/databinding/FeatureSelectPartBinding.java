/*
 * Declares the binding type for the feature_select_part layout: it keeps that layout's
 * RecyclerView and a bindable SelectPartViewModel slot, and leaves storing the view model to a
 * subclass. The static inflate and bind overloads all end in a ViewDataBinding call keyed by
 * R.layout.feature_select_part, and each casts the result to this type.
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
import top.torrovio.feature.community.viewmodel.SelectPartViewModel;

public abstract class FeatureSelectPartBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected SelectPartViewModel mSelectPartFragmentVM;

  // views
  public final RecyclerView recyclerView;

  /**
   * Returns null until a subclass setter has stored a view model.
   */
  public SelectPartViewModel getSelectPartFragmentVM() {
      return mSelectPartFragmentVM;
  }

  public abstract void setSelectPartFragmentVM(SelectPartViewModel selectPartFragmentVM);

  protected FeatureSelectPartBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  public static FeatureSelectPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureSelectPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FeatureSelectPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_select_part, root, attachToRoot, bindingComponent);
  }
  public static FeatureSelectPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureSelectPartBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root comes back detached and its layout
    // params are not built against any parent.
    return (FeatureSelectPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_select_part, null, false, bindingComponent);
  }
  public static FeatureSelectPartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeatureSelectPartBinding bind(View view, Object bindingComponent) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return (FeatureSelectPartBinding)bind(bindingComponent, view, R.layout.feature_select_part);
  }
}
