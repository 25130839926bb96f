/*
 * Concrete binding for the inspection add page. A static table maps eight view ids to slots 1 to
 * 8, mapBindings fills a nine-slot array from the root, and the private constructor passes those
 * slots to the parent's fields by position. Storing the view model triggers nothing, and
 * executeBindings only clears the dirty flags.
 */
package top.torrovio.groupinspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;

public class GroupinspectionInspectionAddPageBindingImpl extends GroupinspectionInspectionAddPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root ConstraintLayout; these slot numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.gray_band, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.property_add, 5);
        sViewsWithIds.put(R.id.super_commit, 6);
        sViewsWithIds.put(R.id.determine_btn, 7);
        sViewsWithIds.put(R.id.record_mask, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupinspectionInspectionAddPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroupinspectionInspectionAddPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so for example slot 4,
        // content_container, goes first as the LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (com.allen.library.SuperButton) bindings[7]
                , (android.view.View) bindings[3]
                , (com.allen.library.SuperTextView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.allen.library.SuperTextView) bindings[5]
                , (top.torrovio.foundation.widget.audio.RecordingView) bindings[8]
                , (com.allen.library.SuperTextView) bindings[6]
        );
        // The root's tag is cleared, and then setRootTag tags the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings sets it
            // back to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For any other id it returns false, so the caller knows the variable is not part of this
        // layout.
        if (BR.InspectionAddPageVM == variableId) {
            setInspectionAddPageVM((top.torrovio.groupinspection.viewmodel.InspectionAddPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInspectionAddPageVM(@Nullable top.torrovio.groupinspection.viewmodel.InspectionAddPageViewModel InspectionAddPageVM) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mInspectionAddPageVM = InspectionAddPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This starting value is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
