/*
 * Connects the RecyclerView of one layout to a SelectPartViewModel and keeps a dirty flag that
 * says whether a rebind is still owed. Construction maps the views into a one-slot array, hands
 * the RecyclerView to the superclass, tags the root and invalidates. The flag is written only
 * inside synchronized blocks, so invalidation on one thread and the rebind pass on another see one
 * value.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import top.torrovio.feature.BR;

public class FeatureSelectPartBindingImpl extends FeatureSelectPartBinding {

    /**
     * Both null: the layout has no included layouts and no views that are looked up only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public FeatureSelectPartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 1 sizes the mapped array, and slot 0 is read below as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureSelectPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must run after the superclass has stored the view, since it schedules executeBindings.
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
        if (BR.SelectPartFragmentVM == variableId) {
            // Returns true below only for this id; any other id leaves the view model untouched
            // and yields false.
            setSelectPartFragmentVM((top.torrovio.feature.community.viewmodel.SelectPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPartFragmentVM(@androidx.annotation.Nullable top.torrovio.feature.community.viewmodel.SelectPartViewModel SelectPartFragmentVM) {
        this.mSelectPartFragmentVM = SelectPartFragmentVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, matching the zero
        // local fields given to the superclass.
        return false;
    }
}
