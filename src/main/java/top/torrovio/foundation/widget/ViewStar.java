/*
 * Draws a row of five star bitmaps, yellow for the rating and gray for the rest, and lets a touch
 * or drag set the rating. The constructor reads attributes that choose the bitmaps, their size and
 * the start rating. init then loads and scales the bitmaps once, and onMeasure and onDraw share
 * the resulting starWidth, starHeight and gap. setRating stores one less than the given rating,
 * and onDraw adds that one back when it counts yellow stars. onDraw then records the count for
 * getRating and reports it to the callback.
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
import android.view.MotionEvent;
import android.view.View;

import top.torrovio.foundation.R;

public class ViewStar extends View
{
    /**
     * Number of star slots laid out and drawn; it is assigned in the static block near the end of
     * the class.
     */
    public static final int MAX_STAR;
    Paint   paint;
    Bitmap  starYellow;
    Bitmap  starGray;
    int     starWidth;
    int     starHeight;
    int     gap;
    /**
     * When false, onDraw shows at least one yellow star even for a rating below 0.2.
     */
    private boolean canZero  = false;
    /**
     * Read from XML with a default of true; when false, onTouchEvent consumes touches without
     * changing the rating.
     */
    private boolean canSelected;

    /**
     * Holds the rating in setRating's shifted form, or a raw touch position measured in star
     * slots; onDraw clamps and converts it.
     */
    float mRating;
    /**
     * Pixel size from the star_width attribute, or -1 when the attribute is absent, which makes
     * init keep the bitmap's own size.
     */
    private int mStarWidth;
    private int yellowStar;
    private int grayStar;
    private Callback mCallback;
    /**
     * Stays -1 until the first onDraw, which lets getRating fall back to mRating.
     */
    private int mStarCount = -1;

    public ViewStar(Context context)
    {
        this(context, null);
    }

    public ViewStar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ViewStar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.foundation_ViewStar, defStyleAttr, 0);
        canSelected = typedArray.getBoolean(R.styleable.foundation_ViewStar_foundation_can_selected, true);
        // The XML start rating goes straight into mRating without setRating's shift, so onDraw's
        // add-one rule applies to it too; the default 5 becomes 6 and is capped back to five
        // stars.
        mRating = typedArray.getFloat(R.styleable.foundation_ViewStar_foundation_star_count, 5);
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
        // With a width given, both bitmaps are scaled to a square of that side; otherwise the
        // yellow bitmap's natural size sets the layout for both.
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
        // Gap in pixels added after every star, including the last, in both onMeasure and onDraw.
        gap = dpToPx(6);

        invalidate();
    }

    public void setRating(float rating)
    {
        // Shifts the rating down by one so that onDraw's floor-plus-one gives back the same count:
        // 3 becomes 2 and draws 3 stars, and 4.7 becomes 3.7 and draws 4. Exactly 1 becomes 0.8 so
        // it stays in the one-star band, and values below 1 are kept, so 0.5 also draws one star.
        if (rating > 1)
        {
            rating = rating - 1;
        }
        else if (rating == 1)
        {
            rating = 0.8f;
        }

        mRating = rating;

        invalidate();
    }

    /**
     * Returns the star count from the last draw; before any draw it truncates the stored value.
     */
    public int getRating()
    {
        return mStarCount >= 0 ? mStarCount : (int) mRating;
    }

    public ViewStar canZeroStar(boolean canZero)
    {
        this.canZero = canZero;
        return this;
    }

    /**
     * Decodes the first argument as a drawable resource id and uses it for the gray stars at its
     * decoded size.
     */
    public void setGrayStar(int color, int color1)
    {
        starGray = BitmapFactory.decodeResource(getResources(), color);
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

        // The desired width counts one star plus one gap per slot: with starWidth 40 and gap 13
        // this is 265 pixels plus horizontal padding. An EXACTLY spec from the parent overrides
        // either dimension.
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
        int starYellowCount = 0;
        // Yellow count: below 0.2 gives none, 0.2 up to 1 gives one, and anything higher gives the
        // integer part plus one, capped at five. For example, 2.0 gives 3 and 4.9 gives 5.
        if (starRating >= 0.2 && starRating < 1)
        {
            starYellowCount = 1;
        }
        else if (starRating >= 1)
        {
            //setRating 存入时减了1，这里加回一颗
            starYellowCount = (int) starRating + 1;
            if (starYellowCount > 5)
            {
                starYellowCount = 5;
            }
        }

        int starCount = 1;
        // A zero count is raised to one yellow star unless canZero allows an empty row.
        if (canZero || starYellowCount != 0)
        {
            starCount = starYellowCount;
        }

        // Remembers the drawn star count without changing the stored rating.
        mStarCount = starCount;

        int left = 0;
        for (int i = 0; i < starCount; i++)
        {
            //画黄色的星
            canvas.drawBitmap(starYellow, left, 0, paint);
            left = left + starWidth + gap;
        }

        // At exactly five, every slot is already yellow, so drawing ends here.
        if (starRating == MAX_STAR)
        {
            return;
        }

        for (int i = starCount; i < MAX_STAR; i++)
        {
            //其他星显示浅色
            canvas.drawBitmap(starGray, left, 0, paint);
            left = left + starWidth + gap;
        }

        // Reports the drawn count after drawing; the int widens to the interface's float
        // parameter.
        if (mCallback != null)
        {
            mCallback.star(starCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int touchAction = event.getAction();
        if (touchAction == MotionEvent.ACTION_DOWN || touchAction == MotionEvent.ACTION_MOVE)
        {
            if (!canSelected)
            {
                // Returns true even when selection is off, so the gesture stays with this view.
                return true;
            }
            float mx = event.getX();
            // Converts the x position to star slots directly, without setRating's shift. With
            // starWidth 40 and gap 13, x 80 gives about 1.51, which onDraw shows as 2 stars. x 5
            // gives about 0.09, shown as one star unless canZero is set.
            this.mRating = mx / (starWidth + gap);
            invalidate();
        }
        return true;
    }

    public int dpToPx(int dp)
    {
        // Uses the system display density rather than this view's resources, and adds 0.5 before
        // rounding: at density 2, 6dp becomes 12.5 and then 13.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density + 0.5f);
    }

    static
    {
        MAX_STAR = 5;
    }

    public void setCanSelected(boolean canSelected)
    {
        this.canSelected = canSelected;
    }

    public Callback getCallback()
    {
        return mCallback;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public interface Callback
    {
        /**
         * Receives the number of stars just drawn.
         */
        void star(float rating);
    }
}
