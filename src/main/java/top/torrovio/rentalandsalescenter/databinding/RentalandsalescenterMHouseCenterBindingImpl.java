/*
 * Concrete binding for the house-center layout. A static table maps six view ids to slots 1 to 6
 * of the array that mapBindings fills from the inflated tree, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts those slots into the parent's fields, clears the
 * root tag, registers the binding on the root and marks it dirty. Dirty state is a single long
 * guarded by this object's monitor: invalidateAll sets a bit and schedules a rebind, and
 * executeBindings only clears the mask without pushing anything to the views.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

public class RentalandsalescenterMHouseCenterBindingImpl extends RentalandsalescenterMHouseCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indices into the bindings array. The constructor's
        // casts must use the same indices; for example, input_search_text maps to 2, which is then
        // cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rentalandsalescenter_linearlayout, 1);
        sViewsWithIds.put(R.id.input_search_text, 2);
        sViewsWithIds.put(R.id.pagerslidingtabstrip, 3);
        sViewsWithIds.put(R.id.rentalandsalescenter_view37, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentalandsalescenterMHouseCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers the root at index 0 plus the six mapped ids at 1 to 6, so it
        // must stay larger than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterMHouseCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the parent
        // constructor's order rather than index order, so recycleView (slot 6) comes before the
        // LinearLayout (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout put on the root view, and setRootTag then stores this
        // binding on the root so that bind and DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones initial
                // value, are replaced by this single bit before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other BR id returns false and changes nothing.
        if (BR.MHouseCenterFragmentVM == variableId) {
            setMHouseCenterFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.MHouseCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMHouseCenterFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.MHouseCenterViewModel MHouseCenterFragmentVM) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not touched by this call.
        this.mMHouseCenterFragmentVM = MHouseCenterFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever reports a need to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
