package top.torrovio.base.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用方法：
 * recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 3, true, 20));
 * recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 3));
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int right;
    private int bottom;
    private int column;
    private boolean margin;
    private int marginValue;

    /**
     * @param right  右边间隔
     * @param bottom 底部间隔
     * @param column 标记第几列开始
     */
    public SpaceItemDecoration(int right, int bottom, int column) {
        super();
        this.right = right;
        this.bottom = bottom;
        this.column = column;
    }

    /**
     * @param right       右边间隔
     * @param bottom      底部间隔
     * @param column      标记第几列开始
     * @param margin      是否开启首尾边距
     * @param marginValue 首尾边距值
     */
    public SpaceItemDecoration(int right, int bottom, int column, boolean margin, int marginValue) {
        super();
        this.right = right;
        this.bottom = bottom;
        this.column = column;
        this.margin = margin;
        this.marginValue = marginValue;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = this.right;
        outRect.bottom = this.bottom;
        int itemPosition = parent.getChildAdapterPosition(view);
        // Clears the right gap on the last cell of each row, such as position 2 when column is 3,
        // so rows do not end with extra space; column must not be zero.
        if (itemPosition != 0 && ((itemPosition + 1) % column == 0)) {
            outRect.right = 0;
        }

        //首尾边距
        if (margin) {
            // The first cell of each row gets the leading margin; position 0 already satisfies the
            // modulo test.
            if ((itemPosition == 0 || itemPosition % column == 0)) {
                outRect.left = marginValue;
            } else {
                // The trailing margin is applied only when the item is not also a row start. It
                // compares against the item count of the current layout state.
                if (itemPosition == state.getItemCount() - 1) {
                    outRect.right = marginValue;
                }
            }
        }
    }
}
