/*
 * Implements the neighbor_my_moment binding. The public constructor walks the inflated tree with
 * mapBindings, which fills a three-slot array with the root LinearLayout and the two views listed
 * in sViewsWithIds, and passes those views to the abstract parent. The only state is one
 * dirty-flag word guarded by synchronized(this). The constructor sets it through invalidateAll,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. The layout has
 * no binding expressions, so running the bindings changes no view.
 */
package top.torrovio.neighbor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

@SuppressWarnings("unchecked")
public class NeighborMyMomentBindingImpl extends NeighborMyMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1 and the array size given to mapBindings is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeighborMyMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NeighborMyMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the lookup read from the root, then setRootTag records this binding on
        // the root view so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true only for this one id; a value of another type throws ClassCastException at
        // the cast.
        if (BR.MyMomentFragmentVM == variableId) {
            setMyMomentFragmentVM((top.torrovio.neighbor.viewmodel.MyMomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyMomentFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.MyMomentViewModel MyMomentFragmentVM) {
        // Only stores the reference: it sets no dirty flag and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mMyMomentFragmentVM = MyMomentFragmentVM;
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
            // Runs under the same lock as invalidateAll and hasPendingBindings; from here on
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMomentFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
