/*
 * Concrete binding for the people-list page. It maps the list and the confirm button and keeps the
 * root ConstraintLayout as a private view. No expression uses the stored view model. invalidateAll
 * sets 0x2 so one pass is pending, and executeBindings clears the flags without writing any view.
 * Setting the view model marks nothing dirty, so hasPendingBindings reports false after the first
 * pass.
 */
package top.torrovio.housekeeping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;

import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingPeopleListPageViewModel;

public class HousekeepingPeopleListPageBindingImpl extends HousekeepingPeopleListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // people_list goes to slot 1 and determine_btn to slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.people_list, 1);
        sViewsWithIds.put(R.id.determine_btn, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public HousekeepingPeopleListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2. A new mapped view needs a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HousekeepingPeopleListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. The button from slot 2 is passed before the list from slot 1,
        // matching the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (SuperButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The root has no field in the superclass, so it is kept here and its tag is cleared
        // before setRootTag marks it with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first and only meaningful pass clears this bit.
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
        if (BR.KeepingPeopleListPageVM == variableId) {
            setKeepingPeopleListPageVM((KeepingPeopleListPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeepingPeopleListPageVM(@Nullable KeepingPeopleListPageViewModel KeepingPeopleListPageVM) {
        // Only stores the reference. There is no dirty flag, notification or rebind, because
        // nothing in the layout reads it.
        this.mKeepingPeopleListPageVM = KeepingPeopleListPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no LiveData or observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Just resets the flags; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
