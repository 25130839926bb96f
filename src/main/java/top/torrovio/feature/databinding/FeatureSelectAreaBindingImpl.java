/*
 * Binds the select area layout, whose root ConstraintLayout is exposed as the public parent field
 * rather than held privately. mapBindings fills three slots: the root at 0, container at 1 and the
 * commit button at 2. The SelectAreaViewModel setter only stores the model. executeBindings just
 * clears mDirtyFlags, the lock-guarded state that invalidateAll sets and hasPendingBindings reads.
 */
package top.torrovio.feature.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureSelectAreaBindingImpl extends FeatureSelectAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids plus the root give the three slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.commit_btn, 2);
    }

    public FeatureSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeatureSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reordered for the parent: slot 2, the button, comes first, and slot 0, the root, is
        // passed last as parent.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root tag read by mapBindings, then setRootTag records this binding on the
        // root view.
        this.parent.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than SelectAreaFragmentVM, leaving the model unchanged.
        if (BR.SelectAreaFragmentVM == variableId) {
            setSelectAreaFragmentVM((top.torrovio.feature.community.viewmodel.SelectAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAreaFragmentVM(@Nullable top.torrovio.feature.community.viewmodel.SelectAreaViewModel SelectAreaFragmentVM) {
        this.mSelectAreaFragmentVM = SelectAreaFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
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
