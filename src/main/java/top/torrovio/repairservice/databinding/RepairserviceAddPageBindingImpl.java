/*
 * Binds the repair add-page layout by finding each view in a static id table once in the inflated
 * tree, then handing them to the parent's constructor as typed fields, with the root
 * ConstraintLayout kept separately. It observes no fields and no view reads the view model, so a
 * rebind only clears the dirty flags. The view model can still be set by type or through
 * setVariable, and is then readable through the parent's getter.
 */
package top.torrovio.repairservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceAddPageBindingImpl extends RepairserviceAddPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root and has no
        // entry, so the slots run 0 to 25, and both the count given to mapBindings and the indices
        // cast in the private constructor must match this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gray_band, 1);
        sViewsWithIds.put(R.id.community, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.area, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.estate, 6);
        sViewsWithIds.put(R.id.divider3, 7);
        sViewsWithIds.put(R.id.owner, 8);
        sViewsWithIds.put(R.id.gray_band1, 9);
        sViewsWithIds.put(R.id.people_text, 10);
        sViewsWithIds.put(R.id.people_value, 11);
        sViewsWithIds.put(R.id.divider4, 12);
        sViewsWithIds.put(R.id.people_phone, 13);
        sViewsWithIds.put(R.id.people_phone_value, 14);
        sViewsWithIds.put(R.id.gray_band2, 15);
        sViewsWithIds.put(R.id.repairservice_textview, 16);
        sViewsWithIds.put(R.id.type_recycler, 17);
        sViewsWithIds.put(R.id.gray_band3, 18);
        sViewsWithIds.put(R.id.des, 19);
        sViewsWithIds.put(R.id.divider5, 20);
        sViewsWithIds.put(R.id.voice_layout, 21);
        sViewsWithIds.put(R.id.add_photos, 22);
        sViewsWithIds.put(R.id.space, 23);
        sViewsWithIds.put(R.id.commit_btn, 24);
        sViewsWithIds.put(R.id.record_mask, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairserviceAddPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 26 views, which the private
        // constructor then casts into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RepairserviceAddPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, and each cast index must
        // agree with the id table; for example, bindings[22] is the add_photos view.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (com.allen.library.SuperButton) bindings[24]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (top.torrovio.foundation.widget.PhoneEditText) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (top.torrovio.foundation.widget.audio.RecordingView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (top.torrovio.foundation.widget.audio.BetterViewAnimator) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, which is enough to make hasPendingBindings report true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at all ones, so a new binding reports pending work until
        // executeBindings first runs.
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
        // Returns true only for the RepairAddPageVM id; any other id changes nothing and returns
        // false.
        if (BR.RepairAddPageVM == variableId) {
            setRepairAddPageVM((top.torrovio.repairservice.viewmodel.RepairAddPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairAddPageVM(@Nullable top.torrovio.repairservice.viewmodel.RepairAddPageViewModel RepairAddPageVM) {
        // Only stores the reference and sets no dirty flag or rebind, since executeBindings reads
        // no variable.
        this.mRepairAddPageVM = RepairAddPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only resets the flags, which ends any pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RepairAddPageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
