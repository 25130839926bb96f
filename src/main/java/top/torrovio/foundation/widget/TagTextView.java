package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * Small outlined status tag; the colour tells the state: orange for waiting, green for done,
 * blue for in progress, grey for closed.
 */
public class TagTextView extends AppCompatTextView {

    public static final int TYPE_WAITING = 1;
    public static final int TYPE_DONE = 2;
    public static final int TYPE_DOING = 3;
    public static final int TYPE_CLOSED = 4;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(DisplayUtil.dpToPx(6), DisplayUtil.dpToPx(2), DisplayUtil.dpToPx(6), DisplayUtil.dpToPx(2));
        setType(TYPE_WAITING);
    }

    /**
     * 1 waiting, 2 done, 3 in progress, 4 closed; anything else shows as waiting.
     */
    public void setType(int type) {
        int colorRes;
        switch (type) {
            case TYPE_DONE:
                colorRes = R.color.mainColor;
                break;
            case TYPE_DOING:
                colorRes = R.color.foundation_color_0089E0;
                break;
            case TYPE_CLOSED:
                colorRes = R.color.foundation_color_8F8F8F;
                break;
            default:
                colorRes = R.color.foundation_color_F8A300;
                break;
        }
        int color = ContextCompat.getColor(getContext(), colorRes);
        setTextColor(color);
        setBackground(GradientDrawableUtils.getDrawable(0, color, DisplayUtil.dpToPx(1), GradientDrawable.RECTANGLE,
                DisplayUtil.dpToPx(2)));
    }

    /**
     * Shows a status text such as "待派单", "处理中", "已完成", "已取消", coloured by it.
     */
    public void setType(String status) {
        String text = status == null ? "" : status;
        setText(text);
        if (text.contains("取消") || text.contains("关闭") || text.contains("作废")) {
            setType(TYPE_CLOSED);
        } else if (text.contains("完成") || text.contains("已评价") || text.contains("已回访")) {
            setType(TYPE_DONE);
        } else if (text.startsWith("待")) {
            setType(TYPE_WAITING);
        } else {
            setType(TYPE_DOING);
        }
    }

    /**
     * Housekeeping orders: shows statusName, coloured by the numeric status (1 waiting, 2 in
     * progress, 3 done, others closed).
     */
    public void setKeepingType(int status, String statusName) {
        setText(statusName);
        switch (status) {
            case 1:
                setType(TYPE_WAITING);
                break;
            case 2:
                setType(TYPE_DOING);
                break;
            case 3:
                setType(TYPE_DONE);
                break;
            default:
                setType(TYPE_CLOSED);
                break;
        }
    }
}
