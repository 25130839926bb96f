/*
 * Builds the house layout's binding from a ConstraintLayout root and fourteen views found by id,
 * and keeps one HouseViewModel reference. Construction maps the views into a fifteen-slot array
 * and passes them to the base constructor. It then tags the root and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. When that rebind runs, executeBindings just
 * zeroes mDirtyFlags, so hasPendingBindings goes from true to false without any view being
 * changed. setHouseFragmentVM and setVariable only swap the stored reference.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

/**
 * Concrete binding for the rentalandsalescenter_house layout; the model is stored but no view reads it.
 */
public class RentalandsalescenterHouseBindingImpl extends RentalandsalescenterHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot in the bindings array, starting at 1 because slot 0 always
        // holds the root. Fourteen ids therefore fill slots 1 through 14.
        sViewsWithIds.put(R.id.rentalandsalescenter_linearlayout, 1);
        sViewsWithIds.put(R.id.input_search_text, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.all, 4);
        sViewsWithIds.put(R.id.sort, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.rentalandsalescenter_view38, 7);
        sViewsWithIds.put(R.id.alloc_bg, 8);
        sViewsWithIds.put(R.id.no_alloc, 9);
        sViewsWithIds.put(R.id.yes_alloc, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.rentalandsalescenter_view40, 12);
        sViewsWithIds.put(R.id.smart_layout, 13);
        sViewsWithIds.put(R.id.recycle_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentalandsalescenterHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root's slot plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, giving the sequence 4, 8, 3,
        // 11, 2, 9, 14, 1, 7, 12, 13, 5, 6, 10. Slots 4, 5 and 6 are all cast to
        // RentalandsalescenterHouseConditionView, so moving one of those ids changes which field
        // gets which view. With 0 local fields nothing is observed, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (top.torrovio.rentalandsalescenter.widget.RentalandsalescenterHouseConditionView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (top.torrovio.rentalandsalescenter.widget.RentalandsalescenterHouseConditionView) bindings[5]
            , (top.torrovio.rentalandsalescenter.widget.RentalandsalescenterHouseConditionView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag after mapBindings has run. setRootTag then attaches this binding to
        // the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole flag word becomes 0x2L, discarding earlier bits. hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a concurrent invalidateAll
            // or executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the HouseFragmentVM id and returns false for every other id, without
        // touching the stored model. The cast throws ClassCastException for a non-null object of
        // the wrong type; null passes and clears the field.
        if (BR.HouseFragmentVM == variableId) {
            setHouseFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.HouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.HouseViewModel HouseFragmentVM) {
        // Assignment only: no dirty bit is set and no rebind is requested.
        this.mHouseFragmentVM = HouseFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all this does, which ends the pending state started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
