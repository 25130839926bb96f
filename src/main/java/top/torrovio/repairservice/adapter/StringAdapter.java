/*
 * Lists repair house entities as single-line text rows, showing only each entity's name.
 */
package top.torrovio.repairservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.entity.RepairHouseEntity;

public class StringAdapter extends BaseQuickAdapter<RepairHouseEntity, BaseViewHolder> {

    public StringAdapter(List<RepairHouseEntity> data) {
        super(R.layout.foundation_one_text_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairHouseEntity item) {
        helper.setText(R.id.item_title, item.getName());
    }
}
