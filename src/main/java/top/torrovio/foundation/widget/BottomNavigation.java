/*
 * Lays out a horizontal bar of equal-width tabs, each inflated from an item layout that holds an
 * icon and a name. addItems rebuilds all tabs in one of two modes. When the unselected-icon array
 * has the same length as the selected one, it highlights the tab at mCurrentPosition with selected
 * icon and color. Otherwise every tab shows its selected icon with fixed styling and a click
 * background. Tab clicks go to changeItemStatus. In highlight mode it swaps the styling of the old
 * and new tabs and updates mCurrentPosition before notifying the listener.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;

/**
 * general bottom navigation.
 */
public class BottomNavigation extends LinearLayout {

    /**
     * Kept, together with the icon arrays, so changeItemStatus can restyle tabs after addItems
     * returns.
     */
    private String[] mNames;

    private int[] mSelect;

    private int[] mUnSelect;

    /**
     * Kept by addItems while still in range, so a later call highlights the item at the old index.
     */
    private int mCurrentPosition = 0;

    /**
     * Colors are applied only when a tab is styled, so the setters affect tabs styled afterwards,
     * not those already drawn.
     */
    private int mSelectColor = ResourceUtil.getColor(R.color.mainColor);

    private int mUnSelectColor = 0xff8F8F8F;

    private BottomNavigationClickListener mBottomNavigationClickListener;

    /**
     *
     * @param context context
     */
    public BottomNavigation(Context context) {
        super(context);
        init(context);
    }

    /**
     * Construct the method.
     *
     * @param context context
     * @param attrs attrs
     */
    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * add items.
     *
     * @param names names
     * @param select select
     */
    public void addItems(final String[] names, final int[] select) {
        addItems(names, select, null);
    }

    /**
     * add items.
     *
     * @param names names
     * @param select select
     * @param unSelect unSelect
     */
    public void addItems(final String[] names, final int[] select, final int[] unSelect) {
        // Views are cleared before the length check, so mismatched names and icons leave the bar
        // empty and the fields unchanged.
        removeAllViews();

        if (names.length != select.length) {
            return;
        }

        mNames = names;
        mSelect = select;
        mUnSelect = unSelect;
        // Example: if tab 4 was current and the new list has 3 names, the highlight falls back to
        // tab 0.
        if (mCurrentPosition >= names.length) {
            mCurrentPosition = 0;
        }

        for (int i = 0; i < names.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.foundation_bottom_navigation_item, null);
            // Zero width with weight 1 makes N tabs share the bar width equally.
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(layoutParams);
            ImageView imageView = view.findViewById(R.id.foundation_bottom_navigation_item_img);
            TextView textView = view.findViewById(R.id.foundation_bottom_navigation_item_name);
            // Copied to a final local so each click listener captures its own tab index.
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    changeItemStatus(position);
                }
            });

            // Plain mode: the text gets a fixed color, a larger top margin and a click background
            // drawable, and no tab is shown as current.
            if (unSelect == null || select.length != unSelect.length) {
                imageView.setImageResource(select[i]);
                textView.setTextColor(0xff080808);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)textView.getLayoutParams();
                params.topMargin = DisplayUtil.dpToPx(10);
                view.setBackgroundResource(R.drawable.foundation_rect_click_effect);
            } else {
                // Highlight mode: only the current tab gets the selected icon and mSelectColor,
                // and the rest use unselected icons and mUnSelectColor.
                if (i == mCurrentPosition) {
                    imageView.setImageResource(select[i]);
                    textView.setTextColor(mSelectColor);
                } else {
                    imageView.setImageResource(unSelect[i]);
                    textView.setTextColor(mUnSelectColor);
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)textView.getLayoutParams();
                params.topMargin = DisplayUtil.dpToPx(2);

                // Resource 0 clears any background, so highlight-mode tabs show no pressed
                // background.
                view.setBackgroundResource(0);
            }

            textView.setText(names[i]);
            addView(view);
        }
    }

    private void changeItemStatus(final int currentPosition) {
        // In highlight mode, tapping the current item does nothing and the listener is not called.
        // Without unselected icons, every tap reaches the listener, including repeat taps. This
        // check matches the equal-length test in addItems.
        if (mUnSelect != null && mUnSelect.length != 0 && mSelect.length == mUnSelect.length) {
            if ( currentPosition != mCurrentPosition) {
                // Child index equals tab index because addItems removes all views and then adds
                // the tabs in array order.
                View view = this.getChildAt(currentPosition);
                View lastView = this.getChildAt(mCurrentPosition);

                ImageView imageView = view.findViewById(R.id.foundation_bottom_navigation_item_img);
                TextView textView = view.findViewById(R.id.foundation_bottom_navigation_item_name);
                imageView.setImageResource(mSelect[currentPosition]);
                textView.setTextColor(mSelectColor);

                ImageView lastImageView = lastView.findViewById(R.id.foundation_bottom_navigation_item_img);
                TextView lastTextView = lastView.findViewById(R.id.foundation_bottom_navigation_item_name);
                lastImageView.setImageResource(mUnSelect[mCurrentPosition]);
                lastTextView.setTextColor(mUnSelectColor);

                // Updated only after restyling, because the previous tab is looked up by the old
                // value.
                mCurrentPosition = currentPosition;

                if (mBottomNavigationClickListener != null) {
                    mBottomNavigationClickListener.onBottomNavigation(currentPosition);
                }
            }
        } else {
            if (mBottomNavigationClickListener != null) {
                mBottomNavigationClickListener.onBottomNavigation(currentPosition);
            }
        }
    }

    public int getmSelectColor() {
        return mSelectColor;
    }

    public void setmSelectColor(int mSelectColor) {
        this.mSelectColor = mSelectColor;
    }

    public int getmUnSelectColor() {
        return mUnSelectColor;
    }

    public void setmUnSelectColor(int mUnSelectColor) {
        this.mUnSelectColor = mUnSelectColor;
    }

    public BottomNavigationClickListener getmBottomNavigationClickListener() {
        return mBottomNavigationClickListener;
    }

    /**
     * set bottom Navigation click listener.
     *
     * @param bottomNavigationClickListener bottomNavigationClickListener
     */
    public void setmBottomNavigationClickListener(BottomNavigationClickListener bottomNavigationClickListener) {
        // The listener receives the zero-based tab index.
        this.mBottomNavigationClickListener = bottomNavigationClickListener;
    }

    /**
     * a interface of bottomNavigation click.
     */
    public interface BottomNavigationClickListener {
        /**
         * Bottom navigation callback.
         *
         * @param position position
         */
        void onBottomNavigation(int position);
    }

}
