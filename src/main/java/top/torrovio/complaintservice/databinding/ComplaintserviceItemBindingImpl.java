/*
 * Drives one complaint list item from a ComplaintDetailViewModel. The view model's mEntity
 * LiveData supplies a detail entity whose complaint bean fills the item's name, address, time,
 * type and description, and decides which of them are visible. Setting the view model, or a change
 * in the observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-registers the LiveData observer and writes the bound
 * views. Each method that touches the flags locks this binding, because setters, change callbacks
 * and the binding pass share them.
 */
package top.torrovio.complaintservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;

public class ComplaintserviceItemBindingImpl extends ComplaintserviceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views with no binding expression, placed in slots 7 to 24. Slots 0 to 6 hold the
        // root and the six views whose values are bound, and mapBindings finds those through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_icon, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.house_icon, 12);
        sViewsWithIds.put(R.id.grid_image_view, 13);
        sViewsWithIds.put(R.id.repair_part, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.space2, 16);
        sViewsWithIds.put(R.id.attention_icon, 17);
        sViewsWithIds.put(R.id.attention_text, 18);
        sViewsWithIds.put(R.id.voice_card_layout, 19);
        sViewsWithIds.put(R.id.voice_image, 20);
        sViewsWithIds.put(R.id.voice_time, 21);
        sViewsWithIds.put(R.id.voice_space, 22);
        sViewsWithIds.put(R.id.evaluation_layout, 23);
        sViewsWithIds.put(R.id.evaluation_recycle, 24);
    }

    public ComplaintserviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 25 slots in all, matching the highest index, 24, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ComplaintserviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable value, the entity LiveData, is tracked in
        // local field slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (top.torrovio.base.widget.NineGridView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[16]
            , (top.torrovio.foundation.widget.TagTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags of the seven tagged views once mapping has read them. setRootTag then
        // attaches this binding to the root view.
        this.attentionGroup.setTag(null);
        this.content.setTag(null);
        this.houseAddress.setTag(null);
        this.itemRoot.setTag(null);
        this.name.setTag(null);
        this.repairTime.setTag(null);
        this.repairType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask, so
                // executeBindings recomputes and writes every bound view.
                mDirtyFlags = 0x4L;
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
        // Only the itemSDVM id is accepted. A value of another type fails the cast, and null
        // clears the view model and drops the LiveData observation on the next pass.
        if (BR.itemSDVM == variableId) {
            setItemSDVM((top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSDVM(@Nullable top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel ItemSDVM) {
        this.mItemSDVM = ItemSDVM;
        // Bit 0x2 records a new view model. notifyPropertyChanged tells listeners on this
        // binding's itemSDVM property, and requestRebind schedules the pass that re-reads mEntity
        // from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemSDVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field: the LiveData passed to
                // updateLiveDataRegistration(0, ...) in executeBindings. Any other slot returns
                // false and causes no rebind.
                return onChangeItemSDVMMEntity((androidx.lifecycle.MutableLiveData<top.torrovio.base.entity.ProcessDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSDVMMEntity(androidx.lifecycle.MutableLiveData<top.torrovio.base.entity.ProcessDetailEntity> ItemSDVMmEntity, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true lets the base
        // class schedule a rebind. Such changes are delivered only after a lifecycle owner has
        // been set on the binding.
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
            // Takes and clears the flags in one locked step. A change that arrives while views are
            // being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSDVMMEntityComplaintCommunityNameItemSDVMMEntityComplaintHouseName = null;
        java.lang.String itemSDVMMEntityComplaintComplaintType = null;
        java.lang.String itemSDVMMEntityComplaintCtDateStr = null;
        java.lang.String itemSDVMMEntityComplaintLinkman = null;
        java.lang.String itemSDVMMEntityComplaintComplaintDesc = null;
        java.lang.String itemSDVMMEntityComplaintHouseName = null;
        String itemSDVMMEntityComplaintCommunityName = null;
        int itemSDVMMEntityComplaintIsImportantViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDescViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyItemSDVMMEntityComplaintComplaintTypeViewINVISIBLEViewVISIBLE = 0;
        boolean itemSDVMMEntityComplaintIsImportant = false;
        boolean textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDesc = false;
        boolean textUtilsIsEmptyItemSDVMMEntityComplaintComplaintType = false;
        top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel itemSDVM = mItemSDVM;
        top.torrovio.base.entity.ProcessDetailEntity itemSDVMMEntityValue = null;
        top.torrovio.base.entity.ProcessDetailEntity.ComplaintBean itemSDVMMEntityComplaint = null;
        androidx.lifecycle.MutableLiveData<top.torrovio.base.entity.ProcessDetailEntity> itemSDVMmEntity = null;

        // Bits 0x1, 0x2 and 0x4 stand for an entity change, a new view model and a full
        // invalidation. Any of them recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemSDVM != null) {
                    // read itemSDVM.mEntity
                    itemSDVMmEntity = itemSDVM.mEntity;
                }
                // Runs on each pass, so observation follows the current mEntity. A replaced
                // LiveData is observed instead of the old one, and null, as when no view model is
                // set, drops the registration.
                updateLiveDataRegistration(0, itemSDVMmEntity);

                if (itemSDVMmEntity != null) {
                    // read itemSDVM.mEntity.getValue()
                    itemSDVMMEntityValue = itemSDVMmEntity.getValue();
                }

                if (itemSDVMMEntityValue != null) {
                    // read itemSDVM.mEntity.getValue().getComplaint()
                    itemSDVMMEntityComplaint = itemSDVMMEntityValue.getComplaint();
                }

                // Each step of the chain is null-checked, so a missing view model, LiveData value
                // or complaint leaves the strings null and the important flag false. Example: with
                // no complaint, attentionGroup and content end up GONE, repairType INVISIBLE, and
                // houseAddress shows empty text.
                if (itemSDVMMEntityComplaint != null) {
                    itemSDVMMEntityComplaintCommunityName = itemSDVMMEntityComplaint.getCommunityName();
                    itemSDVMMEntityComplaintIsImportant = itemSDVMMEntityComplaint.isImportant();
                    itemSDVMMEntityComplaintComplaintDesc = itemSDVMMEntityComplaint.getComplaintDesc();
                    itemSDVMMEntityComplaintHouseName = itemSDVMMEntityComplaint.getHouseName();
                    itemSDVMMEntityComplaintComplaintType = itemSDVMMEntityComplaint.getComplaintType();
                    itemSDVMMEntityComplaintCtDateStr = itemSDVMMEntityComplaint.getCtDateStr();
                    itemSDVMMEntityComplaintLinkman = itemSDVMMEntityComplaint.getLinkman();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSDVMMEntityComplaintIsImportant) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read itemSDVM.mEntity.getValue().getComplaint().isImportant() ? View.VISIBLE : View.GONE
                itemSDVMMEntityComplaintIsImportantViewVISIBLEViewGONE = ((itemSDVMMEntityComplaintIsImportant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // TextUtils.isEmpty is true for null or zero-length text. The address on the
                // following line joins community and house names with no separator and treats each
                // null as empty. For example, community "North" and house "B2" give "NorthB2", and
                // "North" with a null house gives "North".
                textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDesc = android.text.TextUtils.isEmpty(itemSDVMMEntityComplaintComplaintDesc);
                // read itemSDVM.mEntity.getValue().getComplaint().getCommunityName() + itemSDVM.mEntity.getValue().getComplaint().getHouseName()
                itemSDVMMEntityComplaintCommunityNameItemSDVMMEntityComplaintHouseName = (itemSDVMMEntityComplaintCommunityName == null ? "" : itemSDVMMEntityComplaintCommunityName) + (itemSDVMMEntityComplaintHouseName == null ? "" : itemSDVMMEntityComplaintHouseName);
                // An empty type makes repairType INVISIBLE, which keeps its space in the layout.
                // An empty description makes content GONE, which removes it from the layout.
                textUtilsIsEmptyItemSDVMMEntityComplaintComplaintType = android.text.TextUtils.isEmpty(itemSDVMMEntityComplaintComplaintType);
            if((dirtyFlags & 0x7L) != 0) {
                if(textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDesc) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(textUtilsIsEmptyItemSDVMMEntityComplaintComplaintType) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(complaintDesc) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDescViewGONEViewVISIBLE = ((textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(complaintType) ? View.INVISIBLE : View.VISIBLE
                textUtilsIsEmptyItemSDVMMEntityComplaintComplaintTypeViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptyItemSDVMMEntityComplaintComplaintType) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so whenever values were recomputed, all seven
        // view writes happen together.
        if ((dirtyFlags & 0x7L) != 0) {

                this.attentionGroup.setVisibility(itemSDVMMEntityComplaintIsImportantViewVISIBLEViewGONE);
                this.content.setVisibility(textUtilsIsEmptyItemSDVMMEntityComplaintComplaintDescViewGONEViewVISIBLE);
                // TextViewBindingAdapter.setText returns without touching the view when the new
                // text matches the current text, so repeated passes with unchanged data do not
                // reset the TextView.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemSDVMMEntityComplaintComplaintDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseAddress, itemSDVMMEntityComplaintCommunityNameItemSDVMMEntityComplaintHouseName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSDVMMEntityComplaintLinkman);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairTime, itemSDVMMEntityComplaintCtDateStr);
                this.repairType.setVisibility(textUtilsIsEmptyItemSDVMMEntityComplaintComplaintTypeViewINVISIBLEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairType, itemSDVMMEntityComplaintComplaintType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSDVM.mEntity
        flag 1 (0x2L): itemSDVM
        flag 2 (0x4L): null
    flag mapping end*/
}
