/*
 * Shows each UpdateTable row as one SuperTextView item, with the community name on the left and a
 * download state on the right. convert starts from the not-yet-downloaded text, colour and icon,
 * overrides them by status code, turns off left swipe, and registers the item so its taps reach
 * the caller as child clicks.
 */
package top.torrovio.equipment.adapter;

import android.graphics.drawable.Drawable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

import top.torrovio.equipment.R;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;
import top.torrovio.foundation.utils.ResourceUtil;

public class OfflineAdapter extends BaseQuickAdapter<UpdateTable, BaseViewHolder> {

    public OfflineAdapter(List<UpdateTable> data) {
        super(R.layout.equipment_offline_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateTable table) {
        SuperTextView superTextView = helper.getView(R.id.offline_item);
        superTextView.setLeftString(table.getCommunityName());
        String string = ResourceUtil.getString(R.string.equipment_offline_download_text);
        int color = ResourceUtil.getColor(R.color.foundation_color_282828);
        Drawable drawable = ResourceUtil.getDrawable(R.drawable.equipment_download);
        // Status 1 changes the text, the grey colour and the icon. Status 2 changes only the text
        // and colour and keeps the download icon. Any other value keeps the defaults set above.
        if (table.getStatus() == 1) {
            string = ResourceUtil.getString(R.string.equipment_offline_download_ok_text);
            color = ResourceUtil.getColor(R.color.foundation_color_8F8F8F);
            drawable = ResourceUtil.getDrawable(R.drawable.equipment_downloaded);
        } else if (table.getStatus() == 2) {
            color = ResourceUtil.getColor(R.color.mainColor);
            string = ResourceUtil.getString(R.string.equipment_offline_download_update_text);
        }
        superTextView.setRightString(string);
        superTextView.setRightTextColor(color);
        superTextView.setRightTvDrawableRight(drawable);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easy_swipe);
        // Left swipe is off, so the swipe menu cannot be opened on these rows.
        easySwipeMenuLayout.setCanLeftSwipe(false);
        helper.addOnClickListener(R.id.offline_item);
    }
}
