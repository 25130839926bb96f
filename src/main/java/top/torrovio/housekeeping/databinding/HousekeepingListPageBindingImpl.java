/*
 * Concrete binding for the list page. It maps the refresh layout and recycler view and stores a
 * view model that no expression reads. mDirtyFlags only records that the first pass is pending:
 * invalidateAll sets 0x2, and executeBindings clears it without touching any view. The setter sets
 * no flag, so after the first pass hasPendingBindings stays false even when a new view model is
 * stored.
 */
package top.torrovio.housekeeping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingListPageViewModel;

public class HousekeepingListPageBindingImpl extends HousekeepingListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycle_view gets a slot (1). Slot 0 is the root, which is the SmartRefreshLayout
        // passed as smartLayout.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public HousekeepingListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HousekeepingListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed. The casts follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and queues the one pass that clears it.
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
        if (BR.KeepingListPageVM == variableId) {
            setKeepingListPageVM((KeepingListPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeepingListPageVM(@Nullable KeepingListPageViewModel KeepingListPageVM) {
        // Stores the reference only, with no dirty flag, notification or rebind. The getter sees
        // it at once, but no view changes.
        this.mKeepingListPageVM = KeepingListPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
