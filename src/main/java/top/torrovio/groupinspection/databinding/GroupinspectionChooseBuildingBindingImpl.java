/*
 * Concrete binding for the choose-building layout. A static table maps each view id to a slot,
 * mapBindings fills a twelve-slot array from the root view, and the private constructor passes
 * those slots by position to the parent's fields. executeBindings writes nothing to the views and
 * only clears the dirty flags, and setVariable accepts only the ChooseBuildingFragmentVM id.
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

public class GroupinspectionChooseBuildingBindingImpl extends GroupinspectionChooseBuildingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root ConstraintLayout. Ids 1 to 11 here must match the indexes
        // the private constructor reads; if only one side changes, the wrong view is cast into a
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerslidingtabstrip, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.type_image_1, 3);
        sViewsWithIds.put(R.id.groupinspection_textview2, 4);
        sViewsWithIds.put(R.id.type_image_2, 5);
        sViewsWithIds.put(R.id.groupinspection_textview3, 6);
        sViewsWithIds.put(R.id.type_image_3, 7);
        sViewsWithIds.put(R.id.groupinspection_textview4, 8);
        sViewsWithIds.put(R.id.type_image_4, 9);
        sViewsWithIds.put(R.id.groupinspection_textview5, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupinspectionChooseBuildingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GroupinspectionChooseBuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[2]
        );
        // The root's own tag is cleared, and then setRootTag tags the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to zero.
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
        // For any other id it returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.ChooseBuildingFragmentVM == variableId) {
            setChooseBuildingFragmentVM((top.torrovio.groupinspection.viewmodel.ChooseBuildingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChooseBuildingFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.ChooseBuildingViewModel ChooseBuildingFragmentVM) {
        // Only stores the reference; no dirty flag is set and no rebind is requested, so nothing
        // in the views changes.
        this.mChooseBuildingFragmentVM = ChooseBuildingFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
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
