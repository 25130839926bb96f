/*
 * Binds menu rows and highlights the one whose adapter position equals index. It is selected by a
 * visible marker view and a white background, and other rows get 0xfff7f7f7.
 */
package top.torrovio.repairservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.entity.DateEntity;

public class MenuAdapter extends BaseQuickAdapter<DateEntity, BaseViewHolder> {

    /**
     * Position of the highlighted row, which starts at the first row.
     */
    private int index = 0;

    public MenuAdapter(List<DateEntity> list) {
        super(R.layout.repairservice_menu_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateEntity item) {
        helper.setText(R.id.name, item.getName());
        // Selection is checked only while a row is bound, so a row's look changes only when it is
        // bound again.
        boolean isSelect = index == helper.getAdapterPosition();
        helper.setVisible(R.id.view, isSelect);
        int color = isSelect ? 0xffffffff : 0xfff7f7f7;
        helper.setBackgroundColor(R.id.content, color);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only stores the new position and does not notify the adapter, so callers must refresh the
     * rows for the highlight to move.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
