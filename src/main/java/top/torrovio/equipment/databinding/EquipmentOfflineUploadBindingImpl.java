/*
 * Maps the inflated offline-upload tree into an indexed array and hands its six id'd views to the
 * parent constructor. A single dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a pass, and executeBindings clears it without touching any view. Setting the view model
 * through setVariable or the direct setter only stores the reference.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.R;

public class EquipmentOfflineUploadBindingImpl extends EquipmentOfflineUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings, with slot 0 reserved for the root.
        // Example: R.id.error_group maps to 6, so the constructor casts bindings[6] to Group for
        // errorGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_2, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.no_data, 4);
        sViewsWithIds.put(R.id.no_data_text, 5);
        sViewsWithIds.put(R.id.error_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EquipmentOfflineUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EquipmentOfflineUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: divider comes from slot 2
        // and tips2 from slot 1. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root for later
        // lookup, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true. This overwrites the all-ones
                // initial value until executeBindings zeroes it.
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
        // Returns false for every id except OfflineUploadVM, and leaves state unchanged in that
        // case. A value of the wrong type under the matching id fails the cast.
        if (top.torrovio.equipment.BR.OfflineUploadVM == variableId) {
            setOfflineUploadVM((top.torrovio.equipment.viewmodel.OfflineUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfflineUploadVM(@Nullable top.torrovio.equipment.viewmodel.OfflineUploadViewModel OfflineUploadVM) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mOfflineUploadVM = OfflineUploadVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
