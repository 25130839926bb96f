/*
 * Binds the publish-moment layout to a PublishMomentViewModel, whose mAddr LiveData is the only
 * value shown; its text goes into neighborAddr. Setting the view model sets bit 0x2, a change in
 * mAddr sets bit 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these bits,
 * moves the observer to the current model's mAddr and copies its value into the view. The other
 * views are found once in the constructor and exposed through the base class with no bound values.
 */
package top.torrovio.neighbor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;

public class NeighborPublishMomentBindingImpl extends NeighborPublishMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 2 to 9. Slots 0 and 1 hold the root and neighborAddr, which are found
        // through binding tags. Each number must match a cast in the private constructor; for
        // example, neighbor_topic maps to 9 and is cast to SpecificationFlowLayout.
        sViewsWithIds.put(R.id.collapsing_bar, 2);
        sViewsWithIds.put(R.id.fleamarket_view, 3);
        sViewsWithIds.put(R.id.neighbor_content, 4);
        sViewsWithIds.put(R.id.neighbor_content_tip, 5);
        sViewsWithIds.put(R.id.neighbor_choose_community, 6);
        sViewsWithIds.put(R.id.publish_chooseImage, 7);
        sViewsWithIds.put(R.id.neighbor_topic_title, 8);
        sViewsWithIds.put(R.id.neighbor_topic, 9);
    }

    public NeighborPublishMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NeighborPublishMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the model's mAddr.
        super(bindingComponent, root, 1
            , (top.torrovio.foundation.widget.CollapsingAppBar) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (top.torrovio.foundation.widget.SpecificationFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (top.torrovio.base.widget.NineGridChooseImage) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Only the two tag-located views carry binding markers that need clearing.
        this.neighborAddr.setTag(null);
        this.publishWrapper.setTag(null);
        setRootTag(root);
        // 0x4 falls inside the 0x7 mask, so the first pass sets the address text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.PublishMomentFragmentVM == variableId) {
            setPublishMomentFragmentVM((top.torrovio.neighbor.viewmodel.PublishMomentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublishMomentFragmentVM(@Nullable top.torrovio.neighbor.viewmodel.PublishMomentViewModel PublishMomentFragmentVM) {
        // The field is written before the flag so that the triggered pass reads the new model. A
        // null model leaves the address text null.
        this.mPublishMomentFragmentVM = PublishMomentFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.PublishMomentFragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mAddr, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePublishMomentFragmentVMMAddr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishMomentFragmentVMMAddr(androidx.lifecycle.MutableLiveData<java.lang.String> PublishMomentFragmentVMMAddr, int fieldId) {
        // A LiveData value change is reported as BR._all. Other ids set no bit and request no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass gets a
        // pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishMomentFragmentVMMAddrGetValue = null;
        top.torrovio.neighbor.viewmodel.PublishMomentViewModel publishMomentFragmentVM = mPublishMomentFragmentVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> publishMomentFragmentVMMAddr = null;

        // Both checks use 0x7, which covers all three bits, so any recorded change reads mAddr
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (publishMomentFragmentVM != null) {
                        // read publishMomentFragmentVM.mAddr
                        publishMomentFragmentVMMAddr = publishMomentFragmentVM.mAddr;
                    }
                    // Drops the observer on the LiveData previously held in slot 0 and observes
                    // the new one, or none when it is null.
                    updateLiveDataRegistration(0, publishMomentFragmentVMMAddr);


                    if (publishMomentFragmentVMMAddr != null) {
                        // read publishMomentFragmentVM.mAddr.getValue()
                        publishMomentFragmentVMMAddrGetValue = publishMomentFragmentVMMAddr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips the call when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neighborAddr, publishMomentFragmentVMMAddrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishMomentFragmentVM.mAddr
        flag 1 (0x2L): publishMomentFragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}
