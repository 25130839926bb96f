/*
 * Turns a list of tab entries into one clickable TextView per entry, laid out left to right, and
 * keeps the index of the selected tab in mCurrentTab. A click goes through onTabClick, which
 * updates that index, recolours every tab in updateTabs and then tells the listener. The underline
 * has no view of its own: dispatchDraw paints it after the children, under whichever child sits at
 * mCurrentTab, so the child index and the selection index must stay the same.
 */
package top.torrovio.foundation.widget.commontab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;

/**
 * A row of text tabs with an underline under the current one; the first tab starts selected.
 */
public class CommonTabLayout extends LinearLayout {

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectColor;
    private final int mNormalColor;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        mSelectColor = ContextCompat.getColor(context, R.color.mainColor);
        mNormalColor = ContextCompat.getColor(context, R.color.foundation_color_282828);
        mIndicatorPaint.setColor(mSelectColor);
    }

    public void setTabData(List<? extends CustomTabEntity> tabs) {
        removeAllViews();
        // Each new list starts on its first tab, whatever was selected before, and the listener is
        // not told about this reset.
        mCurrentTab = 0;
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getOutName());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(DisplayUtil.dpToPx(16), 0, DisplayUtil.dpToPx(16), 0);
            // Each click handler holds its own copy of the loop index, so a tap on the third tab
            // reports 2.
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    private void onTabClick(int position) {
        // A tap on the tab that is already selected changes nothing on screen and only reports a
        // reselect.
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        int old = mCurrentTab;
        mCurrentTab = position;
        // The tabs are recoloured before the listener runs, so a call to getCurrentTab inside a
        // callback already returns the new position.
        updateTabs();
        if (mListener != null) {
            mListener.onTabUnSelect(old);
            mListener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mCurrentTab ? mSelectColor : mNormalColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With an empty tab list getChildAt returns null, so no underline is drawn.
        View tab = getChildAt(mCurrentTab);
        if (tab != null) {
            int width = DisplayUtil.dpToPx(20);
            int height = DisplayUtil.dpToPx(3);
            // The underline is 20dp wide, centred on the tab's midpoint, and fills the bottom 3dp
            // of this layout. For a tab spanning x = 100 to 200, the centre is 150 and the bar
            // runs from 150 − 10dp to 150 + 10dp.
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            canvas.drawRect(center - width / 2f, getHeight() - height, center + width / 2f, getHeight(), mIndicatorPaint);
        }
    }
}
