package top.torrovio.foundation.widget.interfaceapi;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click coming within 500 ms of the previous one (app-wide), so a
 * double tap does not submit or open a page twice.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY = 500;

    /**
     * Static, so a tap on any button blocks every NoDoubleClickListener for 500 ms. The value -1
     * lets the first click through.
     */
    private static long sLastClickTime = -1;

    /**
     * Records this click and tells whether it came too soon after the previous one.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime >= 0 && now - sLastClickTime < MIN_CLICK_DELAY;
        // Dropped clicks keep the old time: clicks at 1000, 1300 and 1600 ms give pass, drop,
        // pass.
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
