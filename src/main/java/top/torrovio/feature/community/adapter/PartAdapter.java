/*
 * Shows parts as a two-level list: view type 0 is a group row with an arrow, and type 1 is a sub
 * row. Each type registers a child click on its own row view, so the screen can tell group taps
 * from sub-item taps.
 */
package top.torrovio.feature.community.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.PartEntity;

public class PartAdapter extends BaseMultiItemQuickAdapter<PartEntity, BaseViewHolder> {

  public PartAdapter(List<PartEntity> data) {
    super(data);
    addItemType(0, R.layout.feature_part_item);
    addItemType(1, R.layout.feature_part_sub_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, PartEntity item) {
    switch (helper.getItemViewType()) {
      case 0:
        // The arrow points down while the group is expanded and right while it is collapsed, so it
        // reflects the item's current state on each bind.
        helper.setText(R.id.title, item.getTitle()).setImageResource(R.id.right_arrow, item.isExpanded() ? R.drawable.foundation_down : R.drawable.foundation_right);
        helper.addOnClickListener(R.id.part);
        break;

      case 1:
        helper.setText(R.id.title, item.getTitle());
        helper.addOnClickListener(R.id.part_sub);
        break;
      default:
        break;
    }
  }
}
