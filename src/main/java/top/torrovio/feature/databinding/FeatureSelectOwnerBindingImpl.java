/*
 * Ties a layout's RecyclerView to a SelectOwnerViewModel and tracks whether a rebind is pending.
 * The constructor maps the views, registers the binding on the root and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidation sets it nonzero and requests a rebind, and the rebind resets it to zero.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import top.torrovio.feature.BR;

public class FeatureSelectOwnerBindingImpl extends FeatureSelectOwnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FeatureSelectOwnerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureSelectOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the view's tag, and setRootTag then lets the root view lead back to this binding.
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.SelectOwnerFragmentVM == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast
            // and is stored.
            setSelectOwnerFragmentVM((top.torrovio.feature.community.viewmodel.SelectOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectOwnerFragmentVM(@androidx.annotation.Nullable top.torrovio.feature.community.viewmodel.SelectOwnerViewModel SelectOwnerFragmentVM) {
        // Only stores the reference: mDirtyFlags is left as it is and no rebind is requested.
        this.mSelectOwnerFragmentVM = SelectOwnerFragmentVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no view, so clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
