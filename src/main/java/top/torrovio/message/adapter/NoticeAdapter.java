/*
 * Binds each notice entity to one row of the notice item layout. The title, summary and creation
 * date are set as text, and the thumbnail is loaded through GlideImgManager with rounded corners.
 */
package top.torrovio.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.message.R;
import top.torrovio.message.entity.NoticeEntity;

/**
 * @Desc 公告通知
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {

    public NoticeAdapter(List<NoticeEntity> data) {
        super(R.layout.message_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        helper.setText(R.id.message_title, item.getTitle())
                .setText(R.id.message_content, item.getSummary())
                .setText(R.id.message_time, item.getCtDate());

        ImageView imageView = helper.getView(R.id.message_image);
        // The last argument, 4, is the corner radius handed to GlideImgManager; that helper
        // decides its unit.
        GlideImgManager.loadRoundedCornersImg(mContext, item.getThumbnail(), imageView, 4);
    }
}
