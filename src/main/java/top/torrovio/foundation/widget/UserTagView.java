/*
 * A fixed white-on-main-colour badge with 2dp corners that starts GONE and appears only through
 * setManager(true). Its text and styling are set once in the constructor.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Color;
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
 * Badge after a user's name that marks property staff ("管理员"); hidden for other users.
 */
public class UserTagView extends AppCompatTextView {

    /**
     * Delegates so that code-created and XML-inflated badges get identical styling.
     */
    public UserTagView(Context context) {
        this(context, null);
    }

    public UserTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.foundation_manager);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(Color.WHITE);
        setPadding(DisplayUtil.dpToPx(4), DisplayUtil.dpToPx(1), DisplayUtil.dpToPx(4), DisplayUtil.dpToPx(1));
        setBackground(GradientDrawableUtils.getDrawable(ContextCompat.getColor(context, R.color.mainColor), GradientDrawable.RECTANGLE,
                DisplayUtil.dpToPx(2)));
        // GONE rather than INVISIBLE, so an unmarked user's name leaves no gap where the badge
        // would be.
        setVisibility(GONE);
    }

    /**
     * Toggles only visibility, and the text and background from the constructor stay as they are.
     */
    public void setManager(boolean manager) {
        setVisibility(manager ? VISIBLE : GONE);
    }
}
