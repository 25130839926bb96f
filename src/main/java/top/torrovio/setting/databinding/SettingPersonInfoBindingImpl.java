/*
 * Concrete binding for setting_person_info that finds the layout's views by id, hands them to the
 * abstract parent, and tracks pending work in one dirty-flag word. The public constructor runs
 * mapBindings over the root into an array of 8 slots, and the private constructor casts each slot
 * to its view type. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set. executeBindings only clears the flags,
 * so the stored view model is not pushed into any view.
 */
package top.torrovio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.setting.BR;
import top.torrovio.setting.R;

@SuppressWarnings("unchecked")
public class SettingPersonInfoBindingImpl extends SettingPersonInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root layout, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_avatar_name, 1);
        sViewsWithIds.put(R.id.setting_avatar, 2);
        sViewsWithIds.put(R.id.setting_change_name, 3);
        sViewsWithIds.put(R.id.setting_sex_choose, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.setting_remark, 6);
        sViewsWithIds.put(R.id.remark_content, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false; indices follow sViewsWithIds, so bindings[5] is R.id.phone.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allen.library.SuperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only non-zero value written after construction; it is assigned
                // rather than OR-ed in.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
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
        // Any other id returns false, which tells callers the variable is not part of this layout.
        if (BR.PersonInfoFragmentVM == variableId) {
            setPersonInfoFragmentVM((top.torrovio.setting.viewmodel.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfoFragmentVM(@Nullable top.torrovio.setting.viewmodel.PersonInfoViewModel PersonInfoFragmentVM) {
        // Only stores the model; no rebind is requested, so the views are not updated by this
        // call.
        this.mPersonInfoFragmentVM = PersonInfoFragmentVM;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Assigned right after the parent constructor returns, then replaced by 0x2L when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
