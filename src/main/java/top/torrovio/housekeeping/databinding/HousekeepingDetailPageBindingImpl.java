/*
 * Generated implementation for the detail page binding. It maps nine view slots, observes the
 * nested baseInfo binding, and on rebind hands the page's view model to baseInfo as its item
 * variable. Dirty flags record what changed: 0x1 for baseInfo, 0x2 for the view model and 0x4 for
 * a full invalidation. executeBindings snapshots and clears them, forwards the model when 0x2 or
 * 0x4 is set, then runs baseInfo's pending bindings.
 */
package top.torrovio.housekeeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;

public class HousekeepingDetailPageBindingImpl extends HousekeepingDetailPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds the include, and the included
        // housekeeping_list_item binding goes to slot 2; mapBindings below uses the same size of
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"housekeeping_list_item"},
            new int[] {2},
            new int[] {top.torrovio.housekeeping.R.layout.housekeeping_list_item});
        // The named views take slots 3 to 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_line_recycle, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.operate1, 6);
        sViewsWithIds.put(R.id.spacer, 7);
        sViewsWithIds.put(R.id.operate2, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HousekeepingDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HousekeepingDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is baseInfo; its changes come back through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (top.torrovio.housekeeping.databinding.HousekeepingListItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[7]
            , (top.torrovio.base.widget.timeline.TimeLineView) bindings[3]
            );
        // The inner container has no field in the base class, so it is kept here, and its tag is
        // cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside the mapped flags but inside the 0x6 mask in executeBindings (0x4
                // & 0x6 = 0x4), so a full invalidation still hands the view model to baseInfo.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its own expressions are recomputed.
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
        // Pending work in the nested binding counts as pending here.
        if (baseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.KeepingDetailPageVM == variableId) {
            setKeepingDetailPageVM((top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeepingDetailPageVM(@Nullable top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel KeepingDetailPageVM) {
        this.mKeepingDetailPageVM = KeepingDetailPageVM;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings call setItemHKVM on baseInfo with this
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.KeepingDetailPageVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the included layout is observed with the same owner.
        baseInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseInfo((top.torrovio.housekeeping.databinding.HousekeepingListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseInfo(top.torrovio.housekeeping.databinding.HousekeepingListItemBinding BaseInfo, int fieldId) {
        // Only a change of all properties marks 0x1. That flag is outside the 0x6 mask, so it does
        // not re-set the model; baseInfo's bindings still run at the end of the pass.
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
            // Read and reset under the lock, so changes made while binding set fresh flags for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel keepingDetailPageVM = mKeepingDetailPageVM;
        if ((dirtyFlags & 0x6L) != 0) {
            baseInfo.setItemHKVM(keepingDetailPageVM);
        }
        executeBindingsOn(baseInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseInfo
        flag 1 (0x2L): KeepingDetailPageVM
    flag mapping end*/
}
