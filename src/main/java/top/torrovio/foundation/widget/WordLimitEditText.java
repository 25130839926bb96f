/*
 * Builds a multi-line text field capped at 500 characters, with a live count/500 counter pinned to
 * its bottom-right corner, and exposes it as a form step through BaseWorkflow. init creates both
 * child views in code, gives them ids and positions the counter with a ConstraintSet. It then
 * attaches the watcher that cuts overlong input and updates the counter. The workflow methods
 * check for emptiness when the field is required, return the text keyed by the FlowType's property
 * id, and fill or clear the field. setFlowType must be called before getParams is used on
 * non-empty text.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.workflow.BaseWorkflow;
import top.torrovio.foundation.workflow.FlowType;
import top.torrovio.foundation.workflow.WorkflowClick;

public class WordLimitEditText extends ConstraintLayout implements BaseWorkflow
{
    private CanScrollContentEditText mEditText;
    private TextView mWordCount;
    private boolean  hasOver = false;
    /**
     * Reused for each child added in init; after init it holds the counter's parameters.
     */
    private ConstraintLayout.LayoutParams mLayoutParams = null;

    private Context mContext;
    /**
     * Set through isRequire; when false, verification always passes.
     */
    private boolean       mRequire;
    /**
     * Supplies the map key in getParams and stays null until setFlowType is called.
     */
    private FlowType      mFlowType;

    public WordLimitEditText(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    public WordLimitEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WordLimitEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init()
    {
        // editText
        mEditText = new CanScrollContentEditText(mContext);
        mEditText.setGravity(Gravity.TOP);
        mEditText.setHint(ResourceUtil.getString(R.string.foundation_inspection_hint));
        mEditText.setBackgroundResource(R.drawable.foundation_edittext_aera);

        mEditText.setLineSpacing(DisplayUtil.dpToPx(1.8f), 1.2f);
        mEditText.setVerticalScrollBarEnabled(true);
        mEditText.setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        mEditText.setHintTextColor(ResourceUtil.getColor(R.color.foundation_color_8F8F8F));
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        // Ids are needed because the ConstraintSet below connects views by id.
        mEditText.setId(R.id.word_limit_edit_text);
        // The edit text fills the whole layout, and the counter sits over its bottom-right corner.
        mLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(mEditText, mLayoutParams);

        mWordCount = new TextView(mContext);
        mWordCount.setTextColor(ResourceUtil.getColor(R.color.foundation_color_8F8F8F));
        mWordCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        mWordCount.setId(R.id.word_limit_text_view);
        // The initial counter text matches an empty field; after this, only the watcher updates
        // it.
        mWordCount.setText("0/500");
        mLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(mWordCount, mLayoutParams);

        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the constraints of the children already added, so it must come after both
        // addView calls.
        constraintSet.clone(this);
        // Anchors the counter 16dp from the right edge and 10dp from the bottom.
        constraintSet.connect(mWordCount.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, DisplayUtil.dpToPx(16));
        constraintSet.connect(mWordCount.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DisplayUtil.dpToPx(10));
        // Animates the change from the current layout to the applied constraints.
        TransitionManager.beginDelayedTransition(this);
        constraintSet.applyTo(this);
        // Added last, so the setup above does not trigger the watcher.
        mEditText.addTextChangedListener(mWordTextWatcher);
    }

    public void setHint(@StringRes int strId)
    {
        mEditText.setHint(ResourceUtil.getString(strId));
    }

    public void setValue(String s)
    {
        mEditText.setText(s);
    }

    public String getValue()
    {
        // Trimmed, unlike the text that verification and getParams read.
        return mEditText.getText().toString().trim();
    }

    public CanScrollContentEditText getEditText()
    {
        return mEditText;
    }

    public void removeListener()
    {
        // Once the watcher is removed, the counter stops updating and the 500-character cap is no
        // longer enforced.
        mEditText.removeTextChangedListener(mWordTextWatcher);
    }

    private TextWatcher mWordTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // 监测并控制最大长度
            int length = editable.length();
            // The limit counts the Editable's chars, that is UTF-16 units.
            hasOver = length > 500 ? true : false;
            if (hasOver)
            {
                // setText fires this watcher again with exactly 500 chars, and that second pass
                // sets the counter to 500/500. For example, pasting 520 chars keeps the first 500,
                // shows the toast and moves the cursor to the end of the kept text.
                mEditText.setText(editable.toString().substring(0, 500));
                mEditText.setSelection(mEditText.length());
                ToastUtil.show(ResourceUtil.getString(R.string.foundation_text_too_long));
            }
            else
            {
                mWordCount.setText(String.format("%d/500", editable.length()));
            }
        }
    };

    // 自定义相关实现的开始

    @Override
    public String verification()
    {
        // Returns null when the value is acceptable and an error message otherwise, reusing the
        // hint string as the message. The check reads untrimmed text, so whitespace-only input
        // passes.
        if(!mRequire)
        {
            return null;
        }
        else
        {
            if(TextUtils.isEmpty(mEditText.getText().toString()))
            {
                return ResourceUtil.getString(R.string.foundation_inspection_hint);
            }
            else
            {
                return null;
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams()
    {
        HashMap<String, Object> map = new HashMap<>();
        // Empty text gives an empty map rather than an entry with an empty value.
        if(TextUtils.isEmpty(mEditText.getText().toString()))
        {
            return map;
        }
        // Needs mFlowType to be set, since its property id is the key.
        map.put(mFlowType.getPropertyId(), mEditText.getText().toString());
        return map;
    }

    @Override
    public void setWorkflowClick(WorkflowClick workflowClick)
    {

    }

    @Override
    public void setData(String... string)
    {
        // Only the first argument is used; when ObjectUtils.isEmpty reports the array empty, the
        // text is left unchanged.
        if(ObjectUtils.isEmpty(string))
        {
            return;
        }
        mEditText.setText(string[0]);
    }

    @Override
    public void clear()
    {
        // Setting empty text runs the watcher, which resets the counter to 0/500.
        mEditText.setText("");
    }

    @Override
    public void isRequire(boolean isRequire)
    {
        mRequire = isRequire;
    }

    @Override
    public void setFlowType(FlowType flowType)
    {
        this.mFlowType = flowType;
    }

    @Override
    public FlowType getFlowType()
    {
        return mFlowType;
    }

    // 自定义相关实现的结束
}
