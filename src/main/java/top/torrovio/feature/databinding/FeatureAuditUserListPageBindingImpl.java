/*
 * Binds the audit user list layout, whose root is the RecyclerView in slot 0, and tracks pending
 * work in a single dirty-flag word. The constructor maps the views, clears the binding tag,
 * registers itself on the root and calls invalidateAll. invalidateAll sets flag 0x2 and requests a
 * rebind. The layout has no expressions, so executeBindings only clears the flags. The view-model
 * setter stores the value without setting a flag or requesting a rebind.
 */
package top.torrovio.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.BR;
import top.torrovio.feature.process.viewmodel.AuditUserListPageViewModel;

public class FeatureAuditUserListPageBindingImpl extends FeatureAuditUserListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeatureAuditUserListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree and returns a one-slot array. No id map or includes are
        // used, so slot 0 is filled only from the root's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureAuditUserListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.peopleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the word to 0.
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
        if (BR.AuditUserListPageVM == variableId) {
            setAuditUserListPageVM((AuditUserListPageViewModel) variable);
        }
        else {
            // Any id other than BR.AuditUserListPageVM returns false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuditUserListPageVM(@Nullable AuditUserListPageViewModel AuditUserListPageVM) {
        this.mAuditUserListPageVM = AuditUserListPageVM;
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
