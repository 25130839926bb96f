/*
 * Builds the invalid-form binding from a LinearLayout root and five views found by id, and keeps
 * one InvalidViewModel reference. The constructor fills a six-slot array and passes the views to
 * the base constructor. It tags the root, then calls invalidateAll to mark the binding dirty and
 * request a rebind. executeBindings only zeroes mDirtyFlags, so the pending state clears without
 * any view update. Setting the model changes only the stored reference.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

/**
 * Concrete binding for the rentalandsalescenter_invalid layout; the model is stored but no view reads it.
 */
public class RentalandsalescenterInvalidBindingImpl extends RentalandsalescenterInvalidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the five ids occupy slots 1 to 5.
        sViewsWithIds.put(R.id.invalid_type, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.remark, 3);
        sViewsWithIds.put(R.id.remark_tip, 4);
        sViewsWithIds.put(R.id.commit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RentalandsalescenterInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = one root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the Button first, so slots are passed as 5, 1, 2, 3, 4. Each
        // cast must match the view at its slot, or construction throws ClassCastException. 0 local
        // fields means none are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every bit is replaced by 0x2L. The binding stays pending until executeBindings
                // runs.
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
        // Accepts only the InvalidFragmentVM id; other ids return false and leave the model as it
        // was. A non-null wrong type throws ClassCastException, while null clears the field.
        if (BR.InvalidFragmentVM == variableId) {
            setInvalidFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.InvalidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvalidFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.InvalidViewModel InvalidFragmentVM) {
        // Assignment only, with no dirty bit set and no rebind requested.
        this.mInvalidFragmentVM = InvalidFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this does, which ends the pending state started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
