/*
 * Binds the select house layout, whose root is the RecyclerView itself. mapBindings fills a single
 * slot, and slot 0 becomes recyclerView in the parent. A SelectHouseViewModel can be stored, but
 * executeBindings only clears mDirtyFlags. invalidateAll sets that flag and hasPendingBindings
 * reads it, both under synchronized(this).
 */
package top.torrovio.feature.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;

public class FeatureSelectHouseBindingImpl extends FeatureSelectHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No inner views need slots, so the single slot is the root.
        sViewsWithIds = null;
    }

    public FeatureSelectHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureSelectHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the root tag after mapping, then setRootTag records this binding on the root
        // view.
        this.recyclerView.setTag(null);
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
        // Only the SelectHouseFragmentVM id is accepted; other ids return false. A wrongly typed
        // value fails the cast.
        if (BR.SelectHouseFragmentVM == variableId) {
            setSelectHouseFragmentVM((top.torrovio.feature.community.viewmodel.SelectHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectHouseFragmentVM(@Nullable top.torrovio.feature.community.viewmodel.SelectHouseViewModel SelectHouseFragmentVM) {
        this.mSelectHouseFragmentVM = SelectHouseFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to views; resetting the flags is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
