/*
 * Binds system notice rows. The title is prefixed with the bracketed type name when one exists,
 * and the read flag decides both the unread icon and the text colour of the title and content.
 * Both colours are resolved once in the constructor. Taps on the card are registered as child
 * clicks for the adapter's item-child listener.
 */
package top.torrovio.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.message.R;
import top.torrovio.message.entity.SystemNoticeEntity;

/**
 * @Desc 系统通知
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SystemNoticeEntity, BaseViewHolder> {

    /**
     * Cached at construction so convert does no resource lookup per row. readColor comes from the
     * 8F8F8F resource, unReadColor from the 080808 resource.
     */
    private int readColor;
    private int unReadColor;

    public SystemMessageAdapter(List<SystemNoticeEntity> data) {
        super(R.layout.message_system_message_item, data);
        readColor = ResourceUtil.getColor(R.color.foundation_color_8F8F8F);
        unReadColor = ResourceUtil.getColor(R.color.foundation_color_080808);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNoticeEntity item) {

        TextView title = helper.getView(R.id.message_title);
        TextView content = helper.getView(R.id.content);

        helper.setText(R.id.content, item.getContent());

        // With type name "活动" and title "X", the title becomes "【活动】X". An empty or null type name
        // shows the bare title.
        if (!TextUtils.isEmpty(item.getMsgTypeName())) {
            title.setText(String.format("【%s】%s", item.getMsgTypeName(), item.getTitle()));
        } else {
            title.setText(item.getTitle());
        }

        ImageView iconView = helper.getView(R.id.message_icon);
        int color;
        // Both branches set the icon visibility and the colour, so a recycled row never keeps the
        // previous item's read styling.
        if (item.isRead()) {
            iconView.setVisibility(View.GONE);
            color = readColor;
        } else {
            iconView.setVisibility(View.VISIBLE);
            color = unReadColor;
        }

        title.setTextColor(color);
        content.setTextColor(color);

        TextView tvCTDate = helper.getView(R.id.message_time);
        tvCTDate.setText(item.getCtDateStr());
        helper.addOnClickListener(R.id.cardView);
    }
}
