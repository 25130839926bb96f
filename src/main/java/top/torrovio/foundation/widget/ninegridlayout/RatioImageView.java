/*
 * Measures itself as a square by copying its measured width into its height whenever the parent
 * does not fix the height. When setGIF(true) has been called, onDraw paints the image first and
 * then a half-transparent black box with white "GIF" text over its bottom-right corner.
 */
package top.torrovio.foundation.widget.ninegridlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import top.torrovio.foundation.utils.DisplayUtil;

/**
 * Image cell of a nine-grid: square unless its height is given exactly, and marked "GIF" in the
 * bottom-right corner when it shows an animated image.
 */
public class RatioImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsGIF;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(DisplayUtil.spToPx(10));
        mPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setGIF(boolean isGIF) {
        mIsGIF = isGIF;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is overridden only when it is not EXACTLY. For example, a measured width of
        // 300 with an AT_MOST height gives a 300×300 view, while an exact height of 200 is kept as
        // given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsGIF) {
            int pad = DisplayUtil.dpToPx(4);
            float textWidth = mPaint.measureText("GIF");
            float bottom = getHeight() - pad;
            mPaint.setColor(Color.argb(128, 0, 0, 0));
            // The text is right-aligned at width − pad, so the box leaves one pad on each side of
            // it. The box reaches from textSize + pad above the baseline down to the view's bottom
            // edge. With width 300, pad 8 and a text width of 20, the box runs from x = 264 to 300
            // and the text ends at x = 292.
            canvas.drawRect(getWidth() - pad * 2 - textWidth, bottom - mPaint.getTextSize() - pad, getWidth(), getHeight(), mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawText("GIF", getWidth() - pad, bottom, mPaint);
        }
    }
}
