/*
 * Adapter for the off-duty list: each OffdutyEntity row shows the user name and status message, a
 * dial action on the phone view, and a status color chosen from the entity's type.
 */
package top.torrovio.setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.setting.R;
import top.torrovio.setting.entity.OffdutyEntity;

public class OffdutyAdapter extends BaseQuickAdapter<OffdutyEntity, BaseViewHolder>
{

    public OffdutyAdapter(@Nullable List<OffdutyEntity> data)
    {
        super(R.layout.setting_offduty_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OffdutyEntity item)
    {
        helper.setText(R.id.name, item.getUserName())
                .setText(R.id.status, item.getMessage());
        // A new listener is created on every bind, so a recycled row always dials the phone number
        // of the item it currently shows.
        helper.getView(R.id.phone).setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View view)
            {
                LaunchUtil.openPhone(mContext, item.getPhone());

            }
        });
        TextView statusText = helper.getView(R.id.status);
        // Every branch sets a color because rows are recycled and would otherwise keep the
        // previous item's color. Type 0 gets gray 0xff8f8f8f, type 2 the main theme color, and any
        // other value, such as 1, gets amber 0xfff8a300.
        switch (item.getType())
        {
            case 0:
                statusText.setTextColor(0xff8f8f8f);
                break;
            case 2:
                statusText.setTextColor(ResourceUtil.getColor(R.color.mainColor));
                break;
            default:
                statusText.setTextColor(0xfff8a300);
                break;
        }
    }
}
