/*
 * Copies device details from a DeviceInfoPageViewModel into the device info page and routes taps
 * on the three bottom items back to that view model. The constructor maps the inflated views into
 * slots, fills the base class fields, creates three click listeners and requests a first full
 * bind. Setting the view model, or a change to its device LiveData, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then reads and clears those bits and writes name, code, unit
 * type, manufacturer, location and install date into the text views. All access to mDirtyFlags is
 * synchronized on this binding, so flags set while a pass runs trigger another pass.
 */
package top.torrovio.equipment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.generated.callback.OnClickListener;

public class EquipmentDeviceInfoPageBindingImpl extends EquipmentDeviceInfoPageBinding implements top.torrovio.equipment.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so no include data is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 29 are filled by matching view ids. Slots 0 to 9 hold views that have bound
        // text or click listeners and are found through their binding tags.
        sViewsWithIds.put(R.id.equipment_textview4, 10);
        sViewsWithIds.put(R.id.equipment_imageview, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.equipment_textview6, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.equipment_textview7, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.equipment_textview8, 17);
        sViewsWithIds.put(R.id.divider3, 18);
        sViewsWithIds.put(R.id.equipment_textview10, 19);
        sViewsWithIds.put(R.id.divider4, 20);
        sViewsWithIds.put(R.id.equipment_textview11, 21);
        sViewsWithIds.put(R.id.divider5, 22);
        sViewsWithIds.put(R.id.equipment_textview16, 23);
        sViewsWithIds.put(R.id.divider6, 24);
        sViewsWithIds.put(R.id.device_refer, 25);
        sViewsWithIds.put(R.id.divider7, 26);
        sViewsWithIds.put(R.id.maintain_refer, 27);
        sViewsWithIds.put(R.id.bottom_divider, 28);
        sViewsWithIds.put(R.id.bottom_divider1, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have bound text but no id entry, so only this class holds them and they have no
     * public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * There is one listener per bottom item. Each forwards to _internalCallbackOnClick with its
     * own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EquipmentDeviceInfoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 slots, indices 0 to 29. That covers the tagged views in 0 to 9 and the
        // id-mapped views in 10 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EquipmentDeviceInfoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 is used to observe the device LiveData. The
        // casts follow the base constructor's parameter order; for example, bindings[5] becomes
        // equipmentTextview12 and bindings[7] becomes left.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.allen.library.SuperTextView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tagged views have their tag cleared once they are stored, so no binding tag stays on
        // them.
        this.equipmentTextview12.setTag(null);
        this.equipmentTextview9.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.middle.setTag(null);
        this.right.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind. Flag 0x4 is set, so this pass also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x4 lies inside the 0x7 mask, so every
                // text is recomputed, and it is the only bit that attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flags still waiting after invalidateAll or a setter, counts
            // as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.DeviceInfoPageVM == variableId) {
            setDeviceInfoPageVM((top.torrovio.equipment.viewmodel.DeviceInfoPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceInfoPageVM(@Nullable top.torrovio.equipment.viewmodel.DeviceInfoPageViewModel DeviceInfoPageVM) {
        // A null model is accepted. In that case executeBindings sets location, name, code and
        // install date to null and shows the equipment_nothing string for unit type and
        // manufacturer.
        this.mDeviceInfoPageVM = DeviceInfoPageVM;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, which falls inside the 0x7 mask
            // checked in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's DeviceInfoPageVM property are told first, then a rebind is
        // requested.
        notifyPropertyChanged(BR.DeviceInfoPageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, holding the device LiveData; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfoPageVMDevice((androidx.lifecycle.MutableLiveData<top.torrovio.foundation.datasource.db.entity.DeviceInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfoPageVMDevice(androidx.lifecycle.MutableLiveData<top.torrovio.foundation.datasource.db.entity.DeviceInfo> DeviceInfoPageVMDevice, int fieldId) {
        switch (fieldId) {
            // A change to the LiveData arrives as BR._all. It sets bit 0x1, and returning true
            // tells the base class the binding needs rebinding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Updates that arrive during this
            // pass set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unitTypeJavaLangObjectNullJavaLangStringDeviceUnitTypeEquipmentEquipmentNothingUnitTypeDeviceUnitType = null;
        java.lang.String deviceCode = null;
        java.lang.String deviceName = null;
        top.torrovio.equipment.viewmodel.DeviceInfoPageViewModel deviceInfoPageVM = mDeviceInfoPageVM;
        boolean androidTextTextUtilsIsEmptyUnitType = false;
        java.lang.String deviceInstallDate = null;
        java.lang.String deviceUnitType = null;
        java.lang.String androidTextTextUtilsIsEmptyManufacturerJavaLangObjectNullJavaLangStringDeviceManufacturerEquipmentEquipmentNothingManufacturer = null;
        java.lang.String deviceManufacturer = null;
        java.lang.String deviceLocation = null;
        androidx.lifecycle.MutableLiveData<top.torrovio.foundation.datasource.db.entity.DeviceInfo> deviceInfoPageVMDevice = null;
        top.torrovio.foundation.datasource.db.entity.DeviceInfo deviceInfoPageVMDeviceGetValue = null;
        boolean androidTextTextUtilsIsEmptyManufacturer = false;

        // A change to the view model, to its device LiveData or a full invalidation each recompute
        // every text, because all texts come from the same DeviceInfo.
        if ((dirtyFlags & 0x7L) != 0) {



                if (deviceInfoPageVM != null) {
                    // read DeviceInfoPageVM.device
                    deviceInfoPageVMDevice = deviceInfoPageVM.device;
                }
                // Slot 0 is registered again on every pass so the binding follows a replaced view
                // model or LiveData. When the view model is null, null is registered.
                updateLiveDataRegistration(0, deviceInfoPageVMDevice);


                // The LiveData may hold no value yet. Then every field read below stays null and
                // only the two fallback texts are non-null.
                if (deviceInfoPageVMDevice != null) {
                    // read DeviceInfoPageVM.device.getValue()
                    deviceInfoPageVMDeviceGetValue = deviceInfoPageVMDevice.getValue(); 
                }


                // All six strings are read from the one DeviceInfo value taken above, so they
                // describe the same snapshot.
                if (deviceInfoPageVMDeviceGetValue != null) {
                    // read DeviceInfoPageVM.device.getValue().getInstallDate()
                    deviceInstallDate = deviceInfoPageVMDeviceGetValue.getInstallDate();
                    // read DeviceInfoPageVM.device.getValue().getCode()
                    deviceCode = deviceInfoPageVMDeviceGetValue.getCode();
                    // read DeviceInfoPageVM.device.getValue().getUnitType()
                    deviceUnitType = deviceInfoPageVMDeviceGetValue.getUnitType();
                    // read DeviceInfoPageVM.device.getValue().getName()
                    deviceName = deviceInfoPageVMDeviceGetValue.getName();
                    // read DeviceInfoPageVM.device.getValue().getLocation()
                    deviceLocation = deviceInfoPageVMDeviceGetValue.getLocation();
                    // read DeviceInfoPageVM.device.getValue().getManufacturer()
                    deviceManufacturer = deviceInfoPageVMDeviceGetValue.getManufacturer();
                }
            // read android.text.TextUtils.isEmpty(DeviceInfoPageVM.device.getValue().getUnitType())
            androidTextTextUtilsIsEmptyUnitType = android.text.TextUtils.isEmpty(deviceUnitType);
            // read android.text.TextUtils.isEmpty(DeviceInfoPageVM.device.getValue().getManufacturer())
            androidTextTextUtilsIsEmptyManufacturer = android.text.TextUtils.isEmpty(deviceManufacturer);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextTextUtilsIsEmptyUnitType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextTextUtilsIsEmptyManufacturer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read android.text.TextUtils.isEmpty(DeviceInfoPageVM.device.getValue().getUnitType()) ? @string/equipment_nothing : DeviceInfoPageVM.device.getValue().getUnitType()
                unitTypeJavaLangObjectNullJavaLangStringDeviceUnitTypeEquipmentEquipmentNothingUnitTypeDeviceUnitType = androidTextTextUtilsIsEmptyUnitType ? equipmentTextview9.getResources().getString(R.string.equipment_nothing) : deviceUnitType;


                // read android.text.TextUtils.isEmpty(DeviceInfoPageVM.device.getValue().getManufacturer()) ? @string/equipment_nothing : DeviceInfoPageVM.device.getValue().getManufacturer()
                androidTextTextUtilsIsEmptyManufacturerJavaLangObjectNullJavaLangStringDeviceManufacturerEquipmentEquipmentNothingManufacturer = androidTextTextUtilsIsEmptyManufacturer ? mboundView4.getResources().getString(R.string.equipment_nothing) : deviceManufacturer;
        }

        // Example: unit type "" and manufacturer "abc" give equipmentTextview9 the
        // equipment_nothing string and mboundView4 the text "abc". Location, name, code and
        // install date are written unchanged, including null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentTextview12, deviceLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentTextview9, unitTypeJavaLangObjectNullJavaLangStringDeviceUnitTypeEquipmentEquipmentNothingUnitTypeDeviceUnitType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextTextUtilsIsEmptyManufacturerJavaLangObjectNullJavaLangStringDeviceManufacturerEquipmentEquipmentNothingManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deviceInstallDate);
        }
        // Listeners are attached only on a full invalidation. They read mDeviceInfoPageVM when
        // clicked, so a later view model change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.left.setOnClickListener(mCallback1);
            this.middle.setOnClickListener(mCallback2);
            this.right.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deviceInfoPageVM
        top.torrovio.equipment.viewmodel.DeviceInfoPageViewModel deviceInfoPageVM = mDeviceInfoPageVM;
        // deviceInfoPageVM != null
        boolean deviceInfoPageVMJavaLangObjectNull = false;



        // The view model is read once into a local so the null check and the call use the same
        // reference. Source ids 1, 2 and 3 call bottomClick with 0, 1 and 2. Clicks made while no
        // view model is set are ignored, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                deviceInfoPageVMJavaLangObjectNull = (deviceInfoPageVM) != (null);
                if (deviceInfoPageVMJavaLangObjectNull) {
                    // deviceInfoPageVM != null
                    // deviceInfoPageVM
                    deviceInfoPageVM.bottomClick(0);
                }
                break;
            }
            case 2: {
                deviceInfoPageVMJavaLangObjectNull = (deviceInfoPageVM) != (null);
                if (deviceInfoPageVMJavaLangObjectNull) {
                    // deviceInfoPageVM != null
                    // deviceInfoPageVM
                    deviceInfoPageVM.bottomClick(1);
                }
                break;
            }
            case 3: {
                deviceInfoPageVMJavaLangObjectNull = (deviceInfoPageVM) != (null);
                if (deviceInfoPageVMJavaLangObjectNull) {
                    // deviceInfoPageVM != null
                    // deviceInfoPageVM
                    deviceInfoPageVM.bottomClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceInfoPageVM.device
        flag 1 (0x2L): DeviceInfoPageVM
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(device.unitType) is false
        flag 4 (0x10L): android.text.TextUtils.isEmpty(device.unitType) is true
        flag 5 (0x20L): android.text.TextUtils.isEmpty(device.manufacturer) is false
        flag 6 (0x40L): android.text.TextUtils.isEmpty(device.manufacturer) is true
    flag mapping end*/
}
