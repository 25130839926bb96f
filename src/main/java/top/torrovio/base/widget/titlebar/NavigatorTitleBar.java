/*
 * Builds a fixed-layout title bar as a FrameLayout whose three children are all added in the
 * constructor: a back image pinned to the start, a single-line title centred over the whole bar,
 * and a horizontal row of action buttons pinned to the end. The title text is read once from the
 * XML attribute at construction. Behaviour is attached afterwards: setLeftClickListener wires the
 * back image, and addActions appends buttons built from ImageAction objects, each supplying its
 * drawable, its click handling and any extra right padding.
 */
package top.torrovio.base.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.DisplayUtil;

/**
 * Title bar of a module's home page: a back button on the left, the title (attribute
 * base_title) in the middle and image actions on the right.
 */
public class NavigatorTitleBar extends FrameLayout {
    private final ImageView mLeftView;
    private final LinearLayout mActionLayout;

    public NavigatorTitleBar(Context context) {
        // With null attrs the styled attributes hold no title, so the bar starts with an empty
        // title.
        this(context, null);
    }

    public NavigatorTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.mainColor));
        int padding = DisplayUtil.dpToPx(12);

        mLeftView = new ImageView(context);
        mLeftView.setImageResource(R.drawable.foundation_return_white);
        mLeftView.setPadding(padding, 0, padding, 0);
        // MATCH_PARENT height plus 12dp side padding makes the tappable back area span the full
        // bar height.
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.base_NavigatorTitleBar);
        titleView.setText(typedArray.getString(R.styleable.base_NavigatorTitleBar_base_title));
        typedArray.recycle();
        // Gravity.CENTER centres the title across the full bar width, independent of how many
        // actions sit on the right.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mActionLayout = new LinearLayout(context);
        mActionLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Only the row's right edge gets 6dp here; each action view adds its own 6dp on both sides
        // as well.
        mActionLayout.setPadding(0, 0, DisplayUtil.dpToPx(6), 0);
        addView(mActionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap-content height gives the bar its usual 48dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Any AT_MOST or UNSPECIFIED height becomes exactly 48dp, so a larger AT_MOST bound
            // from the parent is ignored; an EXACTLY height, such as a fixed dp value, passes
            // through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DisplayUtil.dpToPx(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }

    /**
     * Adds one image button per action, left to right in list order.
     */
    public void addActions(ActionList actions) {
        // Each call appends to the row; calling it twice adds the actions again rather than
        // replacing them, and an empty list adds nothing.
        for (final ImageAction action : actions) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(action.getDrawable());
            view.setScaleType(ImageView.ScaleType.CENTER);
            // Right inset is 6dp plus rightPadding(): where 6dp is 18px and rightPadding returns
            // 12, the inset is 30px.
            view.setPadding(DisplayUtil.dpToPx(6), 0, DisplayUtil.dpToPx(6) + action.rightPadding(), 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view passed on is the tapped button itself.
                    action.performAction(v);
                }
            });
            mActionLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public static class ActionList extends ArrayList<ImageAction> {
    }

    /**
     * A right-hand button showing a drawable.
     */
    public abstract static class ImageAction {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public int getDrawable() {
            return drawable;
        }

        public abstract void performAction(View view);

        /**
         * Extra space in pixels to the right of the button.
         */
        public int rightPadding() {
            // Adds no extra space by default; subclasses override it to push a button in from the
            // edge.
            return 0;
        }
    }
}
