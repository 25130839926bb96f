/*
 * Binds the edit text two ways to the view model's name LiveData. executeBindings copies name into
 * the edit text, and an inverse listener writes typed text back into name. Three dirty bits drive
 * it: 0x1 means name changed, 0x2 means the view model was replaced, and 0x4 means invalidate all.
 * The constructor's invalidateAll sets 0x4, so the first pass both fills the text and installs the
 * text watcher.
 */
package top.torrovio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.allen.library.SuperButton;

import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.viewmodel.InputPhoneViewModel;

public class SettingInputPhoneBindingImpl extends SettingInputPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The edit text has no entry here. mapBindings places it at slot 1 through its binding
        // tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_del, 2);
        sViewsWithIds.put(R.id.setting_textview, 3);
        sViewsWithIds.put(R.id.setting_save, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the edited text back into InputPhoneFragmentVM.name
    private InverseBindingListener settingEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change reported by the watcher that executeBindings installs.
        @Override
        public void onChange() {
            // Inverse of InputPhoneFragmentVM.name.getValue()
            //         is InputPhoneFragmentVM.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(settingEdittext);
            // localize variables for thread safety
            // InputPhoneFragmentVM.name
            MutableLiveData<String> inputPhoneFragmentVMName = null;
            // InputPhoneFragmentVM
            InputPhoneViewModel inputPhoneFragmentVM = mInputPhoneFragmentVM;
            // InputPhoneFragmentVM != null
            boolean inputPhoneFragmentVMJavaLangObjectNull = false;



            // If the view model or its name is null, the typed text is dropped and nothing is kept
            // for later.
            inputPhoneFragmentVMJavaLangObjectNull = (inputPhoneFragmentVM) != (null);
            if (inputPhoneFragmentVMJavaLangObjectNull) {


                inputPhoneFragmentVMName = inputPhoneFragmentVM.name;

                boolean inputPhoneFragmentVMNameJavaLangObjectNull = false;

                inputPhoneFragmentVMNameJavaLangObjectNull = (inputPhoneFragmentVMName) != (null);
                if (inputPhoneFragmentVMNameJavaLangObjectNull) {




                    // setValue runs at once. That is allowed because text watchers fire on the
                    // main thread.
                    inputPhoneFragmentVMName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * -1L has all bits set. The constructor's invalidateAll replaces it with 0x4 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SettingInputPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, edit text at 1, delete image at 2, text view at 3 and save button at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingInputPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, index 0, which holds the name LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (SuperButton) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to find the edit text.
        this.settingEdittext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. Besides refreshing the text, this bit is the one that installs
                // the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.InputPhoneFragmentVM == variableId) {
            setInputPhoneFragmentVM((InputPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false means the id is not a variable of this layout.
            return variableSet;
    }

    public void setInputPhoneFragmentVM(@Nullable InputPhoneViewModel InputPhoneFragmentVM) {
        this.mInputPhoneFragmentVM = InputPhoneFragmentVM;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the text is re-read from the new model. The
            // watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's InputPhoneFragmentVM property that it changed.
        notifyPropertyChanged(BR.InputPhoneFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the name LiveData registered in executeBindings. Any other slot falls
                // through to false.
                return onChangeInputPhoneFragmentVMName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputPhoneFragmentVMName(MutableLiveData<String> InputPhoneFragmentVMName, int fieldId) {
        // Only a whole-value change counts. Returning true makes the base class schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputPhoneFragmentVMNameGetValue = null;
        // InputPhoneFragmentVM
        InputPhoneViewModel inputPhoneFragmentVM = mInputPhoneFragmentVM;
        // InputPhoneFragmentVM.name
        MutableLiveData<String> inputPhoneFragmentVMName = null;
        // InputPhoneFragmentVM != null
        boolean inputPhoneFragmentVMJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // InputPhoneFragmentVM != null
                    inputPhoneFragmentVMJavaLangObjectNull = (inputPhoneFragmentVM) != (null);
                    if (inputPhoneFragmentVMJavaLangObjectNull) {
                        inputPhoneFragmentVMName = inputPhoneFragmentVM.name;
                    }
                    // Watches the current name LiveData in slot 0, or stops watching when it is
                    // null. Changes arrive only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, inputPhoneFragmentVMName);


                    if (inputPhoneFragmentVMName != null) {
                        // read InputPhoneFragmentVM.name.getValue()
                        inputPhoneFragmentVMNameGetValue = inputPhoneFragmentVMName.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or name is null, the text is set to null. For example, typing "1" makes
            // the watcher set name to "1" and raises bit 0x1. The rebind then calls setText with
            // "1", which the adapter skips because it already matches, so the two directions do
            // not loop.
            TextViewBindingAdapter.setText(this.settingEdittext, inputPhoneFragmentVMNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when the full-invalidate bit is present, which is the construction
            // pass or a later invalidateAll. The same listener object is reused each time.
            TextViewBindingAdapter.setTextWatcher(this.settingEdittext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, settingEdittextandroidTextAttrChanged);
        }
    }
}
