/*
 * A translucent dark card holding a loudness meter and a hint, hidden until show(). Its methods
 * match the RecordCallback steps: show and hide, setRecording, setReleaseToCancel,
 * setRecordFailed, and startRecording for each level report. The host forwards each step to it.
 * The nested LevelView turns a decibel level into 0 to 7 lit bars and redraws only when that count
 * changes.
 */
package top.torrovio.foundation.widget.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * The overlay shown while the user holds the record button: a loudness meter and a hint
 * (slide up to cancel / release to cancel / too short). Hidden until show().
 */
public class RecordingView extends LinearLayout {

    private final LevelView mLevelView;
    private final TextView mHint;

    public RecordingView(Context context) {
        this(context, null);
    }

    public RecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        // A black of alpha 160 makes the card translucent, so the page stays faintly visible
        // behind the overlay.
        setBackground(GradientDrawableUtils.getDrawable(Color.argb(160, 0, 0, 0), GradientDrawable.RECTANGLE, DisplayUtil.dpToPx(8)));

        mLevelView = new LevelView(context);
        addView(mLevelView, new LayoutParams(DisplayUtil.dpToPx(80), DisplayUtil.dpToPx(70)));

        mHint = new TextView(context);
        mHint.setTextColor(Color.WHITE);
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mHint.setGravity(Gravity.CENTER);
        int hintPadding = DisplayUtil.dpToPx(4);
        mHint.setPadding(hintPadding, hintPadding, hintPadding, hintPadding);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = DisplayUtil.dpToPx(10);
        addView(mHint, hintParams);
        // Starts GONE, so it takes no space until show() is called.
        setVisibility(GONE);
    }

    public void show() {
        // Resets the hint and the meter first, so a cancel or too-short state left from the last
        // press does not reappear.
        setRecording();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setRecording() {
        mLevelView.setVisibility(VISIBLE);
        mHint.setText(R.string.foundation_slide_up_cancel);
        mHint.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setReleaseToCancel() {
        mLevelView.setVisibility(VISIBLE);
        mHint.setText(R.string.foundation_release_cancel);
        // Only the cancel state gets this red background, and the other two states reset it to
        // transparent.
        mHint.setBackgroundColor(Color.parseColor("#D9414C"));
    }

    public void setRecordFailed() {
        // INVISIBLE keeps the meter's space, so the hint does not jump up when it is hidden.
        mLevelView.setVisibility(INVISIBLE);
        mHint.setText(R.string.foundation_record_too_short);
        mHint.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Shows the current loudness in decibels (0 silent, about 90 loud).
     */
    public void startRecording(float level) {
        mLevelView.setLevel(level);
    }

    /**
     * Seven bars, lit from the bottom up as the level rises.
     */
    private static class LevelView extends View {
        private static final int BARS = 7;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The number of lit bars, from 0 to BARS, counted from the bottom.
         */
        private int mLit;

        LevelView(Context context) {
            super(context);
        }

        void setLevel(float level) {
            // 30 dB maps to 0 bars and 90 dB to 7. For example, 60 dB gives 3.5, which rounds to
            // 4, and anything under 30 is clamped to 0.
            int lit = Math.max(0, Math.min(BARS, Math.round((level - 30) / 60f * BARS)));
            // Levels arrive about ten times a second, so the view redraws only when the bar count
            // changes.
            if (lit != mLit) {
                mLit = lit;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float slot = getHeight() / (float) BARS;
            // Each bar fills two thirds of its slot, and the top third is left as the gap.
            float gap = slot / 3;
            for (int i = 0; i < BARS; i++) {
                mPaint.setColor(i < mLit ? Color.WHITE : Color.argb(70, 255, 255, 255));
                // i = 0 is the bottom bar, and higher bars stack upward by one slot each.
                float bottom = getHeight() - i * slot;
                // Width grows from 0.4 of the view for the bottom bar (0.3 + 0.7/7) to the full
                // width for the top bar, and all bars are left-aligned.
                float width = getWidth() * (0.3f + 0.7f * (i + 1) / BARS);
                canvas.drawRect(0, bottom - slot + gap, width, bottom, mPaint);
            }
        }
    }
}
