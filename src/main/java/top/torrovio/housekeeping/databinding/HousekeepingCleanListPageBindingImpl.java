/*
 * Generated implementation for the clean list page binding. It locates the three views once and
 * tracks a dirty-flag word, but the layout has no binding expressions, so executeBindings only
 * clears the flags.
 */
package top.torrovio.housekeeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;

public class HousekeepingCleanListPageBindingImpl extends HousekeepingCleanListPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: the root takes slot 0, the list 1 and the
        // button 2. That is why mapBindings is asked for 3 slots and the constructor casts those
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.determine_btn, 2);
    }

    public HousekeepingCleanListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HousekeepingCleanListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
        // Clears the root's layout tag and stores this binding on the root, so bind() can find it
        // again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the view model flag 0x2 is set; no binding reads the inflate flag 0x1.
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
        // Any other variable id returns false, telling the caller that the layout does not declare
        // it.
        if (BR.KeepingCleanListPageVM == variableId) {
            setKeepingCleanListPageVM((top.torrovio.housekeeping.viewmodel.KeepingCleanListPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeepingCleanListPageVM(@Nullable top.torrovio.housekeeping.viewmodel.KeepingCleanListPageViewModel KeepingCleanListPageVM) {
        // Only the field is stored; no dirty flag or rebind follows, since no expression reads it.
        this.mKeepingCleanListPageVM = KeepingCleanListPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
        flag 0 (0x1L): inflate
        flag 1 (0x2L): KeepingCleanListPageVM
    flag mapping end*/
}
