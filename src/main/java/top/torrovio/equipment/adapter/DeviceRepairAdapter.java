/*
 * Binds repair records as cards with a rounded white background, code, location, task name and
 * date, plus an optional description and an optional image grid.
 */
package top.torrovio.equipment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.widget.NineGridView;
import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.DeviceRepairEntity;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ObjectUtils;

public class DeviceRepairAdapter extends BaseQuickAdapter<DeviceRepairEntity, BaseViewHolder> {

    /**
     * Eight equal radii of 5dp, one value per corner radius slot, computed once in the constructor
     * and reused on every bind.
     */
    private float[] floats;

    public DeviceRepairAdapter(List<DeviceRepairEntity> data) {
        super(R.layout.equipment_device_repair_item, data);

        int radius = DisplayUtil.dpToPx(5);
        floats = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRepairEntity item) {
        // A new rounded white background is built from floats each time a row is bound.
        helper.getView(R.id.plan_root).setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, Color.WHITE, 1, 0, floats));

        helper.setText(R.id.device_name, item.getCode())
                .setText(R.id.device_location, item.getLocation())
                .setText(R.id.status, item.getProcTaskName())
                .setText(R.id.date, item.getCtDateStr());

        TextView des = helper.getView(R.id.device_des);

        // The else branch hides the description again, because a recycled holder may still be
        // showing text from an earlier row.
        if (!TextUtils.isEmpty(item.getExceptionDescription())) {
            des.setText(item.getExceptionDescription());
            des.setVisibility(View.VISIBLE);
        } else {
            des.setVisibility(View.GONE);
        }

        NineGridView nineGridView = helper.getView(R.id.nine_grid);

        // The image grid follows the same rule: it is shown only for a non-empty attachment list
        // and hidden otherwise.
        if (!ObjectUtils.isEmpty(item.getAttachList())) {
            nineGridView.setImageList(item.getAttachList(), true);
            nineGridView.setVisibility(View.VISIBLE);
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }
}
