/*
 * Concrete binding for the statistics search page: mapBindings pulls four identified views and the
 * root ConstraintLayout into array slots. The typed views go to the base class, and the root is
 * kept privately as mboundView0. After tagging the root, the constructor calls invalidateAll,
 * which sets a dirty flag and requests a rebind. executeBindings writes nothing to the views and
 * only clears the flags, and the view model setter only stores its argument.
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
import top.torrovio.housekeeping.viewmodel.StatisticsSearchPageViewModel;

public class HousekeepingStatisticsSearchPageBindingImpl extends HousekeepingStatisticsSearchPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 hold the four ids; slot 0 is the root, hence five slots in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.time_picker, 2);
    sViewsWithIds.put(R.id.service_type, 3);
    sViewsWithIds.put(R.id.search_button, 4);
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2 before any
   * rebind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HousekeepingStatisticsSearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HousekeepingStatisticsSearchPageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A view of another type at that id fails with ClassCastException; the order follows the base
    // constructor, so slot 4 comes before slot 3.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (com.allen.library.SuperButton) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (top.torrovio.base.widget.picker.TimeRangeVerticalPicker) bindings[2]
        );
    // The root has no id entry, so it is reachable only through this private field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tag cleared before setRootTag attaches this binding to the root view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id; a value that is not a StatisticsSearchPageViewModel throws
    // ClassCastException.
    if (BR.StatisticsSearchPageVM == variableId) {
      setStatisticsSearchPageVM((StatisticsSearchPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatisticsSearchPageVM(@Nullable StatisticsSearchPageViewModel StatisticsSearchPageVM) {
    // Stores without marking dirty or requesting a rebind, as executeBindings writes nothing to
    // the views.
    this.mStatisticsSearchPageVM = StatisticsSearchPageVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
          mDirtyFlags = 0x0L;
      }
  }
}
