package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import top.torrovio.foundation.utils.DisplayUtil;

/**
 * Icon with an optional red dot in its top-right corner (unread mark). Settings chain and take
 * effect on build().
 */
public class BadgeImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowBadge;
    private int mBadgePaddingRight;
    private int mBadgePaddingTop;
    /**
     * The 4 dp default is converted to pixels once, when the view is created.
     */
    private int mBadgeRadius = DisplayUtil.dpToPx(4);

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FF3B30"));
    }

    public boolean isShowBadge() {
        return mShowBadge;
    }

    public BadgeImageView setShowBadge(boolean showBadge) {
        // Setters only store their values; nothing is redrawn until build() is called.
        mShowBadge = showBadge;
        return this;
    }

    /**
     * Distance in px of the dot from the view's right edge.
     */
    public BadgeImageView setPaddingRight(int paddingRight) {
        mBadgePaddingRight = paddingRight;
        return this;
    }

    /**
     * Distance in px of the dot from the view's top edge.
     */
    public BadgeImageView setPaddingTop(int paddingTop) {
        mBadgePaddingTop = paddingTop;
        return this;
    }

    public BadgeImageView setBadgeRadius(int radius) {
        mBadgeRadius = radius;
        return this;
    }

    public void build() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowBadge) {
            // The centre is inset by the radius so the whole dot stays inside the view. Width 48,
            // right padding 0 and radius 4 put the centre at (44, 4).
            float cx = getWidth() - mBadgePaddingRight - mBadgeRadius;
            float cy = mBadgePaddingTop + mBadgeRadius;
            canvas.drawCircle(cx, cy, mBadgeRadius, mPaint);
        }
    }
}
