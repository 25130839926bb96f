/*
 * Binds the remind page layout. The public constructor maps the inflated tree into seven slots,
 * passes six of them to the abstract parent and keeps slot 0, the root ConstraintLayout, for
 * itself. A RemindPageViewModel can be set, but executeBindings reads nothing from it and only
 * clears mDirtyFlags. hasPendingBindings reports that flag under synchronized(this); invalidateAll
 * sets it and requestRebind schedules the pass that clears it.
 */
package top.torrovio.feature.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureRemindPageBindingImpl extends FeatureRemindPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids to slots 1 to 6 of the bindings array. Slot 0 holds the root, so the
        // size given to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.add_photos, 5);
        sViewsWithIds.put(R.id.determine_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureRemindPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeatureRemindPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views reach the parent in its own parameter order, not slot order: 5, 4, 2, 6, 1, 3. For
        // example, slot 4 (the back view) is the second view argument. localFieldCount is 0, so no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (top.torrovio.foundation.widget.WordLimitEditText) bindings[2]
            , (com.allen.library.SuperButton) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags non-zero, so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the RemindPageVM id is accepted; any other id returns false and the value is
        // dropped. A value of another type fails the cast, while null passes and clears the model.
        if (BR.RemindPageVM == variableId) {
            setRemindPageVM((top.torrovio.feature.process.viewmodel.RemindPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemindPageVM(@Nullable top.torrovio.feature.process.viewmodel.RemindPageViewModel RemindPageVM) {
        // Stores the model only; it sets no dirty flag and requests no rebind.
        this.mRemindPageVM = RemindPageVM;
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
