/*
 * Binds the select-owner page layout, whose only mapped view is a RecyclerView at the root, to a
 * SelectOwnerPageViewModel variable. The constructor maps views into slots, clears the root's tag
 * and marks the binding dirty. setVariable routes the matching BR id to the setter.
 * executeBindings later only clears the dirty flags, because no expression in this layout reads
 * the view model. mDirtyFlags is the shared state, and every access to it is synchronized on this.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;

public class RepairserviceSelectOwnerPageBindingImpl extends RepairserviceSelectOwnerPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RepairserviceSelectOwnerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested: slot 0 is the RecyclerView that is also the root view,
        // with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RepairserviceSelectOwnerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the all-ones starting value; requestRebind
                // then schedules executeBindings.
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
        // Any other variable id returns false, so callers can tell the variable does not belong to
        // this layout.
        if (BR.SelectOwnerPageVM == variableId) {
            setSelectOwnerPageVM((top.torrovio.repairservice.viewmodel.SelectOwnerPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectOwnerPageVM(@Nullable top.torrovio.repairservice.viewmodel.SelectOwnerPageViewModel SelectOwnerPageVM) {
        // Only stores the reference; no flag is set and no rebind is requested, which matches
        // executeBindings having nothing to push to the views.
        this.mSelectOwnerPageVM = SelectOwnerPageVM;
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
        flag 0 (0x1L): SelectOwnerPageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
