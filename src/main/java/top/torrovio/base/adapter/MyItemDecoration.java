/*
 * Adds equal left and right insets to every RecyclerView item and a top inset only to the item at
 * adapter position 0.
 */
package top.torrovio.base.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int lRSpace;
    private int topSpace;

    /**
     * With one argument, the same value is used for the side and top spacing.
     */
    public MyItemDecoration(int lRSpace) {
        this.lRSpace = lRSpace;
        this.topSpace = lRSpace;
    }

    /**
     * @param topSpace top的间隔
     * @param lRSpace  左右的间隔
     */
    public MyItemDecoration(int topSpace, int lRSpace) {
        this.topSpace = topSpace;
        this.lRSpace = lRSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.lRSpace;
        outRect.right = this.lRSpace;
        // A view being removed can report NO_POSITION (-1), which is not 0, so it gets no top
        // inset.
        int i = parent.getChildAdapterPosition(view);
        if (i == 0) {
            //只有第一条要设置TopSpace
            outRect.top = this.topSpace;
        }
    }
}
