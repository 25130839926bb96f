/*
 * Concrete binding for message_reply_details that locates the comment's views and the replies list
 * in the inflated tree and keeps a ReplyDetailsViewModel reference. It writes nothing into those
 * views: executeBindings only clears mDirtyFlags, and setReplyDetailsFragmentVM stores the
 * reference without marking a flag or requesting a rebind. The constructor leaves a rebind pending
 * through invalidateAll, and hasPendingBindings reports it until executeBindings runs.
 */
package top.torrovio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.viewmodel.ReplyDetailsViewModel;

public class MessageReplyDetailsBindingImpl extends MessageReplyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this id order. The constructor reorders them into the base
        // constructor's alphabetical parameter order; for example, slot 5 (message_content)
        // becomes the second view argument.
        sViewsWithIds.put(R.id.message_avatar, 1);
        sViewsWithIds.put(R.id.message_name, 2);
        sViewsWithIds.put(R.id.message_usertagview, 3);
        sViewsWithIds.put(R.id.message_time, 4);
        sViewsWithIds.put(R.id.message_content, 5);
        sViewsWithIds.put(R.id.message_origin, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public MessageReplyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the seven ids above plus the root NestedScrollView at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageReplyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (UserTagView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[7]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.nestedScrollView.setTag(null);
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
        // Only BR.ReplyDetailsFragmentVM is accepted. The cast throws ClassCastException if
        // variable is another type, and null is stored as it is.
        if (BR.ReplyDetailsFragmentVM == variableId) {
            setReplyDetailsFragmentVM((ReplyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyDetailsFragmentVM(@Nullable ReplyDetailsViewModel ReplyDetailsFragmentVM) {
        this.mReplyDetailsFragmentVM = ReplyDetailsFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag mapping: 0x1L ReplyDetailsFragmentVM, 0x2L null (invalidateAll)
}
