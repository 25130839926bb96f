/*
 * Concrete binding for propertyinspection_home, whose root view is the RecyclerView itself, so
 * mapBindings fills a one-slot array and needs no id table. The HomeViewModel is only stored;
 * executeBindings clears the dirty flags without touching any view.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.propertyinspection.BR;

public class PropertyinspectionHomeBindingImpl extends PropertyinspectionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No child views with ids are bound; the root sits at slot 0 of the bindings array.
        sViewsWithIds = null;
    }

    public PropertyinspectionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PropertyinspectionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Clears the root's layout tag, then setRootTag links the root to this binding for later
        // lookup.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; hasPendingBindings stays true until executeBindings
            // resets the flags to 0.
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
        // A false result tells the caller this layout has no variable with that id.
        if (BR.HomeFragmentVM == variableId) {
            setHomeFragmentVM((top.torrovio.propertyinspection.viewmodel.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeFragmentVM(@Nullable top.torrovio.propertyinspection.viewmodel.HomeViewModel HomeFragmentVM) {
        this.mHomeFragmentVM = HomeFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
