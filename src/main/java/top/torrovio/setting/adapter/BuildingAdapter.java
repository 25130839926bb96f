/*
 * RecyclerView adapter that renders each BuildingEntity as one row of the shared
 * title-with-divider item layout; the only value bound is the entity's area name, written into the
 * title view.
 */
package top.torrovio.setting.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.setting.R;
import top.torrovio.setting.entity.BuildingEntity;

public class BuildingAdapter extends BaseQuickAdapter<BuildingEntity, BaseViewHolder>
{
    public BuildingAdapter(@Nullable List<BuildingEntity> data)
    {
        super(R.layout.foundation_item_title_divider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingEntity item)
    {
        helper.setText(R.id.title, item.getAreaName());
    }
}
