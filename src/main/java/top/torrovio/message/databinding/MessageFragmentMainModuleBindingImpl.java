/*
 * Binds the message main-module layout. The constructor maps four views into slots and passes the
 * entry text, root, tab strip and pager to the base class. It then marks everything dirty and
 * requests a rebind. No view reads the view-model, so executeBindings only clears the flags.
 */
package top.torrovio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.viewmodel.MainModuleViewModel;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 3 are the views listed in sViewsWithIds.
 */
public class MessageFragmentMainModuleBindingImpl extends MessageFragmentMainModuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_notice_entry, 1);
        sViewsWithIds.put(R.id.message_tabs, 2);
        sViewsWithIds.put(R.id.message_view_pager, 3);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public MessageFragmentMainModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageFragmentMainModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (PagerSlidingTabStrip) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Clears the root's layout tag once mapping has used it; setRootTag then attaches this
        // binding to the root.
        this.messageRoot.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1, all bits set, with 0x2.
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
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other BR id returns false; a value of another type fails the cast.
        if (BR.mainModuleViewModel == variableId) {
            setMainModuleViewModel((MainModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModuleViewModel(@Nullable MainModuleViewModel mainModuleViewModel) {
        // Stores only: no flag is set and no rebind is requested.
        this.mmainModuleViewModel = mainModuleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does, since no expression reads the view-model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag mapping: 0x1L mainModuleViewModel, 0x2L null (invalidateAll)
}
