/*
 * Implements RepairserviceRoleListBinding for repairservice_role_list. The constructor walks the
 * root with mapBindings into a three-slot array, passes slots 2 and 1 as the button and the list,
 * stores slot 0 as the root, and then marks everything dirty. invalidateAll and executeBindings
 * set and clear mDirtyFlags under synchronized(this). The model setter stores the model and binds
 * nothing.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceRoleListBindingImpl extends RepairserviceRoleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 stays free for the root, so recycle_view takes 1 and determine_btn takes 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.determine_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairserviceRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 equals one root slot plus two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RepairserviceRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // determineBtn is the first parameter but comes from slot 2, and recycleView comes from
        // slot 1; the casts must follow the id map above.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root ConstraintLayout is held privately; its layout tag is cleared, and setRootTag
        // ties the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, so any later rebind sees a nonzero flag until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        // Accepts only BR.ServiceRoleListVM and returns false for any other id; a value of the
        // wrong type throws ClassCastException.
        if (BR.ServiceRoleListVM == variableId) {
            setServiceRoleListVM((top.torrovio.repairservice.viewmodel.ServiceRoleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceRoleListVM(@Nullable top.torrovio.repairservice.viewmodel.ServiceRoleListViewModel ServiceRoleListVM) {
        // Stores the model without marking the binding dirty.
        this.mServiceRoleListVM = ServiceRoleListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the shared lock; with no expressions there is nothing else to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
