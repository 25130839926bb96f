/*
 * Concrete binding for the building-picker layout, in which the RecyclerView is itself the root.
 * It observes no fields and binds no expressions, so its binding pass only clears the dirty flags.
 * The view model is kept for callers but never read here.
 */
package top.torrovio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.setting.BR;
import top.torrovio.setting.viewmodel.ChooseBuildingViewModel;

public class SettingChooseBuildingBindingImpl extends SettingChooseBuildingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No lookup table is needed, because the single slot, index 0, is the root RecyclerView.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public SettingChooseBuildingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingChooseBuildingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings zeroes it without
                // touching any view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.ChooseBuildingFragmentVM is reported as not set by returning false.
        if (BR.ChooseBuildingFragmentVM == variableId) {
            setChooseBuildingFragmentVM((ChooseBuildingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseBuildingFragmentVM(@Nullable ChooseBuildingViewModel ChooseBuildingFragmentVM) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, since no view
        // depends on it.
        this.mChooseBuildingFragmentVM = ChooseBuildingFragmentVM;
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
            mDirtyFlags = 0;
        }
    }
}
