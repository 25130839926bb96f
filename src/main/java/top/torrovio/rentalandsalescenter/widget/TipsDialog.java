/*
 * A centered dialog built in code: a white panel holding the tip text, 240dp wide, with a
 * full-width 40dp confirm row below it. Confirm only dismisses. setDismiss routes every dismissal,
 * including back-button cancels, to one callback.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;

/**
 * 提示框: 一段提示和"确定"按钮; 关闭时(按钮或返回)调用 setDismiss 给的回调.
 */
public class TipsDialog extends Dialog {

    public interface DismissCall {
        void onDismiss();
    }

    private final TextView mTip;

    public TipsDialog(Context context) {
        super(context);
        int padding = DisplayUtil.dpToPx(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // The window background is made transparent below, so only this panel shows.
        root.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, 0, DisplayUtil.dpToPx(8)));

        mTip = new TextView(context);
        mTip.setTextSize(16);
        mTip.setTextColor(0xff080808);
        mTip.setGravity(Gravity.CENTER);
        root.addView(mTip, new LinearLayout.LayoutParams(DisplayUtil.dpToPx(240), LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(ResourceUtil.getColor(R.color.mainColor));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(40));
        lp.topMargin = padding;
        root.addView(confirm, lp);
        // Only dismisses; the result reaches callers through setDismiss.
        confirm.setOnClickListener(v -> dismiss());

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    public void setDismiss(DismissCall call) {
        // Replaces any earlier dismiss listener; call must be non-null, since it is invoked on
        // every dismissal.
        setOnDismissListener(dialog -> call.onDismiss());
    }
}
