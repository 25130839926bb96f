// Stand-in for pickerview 3.x (not served): a wheel. It shows 2 * centerPosition + 1 rows of its
// items, the centre row (row centerPosition) being the selection; dragging or flinging scrolls
// it, it settles on the nearest item, and with circulation on it wraps around.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    /** Draws the marks of the centre row. */
    public interface CenterDecoration {
        void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    /** Told when the wheel settles on another item. */
    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final List<CharSequence> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mItemHeight;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private int mCenterPosition = 2;
    private int mCenterColor = 0xFF282828;
    private int mOutColor = 0xFFAAAAAA;
    private float mCenterTextSize;
    private float mOutTextSize;
    private boolean mCirculation;
    private CenterDecoration mCenterDecoration;
    private OnSelectedListener mOnSelectedListener;
    /** Scroll offset in pixels: item i sits in the centre row when it is i * mItemHeight. */
    private int mScrollPosition;
    private int mSelectedPosition;
    private VelocityTracker mVelocityTracker;
    private float mLastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mItemHeight = px(TypedValue.COMPLEX_UNIT_DIP, 40);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14, 16);
        mCenterDecoration = new DefaultCenterDecoration(context);
    }

    public void setItems(List<? extends CharSequence> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        setSelectedPosition(mSelectedPosition);
    }

    public int getItemCount() {
        return mItems.size();
    }

    /** The item nearest the centre row, or -1 when there are no items. */
    public int getSelectedPosition() {
        return mItems.isEmpty() ? -1 : wrap(Math.round(mScrollPosition / (float) mItemHeight));
    }

    public void setSelectedPosition(int position) {
        mScroller.forceFinished(true);
        mSelectedPosition = mItems.isEmpty() ? 0 : Math.max(0, Math.min(position, mItems.size() - 1));
        mScrollPosition = mSelectedPosition * mItemHeight;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    /** The text colours of the centre row and of the other rows. */
    public void setColor(int centerColor, int outColor) {
        mCenterColor = centerColor;
        mOutColor = outColor;
        invalidate();
    }

    /** The text sizes (sp) of the other rows and of the centre row. */
    public void setTextSize(int outSize, int centerSize) {
        mOutTextSize = px(TypedValue.COMPLEX_UNIT_SP, outSize);
        mCenterTextSize = px(TypedValue.COMPLEX_UNIT_SP, centerSize);
        invalidate();
    }

    /** The row, counted from the top, that holds the selection; the wheel shows twice as many plus one. */
    public void setCenterPosition(int centerPosition) {
        mCenterPosition = Math.max(0, centerPosition);
        requestLayout();
        invalidate();
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
        invalidate();
    }

    /** Whether scrolling past the last item comes back to the first. */
    public void setIsCirculation(boolean circulation) {
        mCirculation = circulation;
        setSelectedPosition(mSelectedPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (2 * mCenterPosition + 1) * mItemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerTop = getPaddingTop() + mCenterPosition * mItemHeight;
        if (mCenterDecoration != null) {
            mCenterDecoration.drawIndicator(this, canvas, getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop + mItemHeight);
        }
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        int first = Math.floorDiv(mScrollPosition, mItemHeight);
        int shift = mScrollPosition - first * mItemHeight;
        float x = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        for (int row = -mCenterPosition - 1; row <= mCenterPosition + 1; row++) {
            int index = first + row;
            if (mCirculation) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            int top = centerTop + row * mItemHeight - shift;
            boolean center = Math.abs(top - centerTop) < mItemHeight / 2;
            mPaint.setColor(center ? mCenterColor : mOutColor);
            mPaint.setTextSize(center ? mCenterTextSize : mOutTextSize);
            float baseline = top + mItemHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(mItems.get(index).toString(), x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mScrollPosition = clampScroll(mScrollPosition + Math.round(mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = Math.round(mVelocityTracker.getYVelocity());
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    mScroller.fling(0, mScrollPosition, 0, -velocity, 0, 0, minScroll(), maxScroll());
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollPosition = clampScroll(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    /** Scrolls to the nearest item, or, once there, takes it as the selection. */
    private void settle() {
        int target = Math.round(mScrollPosition / (float) mItemHeight) * mItemHeight;
        if (target != mScrollPosition) {
            mScroller.startScroll(0, mScrollPosition, 0, target - mScrollPosition, 150);
            postInvalidateOnAnimation();
            return;
        }
        int selected = getSelectedPosition();
        mScrollPosition = selected * mItemHeight;
        invalidate();
        if (selected != mSelectedPosition) {
            mSelectedPosition = selected;
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(this, selected);
            }
        }
    }

    private int wrap(int index) {
        return mCirculation ? Math.floorMod(index, mItems.size()) : Math.max(0, Math.min(index, mItems.size() - 1));
    }

    private int minScroll() {
        return mCirculation ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        return mCirculation ? Integer.MAX_VALUE / 2 : Math.max(0, mItems.size() - 1) * mItemHeight;
    }

    private int clampScroll(int position) {
        return Math.max(minScroll(), Math.min(position, maxScroll()));
    }

    private int px(int unit, float value) {
        return Math.round(TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()));
    }
}
