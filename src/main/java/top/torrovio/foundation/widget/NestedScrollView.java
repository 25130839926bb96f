/*
 * Vertical scroller that records where each gesture went down and, on each move, decides whether
 * the gesture is horizontal enough to be left to the child.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Vertical scroll container that leaves mostly-horizontal drags to its children (photo rows,
 * pagers, tab strips) instead of taking them.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    /**
     * The system touch slop in px; horizontal travel at or below it never counts as a horizontal
     * drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down point is stored for every gesture, and super still sees the DOWN, so its own
        // drag tracking starts as usual.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - mDownX);
            float dy = Math.abs(ev.getY() - mDownY);
            // For example, with a slop of 16, a down at (100,100) and a move to (140,110) give dx
            // 40 and dy 10, so the child keeps the event; a move to (105,160) goes to super, which
            // may start a vertical scroll.
            if (dx > mTouchSlop && dx > dy) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
