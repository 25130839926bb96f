/*
 * Concrete binding for setting_offduty_setting: it fills four slots from the view tree and passes
 * the button, the time range picker and the text view up to SettingOffdutySettingBinding. The
 * constructor ends by marking the binding dirty and requesting a rebind. An
 * OffdutySettingViewModel set via setVariable or the setter is only kept, because executeBindings
 * clears mDirtyFlags and updates no view. mDirtyFlags is guarded by the instance lock in every
 * method that touches it.
 */
package top.torrovio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.setting.BR;
import top.torrovio.setting.R;

@SuppressWarnings("unchecked")
public class SettingOffdutySettingBindingImpl extends SettingOffdutySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the text view, the picker and the confirm button; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.timerangepicker, 2);
        sViewsWithIds.put(R.id.determine_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingOffdutySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one more than the highest mapped slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingOffdutySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order button, picker, text view, which is the
        // reverse of their slots (3, 2, 1).
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[3]
            , (top.torrovio.base.widget.picker.TimeRangeVerticalPicker) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) of the mapping below; any non-zero value keeps hasPendingBindings
                // true.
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
        if (BR.OffdutySettingFragmentVM == variableId) {
            // The cast is unchecked: an object of another type throws ClassCastException, while
            // null is accepted.
            setOffdutySettingFragmentVM((top.torrovio.setting.viewmodel.OffdutySettingViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, so the call reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffdutySettingFragmentVM(@Nullable top.torrovio.setting.viewmodel.OffdutySettingViewModel OffdutySettingFragmentVM) {
        // Only keeps the reference, with no dirty flag and no rebind, consistent with
        // executeBindings reading nothing.
        this.mOffdutySettingFragmentVM = OffdutySettingFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offdutySettingFragmentVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
