/*
 * Fits the photo picker's sortable nine-photo grid into the workflow form contract, so the form
 * can read its params, verify it and clear it like its other rows. The layout is its own delegate,
 * so add and delete taps come back here: adds go to the WorkflowClick, and deletes remove the
 * photo at once. The form is expected to call setFlowType, isRequire and setWorkflowClick before
 * the row is used.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.workflow.BaseWorkflow;
import top.torrovio.foundation.workflow.FlowType;
import top.torrovio.foundation.workflow.WorkflowClick;

/**
 * The photo row of a workflow form. Tapping "+" hands the click to the page (with the photos
 * already held) so it can pick and upload photos; setData then adds the uploaded URLs. The
 * collected value is the URL list under the row's property id.
 */
public class BGAFlowSortableNinePhotoLayout extends BGASortableNinePhotoLayout implements BaseWorkflow,
        BGASortableNinePhotoLayout.Delegate {

    /**
     * Stays IMAGE_LIST until setFlowType replaces it; its property id is the key getParams uses.
     */
    private FlowType mFlowType = FlowType.IMAGE_LIST;
    private boolean mRequire;
    private WorkflowClick mWorkflowClick;

    public BGAFlowSortableNinePhotoLayout(Context context) {
        super(context);
        // Registers this object for the grid's taps; without it none of the callbacks below would
        // fire.
        setDelegate(this);
    }

    public BGAFlowSortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDelegate(this);
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty grid gives an empty map, so the key is left out rather than mapped to an empty
        // list; the list put in is a copy, so later grid edits do not change it.
        if (!getData().isEmpty()) {
            map.put(mFlowType.getPropertyId(), new ArrayList<>(getData()));
        }
        return map;
    }

    @Override
    public void clear() {
        // Resolves to the superclass setData taking a list, not the varargs override below, which
        // would ignore an empty input.
        setData(new ArrayList<>());
    }

    @Override
    public String verification() {
        // A non-null string is the message to show; null means the row is valid, including when it
        // is optional and empty.
        if (mRequire && getData().isEmpty()) {
            return ResourceUtil.getString(R.string.foundation_select_image);
        }
        return null;
    }

    @Override
    public void isRequire(boolean isRequire) {
        mRequire = isRequire;
    }

    @Override
    public void setWorkflowClick(WorkflowClick workflowClick) {
        mWorkflowClick = workflowClick;
    }

    @Override
    public void setFlowType(FlowType flowType) {
        mFlowType = flowType;
    }

    @Override
    public FlowType getFlowType() {
        return mFlowType;
    }

    /**
     * Adds the given photo URLs after those already shown.
     */
    @Override
    public void setData(String... params) {
        // A null or empty call leaves the grid unchanged; for example setData("a", "b") while
        // ["x"] is shown gives ["x", "a", "b"].
        if (params != null && params.length > 0) {
            addMoreData(new ArrayList<>(Arrays.asList(params)));
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The photos held are passed as an array so the page knows what is already there; without
        // a WorkflowClick the tap does nothing.
        if (mWorkflowClick != null) {
            mWorkflowClick.onWorkflowClick(this, mFlowType, models.toArray(new String[0]));
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The photo is removed at once, with no confirmation.
        removeItem(position);
    }

    /**
     * Tapping an existing photo does nothing.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }
}
