/*
 * Builds a modal dialog in code: a white rounded card with a title above an UploadBar. The caller
 * shows it, moves the bar through getBar().setUploadProgress and must dismiss it, because neither
 * back nor an outside touch closes it. UploadBar paints a 6dp rounded track, a filled part
 * proportional to progress, and the rounded percentage centred along the bottom edge.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import android.app.Dialog;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * Modal "uploading" dialog with a progress bar (0-100) that the caller moves through getBar().
 */
public class UploadDialog extends Dialog {

    /**
     * The same bar lives for the whole dialog, so the caller can keep a reference to it.
     */
    private final UploadBar mBar;

    public UploadDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView, or the window feature can no longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DisplayUtil.dpToPx(20);
        root.setPadding(padding, padding, padding, padding);
        root.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, GradientDrawable.RECTANGLE, DisplayUtil.dpToPx(8)));

        TextView title = new TextView(context);
        title.setText(R.string.foundation_uploading);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(ContextCompat.getColor(context, R.color.foundation_color_282828));
        root.addView(title);

        mBar = new UploadBar(context);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(220), DisplayUtil.dpToPx(30));
        barParams.topMargin = DisplayUtil.dpToPx(16);
        root.addView(mBar, barParams);

        // Wrap-content lets the window shrink to the card's 220dp bar plus padding.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets the card's 8dp rounded corners show instead of
            // the default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Together with the next line, this means only the caller's dismiss closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public UploadBar getBar() {
        return mBar;
    }

    /**
     * Horizontal bar with the percentage written under it.
     */
    public static class UploadBar extends View {

        /**
         * One Paint is shared by the track, the fill and the text, so its colour is set before
         * each draw call.
         */
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();
        private final int mTrackColor;
        private final int mProgressColor;
        /**
         * Stays within 0 to 100 once set through setUploadProgress.
         */
        private float mProgress;

        public UploadBar(Context context) {
            super(context);
            mTrackColor = ContextCompat.getColor(context, R.color.foundation_color_F4F4F4);
            mProgressColor = ContextCompat.getColor(context, R.color.mainColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(DisplayUtil.spToPx(12));
        }

        /**
         * progress from 0 to 100; values outside are clamped.
         */
        public void setUploadProgress(float progress) {
            // For example, 120 becomes 100 and -5 becomes 0.
            mProgress = Math.max(0, Math.min(100, progress));
            invalidate();
        }

        public float getUploadProgress() {
            return mProgress;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The bar fills only the top 6dp of the view, and the rest of its 30dp height holds
            // the percentage text.
            float barHeight = DisplayUtil.dpToPx(6);
            float radius = barHeight / 2;
            mPaint.setColor(mTrackColor);
            mRect.set(0, 0, getWidth(), barHeight);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            mPaint.setColor(mProgressColor);
            // For example, a width of 220px at progress 45 gives a fill 99px wide.
            mRect.set(0, 0, getWidth() * mProgress / 100f, barHeight);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.foundation_color_8F8F8F));
            // The baseline is set at the height minus descent so that descenders stay inside the
            // view. For example, 44.6 is drawn as "45%".
            canvas.drawText(Math.round(mProgress) + "%", getWidth() / 2f, getHeight() - mPaint.descent(), mPaint);
        }
    }
}
