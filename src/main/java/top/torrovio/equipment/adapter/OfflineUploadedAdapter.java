/*
 * Shows uploaded offline records with the same three text fields as the pending list, plus two
 * buttons. The repair button appears only when the record needs handling, and the details button
 * appears on every row. Both have rounded backgrounds built from the main colour, and their taps
 * reach the caller as child clicks.
 */
package top.torrovio.equipment.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.OfflineUploadEntity;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;

public class OfflineUploadedAdapter extends BaseQuickAdapter<OfflineUploadEntity, BaseViewHolder> {

    public OfflineUploadedAdapter(List<OfflineUploadEntity> data) {
        super(R.layout.equipment_offline_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineUploadEntity item) {
        helper.setText(R.id.device_name, item.getDeviceNameCode() + " / " + item.getLocation())
                .setText(R.id.date, item.getSubmitTime())
                .setText(R.id.check_type, item.getTypeName());
        TextView repair = helper.getView(R.id.repair);
        // Visibility is set in both branches because row views are reused. Without the GONE
        // branch, a repair button shown for an earlier record would stay visible.
        if (item.isIsNeedDeal()) {
            repair.setVisibility(View.VISIBLE);
            repair.setBackground(GradientDrawableUtils.getDrawable(ResourceUtil.getColor(R.color.mainColor), 0, DisplayUtil.dpToPx(4)));
        } else {
            repair.setVisibility(View.GONE);
        }
        TextView details = helper.getView(R.id.details);
        details.setVisibility(View.VISIBLE);
        details.setBackground(GradientDrawableUtils.getDrawable(-1, ResourceUtil.getColor(R.color.mainColor), DisplayUtil.dpToPx(1), 0, DisplayUtil.dpToPx(4)));
        helper.addOnClickListener(R.id.repair);
        helper.addOnClickListener(R.id.details);
    }
}
