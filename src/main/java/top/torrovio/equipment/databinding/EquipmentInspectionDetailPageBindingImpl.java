/*
 * Concrete binding for the inspection detail page: it maps the inflated view tree into the
 * base-class fields, watches two LiveData fields of the view model, and writes their values into
 * seven text views. State moves through the bit mask mDirtyFlags. The view-model setter,
 * invalidateAll and the two change callbacks each set a bit, and requestRebind schedules a pass.
 * executeBindings then takes and clears the mask under the lock and rebuilds only the groups of
 * texts whose source bits are set. The checkType value picks between check and maintain labels,
 * while mData supplies the last and next plan details.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;

public class EquipmentInspectionDetailPageBindingImpl extends EquipmentInspectionDetailPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included sub-layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 8 to 44 hold views that have only
    // an id. Slots 0 to 7 are left for the root and the seven views with expressions, which
    // mapBindings finds by their binding tags instead of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 8);
    sViewsWithIds.put(R.id.equipment_name, 9);
    sViewsWithIds.put(R.id.equipment_textview2, 10);
    sViewsWithIds.put(R.id.refer_index, 11);
    sViewsWithIds.put(R.id.equipment_view, 12);
    sViewsWithIds.put(R.id.last_gray_band, 13);
    sViewsWithIds.put(R.id.last_group, 14);
    sViewsWithIds.put(R.id.plan_text, 15);
    sViewsWithIds.put(R.id.plan_gray_band, 16);
    sViewsWithIds.put(R.id.plan_group, 17);
    sViewsWithIds.put(R.id.recycle_view_layout, 18);
    sViewsWithIds.put(R.id.recycle_view, 19);
    sViewsWithIds.put(R.id.gray_band_3, 20);
    sViewsWithIds.put(R.id.check_group, 21);
    sViewsWithIds.put(R.id.equipment_textview13, 22);
    sViewsWithIds.put(R.id.temp, 23);
    sViewsWithIds.put(R.id.equipment_textview14, 24);
    sViewsWithIds.put(R.id.voltage, 25);
    sViewsWithIds.put(R.id.equipment_textview15, 26);
    sViewsWithIds.put(R.id.current, 27);
    sViewsWithIds.put(R.id.water_kpa, 28);
    sViewsWithIds.put(R.id.waterPressure, 29);
    sViewsWithIds.put(R.id.gray_band_4, 30);
    sViewsWithIds.put(R.id.left, 31);
    sViewsWithIds.put(R.id.middle, 32);
    sViewsWithIds.put(R.id.right, 33);
    sViewsWithIds.put(R.id.divider, 34);
    sViewsWithIds.put(R.id.select_handler, 35);
    sViewsWithIds.put(R.id.jump, 36);
    sViewsWithIds.put(R.id.select_handler_divider, 37);
    sViewsWithIds.put(R.id.handler_group, 38);
    sViewsWithIds.put(R.id.des, 39);
    sViewsWithIds.put(R.id.des_self_divider, 40);
    sViewsWithIds.put(R.id.des_self, 41);
    sViewsWithIds.put(R.id.divider2, 42);
    sViewsWithIds.put(R.id.photo_picker, 43);
    sViewsWithIds.put(R.id.commit_btn, 44);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EquipmentInspectionDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 45 is the array length: one slot for each index 0 to 44 read by the private constructor.
    // mapBindings fills the slots in one walk over the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private EquipmentInspectionDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, matching cases 0 and 1 of onFieldChange. The
    // casts follow the base constructor's parameter order, so slots are not in field order; for
    // example, check comes from slot 7 and lastCheckText from slot 1.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (com.allen.library.SuperButton) bindings[44]
        , (top.torrovio.equipment.widget.LabelEditText) bindings[27]
        , (top.torrovio.foundation.widget.WordLimitEditText) bindings[39]
        , (top.torrovio.foundation.widget.WordLimitEditText) bindings[41]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[42]
        , (com.allen.library.SuperTextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[30]
        , (androidx.constraintlayout.widget.Group) bindings[38]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (top.torrovio.equipment.widget.InspectionTextView) bindings[31]
        , (top.torrovio.equipment.widget.InspectionTextView) bindings[32]
        , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[43]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.RelativeLayout) bindings[18]
        , (top.torrovio.weblib.TBSWebView) bindings[11]
        , (top.torrovio.equipment.widget.InspectionTextView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.EditText) bindings[35]
        , (android.view.View) bindings[37]
        , (top.torrovio.equipment.widget.LabelEditText) bindings[23]
        , (top.torrovio.equipment.widget.LabelEditText) bindings[25]
        , (android.widget.TextView) bindings[28]
        , (top.torrovio.equipment.widget.LabelEditText) bindings[29]
        );
    // Clears the lookup tags on the root and the seven expression views once they are mapped, so
    // the mapping tags do not stay on the views.
    this.check.setTag(null);
    this.lastCheckText.setTag(null);
    this.lastDate.setTag(null);
    this.lastPeople.setTag(null);
    this.lastStatus.setTag(null);
    // Slot 0 is the layout's outer ConstraintLayout. It has no public field (rootLayout is slot 8)
    // and is held only here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.planDate.setTag(null);
    this.planPeople.setTag(null);
    // Tags the root with this binding, so a later lookup of the binding for this view tree returns
    // this instance instead of building another.
    setRootTag(root);
    // Schedules a first pass so every text is written once even before a model is set. With no
    // model, the plan texts come out null and both labels take the maintain strings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit. It lies inside both masks 0xd and 0xe in executeBindings,
      // so both groups of texts are rebuilt; replacing any pending bits loses nothing.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a change has been flagged that executeBindings has not yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this layout's one variable is accepted. Any other id returns false, so the caller can
    // tell the value was not applied.
    if (BR.InspectionDetailPageVM == variableId) {
      setInspectionDetailPageVM((top.torrovio.equipment.viewmodel.InspectionDetailPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInspectionDetailPageVM(@Nullable top.torrovio.equipment.viewmodel.InspectionDetailPageViewModel InspectionDetailPageVM) {
    // Stores the model before raising bit 0x4, so the scheduled pass reads the new reference. 0x4
    // is in both masks, so a new model refreshes the plan texts and the labels and moves both
    // LiveData observers to the new model's fields.
    this.mInspectionDetailPageVM = InspectionDetailPageVM;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of this binding's bindable property, then asks for a rebind.
    notifyPropertyChanged(BR.InspectionDetailPageVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for mData and 1 for
    // checkType. Returning true tells the base to schedule a rebind; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeInspectionDetailPageVMMData((androidx.lifecycle.MutableLiveData<top.torrovio.equipment.entity.InspectionEntity>) object, fieldId);
      case 1 :
        return onChangeInspectionDetailPageVMCheckType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInspectionDetailPageVMMData(androidx.lifecycle.MutableLiveData<top.torrovio.equipment.entity.InspectionEntity> InspectionDetailPageVMMData, int fieldId) {
    // LiveData changes are reported with fieldId BR._all. Bit 0x1 lies only in mask 0xd, so an
    // mData change rebuilds the plan texts but not the labels.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInspectionDetailPageVMCheckType(androidx.lifecycle.MutableLiveData<java.lang.Integer> InspectionDetailPageVMCheckType, int fieldId) {
    // Bit 0x2 lies only in mask 0xe, so a checkType change rebuilds the two labels and leaves the
    // plan texts as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the mask in one locked step. A change flagged while this pass runs
    // therefore sets a fresh bit and gets its own pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inspectionDetailPageVMCheckTypeValueViewCheckAndroidStringEquipment_check_itemViewCheckAndroidStringEquipment_maintain_item = null;
    java.lang.String inspectionDetailPageVMCheckTypeValueViewLastCheckTextAndroidStringEquipment_last_checkViewLastCheckTextAndroidStringEquipment_last_maintain = null;
    java.lang.String inspectionDetailPageVMMDataNextPlanInfoUserName = null;
    java.lang.String inspectionDetailPageVMMDataLastPlanInfoDealTime = null;
    java.lang.String inspectionDetailPageVMMDataLastPlanInfoUserName = null;
    java.lang.String inspectionDetailPageVMMDataLastPlanInfoStatusName = null;
    java.lang.String inspectionDetailPageVMMDataNextPlanInfoPlanTimeAndSpeed = null;
    // The model is read once into a local, so the whole pass works from a single reference even if
    // the setter runs meanwhile.
    top.torrovio.equipment.viewmodel.InspectionDetailPageViewModel inspectionDetailPageVM = mInspectionDetailPageVM;
    androidx.lifecycle.MutableLiveData<top.torrovio.equipment.entity.InspectionEntity> inspectionDetailPageVMMData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> inspectionDetailPageVMCheckType = null;
    top.torrovio.equipment.entity.InspectionEntity.LastPlanInfoBean inspectionDetailPageVMMDataNextPlanInfo = null;
    top.torrovio.equipment.entity.InspectionEntity.LastPlanInfoBean inspectionDetailPageVMMDataLastPlanInfo = null;
    java.lang.Integer inspectionDetailPageVMCheckTypeValue = null;
    boolean inspectionDetailPageVMCheckTypeValueViewCheckViewLastCheckTextViewCheckAndroidStringEquipment_last_checkAndroidStringEquipment_last_maintain = false;
    top.torrovio.equipment.entity.InspectionEntity inspectionDetailPageVMMDataValue = null;

    // 0xf covers bits 0 to 3, so this is true for any source change.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1 | 0x4 | 0x8: mData changed, the model was replaced, or everything was
        // invalidated. A checkType-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (inspectionDetailPageVM != null) {
                    // read InspectionDetailPageVM.mData
                    inspectionDetailPageVMMData = inspectionDetailPageVM.mData;
                }
            // Moves the slot-0 observer to the current mData, dropping any earlier registration;
            // with no model, null is passed and nothing is observed. LiveData updates reach
            // onFieldChange only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, inspectionDetailPageVMMData);


                // Each read in this chain is null-guarded. A missing LiveData value, entity or
                // plan info leaves the matching texts null instead of throwing.
                if (inspectionDetailPageVMMData != null) {
                    // read InspectionDetailPageVM.mData.getValue()
                    inspectionDetailPageVMMDataValue = inspectionDetailPageVMMData.getValue();
                }


                // Both plan infos have the LastPlanInfoBean type. The next plan feeds the user and
                // plan-time texts; the last plan feeds deal time, user and status.
                if (inspectionDetailPageVMMDataValue != null) {
                    // read InspectionDetailPageVM.mData.getValue().getNextPlanInfo()
                    inspectionDetailPageVMMDataNextPlanInfo = inspectionDetailPageVMMDataValue.getNextPlanInfo();
                    // read InspectionDetailPageVM.mData.getValue().getLastPlanInfo()
                    inspectionDetailPageVMMDataLastPlanInfo = inspectionDetailPageVMMDataValue.getLastPlanInfo();
                }


                if (inspectionDetailPageVMMDataNextPlanInfo != null) {
                    // read InspectionDetailPageVM.mData.getValue().getNextPlanInfo().getUserName()
                    inspectionDetailPageVMMDataNextPlanInfoUserName = inspectionDetailPageVMMDataNextPlanInfo.getUserName();
                    // read InspectionDetailPageVM.mData.getValue().getNextPlanInfo().getPlanTimeAndSpeed()
                    inspectionDetailPageVMMDataNextPlanInfoPlanTimeAndSpeed = inspectionDetailPageVMMDataNextPlanInfo.getPlanTimeAndSpeed();
                }


                if (inspectionDetailPageVMMDataLastPlanInfo != null) {
                    // read InspectionDetailPageVM.mData.getValue().getLastPlanInfo().getDealTime()
                    inspectionDetailPageVMMDataLastPlanInfoDealTime = inspectionDetailPageVMMDataLastPlanInfo.getDealTime();
                    // read InspectionDetailPageVM.mData.getValue().getLastPlanInfo().getUserName()
                    inspectionDetailPageVMMDataLastPlanInfoUserName = inspectionDetailPageVMMDataLastPlanInfo.getUserName();
                    // read InspectionDetailPageVM.mData.getValue().getLastPlanInfo().getStatusName()
                    inspectionDetailPageVMMDataLastPlanInfoStatusName = inspectionDetailPageVMMDataLastPlanInfo.getStatusName();
                }
        }

        // 0xe is 0x2 | 0x4 | 0x8: checkType changed, the model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (inspectionDetailPageVM != null) {
                    // read InspectionDetailPageVM.checkType
                    inspectionDetailPageVMCheckType = inspectionDetailPageVM.checkType;
                }
            // Same registration step as slot 0, for checkType in slot 1.
            updateLiveDataRegistration(1, inspectionDetailPageVMCheckType);


                // safeUnbox turns a null Integer into 0 in the next step, so a null checkType or a
                // missing model compares as not equal to 1.
                if (inspectionDetailPageVMCheckType != null) {
                    // read InspectionDetailPageVM.checkType.getValue()
                    inspectionDetailPageVMCheckTypeValue = inspectionDetailPageVMCheckType.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(InspectionDetailPageVM.checkType.getValue())
            inspectionDetailPageVMCheckTypeValueViewCheckViewLastCheckTextViewCheckAndroidStringEquipment_last_checkAndroidStringEquipment_last_maintain = androidx.databinding.ViewDataBinding.safeUnbox(inspectionDetailPageVMCheckTypeValue) == 1;
            // Records on the local copy which branch each label choice took, as listed in the flag
            // mapping below: 0x20 when checkType is 1, otherwise 0x10. These bits are set only on
            // the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(inspectionDetailPageVMCheckTypeValueViewCheckViewLastCheckTextViewCheckAndroidStringEquipment_last_checkAndroidStringEquipment_last_maintain) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Same record for the other label pair: 0x80 when checkType is 1, 0x40 otherwise.
            if((dirtyFlags & 0xeL) != 0) {
                if(inspectionDetailPageVMCheckTypeValueViewCheckViewLastCheckTextViewCheckAndroidStringEquipment_last_checkAndroidStringEquipment_last_maintain) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read InspectionDetailPageVM.checkType.getValue() == 1 ? @string/equipment_last_check : @string/equipment_last_maintain
            inspectionDetailPageVMCheckTypeValueViewLastCheckTextAndroidStringEquipment_last_checkViewLastCheckTextAndroidStringEquipment_last_maintain = ((inspectionDetailPageVMCheckTypeValueViewCheckViewLastCheckTextViewCheckAndroidStringEquipment_last_checkAndroidStringEquipment_last_maintain) ? (lastCheckText.getResources().getString(R.string.equipment_last_check)) : (lastCheckText.getResources().getString(R.string.equipment_last_maintain)));
            // read InspectionDetailPageVM.checkType.getValue() == 1 ? @string/equipment_check_item : @string/equipment_maintain_item
            inspectionDetailPageVMCheckTypeValueViewCheckAndroidStringEquipment_check_itemViewCheckAndroidStringEquipment_maintain_item = ((inspectionDetailPageVMCheckTypeValueViewCheckViewLastCheckTextViewCheckAndroidStringEquipment_last_checkAndroidStringEquipment_last_maintain) ? (check.getResources().getString(R.string.equipment_check_item)) : (check.getResources().getString(R.string.equipment_maintain_item)));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

            // Example: checkType 1 gives equipment_check_item here and equipment_last_check for
            // lastCheckText; 0, 2 or null give the two maintain strings. Each string is resolved
            // through its own view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check, inspectionDetailPageVMCheckTypeValueViewCheckAndroidStringEquipment_check_itemViewCheckAndroidStringEquipment_maintain_item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCheckText, inspectionDetailPageVMCheckTypeValueViewLastCheckTextAndroidStringEquipment_last_checkViewLastCheckTextAndroidStringEquipment_last_maintain);
    }
    // The plan texts are written only when a bit in 0xd is set. A null string from the guarded
    // reads leaves that view showing no text.
    if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastDate, inspectionDetailPageVMMDataLastPlanInfoDealTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPeople, inspectionDetailPageVMMDataLastPlanInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastStatus, inspectionDetailPageVMMDataLastPlanInfoStatusName);
            // planDate receives the next plan's getPlanTimeAndSpeed value, while lastDate takes
            // the last plan's deal time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDate, inspectionDetailPageVMMDataNextPlanInfoPlanTimeAndSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPeople, inspectionDetailPageVMMDataNextPlanInfoUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): InspectionDetailPageVM.mData
      flag 1 (0x2L): InspectionDetailPageVM.checkType
      flag 2 (0x4L): InspectionDetailPageVM
      flag 3 (0x8L): null
      flag 4 (0x10L): InspectionDetailPageVM.checkType.getValue() == 1 ? @string/equipment_last_check : @string/equipment_last_maintain
      flag 5 (0x20L): InspectionDetailPageVM.checkType.getValue() == 1 ? @string/equipment_last_check : @string/equipment_last_maintain
      flag 6 (0x40L): InspectionDetailPageVM.checkType.getValue() == 1 ? @string/equipment_check_item : @string/equipment_maintain_item
      flag 7 (0x80L): InspectionDetailPageVM.checkType.getValue() == 1 ? @string/equipment_check_item : @string/equipment_maintain_item
    flag mapping end*/
}
