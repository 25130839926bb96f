/*
 * Binds one entry of a date list into a row showing its name, keep years and status, and colours
 * the status text by its value.
 */
package top.torrovio.repairservice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.repairservice.R;
import top.torrovio.repairservice.entity.DateEntity;

public class DateAdapter extends BaseQuickAdapter<DateEntity.ItemListBean, BaseViewHolder> {

    public DateAdapter(List<DateEntity.ItemListBean> list) {
        super(R.layout.repairservice_date_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateEntity.ItemListBean item) {
        String keepYears = item.getKeepYears();
        // An empty or null keep-years value shows the placeholder "无", and an empty name shows as
        // blank.
        keepYears = TextUtils.isEmpty(keepYears) ? "无" : keepYears;
        String name = item.getName();
        name = TextUtils.isEmpty(name) ? "" : name;
        String status = item.getStatus();
        helper.setText(R.id.name, name).setText(R.id.year, keepYears).setText(R.id.status, status);
        // The status text gets 0xffd9414b only when it equals "过保" exactly, and 0xff008b57
        // otherwise.
        int color = status.equals("过保") ? 0xffd9414b : 0xff008b57;
        helper.setTextColor(R.id.status, color);
    }
}
