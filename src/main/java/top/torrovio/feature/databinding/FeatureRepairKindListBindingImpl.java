/*
 * Binds the repair kind list layout, whose root view is itself the RecyclerView. mapBindings fills
 * a single slot, and slot 0 becomes recycleView in the parent. A RepairKindListViewModel can be
 * stored, but executeBindings only clears mDirtyFlags. That flag is lock-guarded state:
 * invalidateAll sets it and hasPendingBindings reads it.
 */
package top.torrovio.feature.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;

public class FeatureRepairKindListBindingImpl extends FeatureRepairKindListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No inner view needs a slot of its own, so the one slot is the root.
        sViewsWithIds = null;
    }

    public FeatureRepairKindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureRepairKindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than RepairKindListVM returns false and leaves the stored model unchanged.
        if (BR.RepairKindListVM == variableId) {
            setRepairKindListVM((top.torrovio.feature.process.viewmodel.RepairKindListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairKindListVM(@Nullable top.torrovio.feature.process.viewmodel.RepairKindListViewModel RepairKindListVM) {
        // Only assigns the field, so nothing is marked dirty and no rebind is requested.
        this.mRepairKindListVM = RepairKindListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is registered, so this always reports no change.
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
