/*
 * Binds one statistics entry per row: a name, an order count and an amount.
 */
package top.torrovio.housekeeping.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.entity.StatisticsEntity;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsEntity.StatisticalListBean, BaseViewHolder> {
    public StatisticsAdapter(List<StatisticsEntity.StatisticalListBean> data) {
        super(R.layout.housekeeping_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsEntity.StatisticalListBean item) {
        // A null or empty name is shown as the literal text "null". Count and amount go through
        // String.valueOf, so no number formatting is applied.
        helper.setText(R.id.name, TextUtils.isEmpty(item.getName()) ? "null" : item.getName())
                .setText(R.id.order_count, String.valueOf(item.getNum()))
                .setText(R.id.order_price, String.valueOf(item.getAmount()));
    }
}
