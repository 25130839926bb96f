/*
 * Concrete binding for the device CM page. It locates the tab strip, divider and view pager by id
 * and keeps them in fields. It stores the view model without observing anything or setting any
 * view values, so a rebind pass only clears the pending flag.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;

public class EquipmentDeviceCmPageBindingImpl extends EquipmentDeviceCmPageBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * All three views are found by id alone and take slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_strip, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EquipmentDeviceCmPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the tab strip, the divider and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EquipmentDeviceCmPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the views as divider, tab strip, pager, so slots 2, 1 and 3 go in
        // that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[1]
            , (top.torrovio.foundation.widget.CustomViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until executeBindings runs and clears it.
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
        if (BR.DeviceCMPageVM == variableId) {
            setDeviceCMPageVM((top.torrovio.equipment.viewmodel.DeviceCMPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceCMPageVM(@Nullable top.torrovio.equipment.viewmodel.DeviceCMPageViewModel DeviceCMPageVM) {
        // Stores the model for the getter only. No flag is set and no rebind is requested, since
        // no view reads it.
        this.mDeviceCMPageVM = DeviceCMPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are bound; this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
