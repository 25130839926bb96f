/*
 * Binds HomeCenterEntity items to the base_center_item row, showing each entry's name, an icon
 * background resource and a colored indicator whose drawable is built per row.
 */
package top.torrovio.base.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.R;
import top.torrovio.base.entity.HomeCenterEntity;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

public class HomeCenterAdapter extends BaseQuickAdapter<HomeCenterEntity, BaseViewHolder> {

    public HomeCenterAdapter(List<HomeCenterEntity> data) {
        super(R.layout.base_center_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCenterEntity item) {
        helper.setText(R.id.item_title, item.getName());
        // The indicator drawable is rebuilt on every bind from the item's color, so recycled rows
        // never keep an earlier item's color.
        helper.getView(R.id.item_indicator).setBackground(getDrawable(item.getColor()));
        ((ImageView) helper.getView(R.id.item_icon)).setBackgroundResource(item.getDrawable());
    }

    /**
     * The item's color is passed twice to the helper with a 1dp width; the eight-entry radii array
     * zeroes its first and last pairs and sets the middle four entries to 4dp in pixels.
     */
    private GradientDrawable getDrawable(int color) {
        int radius = DisplayUtil.dpToPx(4);
        return GradientDrawableUtils.getDrawable(color, color, DisplayUtil.dpToPx(1), 0, new float[]{0, 0, radius, radius, radius, radius, 0, 0});
    }
}
