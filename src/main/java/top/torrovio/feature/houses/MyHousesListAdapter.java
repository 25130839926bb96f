/*
 * Binds each MyHouses item to a row of the shared two-text layout, putting the property text in
 * the title and the type name in the subtitle; MyHousesListPage supplies the list.
 */
package top.torrovio.feature.houses;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.houses.entity.MyHouses;

/**
 * 我的房产列表 adapter.
 *
 */
public class MyHousesListAdapter extends BaseQuickAdapter<MyHouses, BaseViewHolder> {

    public MyHousesListAdapter(final List<MyHouses> data) {
        super(R.layout.foundation_lefticon_2text, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyHouses item) {
        helper.setText(R.id.title, item.getPropertyMsg())
            .setText(R.id.subtitle, item.getTypeName());
    }
}
