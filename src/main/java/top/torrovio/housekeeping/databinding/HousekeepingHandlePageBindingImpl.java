/*
 * Concrete binding for the handle page. mapBindings fills a four-slot array, using the id-to-slot
 * table for the three named views and slot 0 for the root, and the constructor passes the slots to
 * the base class. The layout has nothing to bind, so executeBindings only clears the dirty flags,
 * and setting the view model just stores it.
 */
package top.torrovio.housekeeping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.KeepingHandlePageViewModel;

public class HousekeepingHandlePageBindingImpl extends HousekeepingHandlePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from constructor order: determine_btn sits in bindings[3] yet is the
    // first view argument, and nestedScrollView in bindings[1] is the second.
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.process_container, 2);
    sViewsWithIds.put(R.id.determine_btn, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HousekeepingHandlePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers the root in slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HousekeepingHandlePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: this binding observes no fields, which is why onFieldChange below
    // always returns false.
    super(bindingComponent, root, 0
        , (com.allen.library.SuperButton) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (top.torrovio.base.widget.process.ProcessKeepingContainer) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root view to this binding; invalidateAll then marks it dirty and
    // schedules the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the 0x2 set by invalidateAll, counts as pending until
      // executeBindings resets it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is accepted; any other id returns false.
    if (BR.KeepingHandlePageVM == variableId) {
      setKeepingHandlePageVM((top.torrovio.housekeeping.viewmodel.KeepingHandlePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKeepingHandlePageVM(@Nullable KeepingHandlePageViewModel KeepingHandlePageVM) {
    // Keeps the reference for getKeepingHandlePageVM without touching the dirty flags.
    this.mKeepingHandlePageVM = KeepingHandlePageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
