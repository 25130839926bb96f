/*
 * Concrete binding for neighbor_home: the constructor finds the root FrameLayout and three views
 * by id, then marks everything dirty and requests a rebind. Nothing in the layout is bound to the
 * model, so executeBindings only clears the dirty bits and onFieldChange has no case.
 */
package top.torrovio.neighbor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

@SuppressWarnings("unchecked")
public class NeighborHomeBindingImpl extends NeighborHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        // Indices 1 to 3 map the ids, and slot 0 is kept for the root, giving the four slots used
        // below.
        sViewsWithIds.put(R.id.neighbor_add, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NeighborHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NeighborHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in constructor parameter order, so the indices run backwards:
        // bindings[3] is neighbor_add and bindings[1] is smart_layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x2 is raised; bit 0x1 for homeFragmentVM is never set by
                // the setter shown.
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
        if (BR.HomeFragmentVM == variableId) {
            setHomeFragmentVM((top.torrovio.neighbor.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.HomeViewModel HomeFragmentVM) {
        // Storing the model schedules no rebind, since no view in this layout reads it.
        this.mHomeFragmentVM = HomeFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No LiveData is registered, so a false result means a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
