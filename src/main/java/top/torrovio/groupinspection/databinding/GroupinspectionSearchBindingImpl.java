/*
 * Binds the search layout's views: two view slots, found by mapBindings from the root and the id
 * table, with the list's id mapped to slot 1. The view model setter stores the model and nothing
 * else. The dirty flags go from set (construction or invalidateAll) to cleared (executeBindings),
 * and hasPendingBindings reports which of the two states they are in.
 */
package top.torrovio.groupinspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;

/**
 * The root ConstraintLayout is slot 0 and the list slot 1; no view reads the view model.
 */
public class GroupinspectionSearchBindingImpl extends GroupinspectionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the list's id to slot 1, so mapBindings places that RecyclerView at index 1 of the
        // array.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so hasPendingBindings is true before the first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupinspectionSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots to fill: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GroupinspectionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that invalidateAll and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the search view model's id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.SearchFragmentVM == variableId) {
            setSearchFragmentVM((top.torrovio.groupinspection.viewmodel.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.SearchViewModel SearchFragmentVM) {
        // Stores the model without requesting a rebind or notifying observers.
        this.mSearchFragmentVM = SearchFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because 0 local fields were passed to the superclass, so
        // no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A binding pass only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
