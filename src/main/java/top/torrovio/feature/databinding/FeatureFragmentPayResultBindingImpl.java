/*
 * Concrete binding for the pay result layout: it locates the root and seven views by id into an
 * eight-slot array and passes them to the abstract parent. No view is written from the model, so
 * nothing is observed, setPayResultViewModel only stores the model, and executeBindings does
 * nothing but clear mDirtyFlags. The single bit 0x2 set by invalidateAll keeps hasPendingBindings
 * true until that pass runs.
 */
package top.torrovio.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureFragmentPayResultBindingImpl extends FeatureFragmentPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; the root takes slot 0 and is not listed.
        sViewsWithIds.put(R.id.propertypayment_check_pay, 1);
        sViewsWithIds.put(R.id.propertypayment_back_home, 2);
        sViewsWithIds.put(R.id.propertypayment_pay_status_img, 3);
        sViewsWithIds.put(R.id.propertypayment_pay_title, 4);
        sViewsWithIds.put(R.id.propertypayment_pay_tip, 5);
        sViewsWithIds.put(R.id.propertypayment_pay_again, 6);
        sViewsWithIds.put(R.id.propertypayment_pay_back, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureFragmentPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeatureFragmentPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false; slots are passed in the
        // parent's parameter order, not slot order, so slot 2 (back home) comes before slot 1
        // (check pay).
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass clears the flag and hasPendingBindings turns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other variable id returns false to signal it was not accepted.
        if (BR.payResultViewModel == variableId) {
            setPayResultViewModel((top.torrovio.feature.pay.viewmodel.PayResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayResultViewModel(@Nullable top.torrovio.feature.pay.viewmodel.PayResultViewModel PayResultViewModel) {
        // No dirty bit is set and no rebind is requested here; the stored value is reachable only
        // through getPayResultViewModel.
        this.mPayResultViewModel = PayResultViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
