/*
 * Binds the repair detail page. Views are located once, and an included item layout becomes the
 * nested baseInfo binding. The detail view model drives the text of operate2 through its
 * operateName LiveData and is also handed down to baseInfo. Changes arrive through setSdVM, the
 * observed LiveData or the nested binding, and each one sets a bit in mDirtyFlags. executeBindings
 * then takes and clears those bits, runs only the blocks whose mask they hit, and finally runs
 * baseInfo's own pending bindings.
 */
package top.torrovio.repairservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceDetailPageBindingImpl extends RepairserviceDetailPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 10 slots, and at slot 1, the content layout, the repairservice_item
        // layout is included with its binding placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
            sIncludes.setIncludes(1
            , new String[] {"repairservice_item"}
            , new int[] {3}
            , new int[] {R.layout.repairservice_item});
        // Slots 0 to 3 have no entry here: slot 3 is the included binding, and slots 0, 1 and 2
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_line_recycle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.operate0, 7);
        sViewsWithIds.put(R.id.operate1, 8);
        sViewsWithIds.put(R.id.operate3, 9);
    }

    public RepairserviceDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RepairserviceDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, 0 for sdVM.operateName and 1 for the included baseInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (top.torrovio.repairservice.databinding.RepairserviceItemBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (top.torrovio.base.widget.timeline.TimeLineView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.operate2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) falls in both masks that executeBindings tests, 0xd and 0xc, so a
                // full invalidation re-reads operateName and passes sdVM down again. The nested
                // binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        baseInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (baseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sdVM == variableId) {
            setSdVM((top.torrovio.repairservice.viewmodel.ServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdVM(@Nullable top.torrovio.repairservice.viewmodel.ServiceDetailViewModel SdVM) {
        this.mSdVM = SdVM;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xc, so a new view model re-reads operateName, moves
            // the LiveData observer to it and is passed to baseInfo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sdVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same lifecycle.
        baseInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSdVMOperateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseInfo((top.torrovio.repairservice.databinding.RepairserviceItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSdVMOperateName(androidx.lifecycle.MutableLiveData<java.lang.String> SdVMOperateName, int fieldId) {
        // A change of the observed LiveData sets flag 0 (0x1). Since 0x1 is in 0xd but not 0xc,
        // only operate2's text is refreshed and baseInfo keeps its view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseInfo(top.torrovio.repairservice.databinding.RepairserviceItemBinding BaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) matches neither mask, so the next pass only runs
                    // executeBindingsOn(baseInfo).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sdVMOperateNameGetValue = null;
        top.torrovio.repairservice.viewmodel.ServiceDetailViewModel sdVM = mSdVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> sdVMOperateName = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (sdVM != null) {
                    // read sdVM.operateName
                    sdVMOperateName = sdVM.operateName;
                }
                // Registers field 0 on the current LiveData, replacing any earlier one. With a
                // null view model it registers null, and operate2 then gets null text.
                updateLiveDataRegistration(0, sdVMOperateName);


                if (sdVMOperateName != null) {
                    // read sdVM.operateName.getValue()
                    sdVMOperateNameGetValue = sdVMOperateName.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseInfo.setItemSDVM(sdVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operate2, sdVMOperateNameGetValue);
        }
        // Runs the included binding's pending work after sdVM has been passed down to it.
        executeBindingsOn(baseInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdVM.operateName
        flag 1 (0x2L): baseInfo
        flag 2 (0x4L): sdVM
        flag 3 (0x8L): null
    flag mapping end*/
}
