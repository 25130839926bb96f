/*
 * Concrete binding for the evaluation page. A static table maps each view id to a slot in the
 * array that mapBindings fills from the view tree, and the private constructor unpacks that array
 * into the base-class fields. No values flow into the views, so the setter only stores the view
 * model, onFieldChange always reports no change, and executeBindings only clears the dirty flags
 * that invalidateAll raised.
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
import top.torrovio.housekeeping.viewmodel.KeepingEvaluatePageViewModel;

public class HousekeepingEvaluatePageBindingImpl extends HousekeepingEvaluatePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is an index into the bindings array, and slot 0 is kept for the root layout; for
    // example R.id.back goes to bindings[1], which becomes the back field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.evaluation_title, 2);
    sViewsWithIds.put(R.id.star_view, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.suggestions, 5);
    sViewsWithIds.put(R.id.determine_btn, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A nonzero value means a rebind is pending; invalidateAll overwrites this starting value and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public HousekeepingEvaluatePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: the root in slot 0 plus the six ids mapped above in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HousekeepingEvaluatePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local observable field count; each cast requires its slot to hold that view
    // type in the layout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.allen.library.SuperButton) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (top.torrovio.foundation.widget.ViewStar) bindings[3]
        , (top.torrovio.foundation.widget.WordLimitEditText) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag tags the root with this binding so a later
    // bind on the same view can find it.
    this.mboundView0.setTag(null);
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
      // This stays true from construction until the first executeBindings, because invalidateAll
      // stores a nonzero flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and nothing is stored.
    if (BR.KeepingEvaluatePageVM == variableId) {
      setKeepingEvaluatePageVM((top.torrovio.housekeeping.viewmodel.KeepingEvaluatePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKeepingEvaluatePageVM(@Nullable KeepingEvaluatePageViewModel KeepingEvaluatePageVM) {
    // Stores only the reference; it sets no dirty bit and requests no rebind.
    this.mKeepingEvaluatePageVM = KeepingEvaluatePageVM;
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
