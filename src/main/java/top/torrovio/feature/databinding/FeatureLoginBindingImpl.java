/*
 * Binds a login screen's views to a LoginViewModule. The phone and password EditTexts show
 * login.userName and login.password, a clear view is shown only while the user name is non-empty,
 * and an image shows one of two drawables depending on login.remember. All pending work is kept in
 * the bitmask mDirtyFlags, which is guarded by synchronized(this). setLogin, invalidateAll and the
 * LiveData change callbacks set bits in it and request a rebind. executeBindings then snapshots
 * and clears the mask and updates only the views whose bits are set. Text typed into the two
 * fields flows back into the same LiveData objects through the two inverse listeners.
 */
package top.torrovio.feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.allen.library.SuperButton;
import com.google.android.material.textfield.TextInputLayout;

import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.login.viewmodel.LoginViewModule;
import top.torrovio.foundation.widget.NestedScrollView;

public class FeatureLoginBindingImpl extends FeatureLoginBinding  {

    /**
     * Stays null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 5 to 12 are views found only by id,
        // while slots 0 to 4 are taken from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_change_company, 5);
        sViewsWithIds.put(R.id.feature_textview2, 6);
        sViewsWithIds.put(R.id.feature_view, 7);
        sViewsWithIds.put(R.id.feature_view2, 8);
        sViewsWithIds.put(R.id.feature_textinputlayout2, 9);
        sViewsWithIds.put(R.id.feature_textinputlayout, 10);
        sViewsWithIds.put(R.id.feature_remember, 11);
        sViewsWithIds.put(R.id.feature_login, 12);
    }
    /**
     * Image view in slot 4, which has no id and only receives the remember drawable.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private InverseBindingListener featureLoginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited phone text back into login.userName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(featureLoginPhone);
            // login != null
            boolean vmJavaLangObjectNull = false;
            // login.userName != null
            boolean vmUserNameJavaLangObjectNull = false;
            // login
            LoginViewModule vm = mLogin;
            // login.userName
            MutableLiveData<String> vmUserName = null;

            // With no model, or a model whose userName is null, the typed text is dropped
            // silently.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserName = vm.userName;

                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. The update comes back
                    // as a userName change, which rebinds setText with equal text.
                    vmUserName.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener featurePwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back into login.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(featurePwd);
            // login != null
            boolean vmJavaLangObjectNull = false;
            // login.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // login
            LoginViewModule vm = mLogin;
            // login.password
            MutableLiveData<String> vmPassword = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Routes the change back through onChangeLoginPassword, which marks flag 1 and
                    // rebinds the field with the same text.
                    vmPassword.setValue(((String) callbackArg_0));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): login.userName
        flag 1 (0x2L): login.password
        flag 2 (0x4L): login.remember
        flag 3 (0x8L): login
        flag 4 (0x10L): null
        flag 5 (0x20L): login.remember is false
        flag 6 (0x40L): login.remember is true
        flag 7 (0x80L): login.userName is empty
        flag 8 (0x100L): login.userName is not empty
    flag mapping end*/
    private long mDirtyFlags = -1;

