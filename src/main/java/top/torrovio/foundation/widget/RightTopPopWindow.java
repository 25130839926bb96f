/*
 * The whole menu is built in code in the constructor: a vertical LinearLayout of TextView rows
 * becomes the popup's content. Each row's listener captures its own UI entry, so the callback
 * receives the same object that was passed in. The callback field is read at click time, so
 * setPopWindowCall may come after construction. show then places the popup below an anchor.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * Drop-down menu under a toolbar icon: one row (icon and title) per entry. Tapping a row closes
 * the menu and reports the entry.
 */
public class RightTopPopWindow extends PopupWindow {

    /**
     * May be null; rows then only close the menu.
     */
    private PopWindowCall mPopWindowCall;

    public RightTopPopWindow(Context context, List<UI> items) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtil.dpToPx(6);
        list.setPadding(0, padding, 0, padding);
        list.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, GradientDrawable.RECTANGLE, DisplayUtil.dpToPx(4)));
        // An empty list gives a menu with only its vertical padding.
        for (UI item : items) {
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(ContextCompat.getColor(context, R.color.foundation_color_282828));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(DisplayUtil.dpToPx(16), 0, DisplayUtil.dpToPx(24), 0);
            // A resource id of 0 means no icon. setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws nothing without bounds, so the icon is first sized to 18 dp square.
            if (item.getDrawable() != 0) {
                Drawable icon = ContextCompat.getDrawable(context, item.getDrawable());
                icon.setBounds(0, 0, DisplayUtil.dpToPx(18), DisplayUtil.dpToPx(18));
                row.setCompoundDrawables(icon, null, null, null);
                row.setCompoundDrawablePadding(DisplayUtil.dpToPx(10));
            }
            row.setOnClickListener(v -> {
                // The menu is dismissed before the callback runs, so the callback acts with the
                // menu already closed.
                dismiss();
                if (mPopWindowCall != null) {
                    mPopWindowCall.onItemClick(item);
                }
            });
            // Each row is 44 dp tall and wraps its text, so the menu is as wide as its widest row.
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(44)));
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside touchable and focusable lets a tap
        // outside, or the back key, close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setPopWindowCall(PopWindowCall popWindowCall) {
        mPopWindowCall = popWindowCall;
    }

    /**
     * Opens below anchor, shifted by the given offsets in px.
     */
    public void show(View anchor, int xOffset, int yOffset) {
        // The popup's top-left corner goes to the anchor's bottom-left, moved by the offsets.
        showAsDropDown(anchor, xOffset, yOffset);
    }

    public interface PopWindowCall {
        void onItemClick(UI ui);
    }

    /**
     * One menu entry: its title and icon.
     */
    public static class UI {
        private String title;
        /**
         * A drawable resource id; 0 leaves the row without an icon.
         */
        private int drawable;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDrawable() {
            return drawable;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }
    }
}
