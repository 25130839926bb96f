/*
 * Binds guide entries into rows with a title, a coloured indicator and an icon, and both drawables
 * are chosen by the entry's type.
 */
package top.torrovio.repairservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.entity.GuideItem;

public class GuideAdapter extends BaseQuickAdapter<GuideItem, BaseViewHolder> {

    public GuideAdapter(List<GuideItem> data) {
        super(R.layout.foundation_guide_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideItem item) {
        helper.setText(R.id.item_title, item.getTitle());

        int indicator = R.drawable.foundation_008b58_indicator;
        // These defaults apply to every type except 2, which switches both the indicator and the
        // icon below.
        int iconResource = R.drawable.repairservice_add;

        if (item.getType() == 2) {
            indicator = R.drawable.foundation_3e85d7_indicator;
            iconResource = R.drawable.repairservice_list;
        }

        helper.setBackgroundRes(R.id.item_indicator, indicator);
        helper.setImageResource(R.id.item_icon, iconResource);
    }
}
