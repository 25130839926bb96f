/*
 * Adapter for OffdutyHistoryEntity rows: each row shows the entry message, in dark text 0xff282828
 * when isShowCancelBtn is true and in gray 0xff8f8f8f otherwise.
 */
package top.torrovio.setting.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.setting.R;
import top.torrovio.setting.entity.OffdutyHistoryEntity;

public class OffdutyListAdapter extends BaseQuickAdapter<OffdutyHistoryEntity, BaseViewHolder>
{

    public OffdutyListAdapter(@Nullable List<OffdutyHistoryEntity> data)
    {
        super(R.layout.setting_offduty_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffdutyHistoryEntity item)
    {
        helper.setText(R.id.name, item.getMessage());
        // The color is set on both paths so a recycled row never keeps the shade of the entry it
        // showed before.
        int color;
        if(item.isShowCancelBtn())
        {
            color = 0xff282828;
        }
        else
        {
            color = 0xff8f8f8f;
        }
        helper.setTextColor(R.id.name, color);
    }
}
