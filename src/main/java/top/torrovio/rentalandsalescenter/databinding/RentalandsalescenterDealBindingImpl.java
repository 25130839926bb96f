/*
 * Concrete binding for the deal layout: a static table assigns each view id a slot in the array
 * that mapBindings fills, and the private constructor passes those slots to the superclass as
 * typed views. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it. Setting the DealViewModel only stores the
 * reference, because executeBindings writes no values into any view.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

public class RentalandsalescenterDealBindingImpl extends RentalandsalescenterDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 15 passed to mapBindings, and slot 0 is kept for the
        // root NestedScrollView, which has no entry; for example R.id.price maps to 4, so
        // bindings[4] becomes the price EditText in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rentalandsalescenter_view52, 2);
        sViewsWithIds.put(R.id.rentalandsalescenter_textview44, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.rentalandsalescenter_textview56, 5);
        sViewsWithIds.put(R.id.rentalandsalescenter_view48, 6);
        sViewsWithIds.put(R.id.rentalandsalescenter_textview57, 7);
        sViewsWithIds.put(R.id.person, 8);
        sViewsWithIds.put(R.id.rentalandsalescenter_view51, 9);
        sViewsWithIds.put(R.id.rentalandsalescenter_textview58, 10);
        sViewsWithIds.put(R.id.agent_price, 11);
        sViewsWithIds.put(R.id.rentalandsalescenter_textview59, 12);
        sViewsWithIds.put(R.id.rentalandsalescenter_view59, 13);
        sViewsWithIds.put(R.id.commit, 14);
    }
    /**
     * Root view kept separately, since the base class has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RentalandsalescenterDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: the root at index 0 plus the 14 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked; the casts follow the base
        // constructor order, e.g. bindings[11] is agentPrice because R.id.agent_price maps to 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[14]
            , (top.torrovio.rentalandsalescenter.widget.BaseInfoMHeaderView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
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
        // Only the DealFragmentVM id is accepted; any other id returns false so the caller learns
        // this layout has no such variable.
        if (BR.DealFragmentVM == variableId) {
            setDealFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.DealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDealFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.DealViewModel DealFragmentVM) {
        // Stores the reference only; no rebind is requested, and executeBindings reads nothing
        // from it.
        this.mDealFragmentVM = DealFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
