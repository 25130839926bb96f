/*
 * Fills a housekeeping_list_item row from one KeepingListItem and exposes its phone and root views
 * as child-click targets.
 */
package top.torrovio.housekeeping.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.widget.TagTextView;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.entity.KeepingListItem;

public class KeepingListAdapter extends BaseQuickAdapter<KeepingListItem, BaseViewHolder> {
    public KeepingListAdapter(List<KeepingListItem> data) {
        super(R.layout.housekeeping_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeepingListItem item) {
        // The home line joins the community and house names with no separator. It adds a
        // full-width comma and the area only when the area is non-empty: community "A", house
        // "3-201" and area "90" give "A3-201，90".
        helper.setText(R.id.item_code_value, item.getCode())
                .setText(R.id.item_name, item.getContactName())
                .setText(R.id.item_service_name, item.getServiceTypeName())
                .setText(R.id.item_home_name, item.getCommunityName() + item.getHouseName() + (TextUtils.isEmpty(item.getHouseArea()) ? "" : "，" + item.getHouseArea()))
                .setText(R.id.item_pre_time_value, item.getApplyTimeStr())
                .setText(R.id.item_pre_order_value, item.getCtDateStr());
        TagTextView tagTextView = helper.getView(R.id.item_status);
        tagTextView.setKeepingType(item.getStatus(), item.getStatusName());
        // Child clicks reach the listener the hosting page sets on the adapter, which can tell
        // phone and root apart by view id.
        helper.addOnClickListener(R.id.phone)
                .addOnClickListener(R.id.root);
    }
}
