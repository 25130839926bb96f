package top.torrovio.foundation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line input that scrolls its own text inside a scrolling page: while the text can scroll,
 * the parents are asked not to take the drag.
 */
public class CanScrollContentEditText extends AppCompatEditText {

    public CanScrollContentEditText(Context context) {
        super(context);
    }

    public CanScrollContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both directions are checked, so the drag is kept at either end of the text as long as
        // the text can still scroll one way.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (canScroll && getParent() != null) {
            int action = event.getActionMasked();
            // On UP or CANCEL the request is lifted, so parents can intercept the next gesture
            // again.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
