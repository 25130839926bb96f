/*
 * Concrete binding for the staff handle page. It maps the root ConstraintLayout and three id'd
 * views into a four-slot array, hands three of them to the base-class fields and keeps the root
 * privately. It tracks no observable fields and no binding expressions. As a result, the view
 * model setter only stores the reference and executeBindings only clears mDirtyFlags, which each
 * flag method reads or writes under a lock on this.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceStaffHandlePageBindingImpl extends RepairserviceStaffHandlePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is left for the tagged root
        // view, which is why four slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.process_container, 2);
        sViewsWithIds.put(R.id.determine_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairserviceStaffHandlePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RepairserviceStaffHandlePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, so onFieldChange has nothing to report. Each
        // cast must match the view type in the layout; for example, slot 3 must be the
        // SuperButton.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (top.torrovio.base.widget.process.ProcessContainer) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.StaffHandlePageVM == variableId) {
            setStaffHandlePageVM((top.torrovio.repairservice.viewmodel.StaffHandlePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffHandlePageVM(@Nullable top.torrovio.repairservice.viewmodel.StaffHandlePageViewModel StaffHandlePageVM) {
        this.mStaffHandlePageVM = StaffHandlePageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StaffHandlePageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
