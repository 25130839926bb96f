/*
 * Implements the sales binding for the rentalandsalescenter_sales layout. It maps the same twelve
 * view ids into a 13-slot array and hands the casted views to the abstract parent's constructor.
 * Dirty-flag bookkeeping under this object's lock links invalidateAll, hasPendingBindings and
 * executeBindings. setVariable accepts only BR.SalesFragmentVM and forwards it to
 * setSalesFragmentVM.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

public class RentalandsalescenterSalesBindingImpl extends RentalandsalescenterSalesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 12, and slot 0 goes to the root. For example,
        // R.id.commit lands in slot 8, which becomes the commit Button.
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

    public RentalandsalescenterSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each view whose id is in sViewsWithIds at
        // its slot, in an array of 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters. Slot 0, the root, is
        // cast to NestedScrollView.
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
        // Drops the root's plain tag before setRootTag stores this binding on the root.
        this.nestedScrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation writes the flag first and then schedules a pass, so the check in
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a fresh binding reports pending work even
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.SalesFragmentVM == variableId) {
            setSalesFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.SalesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalesFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.SalesViewModel SalesFragmentVM) {
        // Only the field is set here; no flag is marked and no rebind is scheduled.
        this.mSalesFragmentVM = SalesFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change event can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is evaluated; the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
