// Stand-in for EasySwipeMenuLayout 1.1.x (not served): a row whose first child is the content and
// whose other children are menus, laid out beside it: a child with layout_gravity start/left is the
// left menu, revealed by a swipe to the right; any other is the right menu, revealed by a swipe to
// the left. A swipe past half the menu opens it; a tap or a swipe back closes it.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class EasySwipeMenuLayout extends FrameLayout {

    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownScroll;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs in this stub. The library also reads its own contentView,
        // leftMenuView and rightMenuView attributes; here a menu is told apart by its
        // layout_gravity.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a swipe to the left may reveal the right menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) {
            scrollTo(0, 0);
        }
    }

    /** Whether a swipe to the right may reveal the left menu. */
    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            scrollTo(0, 0);
        }
    }

    private boolean isLeftMenu(View child) {
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int menuWidth = menu.getMeasuredWidth();
            int menuLeft = isLeftMenu(menu) ? -menuWidth : width;
            menu.layout(menuLeft, menu.getTop(), menuLeft + menuWidth, menu.getBottom());
        }
    }

    /** How far the row may scroll: negative for the left menu, positive for the right one. */
    private int menuWidth(boolean left) {
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE && isLeftMenu(menu) == left) {
                return menu.getMeasuredWidth();
            }
        }
        return 0;
    }

    private int clamp(int scroll) {
        int max = mCanLeftSwipe ? menuWidth(false) : 0;
        int min = mCanRightSwipe ? -menuWidth(true) : 0;
        return Math.max(min, Math.min(max, scroll));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownScroll = getScrollX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)
                        && clamp(mDownScroll - (int) dx) != mDownScroll) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking.
                if (getScrollX() != 0 && event.getX() + getScrollX() >= 0 && event.getX() + getScrollX() < getWidth()) {
                    scrollTo(0, 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(clamp(mDownScroll - (int) (event.getX() - mDownX)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scroll = getScrollX();
                int open = scroll > 0 ? menuWidth(false) : -menuWidth(true);
                scrollTo(Math.abs(scroll) * 2 >= Math.abs(open) && open != 0 ? open : 0, 0);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
