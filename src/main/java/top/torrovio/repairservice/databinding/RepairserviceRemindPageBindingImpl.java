/*
 * Builds the concrete binding for repairservice_remind_page. The constructor maps the inflated
 * tree into a seven-slot array, hands the slots to RepairserviceRemindPageBinding as typed views,
 * then marks the binding dirty. mDirtyFlags is guarded by synchronized(this): invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No view
 * reads the model, so setSrVM only stores it.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceRemindPageBindingImpl extends RepairserviceRemindPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 to 6; for example add_photos lands in slot 5 and is cast to
     * BGASortableNinePhotoLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.add_photos, 5);
        sViewsWithIds.put(R.id.determine_btn, 6);
    }

    public RepairserviceRemindPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal one root slot plus the six mapped ids, or a slot index would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RepairserviceRemindPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (top.torrovio.foundation.widget.WordLimitEditText) bindings[2]
            , (com.allen.library.SuperButton) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0, the root ConstraintLayout, is also collapsingBar; its layout tag is cleared, and
        // setRootTag then tags the root with this binding.
        this.collapsingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value with a nonzero value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Returns true only for BR.srVM; any other id is left alone and reported as false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.srVM == variableId) {
            setSrVM((top.torrovio.repairservice.viewmodel.ServiceRemindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrVM(@Nullable top.torrovio.repairservice.viewmodel.ServiceRemindViewModel SrVM) {
        // Stores the model only; it sets no dirty bit and requests no rebind.
        this.mSrVM = SrVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit under the same lock as invalidateAll; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
