/*
 * Binds a check-detail screen to a CheckDetailPageViewModel. The view model's checkType LiveData
 * picks the heading text of the check view. Its entity LiveData fills the date, name, electricity,
 * voltage, temperature, water-pressure, deal and exception text views, and hides the deal and
 * exception views when their strings are empty. Setting the view model, a LiveData change or
 * invalidateAll ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and recomputes only the groups they select: mask 0xd covers the
 * checkType work and mask 0xe covers the entity work.
 */
package top.torrovio.equipment.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;

public class EquipmentCheckDetailPageBindingImpl extends EquipmentCheckDetailPageBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * slots 10 to 16 sit after slot 0 (the root) and slots 1 to 9 (the views that take values).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gray_band, 10);
        sViewsWithIds.put(R.id.recycle_view_layout, 11);
        sViewsWithIds.put(R.id.recycle_view, 12);
        sViewsWithIds.put(R.id.gray_band_2, 13);
        sViewsWithIds.put(R.id.des, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.ninegridlayout, 16);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EquipmentCheckDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0, the bound views at 1 to 9 and the id-only views at
        // 10 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EquipmentCheckDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for checkType and slot 1 for entity,
        // matching the cases in onFieldChange. Each cast relies on the layout having a view of
        // that type at that index.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (top.torrovio.base.widget.NineGridView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held in fields.
        this.check.setTag(null);
        this.checkDetailDeal.setTag(null);
        this.checkDetailDes.setTag(null);
        this.electricity.setTag(null);
        this.equipmentDate.setTag(null);
        this.equipmentName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temperature.setTag(null);
        this.voltage.setTag(null);
        this.waterPressure.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it instead
        // of binding again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: 0x8 lies inside both 0xd and 0xe, so the
                // next pass recomputes the heading and the entity fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.CheckDetailPageVM is known here; any other id returns false so the caller can
        // tell the layout lacks that variable.
        boolean variableSet = true;
        if (BR.CheckDetailPageVM == variableId) {
            setCheckDetailPageVM((top.torrovio.equipment.viewmodel.CheckDetailPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckDetailPageVM(@Nullable top.torrovio.equipment.viewmodel.CheckDetailPageViewModel CheckDetailPageVM) {
        // The field is written before the flag is set so the next executeBindings reads the new
        // model. Bit 0x4 falls inside both 0xd and 0xe, so a new model re-registers both LiveData
        // observers and refreshes every bound view.
        this.mCheckDetailPageVM = CheckDetailPageVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CheckDetailPageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is checkType and 1 is
        // entity. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckDetailPageVMCheckType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCheckDetailPageVMEntity((androidx.lifecycle.MutableLiveData<top.torrovio.equipment.entity.CheckHistoryDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckDetailPageVMCheckType(androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckDetailPageVMCheckType, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only that sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckDetailPageVMEntity(androidx.lifecycle.MutableLiveData<top.torrovio.equipment.entity.CheckHistoryDetailEntity> CheckDetailPageVMEntity, int fieldId) {
        // Same pattern for the entity LiveData, setting bit 0x2.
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
        // The flags are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkDetailPageVMEntityElectricity = null;
        java.lang.String checkDetailPageVMEntityDealResult = null;
        top.torrovio.equipment.viewmodel.CheckDetailPageViewModel checkDetailPageVM = mCheckDetailPageVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> checkDetailPageVMCheckType = null;
        java.lang.Integer checkDetailPageVMCheckTypeGetValue = null;
        java.lang.String checkDetailPageVMCheckTypeInt0EquipmentCheckItemCheckDetailPageVMCheckTypeInt1EquipmentMaintainItemCheckString = null;
        java.lang.String checkDetailPageVMEntityDealTime = null;
        java.lang.String equipmentWaterPressureInt0CheckDetailPageVMEntityWaterPressure = null;
        boolean checkDetailPageVMEntityDealResultInt1 = false;
        java.lang.String equipmentDealInt0CheckDetailPageVMEntityDealResult = null;
        java.lang.String equipmentTemperatureInt0CheckDetailPageVMEntityTemperature = null;
        java.lang.String equipmentElectricityInt0CheckDetailPageVMEntityElectricity = null;
        top.torrovio.equipment.entity.CheckHistoryDetailEntity checkDetailPageVMEntity = null;
        androidx.lifecycle.MutableLiveData<top.torrovio.equipment.entity.CheckHistoryDetailEntity> checkDetailPageVMEntity1 = null;
        java.lang.String checkDetailPageVMEntityVoltage = null;
        int androidxDatabindingViewDataBindingSafeUnboxCheckDetailPageVMCheckType = 0;
        boolean checkDetailPageVMCheckTypeInt1 = false;
        java.lang.String equipmentVoltageInt0CheckDetailPageVMEntityVoltage = null;
        java.lang.String checkDetailPageVMEntityTemperature = null;
        boolean checkDetailPageVMEntityExceptionDescriptionInt1 = false;
        java.lang.String checkDetailPageVMEntityUserName = null;
        java.lang.String checkDetailPageVMEntityWaterPressure = null;
        java.lang.String checkDetailPageVMEntityExceptionDescription = null;
        java.lang.String equipmentExceptionInt0CheckDetailPageVMEntityExceptionDescription = null;

        // 0xf covers bits 0 to 3: checkType, entity, the view model itself, or a full
        // invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a checkType change, a new view model or invalidateAll. An
            // entity-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (checkDetailPageVM != null) {
                            // read CheckDetailPageVM.checkType
                            checkDetailPageVMCheckType = checkDetailPageVM.checkType;
                        }
                        // Points the observer in slot 0 at the current checkType LiveData. With a
                        // null view model it passes null, which drops any earlier observer.
                        updateLiveDataRegistration(0, checkDetailPageVMCheckType);


                        // A null LiveData or a null value leaves the Integer null, and safeUnbox
                        // turns null into 0. Only exactly 1 selects equipment_check_item; null, 0
                        // or 2 all select equipment_maintain_item.
                        if (checkDetailPageVMCheckType != null) {
                            // read CheckDetailPageVM.checkType.getValue()
                            checkDetailPageVMCheckTypeGetValue = checkDetailPageVMCheckType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(CheckDetailPageVM.checkType.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCheckDetailPageVMCheckType = androidx.databinding.ViewDataBinding.safeUnbox(checkDetailPageVMCheckTypeGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(CheckDetailPageVM.checkType.getValue()) == 1
                        checkDetailPageVMCheckTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxCheckDetailPageVMCheckType) == (1);
                    // Bits 0x20 and 0x10 record, in the local copy only, whether checkType == 1
                    // came out true or false, as in the flag mapping.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(checkDetailPageVMCheckTypeInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CheckDetailPageVM.checkType.getValue()) == 1 ? @string/equipment_check_item : @string/equipment_maintain_item
                    checkDetailPageVMCheckTypeInt0EquipmentCheckItemCheckDetailPageVMCheckTypeInt1EquipmentMaintainItemCheckString = ((checkDetailPageVMCheckTypeInt1) ? (check.getResources().getString(R.string.equipment_check_item)) : (check.getResources().getString(R.string.equipment_maintain_item)));
            }
            // 0xe is 0x2 | 0x4 | 0x8: an entity change, a new view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (checkDetailPageVM != null) {
                            // read CheckDetailPageVM.entity
                            checkDetailPageVMEntity1 = checkDetailPageVM.entity;
                        }
                        // Points the observer in slot 1 at the current entity LiveData, or drops
                        // it when the view model is null.
                        updateLiveDataRegistration(1, checkDetailPageVMEntity1);


                        if (checkDetailPageVMEntity1 != null) {
                            // read CheckDetailPageVM.entity.getValue()
                            checkDetailPageVMEntity = checkDetailPageVMEntity1.getValue();
                        }


                        // With a null entity every getter result stays null. The formatted strings
                        // below are still built from their resource formats, and both isEmpty
                        // checks come out true.
                        if (checkDetailPageVMEntity != null) {
                            // read CheckDetailPageVM.entity.getValue().getElectricity()
                            checkDetailPageVMEntityElectricity = checkDetailPageVMEntity.getElectricity();
                            // read CheckDetailPageVM.entity.getValue().getDealResult()
                            checkDetailPageVMEntityDealResult = checkDetailPageVMEntity.getDealResult();
                            // read CheckDetailPageVM.entity.getValue().getVoltage()
                            checkDetailPageVMEntityVoltage = checkDetailPageVMEntity.getVoltage();
                            // read CheckDetailPageVM.entity.getValue().getExceptionDescription()
                            checkDetailPageVMEntityExceptionDescription = checkDetailPageVMEntity.getExceptionDescription();
                            // read CheckDetailPageVM.entity.getValue().getDealTime()
                            checkDetailPageVMEntityDealTime = checkDetailPageVMEntity.getDealTime();
                            // read CheckDetailPageVM.entity.getValue().getUserName()
                            checkDetailPageVMEntityUserName = checkDetailPageVMEntity.getUserName();
                            // read CheckDetailPageVM.entity.getValue().getTemperature()
                            checkDetailPageVMEntityTemperature = checkDetailPageVMEntity.getTemperature();
                            // read CheckDetailPageVM.entity.getValue().getWaterPressure()
                            checkDetailPageVMEntityWaterPressure = checkDetailPageVMEntity.getWaterPressure();
                        }


                        // read String.format(@string/equipment_electricity, CheckDetailPageVM.entity.getValue().getElectricity())
                        equipmentElectricityInt0CheckDetailPageVMEntityElectricity = String.format(electricity.getResources().getString(R.string.equipment_electricity), checkDetailPageVMEntityElectricity);
                        // read TextUtils.isEmpty(CheckDetailPageVM.entity.getValue().getDealResult())
                        checkDetailPageVMEntityDealResultInt1 = TextUtils.isEmpty(checkDetailPageVMEntityDealResult);
                        // read String.format(@string/equipment_deal, CheckDetailPageVM.entity.getValue().getDealResult())
                        equipmentDealInt0CheckDetailPageVMEntityDealResult = String.format(checkDetailDeal.getResources().getString(R.string.equipment_deal), checkDetailPageVMEntityDealResult);
                        // read String.format(@string/equipment_voltage, CheckDetailPageVM.entity.getValue().getVoltage())
                        equipmentVoltageInt0CheckDetailPageVMEntityVoltage = String.format(voltage.getResources().getString(R.string.equipment_voltage), checkDetailPageVMEntityVoltage);
                        // read TextUtils.isEmpty(CheckDetailPageVM.entity.getValue().getExceptionDescription())
                        checkDetailPageVMEntityExceptionDescriptionInt1 = TextUtils.isEmpty(checkDetailPageVMEntityExceptionDescription);
                        // read String.format(@string/equipment_exception, CheckDetailPageVM.entity.getValue().getExceptionDescription())
                        equipmentExceptionInt0CheckDetailPageVMEntityExceptionDescription = String.format(checkDetailDes.getResources().getString(R.string.equipment_exception), checkDetailPageVMEntityExceptionDescription);
                        // read String.format(@string/equipment_temperature, CheckDetailPageVM.entity.getValue().getTemperature())
                        equipmentTemperatureInt0CheckDetailPageVMEntityTemperature = String.format(temperature.getResources().getString(R.string.equipment_temperature), checkDetailPageVMEntityTemperature);
                        // read String.format(@string/equipment_waterPressure, CheckDetailPageVM.entity.getValue().getWaterPressure())
                        equipmentWaterPressureInt0CheckDetailPageVMEntityWaterPressure = String.format(waterPressure.getResources().getString(R.string.equipment_waterPressure), checkDetailPageVMEntityWaterPressure);
            // Bits 0x200 and 0x100 record whether the deal result was empty or not.
            // TextUtils.isEmpty is true for both null and "".
            if((dirtyFlags & 0xeL) != 0) {
                if(checkDetailPageVMEntityDealResultInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bits 0x80 and 0x40 do the same for the exception description.
            if((dirtyFlags & 0xeL) != 0) {
                if(checkDetailPageVMEntityExceptionDescriptionInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
        }
    // An empty or null deal result or exception description hides that view with GONE, so it takes
    // no space. For example, a deal result of "" is hidden, while any non-empty text shows as
    // VISIBLE.
    if((dirtyFlags & 0xeL) != 0) {

        this.checkDetailDeal.setVisibility(((checkDetailPageVMEntityDealResultInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        this.checkDetailDes.setVisibility(((checkDetailPageVMEntityExceptionDescriptionInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
    }
    // The heading text changes only when the checkType group is dirty; an entity-only change
    // leaves it alone.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check, checkDetailPageVMCheckTypeInt0EquipmentCheckItemCheckDetailPageVMCheckTypeInt1EquipmentMaintainItemCheckString);
    }
    // Deal time and user name go in unformatted. The other six values go in as the strings
    // formatted above. TextViewBindingAdapter.setText skips the call when the content has not
    // changed.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetailDeal, equipmentDealInt0CheckDetailPageVMEntityDealResult);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetailDes, equipmentExceptionInt0CheckDetailPageVMEntityExceptionDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricity, equipmentElectricityInt0CheckDetailPageVMEntityElectricity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentDate, checkDetailPageVMEntityDealTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentName, checkDetailPageVMEntityUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, equipmentTemperatureInt0CheckDetailPageVMEntityTemperature);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage, equipmentVoltageInt0CheckDetailPageVMEntityVoltage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterPressure, equipmentWaterPressureInt0CheckDetailPageVMEntityWaterPressure);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CheckDetailPageVM.checkType
        flag 1 (0x2L): CheckDetailPageVM.entity
        flag 2 (0x4L): CheckDetailPageVM
        flag 3 (0x8L): null
        flag 4 (0x10L): CheckDetailPageVM.checkType.getValue() == 1 is false
        flag 5 (0x20L): CheckDetailPageVM.checkType.getValue() == 1 is true
        flag 6 (0x40L): TextUtils.isEmpty(CheckDetailPageVM.entity.getValue().getExceptionDescription()) is false
        flag 7 (0x80L): TextUtils.isEmpty(CheckDetailPageVM.entity.getValue().getExceptionDescription()) is true
        flag 8 (0x100L): TextUtils.isEmpty(CheckDetailPageVM.entity.getValue().getDealResult()) is false
        flag 9 (0x200L): TextUtils.isEmpty(CheckDetailPageVM.entity.getValue().getDealResult()) is true
    flag mapping end*/
}
