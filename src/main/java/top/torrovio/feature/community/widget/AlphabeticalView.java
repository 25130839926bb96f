/*
 * Draws a vertically centred column of index letters, marks the current letter with a filled
 * circle, and turns touches on the column into letter picks. setLetters supplies the list, and
 * setCurrentLetter moves the highlight without a touch. Each press or drag reports its letter at
 * once through touch(true, ...). On release, a background thread waits 300 ms and then reports the
 * letter again through touch(false, ...); a new press or detaching the view interrupts that wait.
 */
package top.torrovio.feature.community.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;

import top.torrovio.feature.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;

public class AlphabeticalView extends View {
    /**
     * isDown is true while the user presses or drags, and false for the delayed release report.
     */
    public interface onTouchSelectListener {
        void touch(boolean isDown, String str);
    }

    private LinkedList<String> letters;
    private String currentLetter = "";
    private int mWidth, mHeight;
    private Paint mPaint, mCirclePaint;
    private Rect rect = new Rect();
    private int radius = DisplayUtil.dpToPx(10);
    private int itemWidth = DisplayUtil.dpToPx(20);
    /**
     * The row pitch is the circle diameter plus 2 dp above and below, so with a 10 dp radius each
     * row is 24 dp tall.
     */
    private int letterHeight = radius * 2 + DisplayUtil.dpToPx(2) * 2;
    private onTouchSelectListener mListener;

    public AlphabeticalView(Context context) {
        this(context, null);
    }

    public AlphabeticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabeticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(DisplayUtil.spToPx(14));
        mPaint.setColor(Color.BLACK);
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setTextSize(DisplayUtil.spToPx(10));
        mCirclePaint.setColor(ResourceUtil.getColor(R.color.mainColor));
    }

    /**
     * The list's first entry becomes the highlighted letter, so the list must hold at least one
     * entry.
     */
    public void setLetters(LinkedList<String> letters) {
        this.letters = letters;
        currentLetter = letters.get(0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == letters || letters.size() <= 0) {
            return;
        }
        mHeight = getHeight();
        mWidth = getWidth();
        // Half the column height: with 5 letters and 24 px rows this is 60, so on a 200 px tall
        // view the column spans 40 to 160.
        int i = letterHeight * letters.size() / 2;
        int mm = mHeight / 2;
        for (int j = 0; j < letters.size(); j++) {
            // Measures only each entry's first character, and uses it to centre the text.
            mPaint.getTextBounds(letters.get(j), 0, 1, rect);
            int textWidth = rect.width();
            int textHeight = rect.height();
            int x = mWidth / 2;
            int y = mm - i + j * letterHeight + letterHeight / 2 - textHeight / 2;
            if (letters.get(j).equals(currentLetter)) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y - textHeight / 2, radius, mCirclePaint);
            } else {
                mPaint.setColor(Color.BLACK);
            }
            canvas.drawText(letters.get(j), x - textWidth / 2, y, mPaint);
        }
    }

    public void onTouchSelectListener(onTouchSelectListener mListener) {
        this.mListener = mListener;
    }

    public void setCurrentLetter(String currentLetter) {
        if (!currentLetter.equals(this.currentLetter)) {
            this.currentLetter = currentLetter;
            invalidate();
        }
    }

    Thread mThread;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == letters || letters.size() <= 0) {
            return false;
        }
        float y = event.getY();
        int i = letterHeight * letters.size() / 2;
        // mHeight is set only in onDraw, so touches are mapped against the size that was last
        // drawn.
        int mm = mHeight / 2;
        // Touches outside the column are ignored only when no drag is in progress, so a drag may
        // run past either end.
        if ((y < mm - i || y > mm + i - letterHeight / 2) && !last) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                last = false;
                mThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(300);
                            ((Activity) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.touch(false, currentLetter);
                                }
                            });
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                            Log.e("TAG", "InterruptedException");
                        }
                    }
                });
                mThread.start();

                invalidate();
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Marks a drag in progress, so the bounds check above lets moves past either end
                // of the column through.
                last = true;
                if (null != mThread) {
                    mThread.interrupt();
                    LogUtil.e("mThread.interrupt()");
                }
                // Rounds to the nearest row. With the column top at 40 and 24 px rows, y = 75
                // gives (35 + 12) / 24 = 1, the second letter. Indexes outside the list are
                // clamped to the first or last entry.
                int now = (int) ((y - (mm - i) + letterHeight / 2) / letterHeight);
                if (now < 0) {
                    now = 0;
                }
                if (now > letters.size() - 1) {
                    now = letters.size() - 1;
                }
                currentLetter = letters.get(now);
                mListener.touch(true, currentLetter);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * True from a press until its release; the bounds check in onTouchEvent reads it.
     */
    boolean last = false;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A thread still in its 300 ms sleep ends here without reporting.
        if (null != mThread) {
            mThread.interrupt();
        }
    }
}
