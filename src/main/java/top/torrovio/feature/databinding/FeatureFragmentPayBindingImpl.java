/*
 * Binds the pay screen layout to a PayViewModel, writing the view model's total-fee LiveData into
 * one TextView and its transaction-digest LiveData into another. Setting the view model, calling
 * invalidateAll, or a change in either LiveData sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. Bit 0x1 marks a total-fee change, 0x2 a digest change, 0x4 a new view
 * model and 0x8 a full invalidation.
 */
package top.torrovio.feature.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureFragmentPayBindingImpl extends FeatureFragmentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and stored at fixed slots 3 to 6 of the
        // bindings array; slots 1 and 2 are absent here because the two bound TextViews are
        // located through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.feature_pay_tip, 3);
        sViewsWithIds.put(R.id.feature_pay, 4);
        sViewsWithIds.put(R.id.propertypayment_view5, 5);
        sViewsWithIds.put(R.id.methodRecyclerView, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureFragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers the root at slot 0 plus slots 1 to 6; the private constructor then
        // casts each slot to the type the parent constructor expects.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeatureFragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slot 0 (total fee) and
        // slot 1 (digest) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the two bound TextViews removes the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.propertypaymentPayBillTotalMoney.setTag(null);
        this.propertypaymentTranDigest.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass fill both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any earlier bits; 0x8 lies in both masks 0xd and 0xe, so both
            // views are re-read and rewritten.
            mDirtyFlags = 0x8L;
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
        // Any variable id other than payViewModel returns false so the caller can tell the
        // variable was not accepted.
        if (BR.payViewModel == variableId) {
            setPayViewModel((top.torrovio.feature.pay.viewmodel.PayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayViewModel(@Nullable top.torrovio.feature.pay.viewmodel.PayViewModel PayViewModel) {
        this.mPayViewModel = PayViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model re-reads and re-registers both
            // LiveData fields; with a null view model both TextViews receive null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayViewModelMTotalFee((androidx.lifecycle.MutableLiveData<SpannableString>) object, fieldId);
            case 1:
                return onChangePayViewModelMTransDigest((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePayViewModelMTotalFee(androidx.lifecycle.MutableLiveData<SpannableString> PayViewModelMTotalFee, int fieldId) {
        // Only the whole-value notification counts; any other field id returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayViewModelMTransDigest(androidx.lifecycle.MutableLiveData<String> PayViewModelMTransDigest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // binding runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transDigestPayViewModelMTransDigestGetValue = null;
        android.text.SpannableString totalFeePayViewModelMTotalFeeGetValue = null;
        androidx.lifecycle.MutableLiveData<SpannableString> PayViewModelMTotalFee = null;
        androidx.lifecycle.MutableLiveData<String> PayViewModelMTransDigest = null;
        top.torrovio.feature.pay.viewmodel.PayViewModel payViewModel = mPayViewModel;

        // Mask 0xe is 0x2|0x4|0x8; for example flags of 0x1 (only the total fee changed) give 0x1
        // & 0xe = 0, so the digest view is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (payViewModel != null) {
                    // read payViewModel.mTransDigest
                    PayViewModelMTransDigest = payViewModel.mTransDigest;
                }
                // Registering the current digest LiveData, or null when there is no view model, on
                // slot 1 keeps later digest changes routed to onChangePayViewModelMTransDigest.
                updateLiveDataRegistration(1, PayViewModelMTransDigest);


                if (PayViewModelMTransDigest != null) {
                    // read payViewModel.mTransDigest.getValue()
                    transDigestPayViewModelMTransDigestGetValue = PayViewModelMTransDigest.getValue();
                }
        }
        // Mask 0xd is 0x1|0x4|0x8, the total-fee counterpart of 0xe; flags of 0x2 give 0x2 & 0xd =
        // 0, so the fee view is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (payViewModel != null) {
                    // read payViewModel.mTotalFee
                    PayViewModelMTotalFee = payViewModel.mTotalFee;
                }
                // Slot 0 holds the total-fee LiveData, so its changes reach
                // onChangePayViewModelMTotalFee.
                updateLiveDataRegistration(0, PayViewModelMTotalFee);


                if (PayViewModelMTotalFee != null) {
                    // read payViewModel.mTotalFee.getValue()
                    totalFeePayViewModelMTotalFeeGetValue = PayViewModelMTotalFee.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Values are written only after both reads finish; a null from a missing view model or
            // an unset LiveData is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertypaymentPayBillTotalMoney, totalFeePayViewModelMTotalFeeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertypaymentTranDigest, transDigestPayViewModelMTransDigestGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
