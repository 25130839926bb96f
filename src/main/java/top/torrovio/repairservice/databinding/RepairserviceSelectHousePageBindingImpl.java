/*
 * Concrete select-house binding whose layout root is the RecyclerView itself, so one slot covers
 * the whole page and no id table is needed. The constructor passes that view to the parent, clears
 * its inflater tag, stores this binding on the root and schedules a first bind. Dirty flags are
 * guarded by the instance lock, and a binding pass only resets them.
 */
package top.torrovio.repairservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.viewmodel.SelectHousePageViewModel;

public class RepairserviceSelectHousePageBindingImpl extends RepairserviceSelectHousePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no view besides the root needs an id lookup.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public RepairserviceSelectHousePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot, index 0, holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RepairserviceSelectHousePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is cast to RecyclerView, so the layout's top element must be a
    // RecyclerView for this cast to succeed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // The root is reached through the parent's recycleView field because no separate root-layout
    // field exists here.
    this.recycleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 0x2, then schedules the rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 also counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false; a wrongly typed object throws ClassCastException.
    if (BR.SelectHousePageVM == variableId) {
      setSelectHousePageVM((SelectHousePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectHousePageVM(@Nullable SelectHousePageViewModel SelectHousePageVM) {
    // Stores the reference only, without marking anything dirty.
    this.mSelectHousePageVM = SelectHousePageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Back to 0, so no bindings are pending until invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
