/*
 * Concrete binding for the statistics page: mapBindings places the fifteen identified views and
 * the root into array slots, and the constructor hands those slots to the abstract base class. A
 * long dirty-flag word drives the rebind cycle. Construction ends by tagging the root and calling
 * invalidateAll, which sets a flag and requests a rebind. executeBindings writes nothing to the
 * views and only clears the flags, and setting the view model just stores it.
 */
package top.torrovio.housekeeping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.viewmodel.StatisticsPageViewModel;

public class HousekeepingStatisticsPageBindingImpl extends HousekeepingStatisticsPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
    // indices start at 1 and run to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_layout, 1);
    sViewsWithIds.put(R.id.condition, 2);
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.name_close, 5);
    sViewsWithIds.put(R.id.name_group, 6);
    sViewsWithIds.put(R.id.type, 7);
    sViewsWithIds.put(R.id.type_close, 8);
    sViewsWithIds.put(R.id.type_group, 9);
    sViewsWithIds.put(R.id.right, 10);
    sViewsWithIds.put(R.id.date, 11);
    sViewsWithIds.put(R.id.date_close, 12);
    sViewsWithIds.put(R.id.date_group, 13);
    sViewsWithIds.put(R.id.recycle_view, 14);
    sViewsWithIds.put(R.id.divider, 15);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
   * hasPendingBindings reports true until executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HousekeepingStatisticsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots is one for the root plus the fifteen entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private HousekeepingStatisticsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that id or construction throws ClassCastException; the
    // order follows the base constructor, not the slots (date is slot 11 yet third).
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view, so the binding
    // can later be found from that view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class ever sets, so after construction mDirtyFlags holds
        // either 0x2 or 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write the flags under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.StatisticsPageVM is accepted; any other id yields false, and a value of the wrong
    // type throws ClassCastException.
    if (BR.StatisticsPageVM == variableId) {
      setStatisticsPageVM((StatisticsPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatisticsPageVM(@Nullable StatisticsPageViewModel StatisticsPageVM) {
    this.mStatisticsPageVM = StatisticsPageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the base was given a local field count of 0 and nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }
}
