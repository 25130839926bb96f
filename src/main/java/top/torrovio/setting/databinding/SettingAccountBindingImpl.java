/*
 * Concrete binding for setting_account. The layout binds no expressions, so the dirty flags only
 * track a pending rebind. The constructor maps three slots, hands the two rows to the abstract
 * class and requests a full rebind. Setting the view model just stores it.
 */
package top.torrovio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.setting.BR;
import top.torrovio.setting.R;

@SuppressWarnings("unchecked")
public class SettingAccountBindingImpl extends SettingAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. setting_password goes to slot 1 and setting_change_phone to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_password, 1);
        sViewsWithIds.put(R.id.setting_change_phone, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root, password row and change-phone row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the super constructor wants the change-phone row
        // first. Swapping them would put each view in the other's field.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is set, which drops the all-ones starting value.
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
        if (BR.AccountFragmentVM == variableId) {
            setAccountFragmentVM((top.torrovio.setting.viewmodel.AccountViewModel) variable);
        }
        else {
            // Returning false lets callers see that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountFragmentVM(@Nullable top.torrovio.setting.viewmodel.AccountViewModel AccountFragmentVM) {
        // No dirty bit is raised and no rebind is requested, since no view depends on the view
        // model.
        this.mAccountFragmentVM = AccountFragmentVM;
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
            // There are no expressions to apply, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
