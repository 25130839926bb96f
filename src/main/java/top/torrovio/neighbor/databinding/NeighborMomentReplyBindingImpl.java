/*
 * Keeps the views of a moment-reply screen in step with a MomentReplyViewModel, which is the only
 * binding variable. Setting the view model, or a change in any of its five observed
 * MutableLiveData fields (time, delete, comments, name, content), sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits were set. The mapping at the end of the class names each bit. Every hex mask in
 * executeBindings combines a field's own bit with the view-model bit 0x20 and the full-refresh bit
 * 0x40, so the invalidateAll call at the end of the constructor makes the first pass fill every
 * view.
 */
package top.torrovio.neighbor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

public class NeighborMomentReplyBindingImpl extends NeighborMomentReplyBinding {

    /**
     * Null tells mapBindings that no included layouts need binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 15 of the bindings array, after slots 0 to 6, which hold the
     * views found through binding tags. Each number must match a cast in the private constructor;
     * for example, R.id.base_line maps to 13, which becomes the first view argument of the super
     * call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.linearlayout, 8);
        sViewsWithIds.put(R.id.summary, 9);
        sViewsWithIds.put(R.id.origin, 10);
        sViewsWithIds.put(R.id.neighbor_details_replyImage, 11);
        sViewsWithIds.put(R.id.neighbor_usertagview, 12);
        sViewsWithIds.put(R.id.base_line, 13);
        sViewsWithIds.put(R.id.recycle_view, 14);
        sViewsWithIds.put(R.id.bottomView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView leaveMessageText;

    public NeighborMomentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15, so it must cover the highest
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NeighborMomentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, slots 0 to 4, the same slots used by
        // updateLiveDataRegistration and onFieldChange. The view arguments must follow the base
        // class constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (top.torrovio.foundation.widget.UserTagView) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // their tags free for other use.
        this.baseTextview.setTag(null);
        this.baseTextview2.setTag(null);
        this.baseTextview4.setTag(null);
        // Slots 0 and 6 are not passed to the base class, so this class keeps them in its own
        // private fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leaveMessageText = (android.widget.TextView) bindings[6];
        this.leaveMessageText.setTag(null);
        this.neighborLeaveMessage.setTag(null);
        this.neighborView4.setTag(null);
        // Links the root view to this binding so that a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Sets only bit 0x40, but that bit is in every mask in executeBindings, so the first pass
        // reads all five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 alone selects every branch, so it covers
                // any bits that were already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change has been recorded and executeBindings has not yet taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is recognised. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not applied.
        if (BR.MomentReplyFragmentVM == variableId) {
            setMomentReplyFragmentVM((top.torrovio.neighbor.viewmodel.MomentReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentReplyFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.MomentReplyViewModel MomentReplyFragmentVM) {
        // The field is written before the flag is raised so that the pass this triggers reads the
        // new model. Bit 0x20 is in all five field masks, so a new model, or null, moves every
        // LiveData registration.
        this.mMomentReplyFragmentVM = MomentReplyFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.MomentReplyFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 time, 1 delete,
        // 2 comments, 3 name, 4 content. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentReplyFragmentVMMTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMomentReplyFragmentVMMDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMomentReplyFragmentVMMComments((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMomentReplyFragmentVMMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMomentReplyFragmentVMMContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentReplyFragmentVMMTime(androidx.lifecycle.MutableLiveData<java.lang.String> MomentReplyFragmentVMMTime, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all. Any other id sets no bit and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentReplyFragmentVMMDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentReplyFragmentVMMDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentReplyFragmentVMMComments(androidx.lifecycle.MutableLiveData<java.lang.Integer> MomentReplyFragmentVMMComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentReplyFragmentVMMName(androidx.lifecycle.MutableLiveData<java.lang.String> MomentReplyFragmentVMMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentReplyFragmentVMMContent(androidx.lifecycle.MutableLiveData<java.lang.String> MomentReplyFragmentVMMContent, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String momentReplyFragmentVMMTimeGetValue = null;
        java.lang.String momentReplyFragmentVMMCommentsString = null;
        int baseTextview2TextColor = 0;
        boolean momentReplyFragmentVMMCommentsIsZero = false;
        boolean momentReplyFragmentVMMDeleteSafeUnbox = false;
        java.lang.String momentReplyFragmentVMMNameGetValue = null;
        // The variable is read once so that the whole pass works from one model, even if the
        // setter runs during the pass.
        top.torrovio.neighbor.viewmodel.MomentReplyViewModel momentReplyFragmentVM = mMomentReplyFragmentVM;
        java.lang.String momentReplyFragmentVMMContentGetValue = null;
        int momentReplyFragmentVMMDeleteVisibility = 0;
        java.lang.String leaveMessageTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> momentReplyFragmentVMMTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentReplyFragmentVMMDelete = null;
        java.lang.Boolean momentReplyFragmentVMMDeleteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> momentReplyFragmentVMMComments = null;
        java.lang.Integer momentReplyFragmentVMMCommentsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> momentReplyFragmentVMMName = null;
        int momentReplyFragmentVMMCommentsSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> momentReplyFragmentVMMContent = null;

        // 0x7f covers bits 0 to 6, every cause that needs a field read again. Bits from 0x80 up
        // are only ever set in this method's local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the time bit 0x1 plus the model bit 0x20 plus the refresh bit 0x40. A null
            // model leaves the LiveData null, which drops the observer in slot 0 and leaves the
            // time text null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (momentReplyFragmentVM != null) {
                        // read momentReplyFragmentVM.mTime
                        momentReplyFragmentVMMTime = momentReplyFragmentVM.mTime;
                    }
                    // Registration is renewed on every pass that might follow a model change, so
                    // slot 0 always observes the current model's mTime.
                    updateLiveDataRegistration(0, momentReplyFragmentVMMTime);


                    if (momentReplyFragmentVMMTime != null) {
                        // read momentReplyFragmentVM.mTime.getValue()
                        momentReplyFragmentVMMTimeGetValue = momentReplyFragmentVMMTime.getValue();
                    }
            }
            // 0x62 is the delete bit plus the model and refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (momentReplyFragmentVM != null) {
                        // read momentReplyFragmentVM.mDelete
                        momentReplyFragmentVMMDelete = momentReplyFragmentVM.mDelete;
                    }
                    updateLiveDataRegistration(1, momentReplyFragmentVMMDelete);


                    if (momentReplyFragmentVMMDelete != null) {
                        // read momentReplyFragmentVM.mDelete.getValue()
                        momentReplyFragmentVMMDeleteGetValue = momentReplyFragmentVMMDelete.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(momentReplyFragmentVM.mDelete.getValue())
                    momentReplyFragmentVMMDeleteSafeUnbox = ViewDataBinding.safeUnbox(momentReplyFragmentVMMDeleteGetValue);
                // safeUnbox turns a null Boolean into false, so a model with no delete value yet
                // shows the leave-message views and the dark text. The bits set below exist only
                // in this local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(momentReplyFragmentVMMDeleteSafeUnbox) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(momentReplyFragmentVM.mDelete.getValue()) ? View.GONE : View.VISIBLE
                    momentReplyFragmentVMMDeleteVisibility = ((momentReplyFragmentVMMDeleteSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(momentReplyFragmentVM.mDelete.getValue()) ? @color/foundation_color_8F8F8F : @color/foundation_color_080808
                    baseTextview2TextColor = ((momentReplyFragmentVMMDeleteSafeUnbox) ? (getColorFromResource(baseTextview2, R.color.foundation_color_8F8F8F)) : (getColorFromResource(baseTextview2, R.color.foundation_color_080808)));
            }
            // 0x64 is the comments bit plus the model and refresh bits. A null count unboxes to 0
            // and so counts as zero.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (momentReplyFragmentVM != null) {
                        // read momentReplyFragmentVM.mComments
                        momentReplyFragmentVMMComments = momentReplyFragmentVM.mComments;
                    }
                    updateLiveDataRegistration(2, momentReplyFragmentVMMComments);


                    if (momentReplyFragmentVMMComments != null) {
                        // read momentReplyFragmentVM.mComments.getValue()
                        momentReplyFragmentVMMCommentsGetValue = momentReplyFragmentVMMComments.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(momentReplyFragmentVM.mComments.getValue())
                    momentReplyFragmentVMMCommentsSafeUnbox = ViewDataBinding.safeUnbox(momentReplyFragmentVMMCommentsGetValue);
                    // read ViewDataBinding.safeUnbox(momentReplyFragmentVM.mComments.getValue()) == 0
                    momentReplyFragmentVMMCommentsIsZero = (momentReplyFragmentVMMCommentsSafeUnbox) == (0);
                // 0x80 marks a non-zero count and is the only trigger for building the number
                // string further down; 0x100 marks zero. For example, a count of 3 sets 0x80 and
                // gives "3", while 0 or null sets 0x100 and gives the leave-message string.
                if((dirtyFlags & 0x64L) != 0) {
                    if(momentReplyFragmentVMMCommentsIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x68 is the name bit plus the model and refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (momentReplyFragmentVM != null) {
                        // read momentReplyFragmentVM.mName
                        momentReplyFragmentVMMName = momentReplyFragmentVM.mName;
                    }
                    updateLiveDataRegistration(3, momentReplyFragmentVMMName);


                    if (momentReplyFragmentVMMName != null) {
                        // read momentReplyFragmentVM.mName.getValue()
                        momentReplyFragmentVMMNameGetValue = momentReplyFragmentVMMName.getValue();
                    }
            }
            // 0x70 is the content bit plus the model and refresh bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (momentReplyFragmentVM != null) {
                        // read momentReplyFragmentVM.mContent
                        momentReplyFragmentVMMContent = momentReplyFragmentVM.mContent;
                    }
                    updateLiveDataRegistration(4, momentReplyFragmentVMMContent);


                    if (momentReplyFragmentVMMContent != null) {
                        // read momentReplyFragmentVM.mContent.getValue()
                        momentReplyFragmentVMMContentGetValue = momentReplyFragmentVMMContent.getValue();
                    }
            }
        }
        // This check sits outside the 0x7f block, yet 0x80 is only set inside it, so the string is
        // built just for non-zero counts.
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.valueOf((ViewDataBinding.safeUnbox(momentReplyFragmentVM.mComments.getValue())))
            momentReplyFragmentVMMCommentsString = String.valueOf((momentReplyFragmentVMMCommentsSafeUnbox));
        }
        // For example, a count of 12 gives "12", and a count of 0 gives the
        // foundation_leave_message string read from the view's resources.
        if ((dirtyFlags & 0x64L) != 0) {

                // read (ViewDataBinding.safeUnbox(momentReplyFragmentVM.mComments.getValue()) == 0) ? @string/foundation_leave_message : String.valueOf((ViewDataBinding.safeUnbox(momentReplyFragmentVM.mComments.getValue())))
                leaveMessageTextValue = ((momentReplyFragmentVMMCommentsIsZero) ? (leaveMessageText.getResources().getString(R.string.foundation_leave_message)) : (momentReplyFragmentVMMCommentsString));
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // only touched when its own source, the model or the refresh bit changed.
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseTextview, momentReplyFragmentVMMNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseTextview2, momentReplyFragmentVMMContentGetValue);
        }
        // The content color and two visibilities all follow mDelete. True gives grey 8F8F8F text
        // and hides neighborLeaveMessage and neighborView4; false or null gives 080808 text and
        // shows them.
        if ((dirtyFlags & 0x62L) != 0) {

            this.baseTextview2.setTextColor(baseTextview2TextColor);
            this.neighborLeaveMessage.setVisibility(momentReplyFragmentVMMDeleteVisibility);
            this.neighborView4.setVisibility(momentReplyFragmentVMMDeleteVisibility);
        }
        // The time text follows the 0x61 read above.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseTextview4, momentReplyFragmentVMMTimeGetValue);
        }
        // Shows either the count string or the leave-message string, as chosen under the same 0x64
        // mask.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveMessageText, leaveMessageTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentReplyFragmentVM.mTime
        flag 1 (0x2L): momentReplyFragmentVM.mDelete
        flag 2 (0x4L): momentReplyFragmentVM.mComments
        flag 3 (0x8L): momentReplyFragmentVM.mName
        flag 4 (0x10L): momentReplyFragmentVM.mContent
        flag 5 (0x20L): momentReplyFragmentVM
        flag 6 (0x40L): null
        flag 7 (0x80L): momentReplyFragmentVM.mComments != 0
        flag 8 (0x100L): momentReplyFragmentVM.mComments == 0
        flag 9 (0x200L): !momentReplyFragmentVM.mDelete
        flag 10 (0x400L): momentReplyFragmentVM.mDelete
        flag 11 (0x800L): !momentReplyFragmentVM.mDelete
        flag 12 (0x1000L): momentReplyFragmentVM.mDelete
    flag mapping end*/
}
