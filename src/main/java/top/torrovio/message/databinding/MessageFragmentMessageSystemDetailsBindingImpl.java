package top.torrovio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.message.BR;
import top.torrovio.message.R;

public class MessageFragmentMessageSystemDetailsBindingImpl extends MessageFragmentMessageSystemDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.message_imageview2, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MessageFragmentMessageSystemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageFragmentMessageSystemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (top.torrovio.weblib.TBSWebView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.contentTextView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSmartrefreshlayout.setTag(null);
        this.messageTextview10.setTag(null);
        this.messageTextview9.setTag(null);
        this.messageView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            if (BR.systemMessageDetailsModuleViewModel == variableId) {
                setSystemMessageDetailsModuleViewModel((top.torrovio.message.viewmodel.SystemMessageDetailsModuleViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSystemMessageDetailsModuleViewModel(@Nullable top.torrovio.message.viewmodel.SystemMessageDetailsModuleViewModel SystemMessageDetailsModuleViewModel) {
        this.mSystemMessageDetailsModuleViewModel = SystemMessageDetailsModuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.systemMessageDetailsModuleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSystemMessageDetailsModuleViewModelMBrowse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSystemMessageDetailsModuleViewModelMError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSystemMessageDetailsModuleViewModelMComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSystemMessageDetailsModuleViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemMessageDetailsModuleViewModelMBrowse(androidx.lifecycle.MutableLiveData<java.lang.String> SystemMessageDetailsModuleViewModelMBrowse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemMessageDetailsModuleViewModelMError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SystemMessageDetailsModuleViewModelMError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemMessageDetailsModuleViewModelMComments(androidx.lifecycle.MutableLiveData<java.lang.String> SystemMessageDetailsModuleViewModelMComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemMessageDetailsModuleViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SystemMessageDetailsModuleViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        top.torrovio.message.viewmodel.SystemMessageDetailsModuleViewModel systemMessageDetailsModuleViewModel = mSystemMessageDetailsModuleViewModel;
        java.lang.String systemMessageDetailsModuleViewModelMBrowseGetValue = null;
        java.lang.String systemMessageDetailsModuleViewModelMCommentsGetValue = null;
        java.lang.String systemMessageDetailsModuleViewModelTitleGetValue = null;
        int systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBooleanViewGoneViewVisibleViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> systemMessageDetailsModuleViewModelMBrowse = null;
        boolean systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBoolean = false;
        java.lang.Boolean systemMessageDetailsModuleViewModelMErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> systemMessageDetailsModuleViewModelMComments = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> systemMessageDetailsModuleViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> systemMessageDetailsModuleViewModelMError = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (systemMessageDetailsModuleViewModel != null) {
                        // read systemMessageDetailsModuleViewModel.mError
                        systemMessageDetailsModuleViewModelMError = systemMessageDetailsModuleViewModel.mError;
                    }
                    updateLiveDataRegistration(1, systemMessageDetailsModuleViewModelMError);


                    if (systemMessageDetailsModuleViewModelMError != null) {
                        // read systemMessageDetailsModuleViewModel.mError.getValue()
                        systemMessageDetailsModuleViewModelMErrorGetValue = systemMessageDetailsModuleViewModelMError.getValue();
                    }
                    systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(systemMessageDetailsModuleViewModelMErrorGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read systemMessageDetailsModuleViewModel.mError.getValue() ? View.GONE : View.VISIBLE
                    systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBooleanViewGoneViewVisibleViewGoneViewVisible = ((systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (systemMessageDetailsModuleViewModel != null) {
                        // read systemMessageDetailsModuleViewModel.mBrowse
                        systemMessageDetailsModuleViewModelMBrowse = systemMessageDetailsModuleViewModel.mBrowse;
                    }
                    updateLiveDataRegistration(0, systemMessageDetailsModuleViewModelMBrowse);


                    if (systemMessageDetailsModuleViewModelMBrowse != null) {
                        // read systemMessageDetailsModuleViewModel.mBrowse.getValue()
                        systemMessageDetailsModuleViewModelMBrowseGetValue = systemMessageDetailsModuleViewModelMBrowse.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (systemMessageDetailsModuleViewModel != null) {
                        // read systemMessageDetailsModuleViewModel.mComments
                        systemMessageDetailsModuleViewModelMComments = systemMessageDetailsModuleViewModel.mComments;
                    }
                    updateLiveDataRegistration(2, systemMessageDetailsModuleViewModelMComments);


                    if (systemMessageDetailsModuleViewModelMComments != null) {
                        // read systemMessageDetailsModuleViewModel.mComments.getValue()
                        systemMessageDetailsModuleViewModelMCommentsGetValue = systemMessageDetailsModuleViewModelMComments.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (systemMessageDetailsModuleViewModel != null) {
                        // read systemMessageDetailsModuleViewModel.title
                        systemMessageDetailsModuleViewModelTitle = systemMessageDetailsModuleViewModel.title;
                    }
                    updateLiveDataRegistration(3, systemMessageDetailsModuleViewModelTitle);


                    if (systemMessageDetailsModuleViewModelTitle != null) {
                        // read systemMessageDetailsModuleViewModel.title.getValue()
                        systemMessageDetailsModuleViewModelTitleGetValue = systemMessageDetailsModuleViewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.contentTextView.setVisibility(systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBooleanViewGoneViewVisibleViewGoneViewVisible);
            this.mboundView3.setVisibility(systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBooleanViewGoneViewVisibleViewGoneViewVisible);
            this.messageView3.setVisibility(systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBooleanViewGoneViewVisibleViewGoneViewVisible);
            this.mboundView1.setVisibility(systemMessageDetailsModuleViewModelMErrorJavaLangObjectNullBooleanViewGoneViewVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, systemMessageDetailsModuleViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextview10, systemMessageDetailsModuleViewModelMBrowseGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextview9, systemMessageDetailsModuleViewModelMCommentsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemMessageDetailsModuleViewModel.mBrowse
        flag 1 (0x2L): systemMessageDetailsModuleViewModel.mError
        flag 2 (0x4L): systemMessageDetailsModuleViewModel.mComments
        flag 3 (0x8L): systemMessageDetailsModuleViewModel.title
        flag 4 (0x10L): systemMessageDetailsModuleViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): systemMessageDetailsModuleViewModel.mError.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): systemMessageDetailsModuleViewModel.mError.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
