/*
 * Binds a TemplatePageViewModel to a layout whose only mapped view is a RecyclerView, and records
 * in mDirtyFlags whether a rebind is pending. The constructor registers the binding on the root
 * and calls invalidateAll, which sets the flag and requests a rebind; executeBindings later clears
 * it. Reading and writing the flag take the instance lock, so hasPendingBindings sees a consistent
 * value.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import top.torrovio.feature.BR;

public class FeatureTemplatePageBindingImpl extends FeatureTemplatePageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    public FeatureTemplatePageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureTemplatePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the view's tag, and setRootTag then lets the root lead back to this binding.
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run later; the flag was set first so hasPendingBindings is
        // already true.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.TemplatePageVM == variableId) {
            // A non-null value of another type throws ClassCastException; null is stored as is.
            setTemplatePageVM((top.torrovio.feature.community.viewmodel.TemplatePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplatePageVM(@androidx.annotation.Nullable top.torrovio.feature.community.viewmodel.TemplatePageViewModel TemplatePageVM) {
        // Stores the reference only; no flag changes and no rebind is scheduled.
        this.mTemplatePageVM = TemplatePageVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
