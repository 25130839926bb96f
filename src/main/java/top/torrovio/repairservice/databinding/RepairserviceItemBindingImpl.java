/*
 * Binds one row to a ServiceDetailViewModel, copying fields of the entity held in its mEntity
 * LiveData into the row's text views and showing or hiding views by those fields. mDirtyFlags
 * records what changed: 0x1 means the LiveData value changed, 0x2 means the view model was
 * replaced, and 0x4 means everything must be redrawn. setItemSDVM, onChangeItemSDVMMEntity and
 * invalidateAll set a bit under the object lock, and then a rebind is requested. executeBindings
 * later takes and clears the bits in one step. If any of the three low bits is set, it
 * re-registers the LiveData observer, reads every entity field and writes all the views in one
 * pass.
 */
package top.torrovio.repairservice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;

public class RepairserviceItemBindingImpl extends RepairserviceItemBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array. Slots 9 to 30 hold views that have an id
     * but no bound expression. Slots 0 to 8 are the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot index must match the index that the private constructor casts, or a view would
        // be cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_icon, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.house_icon, 14);
        sViewsWithIds.put(R.id.grid_image_view, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.space2, 17);
        sViewsWithIds.put(R.id.attention_icon, 18);
        sViewsWithIds.put(R.id.attention_text, 19);
        sViewsWithIds.put(R.id.voice_card_layout, 20);
        sViewsWithIds.put(R.id.voice_image, 21);
        sViewsWithIds.put(R.id.voice_time, 22);
        sViewsWithIds.put(R.id.voice_space, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.my_evaluation, 25);
        sViewsWithIds.put(R.id.star_view, 26);
        sViewsWithIds.put(R.id.score_name, 27);
        sViewsWithIds.put(R.id.evaluation_content, 28);
        sViewsWithIds.put(R.id.bottom_space, 29);
        sViewsWithIds.put(R.id.comment_star_group, 30);
    }

    /**
     * Starts with every bit set, so the view counts as dirty until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final TextView mboundView5;

    public RepairserviceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 31 slots, indexes 0 to 30, one
        // for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private RepairserviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the mEntity LiveData. The
        // casts follow the parameter order of the superclass constructor, not slot order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.Space) bindings[29]
                , (androidx.constraintlayout.widget.Group) bindings[30]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (top.torrovio.base.widget.NineGridView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[27]
                , (android.widget.Space) bindings[16]
                , (android.widget.Space) bindings[17]
                , (top.torrovio.foundation.widget.ViewStarShowOnly) bindings[26]
                , (top.torrovio.foundation.widget.TagTextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.Space) bindings[23]
                , (android.widget.TextView) bindings[22]
        );
        // Clears the tags that were used to find these views while mapping, so each view's tag is
        // free again.
        this.attentionGroup.setTag(null);
        this.content.setTag(null);
        this.houseAddress.setTag(null);
        this.itemRoot.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.repairPart.setTag(null);
        this.repairTime.setTag(null);
        this.repairType.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks every view dirty and schedules the first bind, so the row gets its values without
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask tested in executeBindings, so the next pass rewrites
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the itemSDVM variable belongs to this layout. For any other id it returns false and
        // leaves the binding unchanged.
        if (BR.itemSDVM == variableId) {
            setItemSDVM((top.torrovio.repairservice.viewmodel.ServiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemSDVM(@Nullable top.torrovio.repairservice.viewmodel.ServiceDetailViewModel ItemSDVM) {
        // The field is assigned before bit 0x2 is set, so the bind pass that follows reads the new
        // model. That pass also re-points the LiveData observer at the new model's mEntity.
        this.mItemSDVM = ItemSDVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemSDVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mEntity LiveData that executeBindings registers through
        // updateLiveDataRegistration(0, ...). No other slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeItemSDVMMEntity((androidx.lifecycle.MutableLiveData<top.torrovio.base.entity.ProcessDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSDVMMEntity(androidx.lifecycle.MutableLiveData<top.torrovio.base.entity.ProcessDetailEntity> MEntity, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true. Any other field id is ignored
        // and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        top.torrovio.repairservice.viewmodel.ServiceDetailViewModel itemSDVM = mItemSDVM;
        // These defaults stay in place when the view model, its LiveData or the LiveData value is
        // null. In that case the views get null text, and every flag-driven view is set to GONE.
        // repairType, repairPart and content get the values shown for empty text.
        androidx.lifecycle.MutableLiveData<top.torrovio.base.entity.ProcessDetailEntity> itemSDVMMEntity = null;
        top.torrovio.base.entity.ProcessDetailEntity itemSDVMMEntityGetValue = null;
        java.lang.String itemSDVMMEntityGetCtDateStr = null;
        java.lang.String itemSDVMMEntityGetCommunityName = null;
        java.lang.String itemSDVMMEntityGetRepairDesc = null;
        java.lang.String itemSDVMMEntityGetRepairKindName = null;
        java.lang.String itemSDVMMEntityGetLinkman = null;
        int itemSDVMMEntityIsShowKeepViewVISIBLEViewGONE = 0;
        int itemSDVMMEntityGetRepairDescIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemSDVMMEntityGetKeepMsg = null;
        boolean itemSDVMMEntityIsImportant = false;
        java.lang.String itemSDVMMEntityGetHouseName = null;
        boolean itemSDVMMEntityIsShowKeep = false;
        java.lang.String itemSDVMMEntityGetRepairTypeName = null;
        int itemSDVMMEntityIsImportantViewVISIBLEViewGONE = 0;
        int itemSDVMMEntityGetRepairKindNameIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemSDVMMEntityGetCommunityNameItemSDVMMEntityGetHouseName = null;
        int itemSDVMMEntityGetRepairTypeNameIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemSDVMMEntityGetRepairDescIsEmpty = false;
        boolean itemSDVMMEntityGetRepairKindNameIsEmpty = false;
        boolean itemSDVMMEntityGetRepairTypeNameIsEmpty = false;

        // A pass with only bits above 0x4 set, or with none set, skips all reads and all view
        // writes.
        if ((dirtyFlags & 0x7L) != 0) {


            if (itemSDVM != null) {
                // read itemSDVM.mEntity
                itemSDVMMEntity = itemSDVM.mEntity;
            }
            // This runs even when the model is null: registering null drops the observer on the
            // old LiveData, and a new LiveData gets observed in its place.
            updateLiveDataRegistration(0, itemSDVMMEntity);


            if (itemSDVMMEntity != null) {
                // read itemSDVM.mEntity.value
                itemSDVMMEntityGetValue = itemSDVMMEntity.getValue();
            }


            if (itemSDVMMEntityGetValue != null) {
                // read itemSDVM.mEntity.value.ctDateStr
                itemSDVMMEntityGetCtDateStr = itemSDVMMEntityGetValue.getCtDateStr();
                // read itemSDVM.mEntity.value.communityName
                itemSDVMMEntityGetCommunityName = itemSDVMMEntityGetValue.getCommunityName();
                // read itemSDVM.mEntity.value.repairDesc
                itemSDVMMEntityGetRepairDesc = itemSDVMMEntityGetValue.getRepairDesc();
                // read itemSDVM.mEntity.value.repairKindName
                itemSDVMMEntityGetRepairKindName = itemSDVMMEntityGetValue.getRepairKindName();
                // read itemSDVM.mEntity.value.linkman
                itemSDVMMEntityGetLinkman = itemSDVMMEntityGetValue.getLinkman();
                // read itemSDVM.mEntity.value.isShowKeep
                itemSDVMMEntityIsShowKeep = itemSDVMMEntityGetValue.isShowKeep();
                // read itemSDVM.mEntity.value.repairTypeName
                itemSDVMMEntityGetRepairTypeName = itemSDVMMEntityGetValue.getRepairTypeName();
                // read itemSDVM.mEntity.value.important
                itemSDVMMEntityIsImportant = itemSDVMMEntityGetValue.isImportant();
                // read itemSDVM.mEntity.value.keepMsg
                itemSDVMMEntityGetKeepMsg = itemSDVMMEntityGetValue.getKeepMsg();
                // read itemSDVM.mEntity.value.houseName
                itemSDVMMEntityGetHouseName = itemSDVMMEntityGetValue.getHouseName();
            }
            // Marks the chosen branch of each condition in the local copy of the flags: 0x10 or
            // 0x8 for isShowKeep, 0x400 or 0x200 for important, 0x40 or 0x20 for empty repairDesc,
            // 0x1000 or 0x800 for empty repairKindName, and 0x100 or 0x80 for empty
            // repairTypeName.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSDVMMEntityIsShowKeep) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSDVMMEntityIsImportant) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read android.text.TextUtils.isEmpty(itemSDVM.mEntity.value.repairDesc)
            itemSDVMMEntityGetRepairDescIsEmpty = android.text.TextUtils.isEmpty(itemSDVMMEntityGetRepairDesc);
            // read android.text.TextUtils.isEmpty(itemSDVM.mEntity.value.repairKindName)
            itemSDVMMEntityGetRepairKindNameIsEmpty = android.text.TextUtils.isEmpty(itemSDVMMEntityGetRepairKindName);
            // read itemSDVM.mEntity.value.isShowKeep ? View.VISIBLE : View.GONE
            itemSDVMMEntityIsShowKeepViewVISIBLEViewGONE = ((itemSDVMMEntityIsShowKeep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read android.text.TextUtils.isEmpty(itemSDVM.mEntity.value.repairTypeName)
            itemSDVMMEntityGetRepairTypeNameIsEmpty = android.text.TextUtils.isEmpty(itemSDVMMEntityGetRepairTypeName);
            // read itemSDVM.mEntity.value.important ? View.VISIBLE : View.GONE
            itemSDVMMEntityIsImportantViewVISIBLEViewGONE = ((itemSDVMMEntityIsImportant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemSDVM.mEntity.value.communityName + itemSDVM.mEntity.value.houseName
            itemSDVMMEntityGetCommunityNameItemSDVMMEntityGetHouseName = (itemSDVMMEntityGetCommunityName) + (itemSDVMMEntityGetHouseName);

            // Empty is judged by TextUtils.isEmpty, so null and "" both count as empty, but " "
            // does not.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSDVMMEntityGetRepairDescIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSDVMMEntityGetRepairKindNameIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSDVMMEntityGetRepairTypeNameIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read TextUtils.isEmpty(itemSDVM.mEntity.value.repairKindName) ? View.INVISIBLE : View.VISIBLE
            itemSDVMMEntityGetRepairKindNameIsEmptyViewINVISIBLEViewVISIBLE = ((itemSDVMMEntityGetRepairKindNameIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(itemSDVM.mEntity.value.repairTypeName) ? View.GONE : View.VISIBLE
            itemSDVMMEntityGetRepairTypeNameIsEmptyViewGONEViewVISIBLE = ((itemSDVMMEntityGetRepairTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(itemSDVM.mEntity.value.repairDesc) ? View.GONE : View.VISIBLE
            itemSDVMMEntityGetRepairDescIsEmptyViewGONEViewVISIBLE = ((itemSDVMMEntityGetRepairDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked example: an entity with repairDesc "", repairKindName null, repairTypeName "Pipe"
        // and important true. content becomes GONE, repairType becomes INVISIBLE, and repairPart
        // becomes VISIBLE showing "Pipe". attentionGroup becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // attentionGroup is a ConstraintLayout Group, so this one visibility applies to every
            // view the group references.
            this.attentionGroup.setVisibility(itemSDVMMEntityIsImportantViewVISIBLEViewGONE);
            // Visibility is set before the text, and the text is written even when the view is
            // hidden.
            this.content.setVisibility(itemSDVMMEntityGetRepairDescIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemSDVMMEntityGetRepairDesc);
            // The address is communityName followed directly by houseName, with no separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseAddress, itemSDVMMEntityGetCommunityNameItemSDVMMEntityGetHouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSDVMMEntityGetKeepMsg);
            this.mboundView5.setVisibility(itemSDVMMEntityIsShowKeepViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSDVMMEntityGetLinkman);
            this.repairPart.setVisibility(itemSDVMMEntityGetRepairTypeNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairPart, itemSDVMMEntityGetRepairTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairTime, itemSDVMMEntityGetCtDateStr);
            // INVISIBLE rather than GONE keeps repairType's space in the layout when the kind name
            // is empty, so views placed against it keep their positions.
            this.repairType.setVisibility(itemSDVMMEntityGetRepairKindNameIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairType, itemSDVMMEntityGetRepairKindName);
        }
    }

}
