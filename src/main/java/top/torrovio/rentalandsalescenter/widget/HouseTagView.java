/*
 * A horizontal row of small text tags, rebuilt from a list of strings on each init call. Each
 * label becomes a 10sp TextView with padding, a light background drawable and a right margin
 * before the next tag.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * 房源标签: 一行小标签, 每个标签一个浅底色的文字块.
 */
public class HouseTagView extends LinearLayout {

    public HouseTagView(Context context) {
        this(context, null);
    }

    public HouseTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void init(List<String> labels) {
        // Old tags are removed first, so repeated calls replace the row rather than add to it, and
        // a null list leaves it empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        // 4dp serves both as horizontal padding inside a tag and as the gap after it.
        int padH = DisplayUtil.dpToPx(4);
        for (String label : labels) {
            TextView tag = new TextView(getContext());
            tag.setText(label);
            tag.setTextSize(10);
            tag.setTextColor(0xff6d7a8f);
            tag.setPadding(padH, DisplayUtil.dpToPx(1), padH, DisplayUtil.dpToPx(1));
            tag.setBackground(GradientDrawableUtils.getDrawable(0xffedf1f6, 0, DisplayUtil.dpToPx(2)));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = padH;
            addView(tag, lp);
        }
    }
}
