/*
 * Concrete select-area binding that maps the inflated tree into three slots: the root layout, the
 * inner container and the commit button. The constructor hands the button and container to the
 * parent, clears the root's inflater tag, stores this binding on the root and schedules a first
 * bind. Dirty flags are read and written under the instance lock, and a binding pass only resets
 * them without touching any view.
 */
package top.torrovio.repairservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;

import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.viewmodel.SelectAreaPageViewModel;

public class RepairserviceSelectAreaPageBindingImpl extends RepairserviceSelectAreaPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.commit_btn, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits set at creation, so the binding counts as pending before the constructor finishes.
   */
  private long mDirtyFlags = -1L;

  public RepairserviceSelectAreaPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, container and commit button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RepairserviceSelectAreaPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the button) comes first because the parent takes commitBtn before container.
    super(bindingComponent, root, 0
        , (SuperButton) bindings[2]
        , (ConstraintLayout) bindings[1]
        );
    // Slot 0 holds the outer ConstraintLayout, which is separate from the container held in slot
    // 1.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the single bit 0x2, then schedules the rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this view model's BR id is accepted; other ids return false, and a wrongly typed object
    // throws ClassCastException.
    if (BR.SelectAreaPageVM == variableId) {
      setSelectAreaPageVM((SelectAreaPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectAreaPageVM(@Nullable SelectAreaPageViewModel SelectAreaPageVM) {
    // Stores the reference only, with no dirty bit set and no rebind requested.
    this.mSelectAreaPageVM = SelectAreaPageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets to 0 so hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
