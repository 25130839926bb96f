/*
 * The concrete binding for neighbor_follow. Its constructor maps the layout's views into a slot
 * array, with the root SmartRefreshLayout in slot 0 and the RecyclerView in slot 1, then marks
 * everything dirty and asks for a rebind. The layout binds no expressions, so executeBindings only
 * clears the dirty flags. Setting the view model stores it without marking anything dirty.
 */
package top.torrovio.neighbor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

public class NeighborFollowBindingImpl extends NeighborFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views listed here, plus the root, get a slot; recycle_view is given slot 1.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    public NeighborFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count, matching the root at 0 and recycle_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NeighborFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the root's layout tag, then setRootTag records this binding on the root so later
        // lookups on the view can find it.
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means hasPendingBindings reports true until executeBindings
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
        // Returns false for any other id so callers can tell that the variable is not in this
        // layout.
        if (BR.FollowFragmentVM == variableId) {
            setFollowFragmentVM((top.torrovio.neighbor.viewmodel.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; it neither sets mDirtyFlags nor calls requestRebind.
     */
    public void setFollowFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.FollowViewModel FollowFragmentVM) {
        this.mFollowFragmentVM = FollowFragmentVM;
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
