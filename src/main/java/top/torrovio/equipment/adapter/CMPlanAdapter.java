/*
 * Renders plan rows, each with a completion tag, device name and code, date, and an expandable
 * nested list of sub-entries drawn by CMPlanSubAdapter. Taps on plan_root and expand are
 * registered as child clicks for the adapter's item-child listener, and the row's look follows the
 * item's isExpand flag at bind time.
 */
package top.torrovio.equipment.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.CMPlanEntity;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.TagTextView;

public class CMPlanAdapter extends BaseQuickAdapter<CMPlanEntity, BaseViewHolder> {

    public CMPlanAdapter(List<CMPlanEntity> data) {
        super(R.layout.equipment_cm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CMPlanEntity item) {
        // setGone shows the view when the flag is true, so the top divider is hidden only on the
        // first row.
        helper.setGone(R.id.divider, helper.getAdapterPosition() != 0);
        // True when completed equals total: 5 of 5 shows the completed tag with type 2, while 3 of
        // 5 shows the not-completed tag with type 1.
        boolean isWater = item.getCompletedNum() == item.getTotalNum();
        TagTextView tagTextView = helper.getView(R.id.tag_status);
        tagTextView.setText(isWater ? ResourceUtil.getString(R.string.equipment_completed) : ResourceUtil.getString(R.string.equipment_complete_no));
        tagTextView.setType(isWater ? 2 : 1);
        helper.setText(R.id.device_name, item.getDeviceName() + " " + item.getDeviceCode())
                .setText(R.id.date, item.getPlanDate());
        helper.addOnClickListener(R.id.plan_root);
        helper.addOnClickListener(R.id.expand);
        RecyclerView recyclerView = helper.getView(R.id.recycle_view);
        ImageView jump = helper.getView(R.id.jump);
        // An expanded row with sub-entries shows divider2 and the nested list, binding a fresh
        // CMPlanSubAdapter each time with nested scrolling off. With no sub-entries both stay
        // hidden, though the arrow still points down.
        if (item.isExpand()) {
            helper.setGone(R.id.divider2, true);
            helper.setGone(R.id.recycle_view, true);

            List<CMPlanEntity.ListBean> list = item.getList();
            if (null != list && list.size() > 0) {
                CMPlanSubAdapter cmPlanSubAdapter = new CMPlanSubAdapter(list);
                recyclerView.setAdapter(cmPlanSubAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
            } else {
                helper.setGone(R.id.divider2, false);
                helper.setGone(R.id.recycle_view, false);
            }
            jump.setImageResource(R.drawable.foundation_jump_small_down);
        } else {
            // A collapsed row always hides the nested list and its divider and shows the plain
            // arrow.
            helper.setGone(R.id.divider2, false);
            helper.setGone(R.id.recycle_view, false);
            jump.setImageResource(R.drawable.foundation_jump_small);
        }

    }
}
