/*
 * Binds one complaint record to a row of the complaint item layout, showing optional sections only
 * when the record has data for them. It also registers the phone and row-root views for child
 * clicks, which ServiceHome handles.
 */
package top.torrovio.complaintservice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.entity.ServiceHomeEntity;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.TagTextView;

public class ComplaintServiceAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ServiceHomeEntity, com.chad.library.adapter.base.BaseViewHolder> {

    public ComplaintServiceAdapter(List<ServiceHomeEntity> data) {
        super(top.torrovio.complaintservice.R.layout.complaintservice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceHomeEntity item) {
        // A null community or house name counts as empty, so a community name with no house name
        // shows just the community name.
        holder.setText(R.id.name, item.getLinkman()).setText(R.id.repair_type, item.getComplaintType())
                .setVisible(R.id.repair_type, !TextUtils.isEmpty(item.getComplaintType()))
                .setText(R.id.house_address, (item.getCommunityName() == null ? "" : item.getCommunityName()) + (item.getHouseName() == null ? "" : item.getHouseName()))
                .setText(R.id.repair_time, item.getCtDate());
        TagTextView status = holder.getView(R.id.status);
        status.setText(item.getStatus());
        // The status string is used both as the tag text and as its type.
        status.setType(item.getStatus());
        // The description view is collapsed when the description is empty.
        if (!TextUtils.isEmpty(item.getComplaintDesc())) {
            holder.setText(R.id.content, item.getComplaintDesc())
                    .setGone(R.id.content, true);
        } else {
            holder.setGone(R.id.content, false);
        }
        // The attention group is shown only for records marked important.
        holder.setGone(R.id.attention_group, item.isImportant());

        // The image grid, with 80 dp cells, appears only when getDataSource filled the record's
        // image list.
        if (!ObjectUtils.isEmpty(item.getImageUIList())) {
            holder.setGone(R.id.grid_image_view, true);
            NineGridView gridView = holder.getView(R.id.grid_image_view);
            gridView.setImageWH(DisplayUtil.dpToPx(80));
            gridView.setImageList(item.getImageUIList(), true);
        } else {
            holder.setGone(R.id.grid_image_view, false);
        }

        // The voice card and evaluation sections are collapsed for every row.
        holder.setGone(R.id.voice_card_layout, false).setGone(R.id.evaluation_layout, false);
        holder.addOnClickListener(R.id.phone);
        holder.addOnClickListener(R.id.item_root);
    }

}
