/*
 * Binds the repair page, a NestedScrollView root holding fourteen views found by id. The
 * constructor casts each view to the type the parent expects and passes them in the parent's
 * parameter order, then marks the binding dirty and asks for a rebind. The view model setter keeps
 * only a reference. executeBindings writes no view and just resets the dirty flags.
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
import top.torrovio.equipment.viewmodel.RepairPageViewModel;

/**
 * No expressions and no observed fields: the view model is only stored.
 */
public class EquipmentRepairPageBindingImpl extends EquipmentRepairPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow this table. The parent constructor receives them in a different
        // order, so the table and the argument list below must be kept in step.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.select_handler, 4);
        sViewsWithIds.put(R.id.jump, 5);
        sViewsWithIds.put(R.id.select_handler_divider, 6);
        sViewsWithIds.put(R.id.handler_group, 7);
        sViewsWithIds.put(R.id.des, 8);
        sViewsWithIds.put(R.id.des_self_divider, 9);
        sViewsWithIds.put(R.id.des_self, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.photo_picker, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.commit_btn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;


    public EquipmentRepairPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 covers the root at slot 0 plus fourteen ids. Adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EquipmentRepairPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[14]
        // (commit_btn) comes first, and bindings[8] and bindings[10] (des and des_self) both go to
        // WordLimitEditText parameters. Swapping two slots of the same type compiles and runs but
        // assigns the wrong view. Swapping slots of different types throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[14]
            , (top.torrovio.foundation.widget.WordLimitEditText) bindings[8]
            , (top.torrovio.foundation.widget.WordLimitEditText) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (top.torrovio.equipment.widget.InspectionTextView) bindings[1]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[12]
            , (top.torrovio.equipment.widget.InspectionTextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[13]
            );
        // The root is the only view not among the fourteen ids, and it is cast to
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Clearing the root tag and calling setRootTag come first, so the pass scheduled here sees
        // a registered root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, replacing the all-ones value the field held since the parent
                // constructor returned.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is pending. Before the first pass the value is 0x2, so this returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the repair page view model id is accepted. Any other id leaves state unchanged and
        // returns false.
        if (BR.RepairPageVM == variableId) {
            setRepairPageVM((RepairPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairPageVM(@Nullable RepairPageViewModel RepairPageVM) {
        // Assigns the field without marking flag 0x1, so setting a new view model does not
        // schedule a pass.
        this.mRepairPageVM = RepairPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no case exists and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the instance lock. Since no expression reads the view model,
            // no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RepairPageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
