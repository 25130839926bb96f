/*
 * Concrete binding for the process area page. mapBindings fills three slots: the root
 * ConstraintLayout in slot 0 from its binding tag, and the container and commit button in slots 1
 * and 2 from their ids. No fields are observed, the model setter only stores the value, and
 * executeBindings just clears the dirty mask. So the view model is never written into any view
 * here.
 */
package top.torrovio.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.process.viewmodel.ProcessAreaPageViewModel;

public class FeatureProcessAreaPageBindingImpl extends FeatureProcessAreaPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the container id to slot 1 and the commit button id to slot 2 in the bindings
        // array.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.commit_btn, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FeatureProcessAreaPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2, enough for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeatureProcessAreaPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because the superclass constructor takes the commit button
        // first and the container second.
        super(bindingComponent, root, 0
            , (SuperButton) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh bit, and it keeps hasPendingBindings true until the
                // next pass.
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
        // Only BR.ProcessAreaPageVM is accepted, and any other id returns false.
        if (BR.ProcessAreaPageVM == variableId) {
            setProcessAreaPageVM((ProcessAreaPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessAreaPageVM(@Nullable ProcessAreaPageViewModel ProcessAreaPageVM) {
        // Requests no rebind and sets no dirty bit.
        this.mProcessAreaPageVM = ProcessAreaPageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass binds nothing and only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
