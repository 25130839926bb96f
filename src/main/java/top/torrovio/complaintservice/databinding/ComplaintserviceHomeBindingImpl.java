/*
 * Concrete binding for the complaint service home layout. Its id table finds the six child views,
 * and the private constructor passes them in field order to ComplaintserviceHomeBinding, with the
 * root ConstraintLayout becoming rootView. No view is driven by ServiceHomeViewModel, so setting
 * it stores a reference only, and a binding pass just clears the dirty flag.
 */
package top.torrovio.complaintservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;

public class ComplaintserviceHomeBindingImpl extends ComplaintserviceHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes the private constructor casts. So divider sits in slot 4
        // and divider2 in slot 3, even though the superclass takes divider first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.page_tab, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
    }

    public ComplaintserviceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 for the root layout and 1 to 6 for the ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComplaintserviceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (top.torrovio.base.widget.titlebar.NavigatorTitleBar) bindings[1]
            );
        // Clears the root's plain tag after mapping has read it. setRootTag then links this
        // binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. The nonzero flag keeps hasPendingBindings
                // true until executeBindings resets it to 0.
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
        // Any other id returns false and leaves the view model unchanged. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.ServiceHomeVM == variableId) {
            setServiceHomeVM((top.torrovio.complaintservice.viewmodel.ServiceHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceHomeVM(@Nullable top.torrovio.complaintservice.viewmodel.ServiceHomeViewModel ServiceHomeVM) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mServiceHomeVM = ServiceHomeVM;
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
