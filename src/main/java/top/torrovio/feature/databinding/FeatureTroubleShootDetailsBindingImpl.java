/*
 * Binds a details screen to the five string LiveData fields of a TroubleShootDetailsViewModel:
 * start date, content, title, end date and a second end date. Each feeds one TextView, and the
 * second end date also decides whether a Group is shown. Changes are tracked in the bitmask
 * mDirtyFlags: bits 0 to 4 mark a changed LiveData, bit 5 a replaced view model and bit 6 a full
 * invalidation. The setter and onFieldChange only set bits and ask for a rebind. executeBindings
 * later takes the mask, re-reads and re-observes only the flagged LiveData, and then writes to the
 * matching views.
 */
package top.torrovio.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;

public class FeatureTroubleShootDetailsBindingImpl extends FeatureTroubleShootDetailsBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve across layout boundaries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * Slots 0 to 6 are absent here because they are the views with expressions, which the
     * constructor later clears of their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.container2, 14);
        sViewsWithIds.put(R.id.title2, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.feature_view6, 9);
        sViewsWithIds.put(R.id.feature_textview4, 10);
        sViewsWithIds.put(R.id.feature_ninegridview, 11);
        sViewsWithIds.put(R.id.feature_textview6, 12);
        sViewsWithIds.put(R.id.feature_textview3, 13);
        sViewsWithIds.put(R.id.record_recyclerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public FeatureTroubleShootDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length; it must exceed the highest slot used, 17 for
        // record_recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FeatureTroubleShootDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange. The casts
        // follow the superclass constructor's parameter order, not slot order, so slot 7
        // (container) comes first and slot 0 (frame) appears near the end. Changing a slot in
        // sViewsWithIds without updating its cast here puts the wrong view, or the wrong type, in
        // a field.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (top.torrovio.base.widget.NineGridView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags that mapBindings used to place slots 0 to 6, once each view has
        // been found.
        this.content.setTag(null);
        this.endDate.setTag(null);
        this.endDate22.setTag(null);
        this.frame.setTag(null);
        // The Group gets its own field here because the superclass constructor takes no Group. Its
        // visibility follows mEndDate2.
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.startDate.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so a later bind() on the same view can find it.
        setRootTag(root);
        // Sets flag 6, which is part of every read mask in executeBindings, so the first pass
        // loads all five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it. Nothing is lost, because 0x40
                // alone already selects every block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll, the field still holds all ones, so the
            // binding reports pending work from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this binding has no such variable.
        boolean variableSet = true;
        if (BR.TroubleShootDetailsFragmentVM == variableId) {
            setTroubleShootDetailsFragmentVM((top.torrovio.feature.community.viewmodel.TroubleShootDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTroubleShootDetailsFragmentVM(@Nullable top.torrovio.feature.community.viewmodel.TroubleShootDetailsViewModel TroubleShootDetailsFragmentVM) {
        this.mTroubleShootDetailsFragmentVM = TroubleShootDetailsFragmentVM;
        synchronized(this) {
            // 0x20 is part of every block mask (0x61 to 0x70). Swapping the view model therefore
            // re-reads all five LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners observing this binding as an Observable that the variable changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.TroubleShootDetailsFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 start date, 1 content,
        // 2 title, 3 end date, 4 second end date. Returning true makes the library request a
        // rebind; unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTroubleShootDetailsFragmentVMMStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTroubleShootDetailsFragmentVMMContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTroubleShootDetailsFragmentVMMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTroubleShootDetailsFragmentVMMEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTroubleShootDetailsFragmentVMMEndDate2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTroubleShootDetailsFragmentVMMStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> TroubleShootDetailsFragmentVMMStartDate, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id sets the bit. Any other
        // field id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootDetailsFragmentVMMContent(androidx.lifecycle.MutableLiveData<java.lang.String> TroubleShootDetailsFragmentVMMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootDetailsFragmentVMMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TroubleShootDetailsFragmentVMMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootDetailsFragmentVMMEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> TroubleShootDetailsFragmentVMMEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootDetailsFragmentVMMEndDate2(androidx.lifecycle.MutableLiveData<java.lang.String> TroubleShootDetailsFragmentVMMEndDate2, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being wiped out after it was read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String troubleShootDetailsFragmentVMMStartDateGetValue = null;
        int troubleShootDetailsFragmentVMMEndDate2Visibility = 0;
        java.lang.String troubleShootDetailsFragmentVMMContentGetValue = null;
        java.lang.String troubleShootDetailsFragmentVMMEndDate2GetValue = null;
        boolean textUtilsIsEmptyTroubleShootDetailsFragmentVMMEndDate2GetValue = false;
        java.lang.String troubleShootDetailsFragmentVMMTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> troubleShootDetailsFragmentVMMStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> troubleShootDetailsFragmentVMMContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> troubleShootDetailsFragmentVMMTitle = null;
        java.lang.String troubleShootDetailsFragmentVMMEndDateGetValue = null;
        // The view model is read once, so every block in this pass uses the same instance even if
        // the setter runs concurrently.
        top.torrovio.feature.community.viewmodel.TroubleShootDetailsViewModel troubleShootDetailsFragmentVM = mTroubleShootDetailsFragmentVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> troubleShootDetailsFragmentVMMEndDate2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> troubleShootDetailsFragmentVMMEndDate = null;

        // 0x7f covers bits 0 to 6, any of the five fields, the view model or a full invalidation.
        // With no such bit set, every later block is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0, start date, plus 0x20 and 0x40. Example: if only mContent changed,
            // dirtyFlags is 0x2, so only the 0x62 block and the content setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (troubleShootDetailsFragmentVM != null) {
                        // read TroubleShootDetailsFragmentVM.mStartDate
                        troubleShootDetailsFragmentVMMStartDate = troubleShootDetailsFragmentVM.mStartDate;
                    }
                    // Runs even when the view model is null. It then passes null, which drops the
                    // observer held in slot 0 instead of keeping the old LiveData alive.
                    updateLiveDataRegistration(0, troubleShootDetailsFragmentVMMStartDate);


                    // If the view model or its LiveData is null, the value stays null and setText
                    // below receives null.
                    if (troubleShootDetailsFragmentVMMStartDate != null) {
                        // read TroubleShootDetailsFragmentVM.mStartDate.getValue()
                        troubleShootDetailsFragmentVMMStartDateGetValue = troubleShootDetailsFragmentVMMStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (troubleShootDetailsFragmentVM != null) {
                        // read TroubleShootDetailsFragmentVM.mContent
                        troubleShootDetailsFragmentVMMContent = troubleShootDetailsFragmentVM.mContent;
                    }
                    // Slot 1 must match case 1 in onFieldChange. A mismatch would set the wrong
                    // dirty bit when content changes.
                    updateLiveDataRegistration(1, troubleShootDetailsFragmentVMMContent);


                    if (troubleShootDetailsFragmentVMMContent != null) {
                        // read TroubleShootDetailsFragmentVM.mContent.getValue()
                        troubleShootDetailsFragmentVMMContentGetValue = troubleShootDetailsFragmentVMMContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (troubleShootDetailsFragmentVM != null) {
                        // read TroubleShootDetailsFragmentVM.mTitle
                        troubleShootDetailsFragmentVMMTitle = troubleShootDetailsFragmentVM.mTitle;
                    }
                    updateLiveDataRegistration(2, troubleShootDetailsFragmentVMMTitle);


                    if (troubleShootDetailsFragmentVMMTitle != null) {
                        // read TroubleShootDetailsFragmentVM.mTitle.getValue()
                        troubleShootDetailsFragmentVMMTitleGetValue = troubleShootDetailsFragmentVMMTitle.getValue();
                    }
            }
            // 0x68 is bit 3, end date, plus the view model and invalidation bits. It guards both
            // this read and the endDate setText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (troubleShootDetailsFragmentVM != null) {
                        // read TroubleShootDetailsFragmentVM.mEndDate
                        troubleShootDetailsFragmentVMMEndDate = troubleShootDetailsFragmentVM.mEndDate;
                    }
                    updateLiveDataRegistration(3, troubleShootDetailsFragmentVMMEndDate);


                    if (troubleShootDetailsFragmentVMMEndDate != null) {
                        // read TroubleShootDetailsFragmentVM.mEndDate.getValue()
                        troubleShootDetailsFragmentVMMEndDateGetValue = troubleShootDetailsFragmentVMMEndDate.getValue();
                    }
            }
            // mEndDate2 feeds both endDate22 and the Group's visibility. TextUtils.isEmpty is true
            // for null and for "", so either gives GONE, and any other text, such as "x", gives
            // VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (troubleShootDetailsFragmentVM != null) {
                        // read TroubleShootDetailsFragmentVM.mEndDate2
                        troubleShootDetailsFragmentVMMEndDate2 = troubleShootDetailsFragmentVM.mEndDate2;
                    }
                    updateLiveDataRegistration(4, troubleShootDetailsFragmentVMMEndDate2);


                    if (troubleShootDetailsFragmentVMMEndDate2 != null) {
                        // read TroubleShootDetailsFragmentVM.mEndDate2.getValue()
                        troubleShootDetailsFragmentVMMEndDate2GetValue = troubleShootDetailsFragmentVMMEndDate2.getValue();
                    }


                    // read TextUtils.isEmpty(TroubleShootDetailsFragmentVM.mEndDate2.getValue())
                    textUtilsIsEmptyTroubleShootDetailsFragmentVMMEndDate2GetValue = android.text.TextUtils.isEmpty(troubleShootDetailsFragmentVMMEndDate2GetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(textUtilsIsEmptyTroubleShootDetailsFragmentVMMEndDate2GetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read TextUtils.isEmpty(TroubleShootDetailsFragmentVM.mEndDate2.getValue()) ? View.GONE : View.VISIBLE
                    troubleShootDetailsFragmentVMMEndDate2Visibility = ((textUtilsIsEmptyTroubleShootDetailsFragmentVMMEndDate2GetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // All views are written only after every value has been read. Each write uses the same
        // mask as its read, so a view is left untouched when neither its LiveData nor the view
        // model changed.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, troubleShootDetailsFragmentVMMContentGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, troubleShootDetailsFragmentVMMEndDateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate22, troubleShootDetailsFragmentVMMEndDate2GetValue);
            // Setting the Group's visibility applies it to every view the Group references, not
            // only to endDate22.
            this.mboundView6.setVisibility(troubleShootDetailsFragmentVMMEndDate2Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, troubleShootDetailsFragmentVMMStartDateGetValue);
        }
        // With a null view model, this and the writes above set null text, which leaves the
        // TextViews blank.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, troubleShootDetailsFragmentVMMTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TroubleShootDetailsFragmentVM.mStartDate
        flag 1 (0x2L): TroubleShootDetailsFragmentVM.mContent
        flag 2 (0x4L): TroubleShootDetailsFragmentVM.mTitle
        flag 3 (0x8L): TroubleShootDetailsFragmentVM.mEndDate
        flag 4 (0x10L): TroubleShootDetailsFragmentVM.mEndDate2
        flag 5 (0x20L): TroubleShootDetailsFragmentVM
        flag 6 (0x40L): null
        flag 7 (0x80L): android.text.TextUtils.isEmpty(TroubleShootDetailsFragmentVM.mEndDate2.getValue()) is false
        flag 8 (0x100L): android.text.TextUtils.isEmpty(TroubleShootDetailsFragmentVM.mEndDate2.getValue()) is true
    flag mapping end*/
}
