/*
 * Concrete binding for the plan-history layout. A static table maps three view ids to slots 1 to 3
 * of the bindings array, with the root ConstraintLayout in slot 0, and the constructor hands those
 * slots to the parent fields. Pending-work state lives in mDirtyFlags, and every access to it is
 * guarded by synchronized(this). invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags because no view here reads the view model.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.CMPlanHistorySubfragmentViewModel;

public class EquipmentCMPlanHistorySubfragmentBindingImpl extends EquipmentCMPlanHistorySubfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor: gray_band 1,
        // smart_layout_history 2, recycle_view_history 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gray_band, 1);
        sViewsWithIds.put(R.id.smart_layout_history, 2);
        sViewsWithIds.put(R.id.recycle_view_history, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EquipmentCMPlanHistorySubfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 4: index 0 for the root plus the
        // three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EquipmentCMPlanHistorySubfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because nothing in this layout observes LiveData or
        // Observable fields, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag left on the root so that setRootTag can associate this binding
        // with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so that hasPendingBindings reports work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag listed in the mapping below.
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
        // Only the view-model id is accepted. Any other BR id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.CMPlanHistorySubfragmentVM == variableId) {
            setCMPlanHistorySubfragmentVM((CMPlanHistorySubfragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCMPlanHistorySubfragmentVM(@Nullable CMPlanHistorySubfragmentViewModel CMPlanHistorySubfragmentVM) {
        // Stores the reference only. It sets no dirty flag and requests no rebind, since no
        // expression in executeBindings reads it.
        this.mCMPlanHistorySubfragmentVM = CMPlanHistorySubfragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock ends the pending state. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CMPlanHistorySubfragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
