/*
 * Binds one list-item layout to a KeepingDetailPageViewModel by copying five strings from the
 * value of its detailEntity LiveData into five text views. The constructor maps the inflated view
 * tree into a 28-slot array using sViewsWithIds, passes the slots to the superclass in its
 * parameter order, and calls invalidateAll so a first pass is queued. Replacing the view model, or
 * a change reported by the observed LiveData, sets a bit in mDirtyFlags and queues a rebind.
 * executeBindings takes and clears the flags under the lock, registers the current LiveData in
 * local field slot 0, reads the entity and writes the texts. Bit 0x1 means the LiveData changed,
 * 0x2 means the view model was replaced, and 0x4 means a full invalidation.
 */
package top.torrovio.housekeeping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.foundation.widget.TagTextView;
import top.torrovio.foundation.widget.ViewStarShowOnly;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingDetailPageViewModel;

public class HousekeepingListItemBindingImpl extends HousekeepingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 5 are not listed here: they are the five text views whose tags the constructor clears
        // and which executeBindings writes. Every index passed to put must stay below the slot
        // count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_code, 6);
        sViewsWithIds.put(R.id.item_status, 7);
        sViewsWithIds.put(R.id.item_divider, 8);
        sViewsWithIds.put(R.id.item_avatar, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.item_home_icon, 12);
        sViewsWithIds.put(R.id.item_home_name, 13);
        sViewsWithIds.put(R.id.item_pre_time, 14);
        sViewsWithIds.put(R.id.item_order_time, 15);
        sViewsWithIds.put(R.id.item_space, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.receipt_title, 18);
        sViewsWithIds.put(R.id.receipt_reason, 19);
        sViewsWithIds.put(R.id.receipt_group, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.my_evaluation, 22);
        sViewsWithIds.put(R.id.star_view, 23);
        sViewsWithIds.put(R.id.name, 24);
        sViewsWithIds.put(R.id.evaluation_content, 25);
        sViewsWithIds.put(R.id.bottom_space, 26);
        sViewsWithIds.put(R.id.comment_star_group, 27);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public HousekeepingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one more than the highest slot, 27. Adding a view id with a larger
        // index requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HousekeepingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings fills with
        // detailEntity. The casts must follow the superclass constructor's parameter order. A
        // swapped pair of different types fails with ClassCastException, and a swapped pair of the
        // same type silently binds the wrong view.
        super(bindingComponent, root, 1
            , (Space) bindings[26]
            , (Group) bindings[27]
            , (View) bindings[21]
            , (View) bindings[17]
            , (TextView) bindings[25]
            , (Guideline) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Space) bindings[16]
            , (TagTextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (ImageView) bindings[11]
            , (Group) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (ViewStarShowOnly) bindings[23]
            );
        // Clears the tags on the five text views that receive text and on the root before the root
        // is tagged with this binding.
        this.itemCodeValue.setTag(null);
        this.itemName.setTag(null);
        this.itemPreOrderValue.setTag(null);
        this.itemPreTimeValue.setTag(null);
        this.itemServiceName.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it instead of mapping again.
        setRootTag(root);
        // Sets flag 0x4 and queues a pass. The first executeBindings therefore passes the 0x7 test
        // even when no view model has been set, and writes null to all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies the 0x7 check that
                // decides whether everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due. This layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemHKVM id is accepted, and any other id returns false. A value of another
        // type passed with this id fails at the cast.
        if (BR.itemHKVM == variableId) {
            setItemHKVM((KeepingDetailPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHKVM(@Nullable KeepingDetailPageViewModel ItemHKVM) {
        this.mItemHKVM = ItemHKVM;
        synchronized(this) {
            // Bit 0x2 records the replacement. The field itself is written before the lock, and
            // the next pass reads it into a local variable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the itemHKVM property, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.itemHKVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot; executeBindings registers the detailEntity
            // LiveData there.
            case 0 :
                return onChangeItemHKVMDetailEntity((MutableLiveData<ProcessDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHKVMDetailEntity(MutableLiveData<ProcessDetailEntity> ItemHKVMDetailEntity, int fieldId) {
        // Only a whole-object notification (BR._all) sets 0x1 and returns true to request a
        // rebind. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A change that arrives while the
            // views are being written then sets fresh bits and queues another pass instead of
            // being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemHKVM
        KeepingDetailPageViewModel itemHKVM = mItemHKVM;
        // itemHKVM.detailEntity
        MutableLiveData<ProcessDetailEntity> itemHKVMDetailEntity = null;
        // itemHKVM.detailEntity.getValue()
        ProcessDetailEntity itemHKVMDetailEntityGetValue = null;
        // itemHKVM.detailEntityGetValue.getCtDateStr()
        String itemHKVMDetailEntityGetValueCtDateStr = null;
        // itemHKVM.detailEntityGetValue.getCode()
        String itemHKVMDetailEntityGetValueCode = null;
        // itemHKVM.detailEntityGetValue.getApplyTimeStr()
        String itemHKVMDetailEntityGetValueApplyTimeStr = null;
        // itemHKVM.detailEntityGetValue.getContactName()
        String itemHKVMDetailEntityGetValueContactName = null;
        // itemHKVM.detailEntityGetValue.getServiceTypeName()
        String itemHKVMDetailEntityGetValueServiceTypeName = null;

        // 0x7 covers all three bits, so any reason recomputes all five strings. For example, a new
        // entity posted to the LiveData sets 0x1, and 0x1 & 0x7 = 0x1 is nonzero, so the values
        // are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemHKVM != null) {
                    // read itemHKVM.detailEntity
                    itemHKVMDetailEntity = itemHKVM.detailEntity;
                }
                // Runs even when itemHKVMDetailEntity is null. When the view model is swapped or
                // cleared, slot 0 follows the current LiveData, or holds nothing.
                updateLiveDataRegistration(0, itemHKVMDetailEntity);


                // getValue() can be null while the LiveData holds no value yet; the five strings
                // then stay null.
                if (itemHKVMDetailEntity != null) {
                    // read itemHKVM.detailEntity.getValue()
                    itemHKVMDetailEntityGetValue = itemHKVMDetailEntity.getValue();
                }


                // All five getters are read from the same entity snapshot, so the texts written
                // below come from one value.
                if (itemHKVMDetailEntityGetValue != null) {
                    // read itemHKVM.detailEntityGetValue.getCtDateStr()
                    itemHKVMDetailEntityGetValueCtDateStr = itemHKVMDetailEntityGetValue.getCtDateStr();
                    // read itemHKVM.detailEntityGetValue.getCode()
                    itemHKVMDetailEntityGetValueCode = itemHKVMDetailEntityGetValue.getCode();
                    // read itemHKVM.detailEntityGetValue.getApplyTimeStr()
                    itemHKVMDetailEntityGetValueApplyTimeStr = itemHKVMDetailEntityGetValue.getApplyTimeStr();
                    // read itemHKVM.detailEntityGetValue.getContactName()
                    itemHKVMDetailEntityGetValueContactName = itemHKVMDetailEntityGetValue.getContactName();
                    // read itemHKVM.detailEntityGetValue.getServiceTypeName()
                    itemHKVMDetailEntityGetValueServiceTypeName = itemHKVMDetailEntityGetValue.getServiceTypeName();
                }
        }
        // Writes code to itemCodeValue, ctDateStr to itemPreOrderValue, applyTimeStr to
        // itemPreTimeValue, serviceTypeName to itemServiceName and contactName to itemName. Each
        // value is null when the view model, its LiveData or the LiveData's value was missing.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.itemCodeValue, itemHKVMDetailEntityGetValueCode);
            TextViewBindingAdapter.setText(this.itemPreOrderValue, itemHKVMDetailEntityGetValueCtDateStr);
            TextViewBindingAdapter.setText(this.itemPreTimeValue, itemHKVMDetailEntityGetValueApplyTimeStr);
            TextViewBindingAdapter.setText(this.itemServiceName, itemHKVMDetailEntityGetValueServiceTypeName);
            TextViewBindingAdapter.setText(this.itemName, itemHKVMDetailEntityGetValueContactName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemHKVM.detailEntity
        flag 1 (0x2L): itemHKVM
        flag 2 (0x4L): null
    flag mapping end*/
}
