/*
 * Draws grid dividers over a RecyclerView whose items sit in a fixed number of columns. For each
 * attached child it draws a thin vertical line at the right edge, inset from the top and bottom.
 * For every row except the last it also draws a horizontal line along the bottom edge, shortened
 * at the outer columns.
 */
package top.torrovio.mainmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LogUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    /**
     * Items per row; it must be at least 1, since i % column throws ArithmeticException when it is
     * zero.
     */
    private int column;
    //分割线距离上下两端的距离
    int temp = DisplayUtil.dpToPx(22);
    /**
     * Line thickness in pixels, not dp.
     */
    int dividerSize = 1;
    public SpaceItemDecoration(Context context, int column) {
        mDivider = ContextCompat.getDrawable(context,R.drawable.foundation_d8d8d8_bg);
        this.column = column;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Counts rows among attached children only, rounded up: 7 children in 3 columns gives
        // ceil(2.33) = 3.
        double lineCount = Math.ceil(childCount/(column*1.0));

        LogUtil.e("一共"+lineCount+"行");

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            int top = view.getTop();
            int right = view.getRight();
            int bottom = view.getBottom();
            int left= view.getLeft();
            //右侧分割线
            mDivider.setBounds(right,top+temp,right+dividerSize,bottom-temp);
            mDivider.draw(c);

            //底部分割线
            double currentLineCount = Math.ceil((i + 1) / (column*1.0));
            // Only rows before the last get a bottom line; with 7 children and 3 columns, child 6
            // falls in row 3 and is skipped.
            if (currentLineCount < lineCount) {
                // First-column items are inset on the left and last-column items on the right,
                // e.g. i = 0 and i = 2 with 3 columns; with one column this first test always
                // wins.
                if(i%column==0){
                    mDivider.setBounds(left+temp,bottom,right,bottom+dividerSize);
                } else if ((i + 1)%column==0){
                    mDivider.setBounds(left,bottom,right-temp,bottom+dividerSize);
                }else {
                    mDivider.setBounds(left,bottom,right,bottom+dividerSize);
                }
                mDivider.draw(c);
            }
        }
    }

}
