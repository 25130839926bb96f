/*
 * Abstract data-binding class for the equipment_workflow layout. It holds final references to the
 * layout's ConstraintLayout, SuperButton and Workflow views, plus a bindable WorkflowViewModel
 * slot. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and the
 * bind overloads attach to a view hierarchy that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views
 * and implements setWorkflowFragmentVM.
 */
package top.torrovio.equipment.databinding;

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

import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.WorkflowViewModel;
import top.torrovio.foundation.workflow.Workflow;

public abstract class EquipmentWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SuperButton determineBtn;

  @NonNull
  public final Workflow workflow;

  @Bindable
  protected WorkflowViewModel mWorkflowFragmentVM;

  /**
   * Receives views that the subclass has already resolved and forwards _localFieldCount to
   * ViewDataBinding as the number of observed fields.
   */
  protected EquipmentWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, SuperButton determineBtn, Workflow workflow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.determineBtn = determineBtn;
    this.workflow = workflow;
  }

  /**
   * Abstract, so the concrete binding decides what happens on assignment; getWorkflowFragmentVM
   * only reads the protected field that the implementation stores into.
   */
  public abstract void setWorkflowFragmentVM(@Nullable WorkflowViewModel workflowFragmentVM);

  @Nullable
  public WorkflowViewModel getWorkflowFragmentVM() {
    return mWorkflowFragmentVM;
  }

  @NonNull
  public static EquipmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so root and
    // attachToRoot carry their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentWorkflowBinding>inflateInternal(inflater, R.layout.equipment_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload it reaches passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentWorkflowBinding>inflateInternal(inflater, R.layout.equipment_workflow, null, false, component);
  }

  public static EquipmentWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated equipment_workflow view hierarchy instead of inflating a new one,
    // then casts the result to this type.
    return (EquipmentWorkflowBinding)bind(component, view, R.layout.equipment_workflow);
  }
}
