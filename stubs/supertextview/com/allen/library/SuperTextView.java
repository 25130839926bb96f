// Stand-in for SuperTextView 2.4.x (not served): a row with left, center and right texts and an
// optional switch on the right, with the setters, getters and switch listener the app uses.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    /** Called when the switch on the right is turned on or off. */
    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private final int mMargin;
    private final TextView mLeftTextView;
    private final TextView mCenterTextView;
    private final TextView mRightTextView;
    private Switch mSwitch;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMargin = dp(15);
        // Only these attributes are read. The library's other ones, such as the top and bottom
        // texts and the divider lines, are ignored in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        mLeftTextView = addText(a, R.styleable.SuperTextView_sLeftTextString, R.styleable.SuperTextView_sLeftTextColor,
                R.styleable.SuperTextView_sLeftTextSize, 0xFF333333);
        mCenterTextView = addText(a, R.styleable.SuperTextView_sCenterTextString, R.styleable.SuperTextView_sCenterTextColor,
                R.styleable.SuperTextView_sCenterTextSize, 0xFF333333);
        mRightTextView = addText(a, R.styleable.SuperTextView_sRightTextString, R.styleable.SuperTextView_sRightTextColor,
                R.styleable.SuperTextView_sRightTextSize, 0xFF999999);
        mLeftTextView.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R.styleable.SuperTextView_sLeftTvDrawableLeft), null, null, null);
        setRightTvDrawableRight(a.getDrawable(R.styleable.SuperTextView_sRightTvDrawableRight));
        mLeftTextView.setCompoundDrawablePadding(dp(5));

        LayoutParams left = (LayoutParams) mLeftTextView.getLayoutParams();
        left.addRule(ALIGN_PARENT_LEFT);
        left.leftMargin = mMargin;
        ((LayoutParams) mCenterTextView.getLayoutParams()).addRule(CENTER_HORIZONTAL);
        LayoutParams right = (LayoutParams) mRightTextView.getLayoutParams();
        right.addRule(ALIGN_PARENT_RIGHT);
        right.rightMargin = mMargin;
        mRightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        if (a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == 1) {
            switchView().setChecked(a.getBoolean(R.styleable.SuperTextView_sSwitchIsChecked, false));
        }
        a.recycle();
    }

    private TextView addText(TypedArray a, int textIndex, int colorIndex, int sizeIndex, int defaultColor) {
        TextView textView = new TextView(getContext());
        textView.setText(a.getText(textIndex));
        textView.setTextColor(a.getColor(colorIndex, defaultColor));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, spToPx(14)));
        textView.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        return textView;
    }

    /** The switch, added on the right the first time it is needed; the right text moves left of it. */
    private Switch switchView() {
        if (mSwitch == null) {
            mSwitch = new Switch(getContext());
            mSwitch.setId(View.generateViewId());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_RIGHT);
            params.addRule(CENTER_VERTICAL);
            params.rightMargin = mMargin;
            addView(mSwitch, params);
            LayoutParams right = (LayoutParams) mRightTextView.getLayoutParams();
            right.removeRule(ALIGN_PARENT_RIGHT);
            right.addRule(LEFT_OF, mSwitch.getId());
            mRightTextView.setLayoutParams(right);
        }
        return mSwitch;
    }

    public SuperTextView setLeftString(CharSequence text) {
        mLeftTextView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        mCenterTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightTextView.setText(text);
        return this;
    }

    public String getRightString() {
        return mRightTextView.getText().toString();
    }

    public SuperTextView setRightTextColor(int color) {
        mRightTextView.setTextColor(color);
        return this;
    }

    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        mRightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mRightTextView.setCompoundDrawablePadding(dp(5));
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView().setChecked(checked);
        return this;
    }

    public boolean getSwitchIsChecked() {
        return mSwitch != null && mSwitch.isChecked();
    }

    public SuperTextView setSwitchCheckedChangeListener(final OnSwitchCheckedChangeListener listener) {
        switchView().setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float spToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
