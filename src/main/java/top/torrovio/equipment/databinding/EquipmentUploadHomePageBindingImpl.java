/*
 * Connects the upload home page layout to its view model. The static id table lets mapBindings
 * find the tab strip, divider and view pager and pass them to the parent constructor, and the root
 * ConstraintLayout is kept from slot 0. setVariable sends the UploadHomePageVM id to its setter.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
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
import top.torrovio.equipment.viewmodel.UploadHomePageViewModel;

/**
 * No expressions and no observed fields: the view model is only stored.
 */
public class EquipmentUploadHomePageBindingImpl extends EquipmentUploadHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the ids below are mapped.
        sIncludes = null;
        // Each id gets a slot in the bindings array. Slot 0 belongs to the root, so these take 1
        // to 3, and the constructor reads them back by those numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_strip, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public EquipmentUploadHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three ids, so bindings[0] to bindings[3] are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EquipmentUploadHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. The three views are passed in
        // slot order 1, 2, 3.
        super(bindingComponent, root, 0
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[1]
            , (android.view.View) bindings[2]
            , (top.torrovio.foundation.widget.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been found, and setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, which the flag map ties to no variable. Any non-zero value
                // still makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        // Only the UploadHomePageVM id is accepted. An object of another type fails the cast with
        // a ClassCastException.
        if (BR.UploadHomePageVM == variableId) {
            setUploadHomePageVM((UploadHomePageViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadHomePageVM(@Nullable UploadHomePageViewModel UploadHomePageVM) {
        // Only stores the value. No flag is set and no rebind is requested.
        this.mUploadHomePageVM = UploadHomePageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the flags, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UploadHomePageVM
        flag 1 (0x2L): null
    flag mapping end*/
}
