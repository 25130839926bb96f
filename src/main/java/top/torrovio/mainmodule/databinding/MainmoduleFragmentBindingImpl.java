/*
 * Concrete binding for mainmodule_fragment that connects the three navigation icons to the view
 * model's navigationClick. Setting mainModel sets dirty bit 0x1, notifies observers and requests a
 * rebind. The constructor's invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * makes or reuses one OnClickListenerImpl that points at the model and assigns it to all three
 * icons. If the model is null, the icons' listeners are cleared instead.
 */
package top.torrovio.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.mainmodule.BR;
import top.torrovio.mainmodule.R;

public class MainmoduleFragmentBindingImpl extends MainmoduleFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id. The root and the three icons, in slots 0 to 3, are
        // located by the tags that data binding places on views with expressions, and the count of
        // 5 covers all these slots.
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private top.torrovio.mainmodule.databinding.MainmoduleFragmentBindingImpl.OnClickListenerImpl mMainModelNavigationClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so the binding is pending until the first pass, even before
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainmoduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainmoduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (top.torrovio.mainmodule.widget.LottieImageView) bindings[1]
            , (top.torrovio.mainmodule.widget.LottieImageView) bindings[3]
            , (top.torrovio.mainmodule.widget.LottieImageView) bindings[2]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared
        // afterwards.
        this.mainmoduleHome.setTag(null);
        this.mainmoduleMine.setTag(null);
        this.mainmoduleNeighbor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Because 0x2 lies inside the 0x3 mask, a
                // full refresh always reapplies the listeners.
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
        if (BR.mainModel == variableId) {
            setMainModel((top.torrovio.mainmodule.viewmodel.MainModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainModel(@Nullable top.torrovio.mainmodule.viewmodel.MainModuleViewModel MainModel) {
        this.mMainModel = MainModel;
        synchronized(this) {
            // Bit 0x1 records that mainModel changed, and it is set under the lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        top.torrovio.mainmodule.viewmodel.MainModuleViewModel mainModel = mMainModel;
        android.view.View.OnClickListener mainModelNavigationClickAndroidViewViewOnClickListener = null;

        // 0x3 means either the model changed (0x1) or a full refresh was requested (0x2). For
        // example, right after setMainModel the flags are 0x1, and 0x1 & 0x3 is 1, so this branch
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, so the three icons below get null
                // listeners and stop responding.
                if (mainModel != null) {
                    // read mainModel::navigationClick
                    mainModelNavigationClickAndroidViewViewOnClickListener = (((mMainModelNavigationClickAndroidViewViewOnClickListener == null) ? (mMainModelNavigationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainModelNavigationClickAndroidViewViewOnClickListener)).setValue(mainModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three icons share one listener. navigationClick receives the clicked view, which
            // is how the taps are told apart.
            this.mainmoduleHome.setOnClickListener(mainModelNavigationClickAndroidViewViewOnClickListener);
            this.mainmoduleMine.setOnClickListener(mainModelNavigationClickAndroidViewViewOnClickListener);
            this.mainmoduleNeighbor.setOnClickListener(mainModelNavigationClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private top.torrovio.mainmodule.viewmodel.MainModuleViewModel value;
        public OnClickListenerImpl setValue(top.torrovio.mainmodule.viewmodel.MainModuleViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller ends up with no listener rather than one
            // holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model stored by the most recent setValue call.
            value.navigationClick(arg0); 
        }
    }
}
