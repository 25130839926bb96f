/*
 * Concrete binding for message_fragment_message_system_list that carries a
 * SystemMessageListViewModel but writes nothing into its views. Construction maps the two views,
 * tags the root with this binding and runs invalidateAll, which leaves the 0x2 flag set and a
 * rebind requested. The view model setter only stores the reference, without marking a flag or
 * requesting a rebind. executeBindings just resets mDirtyFlags to 0, which is the value
 * hasPendingBindings checks.
 */
package top.torrovio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.viewmodel.SystemMessageListViewModel;

public class MessageFragmentMessageSystemListBindingImpl extends MessageFragmentMessageSystemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view needs an id lookup, at slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.message_recycler_view, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public MessageFragmentMessageSystemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 becomes messageSmartrefreshlayout and slot 1 becomes
        // messageRecyclerView, matching the cast order in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageFragmentMessageSystemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.messageSmartrefreshlayout.setTag(null);
        setRootTag(root);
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
        // Returns false for any variable id other than BR.systemMessageListViewModel and leaves
        // the binding untouched.
        if (BR.systemMessageListViewModel == variableId) {
            setSystemMessageListViewModel((SystemMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemMessageListViewModel(@Nullable SystemMessageListViewModel systemMessageListViewModel) {
        this.msystemMessageListViewModel = systemMessageListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag mapping: 0x1L systemMessageListViewModel, 0x2L null (invalidateAll)
}
