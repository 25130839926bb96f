/*
 * Binds the complaint handling page layout. The id table locates the nestedScrollView,
 * process_container and determine_btn views, and the private constructor hands them to the
 * superclass. No view reads a value from the view model, so a binding pass only clears the dirty
 * flag, and storing the view model requests no rebind.
 */
package top.torrovio.complaintservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;

public class ComplaintserviceHandlePageBindingImpl extends ComplaintserviceHandlePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 3 must
        // match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.process_container, 2);
        sViewsWithIds.put(R.id.determine_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComplaintserviceHandlePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array. Slot 0 holds the root
        // layout, and slots 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComplaintserviceHandlePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (top.torrovio.base.widget.process.ProcessComplaintContainer) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping has read it. setRootTag then attaches
        // this binding to the root view, so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and this call from the constructor replaces that
                // with 0x2. Any nonzero value keeps hasPendingBindings true until executeBindings
                // resets it to 0.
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
        // Returns true only for the ComplaintHandlePageVM id. A value of another type fails the
        // cast with ClassCastException, while null passes and is stored.
        if (BR.ComplaintHandlePageVM == variableId) {
            setComplaintHandlePageVM((top.torrovio.complaintservice.viewmodel.ComplaintHandlePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaintHandlePageVM(@Nullable top.torrovio.complaintservice.viewmodel.ComplaintHandlePageViewModel ComplaintHandlePageVM) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since no view
        // reads from the view model.
        this.mComplaintHandlePageVM = ComplaintHandlePageVM;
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
