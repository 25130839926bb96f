/*
 * Concrete binding for the home layout. A three-entry id table drives mapBindings, and the private
 * constructor passes the found views to the superclass, including the root as rootView. One
 * dirty-flag word guarded by synchronized(this) records pending work. The layout binds no
 * expressions, so a rebind only clears that word.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceHomeBindingImpl extends RepairserviceHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title_bar, smart_layout and recycle_view take slots 1 to 3, and the root fills slot 0,
        // hence four slots below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }

    public RepairserviceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RepairserviceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[3] is the
        // RecyclerView, and bindings[0], the root, becomes rootView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (top.torrovio.base.widget.titlebar.NavigatorTitleBar) bindings[1]
            );
        // The root is reached through rootView, so no separate rootLayout field is kept; its tag
        // is cleared before setRootTag links it to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2, keeping hasPendingBindings
                // true until the next pass.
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
        // Only BR.rsHomeVM is accepted; other ids return false, and an object of another type
        // throws ClassCastException.
        if (BR.rsHomeVM == variableId) {
            setRsHomeVM((top.torrovio.repairservice.viewmodel.RepairServiceHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRsHomeVM(@Nullable top.torrovio.repairservice.viewmodel.RepairServiceHomeViewModel rsHomeVM) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mRsHomeVM = rsHomeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
