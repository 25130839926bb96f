/*
 * Draws its text itself using a horizontal two-color linear gradient shader, centered within the
 * view's measured bounds instead of relying on the normal TextView layout.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {

    /**
     * A value of 0 means the gradient has not been built yet; it is set once, on the first draw.
     */
    private int mViewWidth = 0;
    private LinearGradient mLinearGradient;
    private Rect mTextBound = new Rect();
    private Paint mPaint;

    public GradientColorTextView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    private void init() {
        mPaint = getPaint();
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mViewWidth == 0) {
            // The gradient is built once, from the width at the first draw, and it spans 0 to that
            // width with REPEAT tiling.
            mViewWidth = getMeasuredWidth();
            mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                    new int[]{0xffdbc788, 0xffcb9e6d},
                    null, Shader.TileMode.REPEAT);
        }

        String text = getText().toString() + "  ";

        mPaint.getTextBounds(text, 0, text.length(), mTextBound);
        mPaint.setShader(mLinearGradient);
        canvas.drawText(text, getMeasuredWidth() / 2 - mTextBound.width() / 2,
                getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);
    }
}
