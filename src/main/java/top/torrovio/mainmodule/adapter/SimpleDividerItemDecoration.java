/*
 * Draws divider strips over a RecyclerView's children after they are drawn. For each visible child
 * it draws a horizontal strip below the child, from the parent's left padding to the child's right
 * edge plus the gap, and a vertical strip along the child's right side. When no drawable is given,
 * it falls back to a drawable from the base module. It also sets each child's height to its
 * measured width.
 */
package top.torrovio.mainmodule.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.base.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;
    /**
     * Thickness in pixels of both strips, used as a float and truncated to int when the bounds are
     * set.
     */
    private float dividerGap;
    private int column;

    public SimpleDividerItemDecoration(Context context, Drawable divider, float dividerGap, int column)
    {
        if (divider == null)
        {
            divider = ContextCompat.getDrawable(context, R.drawable.foundation_d8d8d8_bg);
        }
        this.mDivider = divider;
        this.dividerGap = dividerGap;
        this.column = column;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++)
        {
            final View child = parent.getChildAt(i);
            // Extends the strip past the child so it meets the vertical strip. For example, right
            // 300 and gap 2 give 302.
            final int right = (int) (child.getRight() + dividerGap);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Makes each cell square. Because setLayoutParams requests a layout, the new height
            // takes effect on a following layout pass, not in this draw.
            params.height = child.getMeasuredWidth();
            child.setLayoutParams(params);
            // The strip starts just below the child's bottom margin. With bottom 400, margin 0 and
            // gap 2, it spans 400 to 402.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = (int) (top + dividerGap);
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);

            // The vertical strip runs from the child's top down through its bottom margin, at the
            // child's right edge, with a width of dividerGap.
            mDivider.setBounds(child.getRight(), child.getTop(), (int) (child.getRight() + dividerGap), child.getBottom() + params.bottomMargin);
            mDivider.draw(c);
        }

    }
}
