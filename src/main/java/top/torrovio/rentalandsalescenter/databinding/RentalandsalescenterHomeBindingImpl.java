/*
 * Builds the home layout's binding: it finds the root and seven views by id, hands them to the
 * base class's fields, and holds one view-model reference. The constructor maps views into an
 * eight-slot array, passes them up, tags the root, then calls invalidateAll. invalidateAll sets a
 * dirty bit and requests a rebind. The rebind runs executeBindings, which only clears mDirtyFlags,
 * so hasPendingBindings flips back to false and nothing is written to any view.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

/**
 * Concrete binding for the rentalandsalescenter_home layout; the model is stored but no view reads it.
 */
public class RentalandsalescenterHomeBindingImpl extends RentalandsalescenterHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings fills. Slot 0 is reserved
        // for the root, so these seven ids take slots 1 to 7.
        sViewsWithIds.put(R.id.accesscontrol_selectview, 1);
        sViewsWithIds.put(R.id.sales, 2);
        sViewsWithIds.put(R.id.rental, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.mine, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RentalandsalescenterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the slots
        // appear as 1, 5, 4, 7, 3, 2, 6. Each cast must match the view type found at its slot. The
        // 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (top.torrovio.rentalandsalescenter.widget.SelectView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root, so later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L replaces any bits already set. hasPendingBindings stays true
                // until executeBindings next runs.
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
        // Only the homeViewModel id is accepted; any other id returns false and leaves the stored
        // model unchanged. A non-null value of another type fails the cast with
        // ClassCastException, while null is accepted and clears the model.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((top.torrovio.rentalandsalescenter.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable top.torrovio.rentalandsalescenter.viewmodel.HomeViewModel homeViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mHomeViewModel = homeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole effect, and it is what lets hasPendingBindings
            // return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
