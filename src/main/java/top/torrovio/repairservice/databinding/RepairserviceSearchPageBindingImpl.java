/*
 * Concrete search-page binding that resolves eight views from the inflated tree into typed fields
 * and keeps a dirty-flag word guarded by the instance lock. The constructor maps views by id into
 * slots, passes them to the parent in its parameter order, tags the root with this binding and
 * schedules a first bind. A binding pass clears the flags without writing to any view, so the
 * stored view model has no effect on what is shown.
 */
package top.torrovio.repairservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.base.widget.picker.TimeRangeVerticalPicker;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.RepairSearchPageViewModel;

public class RepairserviceSearchPageBindingImpl extends RepairserviceSearchPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.community, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.area, 3);
    sViewsWithIds.put(R.id.divider2, 4);
    sViewsWithIds.put(R.id.estate, 5);
    sViewsWithIds.put(R.id.repair_kind, 6);
    sViewsWithIds.put(R.id.date_picker, 7);
    sViewsWithIds.put(R.id.commit_btn, 8);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits set initially, so the binding counts as pending from the moment it is created.
   */
  private long mDirtyFlags = -1L;

  public RepairserviceSearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RepairserviceSearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: area is slot 3, commitBtn 8, community 1, datePicker 7, divider
    // 2, divider2 4, estate 5, repairKind 6.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (SuperButton) bindings[8]
        , (EditText) bindings[1]
        , (TimeRangeVerticalPicker) bindings[7]
        , (View) bindings[2]
        , (View) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the inflater's tag on the root ConstraintLayout.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the single bit 0x2 before scheduling the rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any nonzero flags, so also for the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the search view model's BR id is handled; other ids return false, and an object of the
    // wrong type throws ClassCastException.
    if (BR.RepairSearchPageVM == variableId) {
      setRepairSearchPageVM((RepairSearchPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRepairSearchPageVM(@Nullable RepairSearchPageViewModel RepairSearchPageVM) {
    // Stores the reference without marking anything dirty or requesting a rebind.
    this.mRepairSearchPageVM = RepairSearchPageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Back to 0, so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
