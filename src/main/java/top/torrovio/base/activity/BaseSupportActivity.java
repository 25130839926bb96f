/*
 * Base activity for screens built on Fragmentation with swipe-back. onCreate sets the status bar,
 * left-edge swipe and Fragmentation config. It then registers the activity in a static list of
 * weak references and finishes the activity when the login status turns false, unless a subclass
 * keeps it. onDestroy removes that entry, so the last element of the list is the most recently
 * created live activity, returned by getTopActivity. On touch down, dispatchTouchEvent asks the
 * getInterceptKeyBoard hook whether to pass the event on, swallow it, or hide the keyboard first.
 */
package top.torrovio.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.InputMethodUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.widget.StatusBarUtil;

/**
 * use fragmentation framework
 */
public class BaseSupportActivity extends SwipeBackActivity {
    /**
     * Keep all currently created activities
     */
    private static LinkedList<WeakReference<Activity>> mActivities = new LinkedList<>();

    /**
     * The exact reference object added to mActivities. onDestroy removes the entry by this
     * identity, because WeakReference keeps Object's equals and a new reference to this activity
     * would not match.
     */
    private WeakReference<Activity> mCurrentInstance = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is the default; subclasses return false from getFullScreenActivity to keep
        // the normal status bar.
        if (getFullScreenActivity()) {
            StatusBarUtil.setStatusBar(this, false, true);
        }

        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        // set the swipe orientation edge
        mSwipeBackLayout.setEdgeOrientation(SwipeBackLayout.EDGE_LEFT);
        // The Fragmentation configuration is applied again on each creation of any subclass.
        Fragmentation.builder()
                // show the fragment stack view as a floating bubble
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                .install();

        mCurrentInstance = new WeakReference(this);
        // Appending at the end keeps creation order, which getTopActivity relies on.
        mActivities.add(mCurrentInstance);

        printAllActivities("add");

        // The observer is bound to this activity's lifecycle. Null values are ignored, and false
        // (logged out) finishes the activity unless keepFragment returns true.
        ServiceFactory.getInstance().getAccountService().observeLoginStatus().observe(this, aBoolean -> {
            LogUtil.e("BaseSupportActivity:" + aBoolean);
            if (aBoolean != null && !aBoolean && !keepFragment()) {
                finish();
            }

        });

    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    /**
     * decide how a touch down event treats the keyboard
     *
     * @return 1 dispatches the event without hiding the keyboard, 2 consumes the event, anything else hides the keyboard
     */
    protected int getInterceptKeyBoard(MotionEvent ev) {
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. getInterceptKeyBoard can run twice for one event when the
        // first call is not 1, so overrides should return the same value for the same event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getInterceptKeyBoard(ev) == 1) {
                return super.dispatchTouchEvent(ev);
            } else if (getInterceptKeyBoard(ev) == 2) {
                // Returning true consumes the touch, so no child view receives it.
                return true;
            }
            //otherwise hide the keyboard
            InputMethodUtil.hideKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivities.remove(mCurrentInstance);
        printAllActivities("remove");

    }

    /**
     * The parameter is only a label appended to the log tag.
     */
    private void printAllActivities(String exception) {
        for (WeakReference<Activity> mActivity : mActivities) {
            LogUtil.d("BaseSupportActivity -- " + exception, mActivity.get().toString());
        }
    }

    public static Activity getTopActivity() {
        if (!mActivities.isEmpty() && mActivities.getLast() != null)
            return mActivities.getLast().get();
        return null;
    }

    /**
     * Returns the live static list, not a copy, so callers' changes alter the registry itself.
     */
    public static LinkedList<WeakReference<Activity>> getActivities() {
        return mActivities;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Subclasses return true to stay open after logout.
     */
    protected boolean keepFragment() {
        return false;
    }

    /**
     * whether is a full screen activity
     *
     * @return true full screen false not
     */
    public boolean getFullScreenActivity() {
        return true;
    }


}
