/*
 * Builds the house-details binding from a NestedScrollView root and six views found by id, and
 * keeps one HouseDetailsViewModel reference. The constructor fills a seven-slot array and passes
 * it to the base constructor. It tags the root, then calls invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings only zeroes mDirtyFlags, so a rebind ends the
 * pending state without writing to any view. Setting the model changes only the stored reference.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

/**
 * Concrete binding for the rentalandsalescenter_house_details layout; the model is stored but no view reads it.
 */
public class RentalandsalescenterHouseDetailsBindingImpl extends RentalandsalescenterHouseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so these six ids fill slots 1 to 6 of the bindings array.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.details, 5);
        sViewsWithIds.put(R.id.appliances_recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RentalandsalescenterHouseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = one root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterHouseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order, so slots appear as 6, 1, 5, 3, 4, 2. Both
        // RecyclerView casts (slots 6 and 1) and all four TextView casts depend on the ids keeping
        // these slots. The 0 means no observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root for later lookup from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2L. The binding then counts as pending until
                // executeBindings runs.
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
        // Only the houseDetailsViewModel id is accepted; other ids return false and change
        // nothing. A non-null wrong type throws ClassCastException at the cast, while null clears
        // the model.
        if (BR.houseDetailsViewModel == variableId) {
            setHouseDetailsViewModel((top.torrovio.rentalandsalescenter.viewmodel.HouseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseDetailsViewModel(@Nullable top.torrovio.rentalandsalescenter.viewmodel.HouseDetailsViewModel houseDetailsViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mHouseDetailsViewModel = houseDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, which is what makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
