/*
 * Connects the rental screen's layout to its binding. The static table gives twelve view ids their
 * slots. The public constructor has the library walk the inflated tree into a 13-slot array, and
 * the private constructor casts each slot into the inherited view fields. One long of dirty flags,
 * guarded by this object's lock, ties invalidateAll, hasPendingBindings and executeBindings
 * together. setVariable routes the single known variable to setRentalViewModel.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

public class RentalandsalescenterRentalBindingImpl extends RentalandsalescenterRentalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // tagged root, so the twelve ids fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.m_header_view, 2);
        sViewsWithIds.put(R.id.rentalandsalescenter_textview53, 3);
        sViewsWithIds.put(R.id.base_info, 4);
        sViewsWithIds.put(R.id.base_info_footer, 5);
        sViewsWithIds.put(R.id.base_info_header, 6);
        sViewsWithIds.put(R.id.base_info_com_footer, 7);
        sViewsWithIds.put(R.id.commit, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.invalid, 10);
        sViewsWithIds.put(R.id.update, 11);
        sViewsWithIds.put(R.id.publish, 12);
    }

    public RentalandsalescenterRentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slots 0 through 12, matching the highest slot in sViewsWithIds plus
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterRentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which fits onFieldChange
        // returning false. Each cast relies on the view type at its slot: slot 4 must hold a
        // BaseInfoView or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (top.torrovio.rentalandsalescenter.widget.BaseInfoView) bindings[4]
            , (top.torrovio.rentalandsalescenter.widget.BaseInfoComFooterView) bindings[7]
            , (top.torrovio.rentalandsalescenter.widget.BaseInfoFooterView) bindings[5]
            , (top.torrovio.rentalandsalescenter.widget.BaseInfoHeaderView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (top.torrovio.rentalandsalescenter.widget.BaseInfoMHeaderView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            );
        // Clears the plain tag the inflated root carried; setRootTag then registers this binding
        // on that same root.
        this.nestedScrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock before requestRebind, so the scheduled pass
                // sees work pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.rentalViewModel is accepted. Any other id leaves state unchanged and returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.rentalViewModel == variableId) {
            setRentalViewModel((top.torrovio.rentalandsalescenter.viewmodel.RentalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentalViewModel(@Nullable top.torrovio.rentalandsalescenter.viewmodel.RentalViewModel RentalViewModel) {
        // Only stores the reference: no flag changes here and no rebind is requested.
        this.mRentalViewModel = RentalViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
