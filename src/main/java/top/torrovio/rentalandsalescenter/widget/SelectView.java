/*
 * A two-option toggle built from two TextViews side by side. mSelected starts at 0 and changes
 * only when the other item is tapped. That tap updates the index, repaints both items in refresh,
 * and then reports the new index to the callback. Tapping the item already selected does nothing,
 * and setText only changes the labels.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;

/**
 * 二选一切换: 两个并排的选项, 选中的一个填主色; 切换时把选中的下标(0 或 1)交给回调.
 */
public class SelectView extends LinearLayout {

    public interface CallBack {
        void onSelect(int type);
    }

    private final TextView[] mItems = new TextView[2];
    private CallBack mCallBack;
    private int mSelected = 0;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < mItems.length; i++) {
            // Captures the loop index for the click lambda.
            final int index = i;
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(14);
            item.setPadding(DisplayUtil.dpToPx(16), 0, DisplayUtil.dpToPx(16), 0);
            item.setOnClickListener(v -> {
                // A repeat tap on the current item sends no callback.
                if (mSelected != index) {
                    mSelected = index;
                    // Repainting before calling back means the look already matches when the
                    // callback runs.
                    refresh();
                    if (mCallBack != null) {
                        mCallBack.onSelect(index);
                    }
                }
            });
            mItems[i] = item;
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Paints the initial state, with item 0 selected.
        refresh();
    }

    public void setText(String first, String second) {
        mItems[0].setText(first);
        mItems[1].setText(second);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private void refresh() {
        int mainColor = ResourceUtil.getColor(R.color.mainColor);
        for (int i = 0; i < mItems.length; i++) {
            boolean select = i == mSelected;
            // The selected item gets white text on a main-color fill; the other gets main-color
            // text with no background.
            mItems[i].setTextColor(select ? 0xffffffff : mainColor);
            mItems[i].setBackground(select ? GradientDrawableUtils.getDrawable(mainColor, 0, DisplayUtil.dpToPx(4)) : null);
        }
    }
}
