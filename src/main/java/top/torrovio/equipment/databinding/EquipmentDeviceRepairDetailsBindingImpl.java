/*
 * Builds the repair details binding from a view tree: the static id table gives slots 1 to 10 of
 * the array mapBindings fills, slot 0 being the NestedScrollView root, and the constructor passes
 * all eleven views to the base class in that slot order. It then marks the binding dirty and
 * requests a rebind; since the layout holds no expressions, executeBindings only clears the flags.
 * The view model arrives through setVariable or its typed setter and is stored without any view
 * update.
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
import top.torrovio.equipment.viewmodel.DeviceRepairDetailsViewModel;

/**
 * No expressions and no observed fields: the view model is only stored.
 */
public class EquipmentDeviceRepairDetailsBindingImpl extends EquipmentDeviceRepairDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.over_days, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.device_location, 6);
        sViewsWithIds.put(R.id.device_des, 7);
        sViewsWithIds.put(R.id.nine_grid, 8);
        sViewsWithIds.put(R.id.time_line_recycle, 9);
        sViewsWithIds.put(R.id.process, 10);
    }

    public EquipmentDeviceRepairDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten ids in the table; it has to grow with each new id entry,
        // or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EquipmentDeviceRepairDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index equals the number given to that view's id above, e.g. R.id.nine_grid to
        // 8 to nineGrid, and the order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (top.torrovio.base.widget.NineGridView) bindings[8]
            , (top.torrovio.base.widget.timeline.TimeLineView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Here the root is the container field, so its tag is cleared through that reference
        // before setRootTag stores the binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the stored view model unchanged.
        if (BR.DeviceRepairDetailsFragmentVM == variableId) {
            setDeviceRepairDetailsFragmentVM((DeviceRepairDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceRepairDetailsFragmentVM(@Nullable DeviceRepairDetailsViewModel DeviceRepairDetailsFragmentVM) {
        // No dirty flag or rebind is raised, so setting the model changes nothing on screen.
        this.mDeviceRepairDetailsFragmentVM = DeviceRepairDetailsFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceRepairDetailsFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
