/*
 * Concrete binding for the process layout. A static table maps the deal, cancel and fail ids to
 * slots 1, 2 and 3 of the array that mapBindings fills, and slot 0 holds the root LinearLayout.
 * The private constructor hands those slots to the parent, clears the root tag, registers the
 * binding and calls invalidateAll, which sets a dirty bit under this object's lock and requests a
 * rebind. executeBindings only clears that mask, so no view property is set from the view model.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

public class RentalandsalescenterProcessBindingImpl extends RentalandsalescenterProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are array indices: deal is 1, cancel is 2 and fail is 3. The constructor's casts
        // must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deal, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.fail, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RentalandsalescenterProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's cancel, deal, fail parameters, so cancel is
        // bindings[2], deal is bindings[1] and fail is bindings[3].
        super(bindingComponent, root, 0
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root so that
        // bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with a single bit instead of adding to it, then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones mask also reports as pending until the first executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id and leaves the state unchanged.
        if (BR.ProcessFragmentVM == variableId) {
            setProcessFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.ProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcessFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.ProcessViewModel ProcessFragmentVM) {
        // Only stores the value; nothing marks it dirty or requests a rebind.
        this.mProcessFragmentVM = ProcessFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
