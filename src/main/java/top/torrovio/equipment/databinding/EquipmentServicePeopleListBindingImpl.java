/*
 * Binds the service people layout, a LinearLayout root with the peopleList RecyclerView, and holds
 * a view model that no expression reads. The constructor maps the views by id, passes the list
 * upward, clears the root tag and calls invalidateAll. invalidateAll sets flag 0x2 and schedules a
 * pass. executeBindings updates no view and only zeroes the flags.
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
import top.torrovio.equipment.viewmodel.ServicePeopleListViewModel;

/**
 * No expressions and no observed fields: the view model is only stored.
 */
public class EquipmentServicePeopleListBindingImpl extends EquipmentServicePeopleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // people_list goes to slot 1, and slot 0 stays for the root.
        sViewsWithIds.put(R.id.people_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public EquipmentServicePeopleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2: root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EquipmentServicePeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables, so 0. bindings[1] must really be a RecyclerView or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and the root is registered through setRootTag before the first
        // pass is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, so only flag 1 remains set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, which covers the time from construction until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than this layout's view model return false, and the value is dropped.
        if (BR.ServicePeopleListVM == variableId) {
            setServicePeopleListVM((ServicePeopleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServicePeopleListVM(@Nullable ServicePeopleListViewModel ServicePeopleListVM) {
        // Stores the reference and nothing else, so no rebind follows a new view model.
        this.mServicePeopleListVM = ServicePeopleListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the instance lock. Afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ServicePeopleListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
