/*
 * Concrete binding for the search page. At construction it finds the layout's views by id, hands
 * them to the parent's fields and marks itself dirty. The view model is stored without a rebind,
 * executeBindings only clears the dirty flags, and onFieldChange never reports a change, so no
 * view is ever written. Flag reads and writes synchronize on the instance.
 */
package top.torrovio.complaintservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;

public class ComplaintserviceSearchPageBindingImpl extends ComplaintserviceSearchPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root
        // ConstraintLayout, so ids use 1 to 8 and the array size is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.estate, 5);
        sViewsWithIds.put(R.id.repair_kind, 6);
        sViewsWithIds.put(R.id.date_picker, 7);
        sViewsWithIds.put(R.id.commit_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComplaintserviceSearchPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComplaintserviceSearchPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked; each cast must match the view's
        // type in the layout, e.g. slot 8 is the SuperButton.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.allen.library.SuperButton) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (top.torrovio.base.widget.picker.TimeRangeVerticalPicker) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it; setRootTag then stores this binding on
        // the root so a later bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Only BR.CSearchPageVM is accepted; any other id returns false and changes nothing, and a
        // wrong-typed value throws ClassCastException.
        if (BR.CSearchPageVM == variableId) {
            setCSearchPageVM((top.torrovio.complaintservice.viewmodel.ComplaintSearchPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCSearchPageVM(@Nullable top.torrovio.complaintservice.viewmodel.ComplaintSearchPageViewModel CSearchPageVM) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mCSearchPageVM = CSearchPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
