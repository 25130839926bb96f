/*
 * Declares the binding for the search layout: four EditText inputs, a SuperButton and a bindable
 * SearchViewModel. The subclass builds it with the views already located and implements
 * setSearchFragmentVM. Callers create it through the static inflate or bind methods, which pass
 * R.layout.feature_search to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package top.torrovio.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.SearchViewModel;

public abstract class FeatureSearchBinding extends ViewDataBinding {
  /**
   * The inputs are public final references fixed at construction, so callers read them directly
   * instead of looking them up by id.
   */
  @NonNull
  public final EditText area;

  @NonNull
  public final EditText community;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final EditText house;

  @NonNull
  public final EditText part;

  /**
   * Holds the bindable model; null until setSearchFragmentVM runs.
   */
  @Bindable
  protected SearchViewModel mSearchFragmentVM;

  /**
   * Views arrive in a fixed order (area, community, button, house, part), which the subclass
   * follows when it passes its slots.
   */
  protected FeatureSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText area, EditText community, SuperButton determineBtn, EditText house, EditText part) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.community = community;
    this.determineBtn = determineBtn;
    this.house = house;
    this.part = part;
  }

  public abstract void setSearchFragmentVM(@Nullable SearchViewModel searchFragmentVM);

  @Nullable
  public SearchViewModel getSearchFragmentVM() {
    return mSearchFragmentVM;
  }

  @NonNull
  public static FeatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Traced: inflate(inflater, parent, true) ends in inflateInternal with the default component
    // and attaches the new root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSearchBinding>inflateInternal(inflater, R.layout.feature_search, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller places the root view.
    return ViewDataBinding.<FeatureSearchBinding>inflateInternal(inflater, R.layout.feature_search, null, false, component);
  }

  public static FeatureSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feature_search.
    return (FeatureSearchBinding)bind(component, view, R.layout.feature_search);
  }
}
