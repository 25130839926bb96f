/*
 * Uses an EditText as a tappable selection row in a workflow form: it cannot be typed into, shows
 * an arrow drawable and reports clicks through a WorkflowClick. setData puts a display value and
 * an id into the row, getParams returns the id under the flow type's property id, and verification
 * returns a message when a required row is still empty. mFlowType selects both the property id key
 * and which prompt verification returns.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.workflow.BaseWorkflow;
import top.torrovio.foundation.workflow.FlowType;
import top.torrovio.foundation.workflow.WorkflowClick;

public class NavigatorItem extends AppCompatEditText implements BaseWorkflow {

    private FlowType mFlowType;
    /**
     * Holds the values passed to setData; index 0 is shown as text and index 1 is returned by
     * getParams.
     */
    private String[] mParams = null;
    private boolean mRequire;

    public NavigatorItem(Context context) {
        super(context);
        init();
    }

    public NavigatorItem(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    private void init() {
        // Hiding the cursor and blocking touch focus stops the field from being edited, so taps
        // reach the click listener instead.
        setCursorVisible(false);
        setFocusableInTouchMode(false);
        Drawable right = ResourceUtil.getDrawable(R.drawable.foundation_jump);
        // The arrow is set to 8 by 15dp, about 24 by 45px at a density of 3.
        right.setBounds(0, 0, DisplayUtil.dpToPx(8), DisplayUtil.dpToPx(15));
        setCompoundDrawables(null, null, right, null);
        setBackground(new ColorDrawable(Color.WHITE));
        setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        setHintTextColor(ResourceUtil.getColor(R.color.foundation_color_8F8F8F));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setPadding(DisplayUtil.dpToPx(16), 0, DisplayUtil.dpToPx(16), 0);
    }

    @Override
    public String verification() {
        if (!mRequire) {
            return null;
        }
        if (TextUtils.isEmpty(getText().toString())) {
            if (mFlowType == FlowType.REGION_ID) {
                return ResourceUtil.getString(R.string.foundation_select_type);
            } else if (mFlowType == FlowType.AUDIT_ORG_ID) {
                return ResourceUtil.getString(R.string.foundation_select_org);
            } else {
                return ResourceUtil.getString(R.string.foundation_select_handler);
            }
        }
        return null;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // Before any setData call, or after clear, the result is an empty map rather than null.
        if (ObjectUtils.isEmpty(mParams)) {
            return new HashMap<>();
        }
        HashMap<String, Object> map = new HashMap<>();
        // Maps the flow type's property id to the second value, so setData("Dept A", "42")
        // produces {propertyId: "42"}.
        map.put(mFlowType.getPropertyId(), mParams[1]);
        return map;
    }

    @Override
    public void setData(String... strings) {
        // A null or empty argument list leaves the current value and text unchanged.
        if (ObjectUtils.isEmpty(strings)) {
            return;
        }
        mParams = strings;
        setText(strings[0]);
    }

    @Override
    public void clear() {
        mParams = null;
        setText("");
    }

    @Override
    public void isRequire(boolean isRequire) {
        mRequire = isRequire;
    }

    @Override
    public void setFlowType(FlowType flowType) {
        mFlowType = flowType;
    }

    @Override
    public FlowType getFlowType() {
        return mFlowType;
    }

    @Override
    public void setWorkflowClick(WorkflowClick workflowClick) {
        // A null argument leaves any existing click listener in place.
        if (null != workflowClick) {
            setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Passes the current displayed text and flow type along with this view, so the
                    // handler can call setData on it.
                    workflowClick.onWorkflowClick(NavigatorItem.this, mFlowType, getText().toString());
                }
            });
        }
    }
}
