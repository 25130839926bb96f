/*
 * Draws a span of text inside a rounded outlined box, as used for inline tags in a TextView.
 * getSize reports the width and stores it in mSize, and draw reuses that width for the box, so
 * layout must measure the span before drawing it. The text is drawn after the outline, with the
 * left offset taken from the radius and padding.
 */
package top.torrovio.foundation.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusSpan extends ReplacementSpan {

    private int mSize;
    private int mStrokeColor;
    private int mTextColor;
    private int mRadius;
    private int mPaddingLR = 2;
    private int mPaddingTB = 2;

    /**
     * 构造函数
     *
     * @param strokeColor 圆角矩形边框颜色
     * @param textColor   字体颜色
     * @param radius      圆角半径
     */
    public RadiusSpan(int strokeColor, int textColor, int radius) {
        this.mStrokeColor = strokeColor;
        this.mTextColor = textColor;
        this.mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // Example: text 40 px wide, padding 2, radius 6 gives 40 + 2 * 6 = 52. fm is left
        // untouched, so the span does not change the line height.
        int rectSize = (int) paint.measureText(text, start, end) + mPaddingLR * mRadius;
        mSize = rectSize;
        return rectSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end,
                     float x, int top, int y, int bottom,
                     Paint paint) {
        //绘制圆角矩形
        paint.setColor(mStrokeColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        // The box top is at the font's ascent above the baseline, and the bottom is the descent
        // below it plus the vertical padding.
        RectF rectF = new RectF(
                x,
                y + paint.ascent(),
                x + mSize,
                y + paint.descent() + mPaddingTB
        );
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        //绘制文字
        paint.setColor(mTextColor);
        paint.setStyle(Paint.Style.FILL);
        // The x offset of radius * padding / 2 splits the extra width evenly, e.g. 12 / 2 = 6 px
        // on each side. The baseline shifts down by half the vertical padding using integer
        // division, e.g. 2 / 2 = 1.
        canvas.drawText(text,
                start,
                end,
                x + mRadius * mPaddingLR / 2,
                y + mPaddingTB / 2,
                paint);
    }

    public int getPaddingLR() {
        return mPaddingLR;
    }

    public void setPaddingLR(int mPaddingLR) {
        this.mPaddingLR = mPaddingLR;
    }

    public int getPaddingTB() {
        return mPaddingTB;
    }

    public void setPaddingTB(int mPaddingTB) {
        this.mPaddingTB = mPaddingTB;
    }
}
