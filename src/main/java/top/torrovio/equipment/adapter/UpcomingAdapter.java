/*
 * Lists upcoming tasks, each with the device name, a date range plus location line, and a status
 * tag.
 */
package top.torrovio.equipment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.UpcomingEntity;
import top.torrovio.foundation.widget.TagTextView;

public class UpcomingAdapter extends BaseQuickAdapter<UpcomingEntity, BaseViewHolder> {

    public UpcomingAdapter(List<UpcomingEntity> data) {
        super(R.layout.equipment_upcoming_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpcomingEntity item) {
        String endDate = item.getEndDate();
        try {
            // The end date is cut after its first dot, so "A.B.C" shows as "B.C". With no dot,
            // indexOf gives -1 and the whole string is kept. If endDate is null, the exception is
            // swallowed after the device name is set, so the date line is left unset.
            helper
                    .setText(R.id.device_name, item.getDeviceName())
                    .setText(R.id.date, item.getStartDate() + "-" + endDate.substring(endDate.indexOf(".") + 1) + " " + item.getLocation());
        } catch (Exception e) {
            // do nothing
        }
        TagTextView tagTextView = helper.getView(R.id.tag_status);
        tagTextView.setText(item.getStatusName());
    }
}
