/*
 * Shows pending offline inspection records. Each row has the device code with its location, the
 * submit time, the check type and an upload icon chosen by upload status. Rows swipe left to show
 * a delete control, and taps on the row body and on delete reach the caller as child clicks.
 */
package top.torrovio.equipment.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.OfflineUploadEntity;
import top.torrovio.foundation.utils.ResourceUtil;

public class OfflineUploadAdapter extends BaseQuickAdapter<OfflineUploadEntity, BaseViewHolder> {

    public OfflineUploadAdapter(List<OfflineUploadEntity> data) {
        super(R.layout.equipment_upload_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineUploadEntity item) {
        helper.setText(R.id.device_name, item.getDeviceNameCode() + " / " + item.getLocation())
                .setText(R.id.date, item.getSubmitTime())
                .setText(R.id.check_type, item.getTypeName());
        // Status 0 gets the first-upload icon, and every other value gets the upload-again icon.
        Drawable drawable = item.getUploadStatus() == 0 ? ResourceUtil.getDrawable(R.drawable.equipment_upload) : ResourceUtil.getDrawable(R.drawable.equipment_upload_again);
        helper.setImageDrawable(R.id.upload, drawable);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easy_swipe);
        easySwipeMenuLayout.setCanLeftSwipe(true);
        helper.addOnClickListener(R.id.plan_root)
                .addOnClickListener(R.id.delete);
    }

    public void removeItem(int position) {
        this.remove(position);
        // After the single-item removal, the whole list is redrawn, so every later row is bound
        // again at its new position.
        this.notifyDataSetChanged();
    }
}
