/*
 * Shows each house's name as the single text of a foundation_one_text_item row.
 */
package top.torrovio.feature.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.HouseEntity;

public class StringAdapter extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {

  public StringAdapter(List<HouseEntity> data) {
    super(R.layout.foundation_one_text_item, data);

  }

  @Override
  protected void convert(BaseViewHolder helper, HouseEntity item) {
    // Only the name is shown; other fields of the house item are not bound here.
    helper.setText(R.id.item_title, item.getName());
  }


}
