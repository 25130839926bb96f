/*
 * A filter tab built in code from a title TextView and an arrow TextView. Its default title comes
 * from the android:text attribute of its XML tag, read either as a string resource or as a
 * literal. Two flags decide the look in refresh. mOpen or mSelect turns both texts the main color,
 * otherwise they are dark grey. mOpen alone picks the up or down arrow.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;

/**
 * 列表上方的一个筛选项: 标题加一个箭头. 点击交给 setCallBack 的回调; updateStatus 表示菜单已展开
 * (箭头向上), close 表示收起; setSelect 为 true 时标题用主色(已有筛选); setTitle(null) 还原为布局中
 * android:text 给的默认标题.
 */
public class RentalandsalescenterHouseConditionView extends LinearLayout {

    /**
     * Namespace used to read android:text from the attribute set, since LinearLayout itself does
     * not use that attribute.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface CallBack {
        void onClick(View view);
    }

    private final TextView mTitle;
    private final TextView mArrow;
    private String mDefaultTitle;
    private boolean mSelect;
    private boolean mOpen;

    public RentalandsalescenterHouseConditionView(Context context) {
        this(context, null);
    }

    public RentalandsalescenterHouseConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        if (attrs != null) {
            // This returns 0 when android:text is a literal, so the raw string is used instead. A
            // string resource reference resolves through getString. Without attrs, mDefaultTitle
            // stays null.
            int res = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            mDefaultTitle = res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID_NS, "text");
        }
        mTitle = new TextView(context);
        mTitle.setTextSize(14);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        addView(mTitle);
        mArrow = new TextView(context);
        mArrow.setTextSize(10);
        // 8 here is raw pixels, not dp.
        mArrow.setPadding(8, 0, 0, 0);
        addView(mArrow);
        // Shows the default title and the closed, unselected state from the start.
        setTitle(null);
        refresh();
    }

    public void setCallBack(CallBack callBack) {
        // Replaces any earlier click listener; the callback receives this view.
        setOnClickListener(callBack::onClick);
    }

    public void setTitle(String title) {
        // An empty string also falls back to the default title.
        mTitle.setText(TextUtils.isEmpty(title) ? mDefaultTitle : title);
    }

    public void setSelect(boolean select) {
        mSelect = select;
        refresh();
    }

    /**
     * 菜单展开.
     */
    public void updateStatus() {
        mOpen = true;
        refresh();
    }

    /**
     * 菜单收起.
     */
    public void close() {
        mOpen = false;
        refresh();
    }

    private void refresh() {
        // Example: mSelect false and mOpen true gives the main color with ▲; both false gives
        // 0xff333333 with ▼.
        int color = mSelect || mOpen ? ResourceUtil.getColor(R.color.mainColor) : 0xff333333;
        mTitle.setTextColor(color);
        mArrow.setTextColor(color);
        mArrow.setText(mOpen ? "▲" : "▼");
    }
}
