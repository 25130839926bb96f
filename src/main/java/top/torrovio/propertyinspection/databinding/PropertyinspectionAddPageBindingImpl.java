/*
 * Concrete binding for propertyinspection_add_page. The public constructor walks the inflated tree
 * once with mapBindings, using sViewsWithIds to place each view that has an id in a fixed slot of
 * a 15-element array, and the private constructor casts those slots into the parent's typed
 * fields. The dirty-flag methods follow the ViewDataBinding rebind cycle, but executeBindings only
 * clears the flags, so this class never pushes the stored view model into any view.
 */
package top.torrovio.propertyinspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;

public class PropertyinspectionAddPageBindingImpl extends PropertyinspectionAddPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to an array slot. Slot 0 is left for the root ConstraintLayout, which
        // is found by its layout tag rather than an id; for example, R.id.concat_people goes to
        // slot 5, and bindings[5] becomes concatPeople.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.select_handler, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.concat_people, 5);
        sViewsWithIds.put(R.id.concat_people_value, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.concat_phone, 8);
        sViewsWithIds.put(R.id.concat_phone_value, 9);
        sViewsWithIds.put(R.id.gray_band, 10);
        sViewsWithIds.put(R.id.content_container, 11);
        sViewsWithIds.put(R.id.property_add, 12);
        sViewsWithIds.put(R.id.super_commit, 13);
        sViewsWithIds.put(R.id.determine_btn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PropertyinspectionAddPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 views with ids plus the root at slot 0; the count must exceed the highest
        // index in sViewsWithIds, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PropertyinspectionAddPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (top.torrovio.foundation.widget.PhoneEditText) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (com.allen.library.SuperButton) bindings[14]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (com.allen.library.SuperTextView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.allen.library.SuperTextView) bindings[12]
                , (android.widget.EditText) bindings[3]
                , (com.allen.library.SuperTextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used to locate the root; setRootTag then links
        // root to this binding so later lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; requestRebind schedules
            // executeBindings, which resets the flags to 0.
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
        // Returns false for any other id, telling the caller this layout declares no such
        // variable.
        if (BR.InspectionAddPageVM == variableId) {
            setInspectionAddPageVM((top.torrovio.propertyinspection.viewmodel.InspectionAddPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInspectionAddPageVM(@Nullable top.torrovio.propertyinspection.viewmodel.InspectionAddPageViewModel InspectionAddPageVM) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mInspectionAddPageVM = InspectionAddPageVM;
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
