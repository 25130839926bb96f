/*
 * Binds check history rows with handling time, user name and status text, colouring the status by
 * its value.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.CheckHistoryDetailEntity;

public class CheckHistoryAdapter extends BaseQuickAdapter<CheckHistoryDetailEntity, BaseViewHolder> {


    public CheckHistoryAdapter(List<CheckHistoryDetailEntity> data) {
        super(R.layout.equipment_check_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHistoryDetailEntity item) {

        helper.setText(R.id.equipment_date, item.getDealTime())
                .setText(R.id.equipment_name, item.getUserName())
                .setText(R.id.equipment_status, item.getStatusName());

        // Status 2 gets foundation_color_D9414C and every other value, 1 included, gets mainColor;
        // this is the reverse of CMPlanSubAdapter, which tests only for status 1.
        if (item.getStatus() == 2) {
            helper.setTextColor(R.id.equipment_status,
                    mContext.getResources().getColor(R.color.foundation_color_D9414C));
        } else {
            helper.setTextColor(R.id.equipment_status,
                    mContext.getResources().getColor(R.color.mainColor));
        }

    }
}
