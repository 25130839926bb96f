/*
 * Adds grid spacing: a gap under every item and a gap to the right of every item except those in
 * the last column.
 */
package top.torrovio.equipment.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.foundation.utils.LogUtil;

public class EquipmentDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private int column;

    public EquipmentDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        LogUtil.d("11111l", "" + parent.getChildAdapterPosition(view));
        int position = parent.getChildAdapterPosition(view);

        // With column 3, positions 0, 1, 3 and 4 get the right gap, while 2 and 5 get 0.
        if (position % column != column - 1) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
    }
}
