// Stand-in for Fragmentation's swipe-back part (androidx flavour, not served): the layout that
// wraps a swipeable page. Swiping back is the device's gesture here; the layout keeps the
// switch and the edge setting.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    private int mEdgeOrientation = EDGE_LEFT;
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEdgeOrientation(int orientation) {
        mEdgeOrientation = orientation;
    }

    public int getEdgeOrientation() {
        return mEdgeOrientation;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnableGesture() {
        return mEnable;
    }
}
