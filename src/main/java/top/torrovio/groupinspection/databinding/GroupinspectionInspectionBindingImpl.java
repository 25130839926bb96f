/*
 * Binds the groupinspection_inspection layout by locating each id'd view in the inflated tree and
 * passing those views up to the abstract parent. It also runs the dirty-flag cycle that the data
 * binding runtime drives. The constructor maps the tree, clears the root's tag, registers itself
 * on the root and calls invalidateAll, which sets a dirty bit and asks for a rebind.
 * executeBindings later only clears the flags, because no view here takes its value from an
 * expression. The view model is stored and nothing is observed.
 */
package top.torrovio.groupinspection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;

public class GroupinspectionInspectionBindingImpl extends GroupinspectionInspectionBinding  {

    /**
     * No other layouts are included, so mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the 18 ids fill slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.voice_card_layout, 12);
        sViewsWithIds.put(R.id.voice_image, 13);
        sViewsWithIds.put(R.id.voice_time, 14);
        sViewsWithIds.put(R.id.voice_space, 15);
        sViewsWithIds.put(R.id.time_line_recycle, 16);
        sViewsWithIds.put(R.id.bottom, 17);
        sViewsWithIds.put(R.id.process, 18);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 19 is the slot count: the root at 0 plus the 18 mapped ids. mapBindings walks the tree and
     * puts each view whose id is in the table into its slot, so R.id.base_view lands in slot 5.
     */
    public GroupinspectionInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot for the argument at that position in the parent constructor, so
     * slot numbers and argument order must change together. Slot 5 becomes baseView and slot 0,
     * the root, becomes container. The 0 passed as the local field count means no observable is
     * tracked.
     */
    private GroupinspectionInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (top.torrovio.base.widget.NineGridView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (top.torrovio.base.widget.timeline.TimeLineView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag the root carried from the layout. setRootTag then ties this binding to
        // the root so it can be found from the view. invalidateAll comes last, so the first rebind
        // sees a fully built object.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, because the rebind it schedules reaches executeBindings, which
        // takes the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted. The cast throws ClassCastException if another type
        // is passed under that id, and any other id makes the method return false.
        if (BR.InspectionFragmentVM == variableId) {
            setInspectionFragmentVM((top.torrovio.groupinspection.viewmodel.InspectionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setInspectionFragmentVM(@Nullable top.torrovio.groupinspection.viewmodel.InspectionViewModel InspectionFragmentVM) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, so views are not
        // refreshed by this call.
        this.mInspectionFragmentVM = InspectionFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags only; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
