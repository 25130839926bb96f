/*
 * Binds device list rows, showing only each entity's name and location.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.FirstEntity;

public class DeviceListAdapter extends BaseQuickAdapter<FirstEntity, BaseViewHolder> {

    public DeviceListAdapter(List<FirstEntity> entityList) {
        super(R.layout.equipment_device_list_item, entityList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FirstEntity firstEntity) {
        baseViewHolder.setText(R.id.device_name, firstEntity.getName())
                .setText(R.id.device_location, firstEntity.getLocation());
    }
}
