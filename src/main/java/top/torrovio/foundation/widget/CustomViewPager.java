/*
 * ViewPager with a switch that, when off, makes it neither intercept nor consume touches, so
 * swipes never change the page.
 */
package top.torrovio.foundation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (pages then change only through setCurrentItem,
 * e.g. from tabs).
 */
public class CustomViewPager extends ViewPager {

    /**
     * True by default, so the pager behaves normally until setmIsCanScroll(false).
     */
    private boolean mIsCanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmIsCanScroll(boolean isCanScroll) {
        mIsCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, super is never called, so the pager does not start tracking a drag and
        // children keep every event.
        return mIsCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when off leaves the touch unconsumed, so it goes back up to the parent.
        return mIsCanScroll && super.onTouchEvent(ev);
    }
}
