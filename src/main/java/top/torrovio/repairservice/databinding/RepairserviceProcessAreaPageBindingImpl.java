/*
 * Concrete binding for the process area page, mapping a root ConstraintLayout in slot 0, container
 * in slot 1 and commitBtn in slot 2. container and commitBtn are found by id. Nothing is bound to
 * data: setProcessAreaPageVM only stores the model, onFieldChange declines every change and
 * executeBindings only clears the dirty flags. Constructing the binding calls invalidateAll, which
 * schedules one pass, and that pass resets the flags.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceProcessAreaPageBindingImpl extends RepairserviceProcessAreaPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 must match the indexes cast in the private constructor: slot 1 is
        // container and slot 2 is commitBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.commit_btn, 2);
    }

    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairserviceProcessAreaPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RepairserviceProcessAreaPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes commitBtn first and
        // container second. Zero local fields means no observable is tracked.
        super(bindingComponent, root, 0
                , (com.allen.library.SuperButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit here. hasPendingBindings stays true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ProcessAreaPageVM variable id is accepted. Other ids return false.
        if (BR.ProcessAreaPageVM == variableId) {
            setProcessAreaPageVM((top.torrovio.repairservice.viewmodel.ProcessAreaPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProcessAreaPageVM(@Nullable top.torrovio.repairservice.viewmodel.ProcessAreaPageViewModel ProcessAreaPageVM) {
        // Stores the model with no dirty bit and no rebind request, so the views are not touched.
        this.mProcessAreaPageVM = ProcessAreaPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags, which is the whole bind pass for this layout.
            mDirtyFlags = 0;
        }
    }

}
