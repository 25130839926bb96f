// Stand-in for pickerview 3.x (not served): marks a wheel's centre row with a line above and a
// line below it.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DefaultCenterDecoration implements PickerView.CenterDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mMargin = new Rect();

    public DefaultCenterDecoration(Context context) {
        mPaint.setColor(0xFFCCCCCC);
        mPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public DefaultCenterDecoration setLineColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    /** Insets (px) of the lines from the row's sides, top and bottom. */
    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        mMargin.set(left, top, right, bottom);
        return this;
    }

    @Override
    public void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        float startX = left + mMargin.left;
        float endX = right - mMargin.right;
        canvas.drawLine(startX, top + mMargin.top, endX, top + mMargin.top, mPaint);
        canvas.drawLine(startX, bottom - mMargin.bottom, endX, bottom - mMargin.bottom, mPaint);
    }
}
