/*
 * Keeps three EditTexts in two-way sync with the oldPwd, newPwd and newPwdAgain MutableLiveData of
 * a ChangePwdViewModel. Setting the view model raises flag 0x8 and requests a rebind.
 * executeBindings then re-registers each LiveData as local field 0, 1 or 2 and writes its value
 * into the matching EditText. A LiveData emission reaches onFieldChange, which raises only that
 * field's flag, so the next pass rewrites only its own text. User typing flows back through three
 * InverseBindingListeners that call setValue on the same LiveData; these watchers are attached
 * only on a pass that carries flag 0x10 from invalidateAll.
 */
package top.torrovio.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.allen.library.SuperButton;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.login.viewmodel.ChangePwdViewModel;

public class FeatureChangePwdBindingImpl extends FeatureChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the commit button is found by id, in slot 4. The root and the three EditTexts in
        // slots 0 to 3 are found through their binding tags.
        sViewsWithIds.put(R.id.commit_btn, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText newPwdEdit;
    @NonNull
    private final EditText newPwdAgainEdit;

    public FeatureChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the three EditTexts and the commit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeatureChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData, numbered 0 newPwdAgain, 1 oldPwd, 2
        // newPwd to match onFieldChange.
        super(bindingComponent, root, 3
            , (SuperButton) bindings[4]
            , (EditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPwdEdit = (EditText) bindings[2];
        this.newPwdEdit.setTag(null);
        this.newPwdAgainEdit = (EditText) bindings[3];
        this.newPwdAgainEdit.setTag(null);
        this.old.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because every mask in executeBindings
                // (0x19, 0x1a, 0x1c) contains 0x10, and only this flag attaches the text watchers.
                mDirtyFlags = 0x10L;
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
        if (BR.ChangePwdFragmentVM == variableId) {
            setChangePwdFragmentVM((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePwdFragmentVM(@Nullable ChangePwdViewModel ChangePwdFragmentVM) {
        this.mChangePwdFragmentVM = ChangePwdFragmentVM;
        synchronized(this) {
            // 0x8 lies in all three LiveData masks, so a new model re-reads and re-registers every
            // LiveData but leaves the watchers as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ChangePwdFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Unknown ids return false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePwdFragmentVMNewPwdAgain((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeChangePwdFragmentVMOldPwd((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeChangePwdFragmentVMNewPwd((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePwdFragmentVMNewPwdAgain(MutableLiveData<String> ChangePwdFragmentVMNewPwdAgain, int fieldId) {
        // A LiveData change is reported with BR._all. Returning true makes the base class request
        // a rebind for flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdFragmentVMOldPwd(MutableLiveData<String> ChangePwdFragmentVMOldPwd, int fieldId) {
        // Same rule for oldPwd, flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdFragmentVMNewPwd(MutableLiveData<String> ChangePwdFragmentVMNewPwd, int fieldId) {
        // Same rule for newPwd, flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String changePwdFragmentVMNewPwdAgainGetValue = null;
        String changePwdFragmentVMOldPwdGetValue = null;
        // Reads the view model once per pass. When it is null, every LiveData local stays null and
        // setText receives null.
        ChangePwdViewModel changePwdFragmentVM = mChangePwdFragmentVM;
        String changePwdFragmentVMNewPwdGetValue = null;
        MutableLiveData<String> changePwdFragmentVMNewPwdAgain = null;
        MutableLiveData<String> changePwdFragmentVMOldPwd = null;
        MutableLiveData<String> changePwdFragmentVMNewPwd = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is newPwdAgain 0x1, view model 0x8 and initial 0x10. For example, if only
            // oldPwd emitted, flags are 0x2: this fails 0x19 and 0x1c and passes 0x1a, so only the
            // old field is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (changePwdFragmentVM != null) {
                        // read ChangePwdFragmentVM.newPwdAgain
                        changePwdFragmentVMNewPwdAgain = changePwdFragmentVM.newPwdAgain;
                    }
                    // Registration runs even with a null LiveData, which drops the listener from
                    // any LiveData of a previous view model.
                    updateLiveDataRegistration(0, changePwdFragmentVMNewPwdAgain);


                    if (changePwdFragmentVMNewPwdAgain != null) {
                        // read ChangePwdFragmentVM.newPwdAgain.getValue()
                        changePwdFragmentVMNewPwdAgainGetValue = changePwdFragmentVMNewPwdAgain.getValue();
                    }
            }
            // 0x1a is oldPwd 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (changePwdFragmentVM != null) {
                        // read ChangePwdFragmentVM.oldPwd
                        changePwdFragmentVMOldPwd = changePwdFragmentVM.oldPwd;
                    }
                    updateLiveDataRegistration(1, changePwdFragmentVMOldPwd);


                    if (changePwdFragmentVMOldPwd != null) {
                        // read ChangePwdFragmentVM.oldPwd.getValue()
                        changePwdFragmentVMOldPwdGetValue = changePwdFragmentVMOldPwd.getValue();
                    }
            }
            // 0x1c is newPwd 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (changePwdFragmentVM != null) {
                        // read ChangePwdFragmentVM.newPwd
                        changePwdFragmentVMNewPwd = changePwdFragmentVM.newPwd;
                    }
                    updateLiveDataRegistration(2, changePwdFragmentVMNewPwd);


                    if (changePwdFragmentVMNewPwd != null) {
                        // read ChangePwdFragmentVM.newPwd.getValue()
                        changePwdFragmentVMNewPwdGetValue = changePwdFragmentVMNewPwd.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // that came from this EditText does not reset it.
            TextViewBindingAdapter.setText(this.newPwdEdit, changePwdFragmentVMNewPwdGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Done once, on the 0x10 pass. The listeners read mChangePwdFragmentVM at each change,
            // so swapping the model needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPwdAgainEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdAgainEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.old, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPwdEditAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.newPwdAgainEdit, changePwdFragmentVMNewPwdAgainGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.old, changePwdFragmentVMOldPwdGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private final InverseBindingListener newPwdEditAttrChanged = new InverseBindingListener() {
        // Runs after each edit of newPwdEdit. It copies the text into newPwd and does nothing when
        // the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of: TextViewBindingAdapter.getTextString(newPwdEdit)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FeatureChangePwdBindingImpl.this.newPwdEdit);
            // ChangePwdFragmentVM != null
            boolean ChangePwdFragmentVMJavaLangObjectNull = false;
            // ChangePwdFragmentVM
            ChangePwdViewModel changePwdFragmentVM = mChangePwdFragmentVM;
            // ChangePwdFragmentVM.newPwd != null
            boolean changePwdFragmentVMNewPwdJavaLangObjectNull = false;
            // ChangePwdFragmentVM.newPwd
            MutableLiveData<String> changePwdFragmentVMNewPwd = null;




            ChangePwdFragmentVMJavaLangObjectNull = (changePwdFragmentVM) != (null);
            if (ChangePwdFragmentVMJavaLangObjectNull) {


                changePwdFragmentVMNewPwd = changePwdFragmentVM.newPwd;

                changePwdFragmentVMNewPwdJavaLangObjectNull = (changePwdFragmentVMNewPwd) != (null);
                if (changePwdFragmentVMNewPwdJavaLangObjectNull) {




                    // setValue makes newPwd emit, which returns through onFieldChange as flag 0x4.
                    // The resulting rebind's setText finds the same text and skips.
                    changePwdFragmentVMNewPwd.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private final InverseBindingListener newPwdAgainEditAttrChanged = new InverseBindingListener() {
        // Same flow for newPwdAgainEdit into newPwdAgain, which comes back as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of: TextViewBindingAdapter.getTextString(newPwdAgainEdit)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FeatureChangePwdBindingImpl.this.newPwdAgainEdit);
            // ChangePwdFragmentVM != null
            boolean ChangePwdFragmentVMJavaLangObjectNull = false;
            // ChangePwdFragmentVM.newPwdAgain
            MutableLiveData<String> ChangePwdFragmentVMNewPwdAgain = null;
            // ChangePwdFragmentVM
            ChangePwdViewModel changePwdFragmentVM = mChangePwdFragmentVM;
            // ChangePwdFragmentVM.newPwdAgain != null
            boolean changePwdFragmentVMNewPwdAgainJavaLangObjectNull = false;




            ChangePwdFragmentVMJavaLangObjectNull = (changePwdFragmentVM) != (null);
            if (ChangePwdFragmentVMJavaLangObjectNull) {


                ChangePwdFragmentVMNewPwdAgain = changePwdFragmentVM.newPwdAgain;

                changePwdFragmentVMNewPwdAgainJavaLangObjectNull = (ChangePwdFragmentVMNewPwdAgain) != (null);
                if (changePwdFragmentVMNewPwdAgainJavaLangObjectNull) {




                    ChangePwdFragmentVMNewPwdAgain.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private final InverseBindingListener oldPwdEditAttrChanged = new InverseBindingListener() {
        // Same flow for the old EditText into oldPwd, which comes back as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of: TextViewBindingAdapter.getTextString(old)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FeatureChangePwdBindingImpl.this.old);
            // ChangePwdFragmentVM.oldPwd
            MutableLiveData<String> ChangePwdFragmentVMOldPwd = null;
            // ChangePwdFragmentVM.oldPwd != null
            boolean changePwdFragmentVMOldPwdJavaLangObjectNull = false;
            // ChangePwdFragmentVM != null
            boolean ChangePwdFragmentVMJavaLangObjectNull = false;
            // ChangePwdFragmentVM
            ChangePwdViewModel changePwdFragmentVM = mChangePwdFragmentVM;




            ChangePwdFragmentVMJavaLangObjectNull = (changePwdFragmentVM) != (null);
            if (ChangePwdFragmentVMJavaLangObjectNull) {


                ChangePwdFragmentVMOldPwd = changePwdFragmentVM.oldPwd;

                changePwdFragmentVMOldPwdJavaLangObjectNull = (ChangePwdFragmentVMOldPwd) != (null);
                if (changePwdFragmentVMOldPwdJavaLangObjectNull) {




                    ChangePwdFragmentVMOldPwd.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChangePwdFragmentVM.newPwdAgain
        flag 1 (0x2L): ChangePwdFragmentVM.oldPwd
        flag 2 (0x4L): ChangePwdFragmentVM.newPwd
        flag 3 (0x8L): ChangePwdFragmentVM
        flag 4 (0x10L): null
    flag mapping end*/
}
