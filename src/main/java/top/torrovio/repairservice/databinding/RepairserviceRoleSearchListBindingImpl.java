/*
 * Supplies the concrete RepairserviceRoleSearchListBinding for repairservice_role_search_list.
 * mapBindings fills a five-slot array from the root; slots 1 to 4 become the typed view fields,
 * and slot 0 becomes the private root. The constructor ends with invalidateAll, which sets
 * mDirtyFlags under synchronized(this) and asks for a rebind. executeBindings clears the flag, and
 * hasPendingBindings reports it. The model setter stores the model but applies nothing to the
 * views.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceRoleSearchListBindingImpl extends RepairserviceRoleSearchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids get slots 1 to 4 in layout order, with slot 0 kept for the root; for example
     * input_edit_text is slot 2 and is cast to EditText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.input_edit_text, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairserviceRoleSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four id slots; recycle_view at 4 is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepairserviceRoleSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the constructor parameters: cancel comes from slot 3 but
        // comes before inputEditText from slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root ConstraintLayout has no public field; its tag is cleared, and setRootTag then
        // tags the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 before the rebind request, so the
                // binding reports work pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.RoleSearchListVM; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.RoleSearchListVM == variableId) {
            setRoleSearchListVM((top.torrovio.repairservice.viewmodel.RoleSearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleSearchListVM(@Nullable top.torrovio.repairservice.viewmodel.RoleSearchListViewModel RoleSearchListVM) {
        // Stores the model only; without a dirty bit or a rebind request, the views do not change.
        this.mRoleSearchListVM = RoleSearchListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, which ends any pending state; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
