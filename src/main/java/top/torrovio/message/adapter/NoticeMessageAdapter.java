/*
 * Binds community message rows, such as comments, replies and the default 顶 case, into two-tone
 * rich text. For each row, the message type picks a title string and decides whether a "nickname:
 * " prefix is shown. Two SpannableStrings are then built, each coloured in two segments split at
 * the prefix length. The row's read flag then shows or hides the unread marker.
 */
package top.torrovio.message.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.message.R;
import top.torrovio.message.entity.NoticeMessageEntity;

public class NoticeMessageAdapter extends BaseQuickAdapter<NoticeMessageEntity, BaseViewHolder> {

    public NoticeMessageAdapter(List<NoticeMessageEntity> data) {
        super(R.layout.message_notice_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeMessageEntity item) {

        ImageView imageView = helper.getView(R.id.message_avatar);
        GlideImgManager.loadRoundImage(mContext, item.getAvatar(),
                imageView,
                R.drawable.foundation_default_avatar,
                R.drawable.foundation_default_avatar);

        String nickName = item.getNickname();
        // The original (replied-to) text always ends up after the prefix in the reply line, even
        // when the prefix is empty.
        String orgContent = item.getOrgContent();//自己(被回复内容)
        String content;//被回复人昵称前缀

        TextView textView = helper.getView(R.id.message_content);

        String title;//标题
        // Only types 2 and 4 produce a prefix and show the content view. Any other type value, not
        // just one specific code, falls into the 顶 branch, which hides that view and leaves the
        // prefix empty.
        if (item.getType() == 2) {//评论
            title = ResourceUtil.getString(R.string.message_comment_tip);
            // String concatenation turns a null receiver nickname into the literal text "null", so
            // the prefix is never null here.
            content = item.getReceiveUserNickname() + ": ";
            textView.setVisibility(View.VISIBLE);
        } else if (item.getType() == 4) {//回复
            title = ResourceUtil.getString(R.string.message_reply_tip);
            content = item.getReceiveUserNickname() + ": ";
            textView.setVisibility(View.VISIBLE);
        } else {//顶
            title = ResourceUtil.getString(R.string.message_ding_tip);
            textView.setVisibility(View.GONE);
            content = "";
        }

        // A null nickname is replaced with "" so the nickName.length() calls below cannot throw,
        // and the title then starts directly with the tip text.
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }

        String tipTitle = nickName + title;
        String tipContent = content + orgContent;

        SpannableString spannableStringTitle = new SpannableString(tipTitle);

        // The title is split at the nickname length. For example, nickname "Ann" followed by a
        // 4-character tip gives dark [0,3) and grey [3,7).
        spannableStringTitle.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTitle.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_8F8F8F)), nickName.length(), tipTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableStringContent = new SpannableString(tipContent);

        // The prefix takes the blue colour and the original text the dark one. In the 顶 branch the
        // prefix is empty, so the whole line takes the second colour.
        spannableStringContent.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_0089E0)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringContent.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_323232)), content.length(), tipContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // message_content receives the sender's own text, while message_reply receives the
        // coloured prefix plus the original content.
        helper.setText(R.id.message_title, spannableStringTitle)
                .setText(R.id.message_content, item.getSendContent())
                .setText(R.id.message_time, item.getCtDateStr())
                .setText(R.id.message_reply, spannableStringContent);
        ImageView readImg = helper.getView(R.id.message_icon);
        // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows keep the
        // same layout. Both branches set the visibility because recycled views keep their earlier
        // state.
        if (item.isReadStatus()) {
            readImg.setVisibility(View.INVISIBLE);
        } else {
            readImg.setVisibility(View.VISIBLE);
        }
    }
}
