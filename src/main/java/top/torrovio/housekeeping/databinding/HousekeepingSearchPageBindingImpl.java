/*
 * Concrete binding for the search page. It maps six views into slots and keeps the root
 * ConstraintLayout privately. The stored view model is read by no expression. invalidateAll sets
 * 0x2 so one pass is pending, and executeBindings just clears it. Because the setter marks nothing
 * dirty, hasPendingBindings is false after that first pass no matter what is set later.
 */
package top.torrovio.housekeeping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.picker.TimeRangeVerticalPicker;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingSearchPageViewModel;

public class HousekeepingSearchPageBindingImpl extends HousekeepingSearchPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: community 1, time_picker 2, service_type 3, order_type 4, order_code 5,
        // search_button 6. Slot 0 is the root.
        sViewsWithIds.put(R.id.community, 1);
        sViewsWithIds.put(R.id.time_picker, 2);
        sViewsWithIds.put(R.id.service_type, 3);
        sViewsWithIds.put(R.id.order_type, 4);
        sViewsWithIds.put(R.id.order_code, 5);
        sViewsWithIds.put(R.id.search_button, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public HousekeepingSearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HousekeepingSearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass parameter order. For example, orderCode
        // takes slot 5 and serviceType takes slot 3. Swapping two EditText slots would compile and
        // run but bind the wrong fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (SuperButton) bindings[6]
            , (EditText) bindings[3]
            , (TimeRangeVerticalPicker) bindings[2]
            );
        // The root has no superclass field, so it is kept here and its tag is cleared before
        // setRootTag marks it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single pending bit that the first executeBindings clears.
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
        if (BR.KeepingSearchPageVM == variableId) {
            setKeepingSearchPageVM((KeepingSearchPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeepingSearchPageVM(@Nullable KeepingSearchPageViewModel KeepingSearchPageVM) {
        // Stores the reference only. No flag, notification or rebind follows, because no view
        // depends on it.
        this.mKeepingSearchPageVM = KeepingSearchPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
