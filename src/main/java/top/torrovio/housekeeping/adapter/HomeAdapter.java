/*
 * Binds each HomeItem to a foundation_guide_item row, showing its title and picking the indicator
 * background and icon by item type.
 */
package top.torrovio.housekeeping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.entity.HomeItem;

public class HomeAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {
    public HomeAdapter(List<HomeItem> data) {
        super(R.layout.foundation_guide_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.item_title, item.getTitle());
        // These defaults serve type 1 and any type that is neither 2 nor 3. For example, type 2
        // swaps in the inquiry icon and type 3 swaps in the statistics icon, each with its own
        // indicator.
        int indicator = R.drawable.foundation_008b58_indicator;
        int icon = R.drawable.housekeeping_order_processing;
        if (item.getType() == 2) {
            indicator = R.drawable.foundation_3e85d7_indicator;
            icon = R.drawable.housekeeping_order_inquiry;
        } else if (item.getType() == 3) {
            indicator = R.drawable.foundation_a07ae7_indicator;
            icon = R.drawable.housekeeping_statistical_data;
        }
        helper.setBackgroundRes(R.id.item_indicator, indicator);
        helper.setImageResource(R.id.item_icon, icon);
    }
}
