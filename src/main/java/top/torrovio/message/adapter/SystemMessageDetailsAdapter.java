/*
 * Binds comment rows for a notice. A comment that quotes another one is rendered as "content
 * @nickname quoted", with the nickname part highlighted. Each row also gets a like widget, whose
 * toggles go to an optional PraiseCallBack, a reply-count pill, a delete button shown only for the
 * user's own comments, and the avatar and manager tag. Two adapter-wide flags, mRestNum and
 * mIsDeleted, change how every row is bound. Their setters do not refresh the list, so a change
 * only shows on rows bound afterwards.
 */
package top.torrovio.message.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.plattysoft.leonids.LikeViewNetwork;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.message.R;
import top.torrovio.message.entity.SystemMessageDetailsEntity;

/**
 * @Desc 通知评论详情
 */
public class SystemMessageDetailsAdapter extends BaseQuickAdapter<SystemMessageDetailsEntity, BaseViewHolder> {

    /**
     * isRestNum/setRestNum and ismRestNum/setmRestNum are two accessor pairs for the same mRestNum
     * field.
     */
    public boolean isRestNum() {
        return mRestNum;
    }

    public void setRestNum(boolean mRestNum) {
        this.mRestNum = mRestNum;
    }

    public boolean ismRestNum() {
        return mRestNum;
    }

    public void setmRestNum(boolean mRestNum) {
        this.mRestNum = mRestNum;
    }

    /**
     * When true, every row's reply count is treated as 0, so rows show the plain reply label
     * instead of the count pill.
     */
    private boolean mRestNum = false;//重置评论数

    public boolean ismIsDeleted() {
        return mIsDeleted;
    }

    public void setmIsDeleted(boolean mIsDeleted) {
        this.mIsDeleted = mIsDeleted;
    }

    /**
     * When true, convert hides the like widget and the reply-count view of each row it binds.
     */
    private boolean mIsDeleted = false;//是否被删除了

    public SystemMessageDetailsAdapter(List<SystemMessageDetailsEntity> data) {
        super(R.layout.foundation_comment_message_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessageDetailsEntity item) {
        // Example: comment "Hi", nickname "Bo" and quoted text "ok" give "Hi @Bo ok". The spans
        // are dark [0,2), blue [2,7) for " @Bo ", and dark [7,9).
        if (item.isReferenceComment()) {
            String content1 = item.getCommentContent();
            String content2 = " @" + item.getReferenceUserNickname() + " ";
            String content3 = item.getReferenceContent();
            SpannableString spannableString = new SpannableString(content1 + content2 + content3);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), 0, content1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_0089E0)), content1.length(), content1.length() + content2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), content1.length() + content2.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.message_details_item_content, spannableString);
        } else {
            holder.setText(R.id.message_details_item_content, item.getCommentContent());
        }

        holder.setText(R.id.message_details_item_date, item.getCtDateStr())
                .setText(R.id.message_details_item_name, item.getNickname());

        LikeViewNetwork likeViewNetwork = holder.getView(R.id.message_details_item_like);

        // The position is read when the click happens, not at bind time. Subtracting the header
        // count turns the adapter position into an index in the data list. The widget itself is
        // passed on so the callback can update it.
        likeViewNetwork.setClickCall((isLike) -> {
            if (praiseCallBack != null) {
                praiseCallBack.onPraise(holder.getAdapterPosition() - getHeaderLayoutCount(), isLike, likeViewNetwork);
            }
        }, true);

        // The like state and count are pushed after the listener is attached, and are refreshed on
        // every bind because the widget is recycled.
        likeViewNetwork.setLike(item.hasMyPraise(), item.getPraiseNum());
        TextView textView = holder.getView(R.id.message_replynum);

        if (mIsDeleted) {
            likeViewNetwork.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        // Both branches below reset the background, text and padding, so a recycled row never
        // keeps the other branch's styling.
        int num = item.getReplyNum();
        if (mRestNum) {
            num = 0;
        }
        if (num > 0) {
            // For example, 3 replies fill the message_reply format with 3 and get the f4f4f4
            // rounded background with 10dp horizontal padding.
            textView.setText(String.format(mContext.getResources().getString(R.string.message_reply), num));
            textView.setBackgroundResource(R.drawable.foundation_main_bg_f4f4f4_12r);
            textView.setPadding(DisplayUtil.dpToPx(10), 0, DisplayUtil.dpToPx(10), 0);
        } else {
            textView.setBackgroundColor(Color.WHITE);
            textView.setText(R.string.message_reply_name);
            textView.setPadding(0, 0, 0, 0);
        }

        // These ids are delivered to the adapter's item-child click listener, where the reply,
        // delete and row taps are handled.
        holder.addOnClickListener(R.id.message_replynum);
        holder.addOnClickListener(R.id.message_del);
        holder.addOnClickListener(R.id.layout);

        ImageView imageView = holder.getView(R.id.message_details_item_img);

        GlideImgManager.loadRoundImage(mContext, item.getAvatar(),
                imageView, R.drawable.foundation_default_avatar,
                R.drawable.foundation_default_avatar);

        TextView del = holder.getView(R.id.message_del);

        if (item.isMyComment()) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }

        UserTagView userTagView = holder.getView(R.id.message_usertagview);
        userTagView.setManager(item.isManager());
    }

    /**
     * position is the header-adjusted index into the data list; like is the state reported by the
     * widget's click.
     */
    public interface PraiseCallBack {
        void onPraise(int position, boolean like, LikeViewNetwork view);
    }

    public PraiseCallBack getPraiseCallBack() {
        return praiseCallBack;
    }

    public void setPraiseCallBack(PraiseCallBack praiseCallBack) {
        this.praiseCallBack = praiseCallBack;
    }

    /**
     * May be null, in which case like toggles only change the widget itself.
     */
    private PraiseCallBack praiseCallBack;
}
