/*
 * Binds history rows with device name, location and handling time, and a label image chosen by
 * status.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.CMPlanHistoryEntity;

public class CMPlanHistoryAdapter extends BaseQuickAdapter<CMPlanHistoryEntity, BaseViewHolder> {

    public CMPlanHistoryAdapter(List<CMPlanHistoryEntity> data) {
        super(R.layout.equipment_cm_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CMPlanHistoryEntity item) {

        helper.setText(R.id.device_name, item.getDeviceName())
                .setText(R.id.location, item.getLocation())
                .setText(R.id.deal_time, item.getDealTime());

        // Status 1 gets the normal label; any other value gets the exception label.
        if (item.getStatus() == 1) {
            helper.setImageResource(R.id.tag_status, R.drawable.equipment_label_normal);
        } else {
            helper.setImageResource(R.id.tag_status, R.drawable.equipment_label_exception);
        }

        // The divider is hidden only on the row whose adapter position equals the last index of
        // mData.
        boolean last = helper.getAdapterPosition() == mData.size() - 1;
        helper.setGone(R.id.divider, !last);
    }
}
