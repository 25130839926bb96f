/*
 * Keeps five text views in step with five LiveData fields of the view model: mName, mAddr,
 * mContent, mTime and mComments. Each LiveData has its own dirty bit and observer slot. A change
 * reaches onFieldChange and raises that bit, and the next executeBindings then reads and writes
 * only the matching view. Setting the model raises bit 0x20 and invalidateAll raises 0x40; either
 * one refreshes all five views and re-registers the observers against the current model's LiveData
 * objects. The dirty mask is guarded by synchronized(this), while the views are written outside
 * the lock.
 */
package top.torrovio.neighbor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

@SuppressWarnings("unchecked")
public class NeighborMomentDetailsBindingImpl extends NeighborMomentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take indices 6 to 16. Indices 1 to 5 are the text views without ids that
        // are bound by expressions, and index 0 is the root.
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.smart_layout, 7);
        sViewsWithIds.put(R.id.neighbor_details_image, 8);
        sViewsWithIds.put(R.id.neighbor_usertagview, 9);
        sViewsWithIds.put(R.id.top_group, 10);
        sViewsWithIds.put(R.id.ninegridlayout, 11);
        sViewsWithIds.put(R.id.neighbor_details_del, 12);
        sViewsWithIds.put(R.id.recycle_view, 13);
        sViewsWithIds.put(R.id.neighbor_details_leave_layout, 14);
        sViewsWithIds.put(R.id.neighbor_details_like_view, 15);
        sViewsWithIds.put(R.id.bottomView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public NeighborMomentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 for the root, 1 to 5 for the bound text views, and 6 to 16 for
        // the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NeighborMomentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields give one observer slot each to mName, mAddr, mContent, mTime and
        // mComments, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.plattysoft.leonids.CustomLikeView) bindings[15]
            , (top.torrovio.foundation.widget.UserTagView) bindings[9]
            , (top.torrovio.base.widget.NineGridView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views are found by tag during mapping; clearing each tag here leaves the
        // view's tag free for other code.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the binding to root so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and every mask in executeBindings includes it, so all
                // five views refresh. It replaces the all-ones start value of the field.
                mDirtyFlags = 0x40L;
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
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.MomentDetailsFragmentVM == variableId) {
            setMomentDetailsFragmentVM((top.torrovio.neighbor.viewmodel.MomentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentDetailsFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.MomentDetailsViewModel MomentDetailsFragmentVM) {
        this.mMomentDetailsFragmentVM = MomentDetailsFragmentVM;
        // Bit 0x20 belongs to every per-view mask, so a new model, or null, rewrites all five
        // texts and moves each observer to the new model's LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding's properties that the model changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.MomentDetailsFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in updateLiveDataRegistration, so each case casts to that
        // slot's LiveData type. A true return makes the base class schedule a rebind, and an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentDetailsFragmentVMMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMomentDetailsFragmentVMMAddr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMomentDetailsFragmentVMMContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeMomentDetailsFragmentVMMTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMomentDetailsFragmentVMMComments((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentDetailsFragmentVMMName(androidx.lifecycle.MutableLiveData<java.lang.String> MomentDetailsFragmentVMMName, int fieldId) {
        // A LiveData change arrives as BR._all, which marks bit 0x1 for the name view; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2 for the address view.
     */
    private boolean onChangeMomentDetailsFragmentVMMAddr(androidx.lifecycle.MutableLiveData<java.lang.String> MomentDetailsFragmentVMMAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for the content view.
     */
    private boolean onChangeMomentDetailsFragmentVMMContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> MomentDetailsFragmentVMMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for the time view.
     */
    private boolean onChangeMomentDetailsFragmentVMMTime(androidx.lifecycle.MutableLiveData<java.lang.String> MomentDetailsFragmentVMMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10 for the comment-count view.
     */
    private boolean onChangeMomentDetailsFragmentVMMComments(androidx.lifecycle.MutableLiveData<java.lang.Integer> MomentDetailsFragmentVMMComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that lands while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every branch sees the same instance even if the
        // setter runs meanwhile.
        top.torrovio.neighbor.viewmodel.MomentDetailsViewModel momentDetailsFragmentVM = mMomentDetailsFragmentVM;
        // Every value starts null. A skipped branch leaves its value null, but the matching
        // setText below uses the same mask and is skipped too.
        androidx.lifecycle.MutableLiveData<java.lang.String> momentDetailsFragmentVMMName = null;
        java.lang.String momentDetailsFragmentVMMNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> momentDetailsFragmentVMMAddr = null;
        java.lang.String momentDetailsFragmentVMMAddrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> momentDetailsFragmentVMMContent = null;
        java.lang.CharSequence momentDetailsFragmentVMMContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> momentDetailsFragmentVMMTime = null;
        java.lang.String momentDetailsFragmentVMMTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> momentDetailsFragmentVMMComments = null;
        java.lang.Integer momentDetailsFragmentVMMCommentsGetValue = null;

        // 0x7f is the union of all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the name bit 0x1 plus the model bit 0x20 plus the catch-all 0x40. Example:
            // only mName changed, so dirtyFlags is 0x1; 0x1 & 0x61 is nonzero and this runs, while
            // 0x1 & 0x62 is zero and the address branch is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (momentDetailsFragmentVM != null) {
                        // read momentDetailsFragmentVM.mName
                        momentDetailsFragmentVMMName = momentDetailsFragmentVM.mName;
                    }
                    // Re-registers slot 0 against the LiveData just read. With a null model that
                    // LiveData is null and the slot's observer is dropped, so a replaced model's
                    // old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, momentDetailsFragmentVMMName);
                    // A null LiveData leaves the text value null.
                    if (momentDetailsFragmentVMMName != null) {
                        // read momentDetailsFragmentVM.mName.getValue()
                        momentDetailsFragmentVMMNameGetValue = momentDetailsFragmentVMMName.getValue();
                    }
            }
            // 0x62 is the address bit 0x2 with 0x20 and 0x40; the steps mirror the name branch,
            // using slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (momentDetailsFragmentVM != null) {
                        // read momentDetailsFragmentVM.mAddr
                        momentDetailsFragmentVMMAddr = momentDetailsFragmentVM.mAddr;
                    }
                    updateLiveDataRegistration(1, momentDetailsFragmentVMMAddr);
                    if (momentDetailsFragmentVMMAddr != null) {
                        // read momentDetailsFragmentVM.mAddr.getValue()
                        momentDetailsFragmentVMMAddrGetValue = momentDetailsFragmentVMMAddr.getValue();
                    }
            }
            // 0x64 covers the content with slot 2; the value stays a CharSequence, so styled text
            // is kept.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (momentDetailsFragmentVM != null) {
                        // read momentDetailsFragmentVM.mContent
                        momentDetailsFragmentVMMContent = momentDetailsFragmentVM.mContent;
                    }
                    updateLiveDataRegistration(2, momentDetailsFragmentVMMContent);
                    if (momentDetailsFragmentVMMContent != null) {
                        // read momentDetailsFragmentVM.mContent.getValue()
                        momentDetailsFragmentVMMContentGetValue = momentDetailsFragmentVMMContent.getValue();
                    }
            }
            // 0x68 covers the time with slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (momentDetailsFragmentVM != null) {
                        // read momentDetailsFragmentVM.mTime
                        momentDetailsFragmentVMMTime = momentDetailsFragmentVM.mTime;
                    }
                    updateLiveDataRegistration(3, momentDetailsFragmentVMMTime);
                    if (momentDetailsFragmentVMMTime != null) {
                        // read momentDetailsFragmentVM.mTime.getValue()
                        momentDetailsFragmentVMMTimeGetValue = momentDetailsFragmentVMMTime.getValue();
                    }
            }
            // 0x70 covers the comment count with slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (momentDetailsFragmentVM != null) {
                        // read momentDetailsFragmentVM.mComments
                        momentDetailsFragmentVMMComments = momentDetailsFragmentVM.mComments;
                    }
                    updateLiveDataRegistration(4, momentDetailsFragmentVMMComments);
                    if (momentDetailsFragmentVMMComments != null) {
                        // read momentDetailsFragmentVM.mComments.getValue()
                        momentDetailsFragmentVMMCommentsGetValue = momentDetailsFragmentVMMComments.getValue();
                    }
            }
        }
        // Writes happen only after all reads, each under the same mask as its read.
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null value shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, momentDetailsFragmentVMMNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, momentDetailsFragmentVMMAddrGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, momentDetailsFragmentVMMContentGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, momentDetailsFragmentVMMTimeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // safeUnbox turns a null Integer into 0. Example: a value of 3 shows "3", while 0 or
            // null shows the foundation_leave_message string. This view is set directly, not
            // through the adapter, so it is rewritten on every pass that hits 0x70.
            this.mboundView5.setText((androidx.databinding.ViewDataBinding.safeUnbox(momentDetailsFragmentVMMCommentsGetValue) == 0) ? mboundView5.getResources().getString(R.string.foundation_leave_message) : String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(momentDetailsFragmentVMMCommentsGetValue)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentDetailsFragmentVM.mName
        flag 1 (0x2L): momentDetailsFragmentVM.mAddr
        flag 2 (0x4L): momentDetailsFragmentVM.mContent
        flag 3 (0x8L): momentDetailsFragmentVM.mTime
        flag 4 (0x10L): momentDetailsFragmentVM.mComments
        flag 5 (0x20L): momentDetailsFragmentVM
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