    /**
     * 13 is the number of slots in the bindings array, indexes 0 to 12, which covers both the
     * tagged views and the ids in sViewsWithIds.
     */
    public FeatureLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the count of observed LiveData fields (userName, password, remember), and it
     * matches the local field ids 0 to 2 used in onFieldChange. The casts must follow the
     * superclass constructor's parameter order.
     */
    private FeatureLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (SuperButton) bindings[12]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (NestedScrollView) bindings[0]
            );
        // Clears the binding tags that mapBindings read, so the views carry no leftover tag.
        this.featureClearName.setTag(null);
        this.featureLoginPhone.setTag(null);
        this.featurePwd.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollView.setTag(null);
        // Links this binding to the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first full bind. Until then mDirtyFlags stays -1, so hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, but that bit is in every section mask: 0x10 & 0x19, 0x10 &
                // 0x1a and 0x10 & 0x1c are all non-zero. A full invalidation therefore refreshes
                // all views and attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (BR.login == variableId) {
            setLogin((LoginViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginViewModule Login) {
        // Flag 3 lies in all three section masks. The next pass re-reads and re-registers all
        // three LiveData objects of the new model, or unregisters them when the model is null.
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own login property.
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 userName, 1
        // password, 2 remember. Other ids return false, and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUserName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoginPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoginRemember((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUserName(MutableLiveData<String> LoginUserName, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting the bit makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPassword(MutableLiveData<String> LoginPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginRemember(MutableLiveData<Boolean> LoginRemember, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that lands while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModule login = mLogin;
        Boolean loginRememberGetValue = null;
        String loginUserNameGetValue = null;
        boolean loginRememberChecked = false;
        MutableLiveData<Boolean> loginRemember = null;
        String loginPasswordGetValue = null;
        Drawable loginRememberDrawable = null;
        int visibilityTextUtilsIsEmptyLoginUserNameGetValue = 0;
        boolean loginUserNameNotEmpty = false;
        MutableLiveData<String> loginPassword = null;
        MutableLiveData<String> loginUserName = null;

        // 0x1f covers flags 0 to 4. If none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is userName (0x1) plus login (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                // read login.userName
                loginUserName = (login != null) ? login.userName : null;
                // Moves this binding's observer onto the current userName LiveData, or drops it
                // when the model or field is null.
                updateLiveDataRegistration(0, loginUserName);
                // read login.userName.getValue()
                loginUserNameGetValue = (loginUserName != null) ? loginUserName.getValue() : null;


                // read !TextUtils.isEmpty(login.userName.getValue())
                loginUserNameNotEmpty = !android.text.TextUtils.isEmpty(loginUserNameGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= loginUserNameNotEmpty ? 0x100L : 0x80L;
                }
                // read TextUtils.isEmpty(login.userName.getValue()) ? 8 : 0
                visibilityTextUtilsIsEmptyLoginUserNameGetValue = ((loginUserNameNotEmpty) ? (0) : (8));
            }
            // 0x1a is password (0x2) plus login (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read login.password
                    loginPassword = (login != null) ? login.password : null;
                    updateLiveDataRegistration(1, loginPassword);

                    // read login.password.getValue()
                    loginPasswordGetValue = (loginPassword != null) ? loginPassword.getValue() : null;
            }
            // 0x1c is remember (0x4) plus login (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read login.remember
                    loginRemember = (login != null) ? login.remember : null;
                    updateLiveDataRegistration(2, loginRemember);


                    // read login.remember.getValue()
                    loginRememberGetValue = (loginRemember != null) ? loginRemember.getValue() : null;
                // read ViewDataBinding.safeUnbox(login.remember.getValue())
                loginRememberChecked = ViewDataBinding.safeUnbox(loginRememberGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= loginRememberChecked ? 0x40L : 0x20L;
                }
                // ticked box when remembered, empty box otherwise
                loginRememberDrawable = (loginRememberChecked)
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.feature_agree)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.feature_disagree);
            }
        }
        // Views are written only under the same mask used to compute their values. Otherwise the
        // still-null locals would blank fields whose data did not change.
        if ((dirtyFlags & 0x19L) != 0) {

            this.featureClearName.setVisibility(visibilityTextUtilsIsEmptyLoginUserNameGetValue);
            TextViewBindingAdapter.setText(this.featureLoginPhone, loginUserNameGetValue);
        }
        // Watchers are attached only on a full invalidation; setLogin does not re-attach them.
        // That is enough because the listeners read mLogin when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.featureLoginPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, featureLoginPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.featurePwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, featurePwdandroidTextAttrChanged);
        }
        // Uses the same 0x1a mask as the read above, so the password field is set only when its
        // value was just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.featurePwd, loginPasswordGetValue);
        }
        // Uses the same 0x1c mask as the drawable choice, so the image changes only when remember,
        // the model or a full refresh is pending.
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, loginRememberDrawable);
        }
    }
}
