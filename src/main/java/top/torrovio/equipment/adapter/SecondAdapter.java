/*
 * Binds only each FirstEntity's name into the title view of the second-level item layout. No click
 * targets are registered here.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.FirstEntity;

public class SecondAdapter extends BaseQuickAdapter<FirstEntity, BaseViewHolder> {

    public SecondAdapter(List<FirstEntity> data) {
        super(R.layout.equipment_second_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FirstEntity item) {
        helper.setText(R.id.title, item.getName());
    }
}
