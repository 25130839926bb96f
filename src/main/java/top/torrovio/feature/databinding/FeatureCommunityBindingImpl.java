/*
 * Binds the community layout, whose ConstraintLayout root is in slot 0 and whose three named views
 * are found by id. The constructor maps the views, clears the root's binding tag, registers on the
 * root and calls invalidateAll. invalidateAll sets flag 0x2 and requests a rebind. No view gets an
 * expression, so executeBindings only resets the flags. The view-model setter just stores its
 * argument, so setting it causes no rebind.
 */
package top.torrovio.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.viewmodel.CommunityViewModel;
import top.torrovio.feature.community.widget.AlphabeticalView;

public class FeatureCommunityBindingImpl extends FeatureCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and placed at these slots: list 1,
        // alphabetical view 2, name 3. The constructor reads the same indices.
        sViewsWithIds.put(R.id.community_list, 1);
        sViewsWithIds.put(R.id.alphabeticalView, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeatureCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AlphabeticalView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero word keeps hasPendingBindings true until executeBindings runs.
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
        if (BR.communityViewModel == variableId) {
            setCommunityViewModel((CommunityViewModel) variable);
        }
        else {
            // Ids other than BR.communityViewModel return false and leave the field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommunityViewModel(@Nullable CommunityViewModel communityViewModel) {
        this.mCommunityViewModel = communityViewModel;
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
