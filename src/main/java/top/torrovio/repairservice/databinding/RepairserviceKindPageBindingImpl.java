/*
 * Concrete binding for the kind page, whose only mapped view is the root RecyclerView in slot 0.
 * The view model is stored but never read: setRKPageVM sets no dirty bit, onFieldChange ignores
 * every change and executeBindings only clears mDirtyFlags. The only thing the bind cycle does
 * here is reset the flags, so all list content must come from code outside this binding.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.repairservice.BR;

public class RepairserviceKindPageBindingImpl extends RepairserviceKindPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup, because the RecyclerView is found by its tag as slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RepairserviceKindPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot, the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RepairserviceKindPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered for this layout.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Clears the tag used to locate the RecyclerView during mapping.
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, the invalidate-all bit for this layout. hasPendingBindings reports
            // true until the next executeBindings clears it.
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
        // Accepts only the RKPageVM variable and returns false for any other id.
        if (BR.RKPageVM == variableId) {
            setRKPageVM((top.torrovio.repairservice.viewmodel.RepairKindPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRKPageVM(@Nullable top.torrovio.repairservice.viewmodel.RepairKindPageViewModel RKPageVM) {
        // Sets no dirty bit and requests no rebind, so swapping the model changes nothing on
        // screen.
        this.mRKPageVM = RKPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only bind work is clearing the flags, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

}
