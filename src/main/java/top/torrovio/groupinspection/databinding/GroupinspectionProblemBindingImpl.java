/*
 * Binds the groupinspection_problem layout by mapping the inflated tree into five slots and
 * handing the four id'd views to the parent. It keeps the root ConstraintLayout privately. The
 * constructor finishes with invalidateAll, which sets a dirty bit and requests one rebind. That
 * rebind's executeBindings clears the bit without writing any view. The view model is stored only.
 */
package top.torrovio.groupinspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;

public class GroupinspectionProblemBindingImpl extends GroupinspectionProblemBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow layout order: pagerslidingtabstrip 1, name 2, smart_layout 3, recyclerView 4.
     * Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pagerslidingtabstrip, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupinspectionProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupinspectionProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the parent's argument order: name from 2, tab strip from 1,
        // recyclerView from 4, refresh layout from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (top.torrovio.foundation.widget.PagerSlidingTabStrip) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The root gets no public field, so it is held here. Clearing its tag before setRootTag
        // lets this binding be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock, since executeBindings synchronizes on the same object.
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
        // Only the ProblemFragmentVM id is accepted. Any other id returns false, and a wrong type
        // under that id throws ClassCastException.
        if (BR.ProblemFragmentVM == variableId) {
            setProblemFragmentVM((top.torrovio.groupinspection.viewmodel.ProblemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setProblemFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.ProblemViewModel ProblemFragmentVM) {
        // Stores the reference only, without a dirty bit or rebind.
        this.mProblemFragmentVM = ProblemFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
