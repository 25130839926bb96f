/*
 * List adapter that draws each lottery record in a shared two-line row layout.
 */
package top.torrovio.feature.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.lottery.entity.MyLotteryEntity;

/**
 * 抽奖记录：奖品名称和抽奖时间。
 */
public class MyLotteryAdapter extends BaseQuickAdapter<MyLotteryEntity, BaseViewHolder> {

    public MyLotteryAdapter(List<MyLotteryEntity> data) {
        super(R.layout.foundation_lefticon_2text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLotteryEntity item) {
        // The prize name goes to the title line, and the draw time goes to the subtitle exactly as
        // the server string gives it.
        helper.setText(R.id.title, item.getPrizeName())
            .setText(R.id.subtitle, item.getCreateTime());
    }
}
