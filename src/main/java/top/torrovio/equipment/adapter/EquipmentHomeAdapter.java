/*
 * Binds each home menu entry's name and icon resource into a grid cell.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.HomeEntity;

public class EquipmentHomeAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {


    public EquipmentHomeAdapter(List<HomeEntity> homeEntities) {
        super(R.layout.equipment_home_item, homeEntities);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeEntity homeEntity) {
        baseViewHolder.setText(R.id.name, homeEntity.getName())
                .setImageResource(R.id.icon, homeEntity.getIconId());
    }
}
