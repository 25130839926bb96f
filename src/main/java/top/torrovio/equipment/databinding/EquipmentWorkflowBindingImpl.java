/*
 * Concrete binding for the equipment_workflow layout. The public constructor has mapBindings walk
 * the root and fill a three-slot array: the root ConstraintLayout goes in slot 0, and
 * sViewsWithIds places the Workflow at 1 and the determine button at 2. The private constructor
 * hands those views to the base class and marks the binding dirty. mDirtyFlags, guarded by
 * synchronized(this), records pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.WorkflowViewModel;
import top.torrovio.foundation.workflow.Workflow;

public class EquipmentWorkflowBindingImpl extends EquipmentWorkflowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the count 3 given to mapBindings covers
        // these two entries plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workflow, 1);
        sViewsWithIds.put(R.id.determine_btn, 2);
    }
    /**
     * Starts with all bits set, so work is pending even before the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EquipmentWorkflowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EquipmentWorkflowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SuperButton) bindings[2]
            , (Workflow) bindings[1]
            );
        // Clears the root container's view tag before setRootTag attaches this binding to the
        // root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. A null variable is stored as null.
        if (BR.WorkflowFragmentVM == variableId) {
            setWorkflowFragmentVM((WorkflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkflowFragmentVM(@Nullable WorkflowViewModel WorkflowFragmentVM) {
        // Only stores the model; it neither changes mDirtyFlags nor requests a rebind.
        this.mWorkflowFragmentVM = WorkflowFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty bits; this method assigns no view properties.
            mDirtyFlags = 0;
        }
    }
}
