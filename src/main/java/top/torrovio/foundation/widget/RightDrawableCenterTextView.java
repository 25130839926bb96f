package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with its right drawable kept next to it, the pair centred in the view (a plain TextView
 * puts the drawable at the far right edge), e.g. a title with a ▼ after it.
 */
public class RightDrawableCenterTextView extends AppCompatTextView {

    public RightDrawableCenterTextView(Context context) {
        this(context, null);
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 2 is the right drawable, in the order left, top, right, bottom.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && getWidth() > 0) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + right.getBounds().width() + getCompoundDrawablePadding();
            int spare = (int) Math.max(0, getWidth() - bodyWidth);
            // The right padding shrinks the text area to the text itself, so the drawable sits
            // right after it; the translation then centres the pair.
            if (getPaddingLeft() != 0 || getPaddingRight() != spare) {
                setPadding(0, getPaddingTop(), spare, getPaddingBottom());
            }
            // Width 300 with a text-plus-drawable width of 100 gives spare 200, so the pair is
            // shifted 100 px to the right.
            canvas.translate(spare / 2f, 0);
        }
        super.onDraw(canvas);
    }
}
