/*
 * Concrete binding for the settings home layout. It only locates views and binds no expressions,
 * so executeBindings just clears the dirty flags, and the HomeViewModel is stored without being
 * read.
 */
package top.torrovio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

import top.torrovio.foundation.widget.NestedScrollView;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.HomeViewModel;

public class SettingHomeBindingImpl extends SettingHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each of the eight id-bearing rows a slot from 1 to 8; slot 0 is the
        // NestedScrollView root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.need_remind, 1);
        sViewsWithIds.put(R.id.push_status, 2);
        sViewsWithIds.put(R.id.setting_person_info, 3);
        sViewsWithIds.put(R.id.setting_account, 4);
        sViewsWithIds.put(R.id.setting_person_cache, 5);
        sViewsWithIds.put(R.id.change_server, 6);
        sViewsWithIds.put(R.id.setting_about, 7);
        sViewsWithIds.put(R.id.setting_logout, 8);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public SettingHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each index must
        // match the id map; for example, changeServer comes from slot 6 and needRemind from slot
        // 1.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[6]
            , (TextView) bindings[1]
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[8]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, which here updates nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.HomeFragmentVM == variableId) {
            setHomeFragmentVM((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeFragmentVM(@Nullable HomeViewModel HomeFragmentVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because no
        // view reads from it.
        this.mHomeFragmentVM = HomeFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so every change notification is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is enough for hasPendingBindings to report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
