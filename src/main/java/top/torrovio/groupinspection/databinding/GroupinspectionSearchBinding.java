/*
 * Gives typed access to the RecyclerView of the groupinspection_search layout and holds one bound
 * SearchViewModel. The inflate overloads build the tree from that layout, and the bind overloads
 * wrap a tree already inflated from it. The view model is written through the abstract setter and
 * read through the getter.
 */
package top.torrovio.groupinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.SearchViewModel;

public abstract class GroupinspectionSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SearchViewModel mSearchFragmentVM;

  /**
   * The RecyclerView reference is set once here and never reassigned.
   */
  protected GroupinspectionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass decides whether setting the view model triggers a rebind.
   */
  public abstract void setSearchFragmentVM(@Nullable SearchViewModel SearchFragmentVM);

  @Nullable
  public SearchViewModel getSearchFragmentVM() {
    return mSearchFragmentVM;
  }

  /**
   * Uses the default component. When attachToRoot is false, a non-null root only supplies layout
   * params.
   */
  @NonNull
  public static GroupinspectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupinspectionSearchBinding>inflateInternal(inflater, R.layout.groupinspection_search, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<GroupinspectionSearchBinding>inflateInternal(inflater, R.layout.groupinspection_search, null, false, component);
  }

  public static GroupinspectionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupinspectionSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited bind and casts the base-typed result.
    return (GroupinspectionSearchBinding)bind(component, view, R.layout.groupinspection_search);
  }
}
