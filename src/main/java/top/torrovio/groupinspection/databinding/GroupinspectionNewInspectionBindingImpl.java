/*
 * Binds the groupinspection_new_inspection layout by mapping the inflated tree into slots and
 * passing the id'd views to the parent. It keeps the root ConstraintLayout privately and runs a
 * dirty-flag cycle in which no view takes a value from an expression. The constructor ends with
 * invalidateAll, so one rebind is requested. That rebind's executeBindings then only clears the
 * flags.
 */
package top.torrovio.groupinspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;

public class GroupinspectionNewInspectionBindingImpl extends GroupinspectionNewInspectionBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10 in layout order, alternating title and image (title 1,
     * type_image_1 2, title2 3, and so on), with recyclerView last at 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.type_image_1, 2);
        sViewsWithIds.put(R.id.title2, 3);
        sViewsWithIds.put(R.id.type_image_2, 4);
        sViewsWithIds.put(R.id.title3, 5);
        sViewsWithIds.put(R.id.type_image_3, 6);
        sViewsWithIds.put(R.id.title4, 7);
        sViewsWithIds.put(R.id.type_image_4, 8);
        sViewsWithIds.put(R.id.title5, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 11 slots: the root at 0 plus the ten mapped ids.
     */
    public GroupinspectionNewInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects all titles before all images, so the casts reorder slots. For example,
     * the arguments for title, title2 and typeImage1 come from slots 1, 3 and 2.
     */
    private GroupinspectionNewInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // The root has no public field, so it is held here. Its tag is cleared and setRootTag ties
        // this binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Requested after the lock is released, since executeBindings takes the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the NewInspectionFragmentVM id. A variable of the wrong type under
        // that id fails the cast with ClassCastException.
        if (BR.NewInspectionFragmentVM == variableId) {
            setNewInspectionFragmentVM((top.torrovio.groupinspection.viewmodel.NewInspectionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setNewInspectionFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.NewInspectionViewModel NewInspectionFragmentVM) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.mNewInspectionFragmentVM = NewInspectionFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (local field count 0), so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags only.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
