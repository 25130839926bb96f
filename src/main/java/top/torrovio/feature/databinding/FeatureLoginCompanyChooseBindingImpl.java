/*
 * Concrete binding for the company-choose layout, whose only bound view is the RecyclerView in
 * slot 0, found by its binding tag. It observes no fields: setCompanyChooseModel only stores the
 * model, and executeBindings only clears the dirty mask. So no model value is pushed into the view
 * here. invalidateAll still marks the binding as pending and requests a rebind.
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
import top.torrovio.feature.login.viewmodel.CompanyChooseModel;

public class FeatureLoginCompanyChooseBindingImpl extends FeatureLoginCompanyChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Stays -1, with every bit set, until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FeatureLoginCompanyChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the RecyclerView root. No views are mapped by id because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeatureLoginCompanyChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the binding tag once the view has been mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and it makes hasPendingBindings true until the
                // next pass.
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
        // Accepts only BR.companyChooseModel and reports false for any other id.
        if (BR.companyChooseModel == variableId) {
            setCompanyChooseModel((CompanyChooseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyChooseModel(@Nullable CompanyChooseModel CompanyChooseModel) {
        // Sets no dirty bit and requests no rebind, so the stored model does not trigger a pass.
        this.mCompanyChooseModel = CompanyChooseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
