/*
 * Binds the pending-list layout. The constructor maps the layout's three views into slots, passes
 * the list and refresh layout to the base class, then marks everything dirty and requests a
 * rebind. No view reads the view-model, so executeBindings only clears the dirty bits, and setting
 * the view-model just stores it for the getter.
 */
package top.torrovio.groupinspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;

/**
 * The refresh layout is slot 1 and the list inside it slot 2; no binding expressions.
 */
public class GroupinspectionUpcomingBindingImpl extends GroupinspectionUpcomingBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slot indexes into the array mapBindings returns; slot 0 goes to the
        // root, which is found by its tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupinspectionUpcomingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: 0 the root, 1 the refresh layout, 2 the list, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupinspectionUpcomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other BR id returns false, so the caller knows this layout has no such variable; a
        // value of another type fails the cast.
        if (BR.UpcomingFragmentVM == variableId) {
            setUpcomingFragmentVM((top.torrovio.groupinspection.viewmodel.UpcomingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpcomingFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.UpcomingViewModel UpcomingFragmentVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mUpcomingFragmentVM = UpcomingFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, since no expression reads the view-model.
            mDirtyFlags = 0;
        }
    }
}
