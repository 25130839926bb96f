/*
 * Binds the detail page: it shows the view model's operateName in operate2 and hands the same view
 * model to the included item binding. Dirty bits record what changed: 0x1 the operateName
 * LiveData, 0x2 the included binding, 0x4 a new view model and 0x8 a full invalidation.
 * executeBindings reads and clears these bits, re-registers the LiveData observer and writes the
 * text. It then runs the nested binding's own pass, so a parent rebind also refreshes the included
 * layout.
 */
package top.torrovio.complaintservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;

public class ComplaintserviceDetailPageBindingImpl extends ComplaintserviceDetailPageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include sits inside slot 1, the content LinearLayout, and its binding is stored at slot
    // 3 of the 13-slot array; the views listed below take slots 4 to 12.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"complaintservice_item"},
            new int[] {3},
            new int[] {R.layout.complaintservice_item});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.time_line_recycle, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.bottom_layout, 6);
    sViewsWithIds.put(R.id.space_left, 7);
    sViewsWithIds.put(R.id.operate1, 8);
    sViewsWithIds.put(R.id.spacer, 9);
    sViewsWithIds.put(R.id.operate3, 10);
    sViewsWithIds.put(R.id.spacer2, 11);
    sViewsWithIds.put(R.id.space_right, 12);
  }
  /**
   * Starts all-set so the binding is pending until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ComplaintserviceDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ComplaintserviceDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observable slots: 0 for sdVM.operateName and 1 for baseInfo, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (top.torrovio.complaintservice.databinding.ComplaintserviceItemBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Space) bindings[7]
        , (android.widget.Space) bindings[12]
        , (android.widget.Space) bindings[9]
        , (android.widget.Space) bindings[11]
        , (top.torrovio.base.widget.timeline.TimeLineView) bindings[4]
        );
    // Slots 1, 2 and 0 have no entry in sViewsWithIds and are found through tags the layout put on
    // them; those tags are cleared once the views are mapped.
    this.contentLayout.setTag(null);
    this.operate2.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Also invalidates the nested binding so that a full refresh reaches the included item views.
    baseInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, since that binding's pass runs from this
    // binding's executeBindings.
    if (baseInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.sdVM == variableId) {
      setSdVM((top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSdVM(@Nullable top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel SdVM) {
    this.mSdVM = SdVM;
    synchronized(this) {
      // Bit 0x4 selects both the operateName read and the hand-off to baseInfo in executeBindings;
      // notifyPropertyChanged then tells listeners on this binding that sdVM changed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.sdVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData read inside the included layout is observed with the same owner
    // as this layout.
    baseInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSdVMOperateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeBaseInfo((top.torrovio.complaintservice.databinding.ComplaintserviceItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSdVMOperateName(androidx.lifecycle.MutableLiveData<java.lang.String> SdVMOperateName, int fieldId) {
    // LiveData changes arrive with BR._all, so any other field id returns false and triggers no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseInfo(top.torrovio.complaintservice.databinding.ComplaintserviceItemBinding BaseInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 is in neither mask that executeBindings checks, so a change reported by
          // baseInfo does not rewrite operate2 or repeat the model hand-off; the nested pass still
          // runs through executeBindingsOn.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> sdVMOperateName = null;
    top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel sdVM = mSdVM;
    java.lang.String sdVMOperateNameGetValue = null;

    // The mask 0xd is 0x1 | 0x4 | 0x8. For example, posting a new operateName sets only 0x1, so
    // 0x1 & 0xd is nonzero and the text is re-read, while 0x1 & 0xc is 0 and the item binding is
    // not handed the model again.
    if ((dirtyFlags & 0xdL) != 0) {


        if (sdVM != null) {
            // read sdVM.operateName
            sdVMOperateName = sdVM.operateName;
        }
        // Moves slot 0's observer to the current LiveData; with a null model this passes null,
        // which drops the old observer, and operate2 then gets null text.
        updateLiveDataRegistration(0, sdVMOperateName);


        if (sdVMOperateName != null) {
            // read sdVM.operateName.getValue()
            sdVMOperateNameGetValue = sdVMOperateName.getValue();
        }
    }
    // The mask 0xc is 0x4 | 0x8, so the model is passed down only when it was replaced or
    // everything was invalidated.
    if ((dirtyFlags & 0xcL) != 0) {

        this.baseInfo.setItemSDVM(sdVM);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operate2, sdVMOperateNameGetValue);
    }
    // Runs after setItemSDVM so that the included layout binds with the model just set.
    executeBindingsOn(baseInfo);
  }
}
