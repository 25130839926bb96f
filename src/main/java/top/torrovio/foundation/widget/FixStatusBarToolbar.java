/*
 * Builds a custom toolbar in a vertical LinearLayout: a spacer for the status bar sits above an
 * inflated row holding a back button, a centered title and a right-hand slot. init reads the
 * theme's action bar height, and setStatusBarHeight later inflates the row at that height and
 * assigns every child view field. Until setStatusBarHeight runs, those fields are null, which is
 * why most setters check for null first. Clicks on back and right go to the shared
 * mFixStatusBarToolbarClick, and title clicks go to mOnTitleClick; both are read when the click
 * happens, so they can be set before or after the views exist.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class FixStatusBarToolbar extends LinearLayout {

    private RightDrawableCenterTextView mToolbarTitle;
    private LinearLayout back;
    private ImageView mBackImg;
    private LinearLayout right;
    private RightDrawableCenterTextView mRightText;
    private ImageView mRightImg;
    /**
     * Stays 0 if the theme does not resolve actionBarSize, in which case the inflated row is given
     * zero height.
     */
    private int mActionBarHeight = 0;

    private FixStatusBarToolbarClick mFixStatusBarToolbarClick;
    private OnTitleClick mOnTitleClick;

    public FixStatusBarToolbar(Context context) {
        super(context);
        init();
    }

    public FixStatusBarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        TypedValue tv = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the theme's complex dimension to whole pixels for the current display
            // metrics, so a 56dp action bar on a 3x screen gives 168.
            mActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Uses TextView.setTextSize(float), so the size is read as scaled pixels (sp), unlike
     * setRightTextColorAndSize, which uses raw pixels.
     */
    public void setTitleSize(int size) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setTextSize(size);
        }
    }

    public void setTitleColor(int color) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setTextColor(color);
        }
    }

    public void setBackImg(int id) {
        if (mBackImg != null) {
            mBackImg.setBackgroundResource(id);
        }
    }

    /**
     * Keeps whatever click callback is already registered instead of replacing it.
     */
    public void setRightImg(int id) {
        setRightImg(id, mFixStatusBarToolbarClick);
    }

    /**
     * The right slot shows either an image or text, so the text is hidden first. The passed
     * callback replaces the current one even when it is null, but only once the image view exists.
     */
    public void setRightImg(int id, FixStatusBarToolbarClick fixStatusBarToolbarClick) {
        if (mRightText != null && mRightText.getVisibility() == VISIBLE) {
            mRightText.setVisibility(GONE);
        }
        if (mRightImg != null) {
            mRightImg.setBackgroundResource(id);
            mRightImg.setVisibility(VISIBLE);
            if (right != null)
                right.setVisibility(VISIBLE);
            mFixStatusBarToolbarClick = fixStatusBarToolbarClick;
        }
    }

    /**
     * Hides the image so that only text shows. An empty string leaves the text view's visibility
     * and content unchanged. A null callback keeps the existing one rather than clearing it.
     */
    public void setRightText(String t, FixStatusBarToolbarClick fixStatusBarToolbarClick) {
        if (mRightImg != null) {
            mRightImg.setVisibility(GONE);
        }
        if (mRightText != null) {
            if (!TextUtils.isEmpty(t)) {
                mRightText.setVisibility(VISIBLE);
                mRightText.setText(t);
                if (right != null)
                    right.setVisibility(VISIBLE);
            }
            if (null != fixStatusBarToolbarClick) {
                mFixStatusBarToolbarClick = fixStatusBarToolbarClick;
            }
        }
    }

    public void setRightText(String t) {
        setRightText(t, null);
    }

    public void setRightTextColorAndSize(@ColorInt int color, int size) {
        if (null == mRightText) {
            return;
        }
        mRightText.setTextColor(color);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Places the drawable to the right of the title as a size-by-size square in pixels. Needs
     * setStatusBarHeight to have run first, since mToolbarTitle is only assigned there.
     */
    public void setCenterTextDrawable(@DrawableRes int id, int size) {
        Drawable rightDrawable = ResourceUtil.getDrawable(id);
        rightDrawable.setBounds(0, 0, size, size);
        mToolbarTitle.setCompoundDrawables(null, null, rightDrawable, null);
    }

    public void setCenterTextDrawable() {
        // Default arrow is 5dp square, for example 15px at a density of 3.
        int size = DisplayUtil.dpToPx(5);
        setCenterTextDrawable(R.drawable.foundation_white_down, size);
    }

    public void setRightTextDrawable(@DrawableRes int id) {
        Drawable rightDrawable = ResourceUtil.getDrawable(id);
        int size = DisplayUtil.dpToPx(5);
        rightDrawable.setBounds(0, 0, size, size);
        mRightText.setCompoundDrawables(null, null, rightDrawable, null);
    }

    public void setRightTextDrawable() {
        setRightTextDrawable(R.drawable.foundation_white_down);
    }

    /**
     * INVISIBLE rather than GONE, so the back area keeps its space in the row.
     */
    public void setBackImageVisible(boolean isVisible) {
        if (back != null) {
            back.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Child views are added in order: first the status bar spacer when the height is positive,
     * then the toolbar row. A backId of -1 selects the built-in return icon, and a rightId of -1
     * hides the right slot.
     */
    public void setStatusBarHeight(int statusBarHeight, @DrawableRes final int backId, @DrawableRes final int rightId, String title) {
        if (statusBarHeight > 0) {
            // The spacer view comes from ViewUtil, sized 0 by statusBarHeight pixels, and pushes
            // the toolbar below the status bar.
            addView(ViewUtil.getEmptyViewWithPX(0, statusBarHeight, getContext()));
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.foundation_fix_status_bar_toolbar, null);

        back = view.findViewById(R.id.fix_toolbar_back);
        // Looks up the callback field at click time, so a listener set later through
        // setmFixStatusBarToolbarClick still receives back clicks.
        back.setOnClickListener(v -> {
            if (mFixStatusBarToolbarClick != null) {
                mFixStatusBarToolbarClick.onBackClick();
            }
        });

        right = view.findViewById(R.id.fix_toolbar_right);
        right.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mFixStatusBarToolbarClick != null) {
                    mFixStatusBarToolbarClick.onRightClick();
                }
            }
        });

        mBackImg = view.findViewById(R.id.fix_toolbar_back_img);
        if (-1 != backId) {
            mBackImg.setBackgroundResource(backId);
        } else {
            mBackImg.setBackgroundResource(R.drawable.foundation_return_white);
        }

        mRightImg = view.findViewById(R.id.fix_toolbar_right_img);

        if (-1 != rightId) {
            mRightImg.setBackgroundResource(rightId);
            right.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the right slot's space while nothing is shown, and setRightImg or
            // setRightText makes it VISIBLE again.
            right.setVisibility(INVISIBLE);
        }

        mRightText = view.findViewById(R.id.fix_toolbar_right_text);
        mToolbarTitle = view.findViewById(R.id.fix_toolbar_title);
        if (!TextUtils.isEmpty(title)) {
            mToolbarTitle.setVisibility(VISIBLE);
            mToolbarTitle.setText(title);
            // The title listener is only attached when a non-empty title is given here; a title
            // set later through setTitle gets no click handling.
            mToolbarTitle.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (mOnTitleClick != null) {
                        mOnTitleClick.onTitleClick();
                    }
                }
            });
        } else {
            mToolbarTitle.setVisibility(INVISIBLE);
        }

        // Fixes the row's height to the theme's action bar height read in init.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mActionBarHeight));
        addView(view);
        setBackgroundColor(ResourceUtil.getColor(R.color.mainColor));
    }

    public void setmFixStatusBarToolbarClick(FixStatusBarToolbarClick fixStatusBarToolbarClick) {
        mFixStatusBarToolbarClick = fixStatusBarToolbarClick;
    }

    public FixStatusBarToolbarClick getFixStatusBarToolbarClick() {
        return mFixStatusBarToolbarClick;
    }

    /**
     * Needs setStatusBarHeight to have run first, since mToolbarTitle is only assigned there. An
     * empty or null title hides the view but keeps its space.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mToolbarTitle.setVisibility(INVISIBLE);
        } else {
            mToolbarTitle.setVisibility(VISIBLE);
            mToolbarTitle.setText(title);
        }
    }

    public void setStatusBarHeight(int statusBarHeight, String title) {
        // Passes -1 for both drawables, which means the default back icon and a hidden right slot.
        setStatusBarHeight(statusBarHeight, -1, -1, title);
    }

    public int getmActionBarHeight() {
        return mActionBarHeight;
    }

    public ImageView getRightImg() {
        return mRightImg;
    }

    public void setOnTitleClick(OnTitleClick titleClick) {
        mOnTitleClick = titleClick;
    }

    public interface OnTitleClick {
        void onTitleClick();
    }

    public interface FixStatusBarToolbarClick {
        void onBackClick();

        void onRightClick();
    }
}
