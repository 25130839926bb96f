/*
 * Concrete binding for feature_home that finds the root, the time range picker and the
 * RecyclerView into a three-slot array and hands the two child views to FeatureHomeBinding. No
 * view is written from the model: setHomeFragmentVM only stores it, no fields are observed, and
 * executeBindings just clears mDirtyFlags. Its only bit, 0x2, comes from invalidateAll and keeps
 * hasPendingBindings true until the first pass.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureHomeBindingImpl extends FeatureHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 receive the picker and RecyclerView by id; slot 0 is the root.
        sViewsWithIds.put(R.id.feature_timerangepicker, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeatureHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (top.torrovio.base.widget.picker.TimeRangePicker) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs and then clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false to signal it was not accepted.
        if (BR.HomeFragmentVM == variableId) {
            setHomeFragmentVM((top.torrovio.feature.visitorrecord.viewmodel.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeFragmentVM(@Nullable top.torrovio.feature.visitorrecord.viewmodel.HomeViewModel HomeFragmentVM) {
        // No dirty bit is set and no rebind is requested; the value is only readable through
        // getHomeFragmentVM.
        this.mHomeFragmentVM = HomeFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
