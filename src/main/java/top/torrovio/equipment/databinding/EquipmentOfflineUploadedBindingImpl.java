/*
 * Maps an inflated offline-uploaded tree into an indexed array and hands its seven id'd views to
 * the parent constructor in that class's parameter order. Pending work lives in one dirty-flag
 * word: invalidateAll sets it and asks the base for a pass, and executeBindings clears it without
 * writing to any view. The view-model setter only keeps the reference.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.R;

public class EquipmentOfflineUploadedBindingImpl extends EquipmentOfflineUploadedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the mapBindings array, and slot 0 is the root. Example:
        // R.id.date_picker maps to 4, so bindings[4] is cast to TimeRangePicker and becomes
        // datePicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.date_picker, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EquipmentOfflineUploadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds. sIncludes is null, so no
        // included layouts are handled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EquipmentOfflineUploadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: datePicker from slot 4, then divider 3,
        // divider2 5, icon 2, recycleView 7, smartLayout 6, tips 1. A count of 0 local fields
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (top.torrovio.base.widget.picker.TimeRangePicker) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs. It
                // replaces the all-ones starting value.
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
        // Accepts only the OfflineUploadedVM id; any other id returns false with nothing stored. A
        // mismatched type under that id throws at the cast.
        if (top.torrovio.equipment.BR.OfflineUploadedVM == variableId) {
            setOfflineUploadedVM((top.torrovio.equipment.viewmodel.OfflineUploadedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfflineUploadedVM(@Nullable top.torrovio.equipment.viewmodel.OfflineUploadedViewModel OfflineUploadedVM) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mOfflineUploadedVM = OfflineUploadedVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
