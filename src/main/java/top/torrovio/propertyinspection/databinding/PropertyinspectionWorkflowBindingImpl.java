/*
 * Builds the concrete workflow binding from a three-slot array: the root in slot 0, the Workflow
 * in slot 1 and the SuperButton in slot 2. All three go to the superclass, so the root reaches the
 * container field there. The constructor clears the root's tag, tags the root with the binding and
 * calls invalidateAll to schedule one rebind. The view model is only stored, and executeBindings
 * only clears the flags.
 */
package top.torrovio.propertyinspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;

/**
 * The root container is slot 0, the workflow form slot 1 and the button slot 2; no binding
 * expressions.
 */
public class PropertyinspectionWorkflowBindingImpl extends PropertyinspectionWorkflowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 for the form and slot 2 for the button; slot 0 is the root, so the array size is
        // 3.
        sViewsWithIds.put(R.id.workflow, 1);
        sViewsWithIds.put(R.id.determine_btn, 2);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PropertyinspectionWorkflowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PropertyinspectionWorkflowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order (0, 2, 1) follows the superclass's alphabetical parameters: container,
        // determineBtn, workflow.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.allen.library.SuperButton) bindings[2]
            , (top.torrovio.foundation.workflow.Workflow) bindings[1]
            );
        // The root is reached through container, whose tag mapBindings has already read.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; any nonzero value means pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // 0x2 gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only WorkflowFragmentVM is accepted; any other id returns false.
        if (BR.WorkflowFragmentVM == variableId) {
            setWorkflowFragmentVM((top.torrovio.propertyinspection.viewmodel.WorkflowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkflowFragmentVM(@Nullable top.torrovio.propertyinspection.viewmodel.WorkflowViewModel WorkflowFragmentVM) {
        // Stores the model only; the flags stay as they are.
        this.mWorkflowFragmentVM = WorkflowFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (count 0), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
