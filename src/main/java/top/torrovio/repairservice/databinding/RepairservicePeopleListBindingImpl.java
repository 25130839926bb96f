/*
 * Concrete binding for the people list page. It maps a root ConstraintLayout in slot 0 and the
 * RecyclerView in slot 1, found by its id. No expression binds data to any view: setSpVM only
 * stores the model, onFieldChange declines every change and executeBindings only clears
 * mDirtyFlags. Constructing the binding still runs invalidateAll, so one bind pass is scheduled,
 * and that pass just resets the flags.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairservicePeopleListBindingImpl extends RepairservicePeopleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView is looked up by id. Its slot 1 must match the index cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.people_list, 1);
    }

    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairservicePeopleListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RepairservicePeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched for this layout.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the layout invalidated. It keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the spVM variable is accepted. Any other id returns false with no side effect.
        if (BR.spVM == variableId) {
            setSpVM((top.torrovio.repairservice.viewmodel.ServicePeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpVM(@Nullable top.torrovio.repairservice.viewmodel.ServicePeopleViewModel SpVM) {
        // Stores the model without marking anything dirty, so no rebind follows.
        this.mSpVM = SpVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass for this layout.
            mDirtyFlags = 0;
        }
    }

}
