/*
 * Implements the neighbor_person binding. mapBindings walks the inflated tree and puts the root
 * FrameLayout in slot 0 and the six id-bearing views in slots 1 to 6, as listed in sViewsWithIds.
 * The constructor passes those views to the parent, tags the root and marks everything dirty. A
 * single flag word under synchronized(this) tracks pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it. No expression reads the view model,
 * so running the bindings only resets the flags.
 */
package top.torrovio.neighbor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

@SuppressWarnings("unchecked")
public class NeighborPersonBindingImpl extends NeighborPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; six ids plus the root give the
        // array size 7 used below.
        sViewsWithIds.put(R.id.parallax, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.collapse, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NeighborPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NeighborPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers: collapse, in
        // slot 4, goes first and parallax, in slot 1, goes third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (top.torrovio.foundation.widget.FixStatusBarToolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to identify the root during mapping; setRootTag then stores this
        // binding on the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; hasPendingBindings stays true until executeBindings zeroes the
                // word.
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
        // Any id other than PersonFragmentVM leaves the binding untouched and returns false; a
        // wrong value type fails at the cast.
        if (BR.PersonFragmentVM == variableId) {
            setPersonFragmentVM((top.torrovio.neighbor.viewmodel.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.PersonViewModel PersonFragmentVM) {
        // Stores the reference only; it marks no flag and schedules no rebind.
        this.mPersonFragmentVM = PersonFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll, so a flag set concurrently is either cleared
            // here or seen after this returns.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
