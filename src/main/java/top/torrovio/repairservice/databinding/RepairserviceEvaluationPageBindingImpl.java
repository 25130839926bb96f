/*
 * Concrete binding for the repairservice evaluation page layout. The static id table tells
 * mapBindings which views to collect and into which array slot, and the private constructor hands
 * those views to the superclass. One dirty-flag word, read and written under synchronized(this),
 * records whether a rebind is pending. No expressions are bound, so executeBindings only clears
 * the flags, and the view model setter only stores a reference.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceEvaluationPageBindingImpl extends RepairserviceEvaluationPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root. For
        // example, determine_btn at 6 comes back as bindings[6] and is cast to SuperButton below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.evaluation_title, 2);
        sViewsWithIds.put(R.id.star_view, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.suggestions, 5);
        sViewsWithIds.put(R.id.determine_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RepairserviceEvaluationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six listed ids, which is the size of the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RepairserviceEvaluationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.allen.library.SuperButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (top.torrovio.foundation.widget.ViewStar) bindings[3]
            , (top.torrovio.foundation.widget.WordLimitEditText) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag marks it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any value, including the all-ones start value, with bit 0x2, so
                // hasPendingBindings reports true until executeBindings clears it.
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
        // Only the EvaluationPageVM id is taken; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.EvaluationPageVM == variableId) {
            setEvaluationPageVM((top.torrovio.repairservice.viewmodel.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationPageVM(@Nullable top.torrovio.repairservice.viewmodel.EvaluationViewModel EvaluationPageVM) {
        this.mEvaluationPageVM = EvaluationPageVM;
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
