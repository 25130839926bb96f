/*
 * Binds followed-post rows from FollowEntity. The name, community, date and post text go into text
 * views, the follow text sits on a rounded background box, and the avatar loads as a round image.
 * Taps on the delete control reach the owner's item-child listener.
 */
package top.torrovio.neighbor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.entity.FollowEntity;

public class FollowMomentAdapter extends BaseQuickAdapter<FollowEntity, BaseViewHolder>
{
    public FollowMomentAdapter(List<FollowEntity> data)
    {
        super(R.layout.neighbor_follow_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowEntity item)
    {

        helper.setText(R.id.name, item.getUsername())
                .setText(R.id.addr, item.getCommunityName())
                .setText(R.id.date, item.getCtDateStr())
                .setText(R.id.reply, item.getPostContent());

        TextView textView = helper.getView(R.id.content);
        // A new drawable is built on each bind from a fixed color, with 5dp converted to pixels.
        textView.setBackground(GradientDrawableUtils.getDrawable(0xfff4f4f4, 0, DisplayUtil.dpToPx(5)));

        textView.setText(item.getFollowContent());

        ImageView imageView = helper.getView(R.id.image);
        GlideImgManager.loadRoundImage(mContext, item.getAvatar(), imageView);
        helper.addOnClickListener(R.id.del);
    }
}
