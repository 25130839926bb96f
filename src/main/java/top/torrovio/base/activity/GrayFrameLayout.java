/*
 * Draws the layout and all its children in grayscale. A single Paint holds a color filter built
 * from a zero-saturation color matrix. Both draw and dispatchDraw render into an offscreen layer
 * created with that paint, and the filter is applied to the layer's content when canvas.restore
 * composites it back.
 */
package top.torrovio.base.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GrayFrameLayout extends FrameLayout {

    private Paint mPaint = new Paint();

    public GrayFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all color, leaving only each pixel's brightness.
        colorMatrix.setSaturation(0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        mPaint.setColorFilter(filter);
    }

    public GrayFrameLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, which is where the filter is
        // set up.
        this(context, null);
    }

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // Covers the view's own drawing such as background and foreground. dispatchDraw covers
        // children drawn outside this path.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }
}
