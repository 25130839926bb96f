/*
 * Binds one repair service record into a card with contact, repair kind, address, time, status
 * tag, description, part, importance marker and an image grid. Optional sections collapse when
 * their data is empty. Clicks on the phone view and the card root are handed to the list's item
 * child click listener.
 */
package top.torrovio.repairservice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.TagTextView;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.entity.ServiceItemEntity;

public class RepairServiceAdapter extends BaseQuickAdapter<ServiceItemEntity, BaseViewHolder> {


    public RepairServiceAdapter(List<ServiceItemEntity> data) {
        super(R.layout.repairservice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemEntity item) {
        // When the repair kind name is empty, setVisible hides that view but keeps its space,
        // unlike the setGone calls below, which remove views from the layout.
        helper.setText(R.id.name, item.getLinkman())
                .setText(R.id.repair_type, item.getRepairKindName())
                .setVisible(R.id.repair_type, !TextUtils.isEmpty(item.getRepairKindName()))
                .setText(R.id.house_address, item.getCommunityName() + item.getHouseName())
                .setText(R.id.repair_time, item.getCtDate());

        TagTextView tagTextView = (TagTextView)helper.getView(R.id.status);
        tagTextView.setText(item.getStatus());
        // The status string sets both the tag's text and its type.
        tagTextView.setType(item.getStatus());

        if (!TextUtils.isEmpty(item.getRepairDesc())) {
            // For setGone, true shows the view and false removes it, so the description appears
            // only when it has text.
            helper.setText(R.id.content, item.getRepairDesc()).setGone(R.id.content, true);
        } else {
            helper.setGone(R.id.content, false);
        }
        if (!TextUtils.isEmpty(item.getRepairTypeName())) {
            helper.setText(R.id.repair_part, item.getRepairTypeName()).setGone(R.id.repair_part, true);
        } else {
            helper.setGone(R.id.repair_part, false);
        }
        // The importance group is shown only for records marked important.
        helper.setGone(R.id.attention_group, item.isImportant());

        if (!ObjectUtils.isEmpty(item.getImageUIList())) {
            helper.setGone(R.id.grid_image_view, true);
            NineGridView gridView = (NineGridView)helper.getView(R.id.grid_image_view);
            // Thumbnails are sized to 80 dp before the list is handed to the grid.
            gridView.setImageWH(DisplayUtil.dpToPx(80));
            gridView.setImageList(item.getImageUIList(), true);
        } else {
            helper.setGone(R.id.grid_image_view, false);
        }
        // These four sections are collapsed on every card this adapter binds.
        helper.setGone(R.id.voice_card_layout, false).setGone(R.id.comment_star_group, false).setGone(R.id.evaluation_content, false).setGone(R.id.bottom_space, false);
        // Registering these ids sends their clicks to the item child click listener, which opens
        // the phone dialer or the detail page.
        helper.addOnClickListener(R.id.phone);
        helper.addOnClickListener(R.id.item_root);
    }
}
