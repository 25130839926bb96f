/*
 * Draws a divider on top of the row content below each visible RecyclerView row except the last,
 * inset 16 dp from both sides.
 */
package top.torrovio.feature.community.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.DisplayUtil;

public class NormalItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    int temp = DisplayUtil.dpToPx(16);
    int dividerHeight = 1;

    public NormalItemDecoration(Context context) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.foundation_d8d8d8_bg);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // The loop stops before the last visible child, so nothing is drawn when there are zero or
        // one children.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            int bottom = child.getBottom();
            int left = child.getLeft();

            // The divider starts at the child's bottom edge and extends down by dividerHeight
            // pixels, here 1.
            mDivider.setBounds(left + temp, bottom, right - temp, bottom + dividerHeight);
            mDivider.draw(c);
        }
    }
}
