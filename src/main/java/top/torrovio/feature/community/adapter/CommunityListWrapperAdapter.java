/*
 * Shows communities grouped under letters, with each group row holding its own nested RecyclerView
 * backed by a CommunityListAdapter. Taps in any inner list reach one shared listener, which passes
 * the tapped entry to the ClickItem callback set by the caller.
 */
package top.torrovio.feature.community.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.widget.NormalItemDecoration;

public class CommunityListWrapperAdapter extends BaseQuickAdapter<CommunityEntity, BaseViewHolder> {

  private ClickItem mClickItem;

  public CommunityListWrapperAdapter(List<CommunityEntity> data) {
    super(R.layout.feature_community_wrapper_item, data);
  }

  /**
   * Shared by every inner adapter; position indexes that inner adapter's data, so the cast yields
   * the tapped entry, and the tap is ignored when no callback is set.
   */
  private OnItemClickListener onItemChildClickListener = (adapter, view, position) -> {
    CommunityEntity.ListBean item = (CommunityEntity.ListBean) adapter.getData().get(position);
    if (mClickItem != null) {
      mClickItem.callback(item);
    }

  };

  @Override
  protected void convert(BaseViewHolder helper, CommunityEntity item) {
    helper.setText(R.id.name, item.getLetter());

    RecyclerView recyclerView = helper.getView(R.id.recycle_view);
    recyclerView.setNestedScrollingEnabled(false);
    // A new inner adapter is built on each bind, so a recycled row shows the current group's
    // entries.
    CommunityListAdapter adapter = new CommunityListAdapter(item.getList());

    adapter.setOnItemClickListener(onItemChildClickListener);
    recyclerView.setAdapter(adapter);
    // Recycled rows already carry a decoration, so adding only when none exist keeps spacing from
    // stacking.
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(new NormalItemDecoration(this.mContext));
    }
  }

  public interface ClickItem {
    void callback(CommunityEntity.ListBean entity);
  }

  public ClickItem getClickItem() {
    return mClickItem;
  }

  public void setClickItem(ClickItem clickItem) {
    mClickItem = clickItem;
  }
}
