/*
 * Shows a list of BuildingEntity rows in a RecyclerView, each inflated from
 * foundation_item_title_divider with only its title text filled in.
 */
package top.torrovio.propertyinspection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.entity.BuildingEntity;

public class BuildingAdapter extends BaseQuickAdapter<BuildingEntity, BaseViewHolder> {

    public BuildingAdapter(List<BuildingEntity> data) {
        super(R.layout.foundation_item_title_divider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingEntity item) {
        // Runs for each row as it is bound, so a reused holder always has its title overwritten
        // with the current item's area name.
        helper.setText(R.id.title, item.getAreaName());
    }
}
