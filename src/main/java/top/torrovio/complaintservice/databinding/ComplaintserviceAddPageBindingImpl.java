/*
 * Binds the add page by locating its views only; it holds no view-model expressions. A static
 * table maps each view id to a slot of the 23-element array that mapBindings fills, and the
 * constructor casts each slot into the parent's fields, with slot 0 as the root ConstraintLayout.
 * Dirty flags follow the usual ViewDataBinding cycle, but executeBindings writes nothing to the
 * views, so the stored view model is never read here.
 */
package top.torrovio.complaintservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;

public class ComplaintserviceAddPageBindingImpl extends ComplaintserviceAddPageBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each number is the index that mapBindings fills for that id, and the constructor reads those
    // same indices; changing one side without the other casts the wrong view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.gray_band, 1);
    sViewsWithIds.put(R.id.community, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.area, 4);
    sViewsWithIds.put(R.id.divider2, 5);
    sViewsWithIds.put(R.id.estate, 6);
    sViewsWithIds.put(R.id.divider3, 7);
    sViewsWithIds.put(R.id.owner, 8);
    sViewsWithIds.put(R.id.gray_band1, 9);
    sViewsWithIds.put(R.id.people_text, 10);
    sViewsWithIds.put(R.id.people_value, 11);
    sViewsWithIds.put(R.id.divider4, 12);
    sViewsWithIds.put(R.id.people_phone, 13);
    sViewsWithIds.put(R.id.people_phone_value, 14);
    sViewsWithIds.put(R.id.gray_band3, 15);
    sViewsWithIds.put(R.id.des, 16);
    sViewsWithIds.put(R.id.divider5, 17);
    sViewsWithIds.put(R.id.voice_layout, 18);
    sViewsWithIds.put(R.id.add_photos, 19);
    sViewsWithIds.put(R.id.space, 20);
    sViewsWithIds.put(R.id.commit_btn, 21);
    sViewsWithIds.put(R.id.record_mask, 22);
  }
  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ComplaintserviceAddPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ComplaintserviceAddPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[19]
        , (android.widget.EditText) bindings[4]
        , (com.allen.library.SuperButton) bindings[21]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[16]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[17]
        , (android.widget.EditText) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[15]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (top.torrovio.foundation.widget.PhoneEditText) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (top.torrovio.foundation.widget.audio.RecordingView) bindings[22]
        , (android.widget.Space) bindings[20]
        , (top.torrovio.foundation.widget.audio.BetterViewAnimator) bindings[18]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root; setRootTag then records this binding on the
    // root so a later lookup on that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class uses; any nonzero value keeps hasPendingBindings true
        // until executeBindings resets it.
        mDirtyFlags = 0x2L;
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
    // Any other variable id returns false, telling the caller the variable does not belong to this
    // layout.
    if (BR.RepairAddPageVM == variableId) {
      setRepairAddPageVM((top.torrovio.complaintservice.viewmodel.ComplaintAddPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRepairAddPageVM(@Nullable top.torrovio.complaintservice.viewmodel.ComplaintAddPageViewModel RepairAddPageVM) {
    // Only stores the value: no dirty bit is set and no rebind is requested, since no view
    // expression reads it.
    this.mRepairAddPageVM = RepairAddPageVM;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to views, so a pass only resets the flags to 0.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
