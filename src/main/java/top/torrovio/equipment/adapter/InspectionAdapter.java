/*
 * Lists inspection items, each with a title and an InspectionTextView showing its boolean status.
 * Tag taps become child clicks only while canModify is true, and updateInfoList changes an item's
 * status in the backing list.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.widget.InspectionTextView;
import top.torrovio.foundation.datasource.db.entity.Inspection;

/**
 * 巡检adapter.
 */
public class InspectionAdapter extends BaseQuickAdapter<Inspection, BaseViewHolder> {

    /**
     * Read at bind time, so a change applies only to rows bound afterwards.
     */
    private boolean canModify = true;

    public InspectionAdapter(List<Inspection> data) {
        super(R.layout.equipment_inspection_check_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Inspection item) {

        // The divider is hidden only on the last row of mData.
        boolean last = helper.getAdapterPosition() == mData.size() - 1;
        helper.setGone(R.id.divider, !last)
                .setText(R.id.title, item.getItemName());

        InspectionTextView inspectionTextView = helper.getView(R.id.tag);
        inspectionTextView.setStatus(item.isItemStatus());
        if (canModify) {
            helper.addOnClickListener(R.id.tag);
        }
    }

    public void setCanModify(boolean can) {
        canModify = can;
    }

    /**
     * 更新巡检item.
     *
     * @param position 位置
     * @param value    值
     */
    public void updateInfoList(int position, boolean value) {
        // Changes only the data; the row is not redrawn until the adapter is notified.
        mData.get(position).setItemStatus(value);
    }
}
