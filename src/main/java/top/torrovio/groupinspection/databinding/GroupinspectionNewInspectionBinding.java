/*
 * Gives typed access to the views of the groupinspection_new_inspection layout: a RecyclerView,
 * five title TextViews and four ImageViews. It also holds one bound NewInspectionViewModel. The
 * inflate overloads build the tree from that layout, and the bind overloads wrap a tree already
 * inflated from it. Both kinds return a binding whose view fields were filled once by a subclass
 * constructor. The view model goes in only through the abstract setter.
 */
package top.torrovio.groupinspection.databinding;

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

import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.NewInspectionViewModel;

public abstract class GroupinspectionNewInspectionBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final ImageView typeImage1;

  @NonNull
  public final ImageView typeImage2;

  @NonNull
  public final ImageView typeImage3;

  @NonNull
  public final ImageView typeImage4;

  @Bindable
  protected NewInspectionViewModel mNewInspectionFragmentVM;

  /**
   * The view arguments arrive in the order the subclass lists them, which need not match their
   * order in the layout. _localFieldCount tells the superclass how many observables to track.
   */
  protected GroupinspectionNewInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView title, TextView title2,
      TextView title3, TextView title4, TextView title5, ImageView typeImage1, ImageView typeImage2,
      ImageView typeImage3, ImageView typeImage4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.typeImage1 = typeImage1;
    this.typeImage2 = typeImage2;
    this.typeImage3 = typeImage3;
    this.typeImage4 = typeImage4;
  }

  /**
   * The subclass decides whether setting a view model should also refresh views.
   */
  public abstract void setNewInspectionFragmentVM(
      @Nullable NewInspectionViewModel NewInspectionFragmentVM);

  @Nullable
  public NewInspectionViewModel getNewInspectionFragmentVM() {
    return mNewInspectionFragmentVM;
  }

  /**
   * Passes the default component on, so most callers use this overload or the single-argument one.
   */
  @NonNull
  public static GroupinspectionNewInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionNewInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates groupinspection_new_inspection under root and returns the binding tied to the new
    // tree.
    return ViewDataBinding.<GroupinspectionNewInspectionBinding>inflateInternal(inflater, R.layout.groupinspection_new_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionNewInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionNewInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<GroupinspectionNewInspectionBinding>inflateInternal(inflater, R.layout.groupinspection_new_inspection, null, false, component);
  }

  /**
   * The view is expected to be a groupinspection_new_inspection root.
   */
  public static GroupinspectionNewInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupinspectionNewInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the inherited bind and casts its base-typed result.
    return (GroupinspectionNewInspectionBinding)bind(component, view, R.layout.groupinspection_new_inspection);
  }
}
