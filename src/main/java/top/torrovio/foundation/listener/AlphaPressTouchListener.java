package top.torrovio.foundation.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a plain view: half transparent while pressed. It does not consume the touch,
 * so the view's click still fires.
 */
public class AlphaPressTouchListener implements View.OnTouchListener {

    private static final float PRESSED_ALPHA = 0.5f;

    public static AlphaPressTouchListener texButton() {
        return new AlphaPressTouchListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getActionMasked strips the pointer index. A second finger's ACTION_POINTER_DOWN/UP
        // therefore falls to default and leaves the alpha as it is.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL also restores the alpha, e.g. when a scrolling parent takes over the gesture.
            // Otherwise the view would stay half transparent.
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
