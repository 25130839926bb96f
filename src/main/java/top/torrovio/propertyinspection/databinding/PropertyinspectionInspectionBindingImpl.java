/*
 * Connects the inspection layout to its binding type. The constructor gathers the root and fifteen
 * id-tagged views into a sixteen-slot array. It casts each slot to its view class and passes them
 * to the superclass in that class's parameter order. The view model is only stored and nothing
 * observable is registered, so a rebind only clears the dirty-flag word. invalidateAll in the
 * constructor schedules that first rebind, and hasPendingBindings stays true until executeBindings
 * has run.
 */
package top.torrovio.propertyinspection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;

/**
 * The root LinearLayout is the container (slot 0); every other view is found by id. No binding
 * expressions.
 */
public class PropertyinspectionInspectionBindingImpl extends PropertyinspectionInspectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 15 and the array passed to
        // mapBindings is sized 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.base_view, 5);
        sViewsWithIds.put(R.id.phone2, 6);
        sViewsWithIds.put(R.id.house, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.ninegridview, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.time_line_recycle, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.say, 14);
        sViewsWithIds.put(R.id.process, 15);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x2 before any rebind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PropertyinspectionInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // that slot; an id absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PropertyinspectionInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout or construction throws
        // ClassCastException; slots 3 and 6 are ImageViews and slot 13 a LinearLayout, unlike the
        // TextViews around them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (top.torrovio.base.widget.NineGridView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (top.torrovio.base.widget.timeline.TimeLineView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already read the root's tag, so it is cleared here.
        this.container.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending: after this, hasPendingBindings returns true
            // until executeBindings writes 0.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Right after construction the flags are 0x2 and
        // this returns true; after executeBindings they are 0 and it returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the InspectionFragmentVM id. A value of another type throws
        // ClassCastException, while null passes the cast and is stored.
        if (BR.InspectionFragmentVM == variableId) {
            setInspectionFragmentVM((top.torrovio.propertyinspection.viewmodel.InspectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInspectionFragmentVM(@Nullable top.torrovio.propertyinspection.viewmodel.InspectionViewModel InspectionFragmentVM) {
        // Stores the reference only; the flags are left as they are and no rebind is scheduled.
        this.mInspectionFragmentVM = InspectionFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is ever observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing the bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
