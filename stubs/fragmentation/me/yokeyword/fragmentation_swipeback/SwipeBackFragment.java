// Stand-in for Fragmentation's swipe-back part (androidx flavour, not served): a stack fragment
// whose view is wrapped in a SwipeBackLayout. Swiping back is the device's gesture here; the
// layout keeps the switch.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {

    private SwipeBackLayout mSwipeBackLayout;

    /** Wraps the page view; return the result from onCreateView. */
    protected View attachToSwipeBack(View view) {
        // This only wraps the view; the library also binds the layout to this fragment.
        mSwipeBackLayout = new SwipeBackLayout(view.getContext());
        mSwipeBackLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mSwipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }
}
