package top.torrovio.foundation.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Reports the soft keyboard opening and closing, judged from the window's visible height: a
 * shrink of more than 200 px means shown, a growth of as much means hidden.
 */
public class SoftKeyBoardListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View mRootView;
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    private SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        // The layout listener stays registered on the decor view for as long as that view lives.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mRootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // The first layout only records the baseline height and reports nothing.
            if (mVisibleHeight == 0) {
                mVisibleHeight = height;
                return;
            }
            // Changes of 200 px or less leave the baseline as it is, so they are measured against
            // it rather than resetting it.
            if (mVisibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                if (mListener != null) {
                    mListener.keyBoardShow(mVisibleHeight - height);
                }
                // The new height becomes the baseline, so the matching hide is measured from the
                // shrunken height.
                mVisibleHeight = height;
            } else if (height - mVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (mListener != null) {
                    mListener.keyBoardHide(height - mVisibleHeight);
                }
                mVisibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // Each call registers another layout listener; none is removed here.
        new SoftKeyBoardListener(activity).mListener = listener;
    }

    /**
     * Clears the InputMethodManager's references to views of a closing screen so that they can be
     * collected; where the platform hides those fields nothing is done.
     */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // Each field is tried on its own, so a missing one does not stop the others from being
        // cleared.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(manager);
                // Only views of this context are cleared, so views of another live screen keep
                // their references.
                if (view instanceof View && ((View) view).getContext() == context) {
                    field.set(manager, null);
                }
            } catch (Throwable ignored) {
                // field absent or not accessible on this platform
            }
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
