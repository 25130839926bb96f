/*
 * Shows each community entry's name in one feature_community_item row. CommunityListWrapperAdapter
 * uses it as the inner list inside each lettered group.
 */
package top.torrovio.feature.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.CommunityEntity;

public class CommunityListAdapter extends BaseQuickAdapter<CommunityEntity.ListBean, BaseViewHolder> {


  /**
   * The given list is handed to the base adapter and shown in its order.
   */
  public CommunityListAdapter(List<CommunityEntity.ListBean> data) {
    super(R.layout.feature_community_item, data);

  }

  @Override
  protected void convert(BaseViewHolder helper, CommunityEntity.ListBean item) {
    helper.setText(R.id.name, item.getName());
  }
}
