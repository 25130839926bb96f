/*
 * Draws the sub-entries inside CMPlanAdapter's nested list: date range, user name and status text.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.CMPlanEntity;
import top.torrovio.foundation.utils.ResourceUtil;

public class CMPlanSubAdapter extends BaseQuickAdapter<CMPlanEntity.ListBean, BaseViewHolder> {

    public CMPlanSubAdapter(List<CMPlanEntity.ListBean> data) {
        super(R.layout.equipment_cm_sub_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CMPlanEntity.ListBean item) {

        helper.setText(R.id.equipment_date, item.getRangeDate())
                .setText(R.id.equipment_name, item.getUserName())
                .setText(R.id.equipment_status, item.getStatusName());

        // Status 1 is coloured mainColor; every other value gets foundation_color_D9414C.
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.equipment_status, ResourceUtil.getColor(R.color.mainColor));
        } else {
            helper.setTextColor(R.id.equipment_status, ResourceUtil.getColor(R.color.foundation_color_D9414C));
        }
    }
}
