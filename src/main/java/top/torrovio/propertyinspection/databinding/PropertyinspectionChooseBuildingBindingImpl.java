/*
 * Concrete binding for propertyinspection_choose_building, where the root itself is the
 * RecyclerView, so mapBindings needs one slot and no id table. It stores the
 * ChooseBuildingViewModel when one is set and runs the ViewDataBinding dirty-flag cycle, but
 * executeBindings only clears the flags and updates no view.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.propertyinspection.BR;

public class PropertyinspectionChooseBuildingBindingImpl extends PropertyinspectionChooseBuildingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the only bound view is the root, which is found by its layout tag at slot
        // 0.
        sViewsWithIds = null;
    }

    public PropertyinspectionChooseBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PropertyinspectionChooseBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Drops the layout tag used to locate the root; setRootTag then ties the root to this
        // binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags keep hasPendingBindings true until executeBindings, scheduled by
            // requestRebind, resets them to 0.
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
        // Any other id returns false, meaning the layout has no variable with that id.
        if (BR.ChooseBuildingFragmentVM == variableId) {
            setChooseBuildingFragmentVM((top.torrovio.propertyinspection.viewmodel.ChooseBuildingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooseBuildingFragmentVM(@Nullable top.torrovio.propertyinspection.viewmodel.ChooseBuildingViewModel ChooseBuildingFragmentVM) {
        this.mChooseBuildingFragmentVM = ChooseBuildingFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
