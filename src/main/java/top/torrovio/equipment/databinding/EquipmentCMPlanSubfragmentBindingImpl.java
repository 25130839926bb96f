/*
 * Concrete binding for the plan list layout that shows or hides the search include according to
 * the view model's isDayPlan LiveData. Setting the model or a change in that LiveData sets bits in
 * mDirtyFlags. executeBindings then reads and clears those bits, re-registers the LiveData in
 * local field slot 0, and applies the visibility. Every read and write of mDirtyFlags is inside
 * synchronized(this).
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.base.widget.picker.TimeRangePicker;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.viewmodel.CMPlanSubfragmentViewModel;
import top.torrovio.foundation.widget.selector.TagSelector;

public class EquipmentCMPlanSubfragmentBindingImpl extends EquipmentCMPlanSubfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must line up with the indexes cast in the private constructor, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.search_include, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.tag_selector, 3);
        sViewsWithIds.put(R.id.time_range_picker, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EquipmentCMPlanSubfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EquipmentCMPlanSubfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0 tracks the isDayPlan LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (View) bindings[1]
            , (SmartRefreshLayout) bindings[6]
            , (View) bindings[2]
            , (TagSelector) bindings[3]
            , (TimeRangePicker) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. On its own it satisfies the 0x7 mask in
                // executeBindings, so the first pass always computes visibility.
                mDirtyFlags = 0x4L;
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
        // Only the view-model id is accepted. Other ids return false and leave the binding
        // untouched.
        if (BR.CMPlanSubfragmentVM == variableId) {
            setCMPlanSubfragmentVM((CMPlanSubfragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCMPlanSubfragmentVM(@Nullable CMPlanSubfragmentViewModel CMPlanSubfragmentVM) {
        this.mCMPlanSubfragmentVM = CMPlanSubfragmentVM;
        synchronized(this) {
            // Flag 0x2 records that the model itself changed, which makes executeBindings re-read
            // isDayPlan from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding under the model's BR id, then schedules a
        // rebind instead of updating views immediately.
        notifyPropertyChanged(BR.CMPlanSubfragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCMPlanSubfragmentVMIsDayPlan((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCMPlanSubfragmentVMIsDayPlan(MutableLiveData<Integer> CMPlanSubfragmentVMIsDayPlan, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true sets flag 0x1 and lets
        // ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> cMPlanSubfragmentVMIsDayPlan = null;
        CMPlanSubfragmentViewModel cMPlanSubfragmentVM = mCMPlanSubfragmentVM;
        int cMPlanSubfragmentVMIsDayPlanViewVISIBLEViewGONE = 0;

        // 0x7 covers all three flags, so a model swap, a LiveData change or a full invalidate each
        // recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cMPlanSubfragmentVM != null) {
                    // read CMPlanSubfragmentVM.isDayPlan
                    cMPlanSubfragmentVMIsDayPlan = cMPlanSubfragmentVM.isDayPlan;
                }
                // Points slot 0 at the current LiveData, or unregisters it when the model is null,
                // so an old model's LiveData stops triggering rebinds after a swap. Observation
                // needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, cMPlanSubfragmentVMIsDayPlan);


                // read ViewDataBinding.safeUnbox(CMPlanSubfragmentVM.isDayPlan.getValue())
                cMPlanSubfragmentVMIsDayPlanViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(cMPlanSubfragmentVMIsDayPlan != null ? cMPlanSubfragmentVMIsDayPlan.getValue() : null)) == (1)) ? (8) : (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty pass, including the first, so the include starts visible when no
            // model is set.
            this.searchInclude.setVisibility(cMPlanSubfragmentVMIsDayPlanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CMPlanSubfragmentVM.isDayPlan
        flag 1 (0x2L): CMPlanSubfragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}
