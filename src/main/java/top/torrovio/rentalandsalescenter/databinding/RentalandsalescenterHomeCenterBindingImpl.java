/*
 * Concrete binding for the home-center layout, where the RecyclerView is itself the root and sits
 * in the only slot. The dirty-flag word is set by invalidateAll and cleared by executeBindings,
 * and the view-model setter only stores the reference.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.rentalandsalescenter.BR;

public class RentalandsalescenterHomeCenterBindingImpl extends RentalandsalescenterHomeCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the one bound view is the root, which always occupies slot
        // 0.
        sViewsWithIds = null;
    }

    public RentalandsalescenterHomeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices: only the root RecyclerView is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterHomeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.recycleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
        // Any id other than HomeCenterFragmentVM returns false.
        if (BR.HomeCenterFragmentVM == variableId) {
            setHomeCenterFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.HomeCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeCenterFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.HomeCenterViewModel HomeCenterFragmentVM) {
        // Stores only; no rebind is requested and no view reads it.
        this.mHomeCenterFragmentVM = HomeCenterFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so change notifications never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
