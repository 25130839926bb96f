/*
 * Concrete binding for the person layout, whose root view is the RecyclerView itself: mapBindings
 * fills a one-slot array, and slot 0 becomes recycleView. With no id table and no included
 * layouts, the constructor only clears the root tag, registers the binding on the root and marks
 * it dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty mask under this
 * object's lock, and executeBindings updates no views.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;

public class RentalandsalescenterPersonBindingImpl extends RentalandsalescenterPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the only bound view is the root, which is reached at index 0 without any id
        // lookup.
        sViewsWithIds = null;
    }

    public RentalandsalescenterPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // recycleView is the root here, so this clears the root's layout tag before setRootTag
        // stores the binding on it.
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with one bit, then asks for a rebind.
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
        // Any id other than the person view model is rejected with false.
        if (BR.PersonFragmentVM == variableId) {
            setPersonFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.PersonViewModel PersonFragmentVM) {
        // Stores the reference only; no dirty bit is raised and no rebind is requested.
        this.mPersonFragmentVM = PersonFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
