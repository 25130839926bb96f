// Stand-in for SuperTextView 2.4.x's SuperButton (not served): a button drawn with a shape whose
// colours and corners come from the layout attributes or from the chained setters.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

public class SuperButton extends Button {

    private int mShapeType = GradientDrawable.RECTANGLE;
    private int mSolidColor;
    private float mCornersRadius;
    private int mStrokeColor;
    private int mStrokeWidth;
    private boolean mUseSelector;
    private int mNormalColor;
    private int mPressedColor;
    private int mDisableColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        // The shape replaces the default button background only when the layout describes one.
        boolean shaped = a.getIndexCount() > 0;
        mShapeType = a.getInt(R.styleable.SuperButton_sShapeType, 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        mSolidColor = a.getColor(R.styleable.SuperButton_sSolidColor, 0);
        mCornersRadius = a.getDimension(R.styleable.SuperButton_sCornersRadius, 0);
        mStrokeColor = a.getColor(R.styleable.SuperButton_sStrokeColor, 0);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
        mUseSelector = a.getBoolean(R.styleable.SuperButton_sUseSelector, false);
        mNormalColor = a.getColor(R.styleable.SuperButton_sSelectorNormalColor, mSolidColor);
        mPressedColor = a.getColor(R.styleable.SuperButton_sSelectorPressedColor, mNormalColor);
        mDisableColor = a.getColor(R.styleable.SuperButton_sSelectorDisableColor, mNormalColor);
        a.recycle();
        if (shaped) {
            setUseShape();
        }
    }

    public SuperButton setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public SuperButton setShapeSelectorNormalColor(int color) {
        mNormalColor = color;
        return this;
    }

    public SuperButton setShapeSelectorPressedColor(int color) {
        mPressedColor = color;
        return this;
    }

    public SuperButton setShapeSelectorDisableColor(int color) {
        mDisableColor = color;
        return this;
    }

    /** Corner radius in dp. */
    public SuperButton setShapeCornersRadius(float radiusDp) {
        mCornersRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, getResources().getDisplayMetrics());
        return this;
    }

    public SuperButton setShapeUseSelector(boolean useSelector) {
        mUseSelector = useSelector;
        return this;
    }

    /** Draws the button with the shape set so far: one colour, or a pressed/disabled/normal selector. */
    public SuperButton setUseShape() {
        Drawable background;
        if (mUseSelector) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(mDisableColor));
            states.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedColor));
            states.addState(new int[]{}, shape(mNormalColor));
            background = states;
        } else {
            background = shape(mSolidColor);
        }
        setBackground(background);
        return this;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShapeType);
        drawable.setColor(color);
        if (mShapeType == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadius(mCornersRadius);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }
}
