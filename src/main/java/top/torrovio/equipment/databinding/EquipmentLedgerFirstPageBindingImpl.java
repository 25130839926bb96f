/*
 * Concrete binding for the ledger first page: it maps the inflated tree into the four view fields
 * and keeps a view-model reference, but its binding pass writes nothing into the views. The dirty
 * mask only tracks whether a pass is still pending. invalidateAll sets a bit, requestRebind leads
 * to executeBindings, and that pass clears the bit.
 */
package top.torrovio.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;

public class EquipmentLedgerFirstPageBindingImpl extends EquipmentLedgerFirstPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(R.id.view_back, 1);
    sViewsWithIds.put(R.id.input_edit_text, 2);
    sViewsWithIds.put(R.id.smart_layout, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EquipmentLedgerFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four id views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EquipmentLedgerFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so no LiveData or observable is ever registered and onFieldChange has
    // nothing to report.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Slot 0 is the outer ConstraintLayout, held only here; its lookup tag is cleared once it is
    // mapped.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. The pass it triggers only clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until the scheduled pass has run and cleared the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this layout's one variable is accepted; any other id returns false.
    if (BR.LedgerFirstPageVM == variableId) {
      setLedgerFirstPageVM((top.torrovio.equipment.viewmodel.LedgerFirstPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLedgerFirstPageVM(@Nullable top.torrovio.equipment.viewmodel.LedgerFirstPageViewModel LedgerFirstPageVM) {
    // Only stores the reference: no bit is set and no pass is requested, and executeBindings reads
    // nothing from it, so setting the model changes no view.
    this.mLedgerFirstPageVM = LedgerFirstPageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all the pass does; afterwards hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LedgerFirstPageVM
      flag 1 (0x2L): null
    flag mapping end*/
}
