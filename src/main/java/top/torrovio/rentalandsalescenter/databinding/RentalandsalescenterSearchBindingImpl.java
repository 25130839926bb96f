/*
 * Concrete binding for the search layout: sViewsWithIds numbers the ten id'd views 1 to 10, the
 * root ConstraintLayout takes slot 0, and mapBindings is asked for 11 slots. The private
 * constructor then casts each slot in the base constructor's parameter order, which differs from
 * the slot numbering. Pending work lives in mDirtyFlags alone. invalidateAll sets 0x2 and calls
 * requestRebind, executeBindings clears it without writing any view, and hasPendingBindings tests
 * it for non-zero.
 */
package top.torrovio.rentalandsalescenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;

/**
 * Concrete binding for the rentalandsalescenter_search layout; the model is stored but no view reads it.
 */
public class RentalandsalescenterSearchBindingImpl extends RentalandsalescenterSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order here, not the base field order, and the constructor's
        // bindings[] indexes must match them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.search_input, 6);
        sViewsWithIds.put(R.id.search_image, 7);
        sViewsWithIds.put(R.id.input_edit, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.determine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentalandsalescenterSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RentalandsalescenterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first argument, close, is slot 5 and the second,
        // determine, is slot 10, while mapView, the sixth argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value, so the all-ones start becomes 0x2 until
                // executeBindings zeroes it.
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
        // Only BR.SearchFragmentVM is accepted. A value of another class fails the cast with
        // ClassCastException.
        if (BR.SearchFragmentVM == variableId) {
            setSearchFragmentVM((top.torrovio.rentalandsalescenter.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchFragmentVM(@Nullable top.torrovio.rentalandsalescenter.viewmodel.SearchViewModel SearchFragmentVM) {
        // No dirty bit or rebind follows, so views do not change when the model is set.
        this.mSearchFragmentVM = SearchFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
