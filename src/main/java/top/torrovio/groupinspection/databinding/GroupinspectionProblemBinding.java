/*
 * Gives typed access to the groupinspection_problem layout's name TextView, PagerSlidingTabStrip,
 * RecyclerView and SmartRefreshLayout, plus one bound ProblemViewModel. The inflate overloads
 * build the tree from that layout, and the bind overloads wrap an existing tree from it. Each view
 * reference is set once by a subclass constructor and never reassigned.
 */
package top.torrovio.groupinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.viewmodel.ProblemViewModel;

public abstract class GroupinspectionProblemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final PagerSlidingTabStrip pagerslidingtabstrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected ProblemViewModel mProblemFragmentVM;

  /**
   * Views are passed in the order listed here, not their layout order. The subclass maps each one
   * from its slot.
   */
  protected GroupinspectionProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, PagerSlidingTabStrip pagerslidingtabstrip,
      RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.pagerslidingtabstrip = pagerslidingtabstrip;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  /**
   * The subclass decides whether storing the view model also refreshes views.
   */
  public abstract void setProblemFragmentVM(@Nullable ProblemViewModel ProblemFragmentVM);

  @Nullable
  public ProblemViewModel getProblemFragmentVM() {
    return mProblemFragmentVM;
  }

  @NonNull
  public static GroupinspectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates groupinspection_problem under root and returns the binding tied to it.
    return ViewDataBinding.<GroupinspectionProblemBinding>inflateInternal(inflater, R.layout.groupinspection_problem, root, attachToRoot, component);
  }

  @NonNull
  public static GroupinspectionProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupinspectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<GroupinspectionProblemBinding>inflateInternal(inflater, R.layout.groupinspection_problem, null, false, component);
  }

  public static GroupinspectionProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupinspectionProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited bind and casts its base-typed result.
    return (GroupinspectionProblemBinding)bind(component, view, R.layout.groupinspection_problem);
  }
}
