/*
 * Declares the binding type for the workflow layout. It holds public handles on the root
 * ConstraintLayout, the SuperButton and the Workflow form, plus a bindable WorkflowViewModel. Its
 * static factories inflate propertyinspection_workflow or bind a view that already shows it. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The setter is abstract and is implemented by the concrete subclass.
 */
package top.torrovio.propertyinspection.databinding;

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

import top.torrovio.foundation.workflow.Workflow;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.viewmodel.WorkflowViewModel;

/**
 * Binding for the propertyinspection_workflow layout: the workflow form and its submit button;
 * the root is the container.
 */
public abstract class PropertyinspectionWorkflowBinding extends ViewDataBinding {
  /**
   * The layout's root view, exposed as a field rather than reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Taken from the view with id determine_btn.
   */
  @NonNull
  public final SuperButton determineBtn;

  /**
   * Taken from the view with id workflow.
   */
  @NonNull
  public final Workflow workflow;

  /**
   * Null until setWorkflowFragmentVM is called.
   */
  @Bindable
  protected WorkflowViewModel mWorkflowFragmentVM;

  /**
   * The views come in alphabetical order (container, determineBtn, workflow); the subclass passes
   * its slots in that order.
   */
  protected PropertyinspectionWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, SuperButton determineBtn, Workflow workflow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.determineBtn = determineBtn;
    this.workflow = workflow;
  }

  public abstract void setWorkflowFragmentVM(@Nullable WorkflowViewModel WorkflowFragmentVM);

  @Nullable
  public WorkflowViewModel getWorkflowFragmentVM() {
    return mWorkflowFragmentVM;
  }

  @NonNull
  public static PropertyinspectionWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false lets root supply layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyinspectionWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal unchanged.
    return ViewDataBinding.<PropertyinspectionWorkflowBinding>inflateInternal(inflater, R.layout.propertyinspection_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyinspectionWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyinspectionWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyinspectionWorkflowBinding>inflateInternal(inflater, R.layout.propertyinspection_workflow, null, false, component);
  }

  public static PropertyinspectionWorkflowBinding bind(@NonNull View view) {
    // view must be the root of an inflated workflow layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyinspectionWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is made, so the cast holds for this layout.
    return (PropertyinspectionWorkflowBinding)bind(component, view, R.layout.propertyinspection_workflow);
  }
}
