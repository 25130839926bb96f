/*
 * The concrete binding for neighbor_home_moment. It maps the layout into three slots: the root
 * LinearLayout in 0, the tab strip in 1 and the pager in 2. It passes the pager and tab strip to
 * the base class and keeps the root privately. Its dirty flags follow the same cycle as the follow
 * binding: invalidateAll sets them and executeBindings clears them without writing to any view,
 * since no expressions are bound.
 */
package top.torrovio.neighbor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

public class NeighborHomeMomentBindingImpl extends NeighborHomeMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip takes slot 1 and the pager slot 2; the root is implicitly slot 0.
        sViewsWithIds.put(R.id.pagerSlidingTabStrip, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeighborHomeMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 counts the root plus the two id'd views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NeighborHomeMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index is not the argument order: the pager comes from slot 2 and the tab strip
        // from slot 1, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (top.torrovio.foundation.widget.CustomViewPager) bindings[2]
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so hasPendingBindings returns true until the next
                // executeBindings.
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
        // Any other id is rejected with false, not an exception.
        if (BR.HomeMomentFragmentVM == variableId) {
            setHomeMomentFragmentVM((top.torrovio.neighbor.viewmodel.HomeMomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only; no flag is set and no rebind is requested.
     */
    public void setHomeMomentFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.HomeMomentViewModel HomeMomentFragmentVM) {
        this.mHomeMomentFragmentVM = HomeMomentFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on the view model, so clearing the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
