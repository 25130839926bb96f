/*
 * Concrete binding for the home layout, whose root view is the RecyclerView itself. No id table is
 * needed, so mapBindings fills a single slot and slot 0 becomes recyclerView. The view model is
 * only stored, and executeBindings only clears the dirty flags, so binding changes nothing on
 * screen.
 */
package top.torrovio.groupinspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;

public class GroupinspectionHomeBindingImpl extends GroupinspectionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the only bound view is the root, which mapBindings puts in slot 0.
        sViewsWithIds = null;
    }

    public GroupinspectionHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count: just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GroupinspectionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The root and recyclerView are the same view, so this clears the root's tag before
        // setRootTag tags that view with this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Any other variable id gives false.
        if (BR.HomeFragmentVM == variableId) {
            setHomeFragmentVM((top.torrovio.groupinspection.viewmodel.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.HomeViewModel HomeFragmentVM) {
        // Stores the reference only; no rebind follows.
        this.mHomeFragmentVM = HomeFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
