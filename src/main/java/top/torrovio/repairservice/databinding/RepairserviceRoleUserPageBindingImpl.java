/*
 * Concrete binding for the role-user page that resolves its views once and tracks a single dirty
 * bit. The constructor maps the inflated tree into a slot array, hands the typed views to the
 * abstract parent, tags the root with this binding and schedules a first bind. Binding passes only
 * clear the dirty flags, so the view model is stored for callers to read but never pushed into the
 * views. All reads and writes of mDirtyFlags are synchronized on the instance.
 */
package top.torrovio.repairservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.ServiceRoleUserPageViewModel;

public class RepairserviceRoleUserPageBindingImpl extends RepairserviceRoleUserPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indices in the array built by mapBindings; slot 0 is reserved for the
   * root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add, 1);
    sViewsWithIds.put(R.id.recycle_view, 2);
    sViewsWithIds.put(R.id.determine_btn, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public RepairserviceRoleUserPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 for the root ConstraintLayout and 1 to 3 for add, recycle_view and
    // determine_btn, as listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RepairserviceRoleUserPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameter order: add is slot 1, determineBtn slot
    // 3, recycleView slot 2.
    super(bindingComponent, root, 0
        , (SuperTextView) bindings[1]
        , (SuperButton) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the inflater left on the root so it no longer marks the view as unbound.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found again from the view, for example by
    // DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is used; writing it replaces any earlier flags rather than adding to them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model's BR id is accepted; any other id returns false without changing state,
    // and a value of the wrong type throws ClassCastException on the cast.
    if (BR.ServiceRoleUserPageVM == variableId) {
      setServiceRoleUserPageVM((ServiceRoleUserPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceRoleUserPageVM(@Nullable ServiceRoleUserPageViewModel ServiceRoleUserPageVM) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mServiceRoleUserPageVM = ServiceRoleUserPageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change can
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
