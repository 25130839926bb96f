/*
 * Implements the feature_troubleshoot binding. It finds the three id-bearing views in slots 1 to 3
 * and the root LinearLayout in slot 0. The view model is only stored: nothing is observed and no
 * expression is evaluated. A binding pass therefore only clears the dirty flags.
 */
package top.torrovio.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureTroubleshootBindingImpl extends FeatureTroubleshootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.pagerSlidingTabStrip, 1);
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeatureTroubleshootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureTroubleshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, so hasPendingBindings is true until the next
                // executeBindings.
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
        if (BR.TroubleshootFragmentVM == variableId) {
            setTroubleshootFragmentVM((top.torrovio.feature.community.viewmodel.TroubleshootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTroubleshootFragmentVM(@Nullable top.torrovio.feature.community.viewmodel.TroubleshootViewModel TroubleshootFragmentVM) {
        // Only stores the field. It sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, since no view reads it.
        this.mTroubleshootFragmentVM = TroubleshootFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the pass's only effect. After the first run, hasPendingBindings
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
