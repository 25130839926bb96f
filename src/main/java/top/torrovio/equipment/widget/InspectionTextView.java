/*
 * A text view that has a selected look and an unselected look. The constructor reads both looks
 * from XML attributes, and init sizes the two compound drawables. Every state change sets
 * mSelected and then calls setDrawable and setTextColor, which reapply the icon, background, text
 * color and text. setDrawable puts the icon on one of four sides. It swaps the background only
 * when both backgrounds exist. setTextColor fills in default colors on its first run and swaps the
 * text only when both labels are non-empty.
 */
package top.torrovio.equipment.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import top.torrovio.equipment.R;
import top.torrovio.foundation.utils.ResourceUtil;

public class InspectionTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Side for the icon: 0 is left, which is also the default when the attribute is unset; 1 is
     * top, 2 is right, and any other value is bottom.
     */
    private int mDrawablePosition;
    /**
     * Icon size in pixels, 0 when unset; init uses the pair only when both values are positive.
     */
    private int mDrawableWidth;
    private int mDrawableHeight;
    private Drawable mSelectDrawable;
    private Drawable mUnSelectDrawable;
    /**
     * Both color fields are null when their attribute is unset, and setTextColor replaces them
     * with defaults on its first run.
     */
    private ColorStateList mSelectedTextColor;
    private ColorStateList mUnSelectedTexColor;
    private boolean mSelected;
    private Context mContext;

    private String mSelectText;
    private String mUnSelectText;

    private Drawable mSelectBack;
    private Drawable mUnSelectBack;

    private boolean mCurrent;

    public InspectionTextView(Context context) {
        this(context, null);
    }

    public InspectionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InspectionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Every attribute is copied into a field before recycle, because the TypedArray must not
        // be read after it is returned.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InspectionTextView);

        mDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.InspectionTextView_it_drawable_w, 0);
        mDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.InspectionTextView_it_drawable_h, 0);

        mDrawablePosition = typedArray.getInt(R.styleable.InspectionTextView_it_drawable_position, 0);
        mSelectedTextColor = typedArray.getColorStateList(R.styleable.InspectionTextView_it_selected_color);
        mUnSelectedTexColor = typedArray.getColorStateList(R.styleable.InspectionTextView_it_unselected_color);
        mSelectDrawable = typedArray.getDrawable(R.styleable.InspectionTextView_it_select_drawable);
        mUnSelectDrawable = typedArray.getDrawable(R.styleable.InspectionTextView_it_unselect_drawable);

        // Initial state, false unless it_default_status is set.
        mSelected = typedArray.getBoolean(R.styleable.InspectionTextView_it_default_status, false);

        mSelectBack = typedArray.getDrawable(R.styleable.InspectionTextView_it_select_back);
        mUnSelectBack = typedArray.getDrawable(R.styleable.InspectionTextView_it_unselect_back);

        mSelectText = typedArray.getString(R.styleable.InspectionTextView_it_select_text);
        mUnSelectText = typedArray.getString(R.styleable.InspectionTextView_it_unselect_text);

        typedArray.recycle();

        // init runs after super, so when both state texts are given it replaces any android:text
        // from XML.
        init();

        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
    }

    private void init() {
        // Both drawable attributes must be set, because setBounds is called on each without a null
        // check. Bounds are needed because setCompoundDrawables draws each drawable with the
        // bounds already on it.
        if (mDrawableHeight > 0 && mDrawableWidth > 0) {
            mSelectDrawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
            mUnSelectDrawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        } else {
            // Without both sizes, both drawables take the select drawable's minimum size, e.g. a
            // 24x24 select icon gives the unselect icon 24x24 bounds too.
            mSelectDrawable.setBounds(0, 0, mSelectDrawable.getMinimumWidth(), mSelectDrawable.getMinimumHeight());
            mUnSelectDrawable.setBounds(0, 0, mSelectDrawable.getMinimumWidth(), mSelectDrawable.getMinimumHeight());
        }

        setDrawable();
        setTextColor();
    }

    /**
     * Toggles the state the same way onClick does.
     */
    public void setStatus() {

        mSelected = !mSelected;

        setDrawable();
        setTextColor();
    }

    /**
     * Reapplies the look even when status equals the current state.
     */
    public void setStatus(boolean status) {
        mSelected = status;

        setDrawable();
        setTextColor();
    }

    public void setUnSelect() {
        mSelected = false;

        setDrawable();
        setTextColor();
    }

    public void setSelect() {
        mSelected = true;

        setDrawable();
        setTextColor();
    }

    public boolean getCurrentStatus() {
        return mSelected;
    }

    @Override
    public void onClick(View v) {
        mSelected = ! mSelected;

        setDrawable();
        setTextColor();
    }

    private void setDrawable() {
        Drawable drawable = mSelected ? mSelectDrawable : mUnSelectDrawable;
        // setCompoundDrawables takes left, top, right and bottom in that order, so position 1
        // passes the icon second and it shows above the text; the other three sides are cleared.
        if (mDrawablePosition == 0) {
            setCompoundDrawables(drawable, null, null, null);
        } else if (mDrawablePosition == 1) {
            setCompoundDrawables(null, drawable, null, null);
        } else if (mDrawablePosition == 2) {
            setCompoundDrawables(null, null, drawable, null);
        } else {
            setCompoundDrawables(null, null, null, drawable);
        }
        // The background stays untouched unless both backgrounds are given, so setting only one
        // back attribute has no effect.
        if (mUnSelectBack != null && mSelectBack != null) {
            Drawable back = mSelected ? mSelectBack : mUnSelectBack;
            setBackgroundDrawable(back);
        }
    }

    private void setTextColor() {
        // getColorStateList gives null for an unset attribute, so the first call fills in the main
        // color for selected and 0xFF282828 for unselected; later calls reuse them.
        if (mSelectedTextColor == null) {
            mSelectedTextColor = ColorStateList.valueOf(ResourceUtil.getColor(R.color.mainColor));
        }

        if (mUnSelectedTexColor == null) {
            mUnSelectedTexColor = ColorStateList.valueOf(0xFF282828);
        }

        // Calls TextView's setTextColor(ColorStateList), not this private no-argument overload.
        setTextColor(mSelected ? mSelectedTextColor : mUnSelectedTexColor);

        // TextUtils.isEmpty treats null and "" alike, so the text changes only when both labels
        // have content; otherwise the current text stays.
        if (!TextUtils.isEmpty(mSelectText) && !TextUtils.isEmpty(mUnSelectText)) {
            setText(mSelected ? mSelectText : mUnSelectText);
        }
    }
}
