/*
 * Draws a list marker such as "3. " in a paragraph's leading margin, and indents every line of the
 * span by the marker's width so that wrapped lines line up after the number.
 */
package top.torrovio.foundation.widget.htmltext.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

public class NumberSpan implements LeadingMarginSpan {
    private final int mTextWidth;
    private final String mNumber;

    public NumberSpan(TextPaint paint, int count) {
        mNumber = Integer.toString(count) + ". ";

        // The width is measured once with the constructor's paint, not the paint passed to
        // drawLeadingMargin, and is truncated to whole pixels.
        mTextWidth = (int) paint.measureText(mNumber);
    }

    public int getLeadingMargin(boolean first) {
        return mTextWidth;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseOffset, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // only draw the number on the first line of the span
        if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            c.drawText(mNumber, x, baseOffset, p);
        }
    }
}
