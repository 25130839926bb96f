/*
 * Binds the upcoming list layout, a ConstraintLayout root holding a SmartRefreshLayout and a
 * RecyclerView, and keeps a view model reference that no expression reads. The constructor looks
 * up three views, gives the two with ids to the parent in order, clears the root tag and calls
 * invalidateAll. invalidateAll sets flag 0x2 and requests a rebind. executeBindings only clears
 * the flags.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.UpcomingListViewModel;

/**
 * No expressions and no observed fields: the view model is only stored.
 */
public class EquipmentUpcomingListBindingImpl extends EquipmentUpcomingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // smart_layout takes slot 1 and recycle_view takes slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public EquipmentUpcomingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EquipmentUpcomingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 1 goes in as the refresh layout and slot 2 as the list,
        // matching the parent's parameter order. Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset and the root is registered before the first pass is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2. Only flag 1 stays set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means pending. After construction the value is 0x2, so this returns
            // true until the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this layout's view model id and reports false for any other id.
        if (BR.UpcomingListVM == variableId) {
            setUpcomingListVM((UpcomingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpcomingListVM(@Nullable UpcomingListViewModel UpcomingListVM) {
        // Assigns the field only. Flag 0x1 is never set, so no rebind is requested.
        this.mUpcomingListVM = UpcomingListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because nothing is observed, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with invalidateAll. No view property changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UpcomingListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
