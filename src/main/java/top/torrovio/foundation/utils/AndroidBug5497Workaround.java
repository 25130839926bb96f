package top.torrovio.foundation.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen (translucent status bar) window, adjustResize does not shrink the content when
 * the keyboard opens. This resizes the content view to the visible area itself, so inputs at the
 * bottom stay above the keyboard.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    private final int mStatusBarHeight;
    private int mUsableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity, int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout from setContentView, which is why
        // this must run after it.
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        // The listener keeps this instance alive as long as the view tree lives, so assistActivity
        // needs to hold no reference.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    /**
     * Call after setContentView. statusBarHeight is the bar height in px that the full-screen
     * content extends under.
     */
    public static void assistActivity(Activity activity, int statusBarHeight) {
        new AndroidBug5497Workaround(activity, statusBarHeight);
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        // The visible frame starts below the status bar; its height is added back because the
        // content extends under the bar. Example: screen 1920, bar 60, keyboard 800 gives rect
        // 60..1120, so 1060 + 60 = 1120.
        int usableHeight = rect.bottom - rect.top + mStatusBarHeight;
        // requestLayout triggers another global layout. Skipping unchanged heights stops that from
        // looping.
        if (usableHeight == mUsableHeightPrevious) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeight;
        // Only a difference of more than a quarter of the root view counts as a keyboard; smaller
        // ones, such as a navigation bar, keep the full height. With 1920, 800 > 480 resizes to
        // 1120.
        if (keyboardHeight > fullHeight / 4) {
            mLayoutParams.height = usableHeight;
        } else {
            mLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeight;
    }
}
