/*
 * Draws a fixed, display-only row of five star bitmaps, with as many yellow stars as the whole
 * part of the rating and gray for the rest. The constructor reads the same attribute set as the
 * interactive star view. init then loads and optionally scales the bitmaps and sets the gap that
 * onMeasure and onDraw both use. setRating stores the value unchanged and redraws, and there is no
 * touch handling.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import top.torrovio.foundation.R;

public class ViewStarShowOnly extends View
{
    /**
     * Number of star slots; assigned in the static block at the end of the class.
     */
    public static final int MAX_STAR;
    Paint   paint;
    Bitmap  starYellow;
    Bitmap  starGray;
    int     starWidth;
    int     starHeight;
    int     gap;
    private boolean canZero  = false;
    private boolean canSelected;

    /**
     * Raw rating; onDraw clamps it to the range 0 to 5 and drops the fraction.
     */
    float mRating;
    private int mStarWidth;
    private int yellowStar;
    private int grayStar;

    public ViewStarShowOnly(Context context)
    {
        this(context, null);
    }

    public ViewStarShowOnly(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ViewStarShowOnly(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.foundation_ViewStar, defStyleAttr, 0);
        canSelected = typedArray.getBoolean(R.styleable.foundation_ViewStar_foundation_can_selected, true);
        mRating = typedArray.getFloat(R.styleable.foundation_ViewStar_foundation_star_count, 5);
        // -1 means no star_width attribute was given, so init keeps the bitmap's natural size.
        mStarWidth = typedArray.getDimensionPixelSize(R.styleable.foundation_ViewStar_foundation_star_width, -1);
        yellowStar = typedArray.getResourceId(R.styleable.foundation_ViewStar_foundation_star_yellow, R.drawable.foundation_yellow_star);
        grayStar = typedArray.getResourceId(R.styleable.foundation_ViewStar_foundation_star_gray, R.drawable.foundation_gray_star);
        typedArray.recycle();
        init();
    }

    private void init()
    {
        paint = new Paint();
        starYellow = BitmapFactory.decodeResource(getResources(), yellowStar);
        starGray = BitmapFactory.decodeResource(getResources(), grayStar);
        // A given width scales both bitmaps to a square of that side; otherwise layout uses the
        // yellow bitmap's own width and height for both.
        if (mStarWidth != -1)
        {
            starWidth = mStarWidth;
            starHeight = mStarWidth;
            starYellow = Bitmap.createScaledBitmap(starYellow, starWidth, starHeight, true);
            starGray = Bitmap.createScaledBitmap(starGray, starWidth, starHeight, true);
        }
        else
        {
            starWidth = starYellow.getWidth();
            starHeight = starYellow.getHeight();
        }
        // Gap in pixels placed after each star in both measuring and drawing.
        gap = dpToPx(6);

        invalidate();
    }

    public void setRating(float rating)
    {
        // Stored as given with no shift; clamping and truncation happen in onDraw.
        mRating = rating;

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Counts one star plus one gap per slot, trailing gap included. With 40-pixel stars and a
        // 13-pixel gap, the row asks for 265 pixels plus padding unless the parent gives an exact
        // size.
        int width = getPaddingLeft() + (starWidth + gap) * MAX_STAR + getPaddingRight();
        int height = getPaddingTop() + starHeight + getPaddingBottom();

        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        float starRating = mRating;
        if (starRating < 0)
        {
            starRating = 0;
        }
        else if (starRating > 5)
        {
            starRating = 5;
        }
        // Truncation means partial stars never show: 3.7 gives 3 yellow and 2 gray, and 0.9 gives
        // all five gray.
        int starYellowCount = (int) starRating;

        int left = 0;
        for (int i = 0; i < starYellowCount; i++)
        {
            //画黄色的星
            canvas.drawBitmap(starYellow, left, 0, paint);
            left = left + starWidth + gap;
        }

        // At exactly five every slot is yellow, so the gray pass is skipped.
        if (starRating == MAX_STAR)
        {
            return;
        }

        for (int i = starYellowCount; i < MAX_STAR; i++)
        {
            //其他星显示浅色
            canvas.drawBitmap(starGray, left, 0, paint);
            left = left + starWidth + gap;
        }
    }

    public int dpToPx(int dp)
    {
        // Uses the system density and adds 0.5 before rounding: at density 2, 6dp gives 12.5,
        // which rounds to 13.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density + 0.5f);
    }

    static
    {
        MAX_STAR = 5;
    }

}
