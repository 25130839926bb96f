/*
 * Connects the repairservice_repair_date layout to RepairserviceRepairDateBinding. The constructor
 * collects nine views through mapBindings, forwards eight of them as typed fields, and keeps the
 * root in mboundView0. It then calls invalidateAll to mark the binding dirty and schedule a
 * rebind. The dirty state is a single long guarded by synchronized(this). Because no view
 * expression reads the model, the rebind only clears that state.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceRepairDateBindingImpl extends RepairserviceRepairDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot number. Slot 0 is kept for the root, so the eight ids fill
     * slots 1 to 8; for example menu sits in slot 7 and is passed first to the superclass as a
     * RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.repairservice_textview3, 2);
        sViewsWithIds.put(R.id.repairservice_textview4, 3);
        sViewsWithIds.put(R.id.repairservice_textview5, 4);
        sViewsWithIds.put(R.id.repairservice_textview6, 5);
        sViewsWithIds.put(R.id.repairservice_view, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairserviceRepairDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus the eight mapped ids; if it were smaller, the slot for
        // recyclerview (8) would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepairserviceRepairDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange has no ids to handle; the
        // casts follow the slot numbers, not the order of the parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no public field, so it is kept here; clearing its tag removes the layout
        // tag, and setRootTag marks the root as owned by this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2, so there is a pending binding
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the lock matches the writers in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.RepairDateFragmentVM; any other id is rejected with false, and
        // a non-RepairDateViewModel value fails the cast.
        if (BR.RepairDateFragmentVM == variableId) {
            setRepairDateFragmentVM((top.torrovio.repairservice.viewmodel.RepairDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairDateFragmentVM(@Nullable top.torrovio.repairservice.viewmodel.RepairDateViewModel RepairDateFragmentVM) {
        // Assignment only: the dirty flags stay unchanged and no rebind is scheduled.
        this.mRepairDateFragmentVM = RepairDateFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset to 0 is the whole binding step; no view is written from the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
