/*
 * Binds post rows from WeChatMomentEntity into the moment item layout. Each row shows a pinned
 * marker group, avatar, name, community, date, content with an optional colored "#topic# " prefix,
 * the image grid, like state, comment count, delete button, manager tag and divider. Posts that
 * carry comments show them in an inner RecyclerView through the private CommentAdapter, one
 * colored "nickname：text" line each. Like taps go out through PraiseCallBack with the data index
 * and the like view, and delete taps go through the base adapter's child click handling. The index
 * style, divider drawing and praise callback are adapter-wide settings read on every bind.
 */
package top.torrovio.neighbor.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.plattysoft.leonids.CustomLikeView;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.entity.WeChatMomentEntity;

public class WeChatMomentAdapter extends BaseQuickAdapter<WeChatMomentEntity, BaseViewHolder>
{
    private boolean indexStyle        = false;
    /**
     * When false, every row's divider is painted white instead of the divider color, not only the
     * last row's.
     */
    private boolean mIsDrawLastLine   = true;
    int             mLineH            = DisplayUtil.dpToPx(1);
    int             mLineMargin       = DisplayUtil.dpToPx(16);
    private PraiseCallBack praiseCallBack;
    public WeChatMomentAdapter(List<WeChatMomentEntity> data)
    {
        super(R.layout.neighbor_wechatmoment_item, data);
    }

    public void setIsDrawLastLine(boolean drawLastLine)
    {
        this.mIsDrawLastLine = drawLastLine;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeChatMomentEntity item)
    {
        NineGridView ngl = helper.itemView.findViewById(R.id.base_ninegridlayout);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.comment_recyclerview);
        Group topGroup = helper.getView(R.id.top_group);

        // Visibility is set in both branches because holders are reused; without the else branch,
        // a pinned row's marker would linger on a later unpinned post.
        if (item.isTop())
        {
            topGroup.setVisibility(View.VISIBLE);
        }
        else
        {
            topGroup.setVisibility(View.GONE);
        }

        // The comment list is shown only when it is non-empty; otherwise it is hidden so a reused
        // holder drops the previous post's comments.
        if (!ObjectUtils.isEmpty(item.getList()))
        {
            recyclerView.setBackground(GradientDrawableUtils.getDrawable(0xfff6f6f6, 0, DisplayUtil.dpToPx(4)));
            // Passes touches inside the comment list to the row, so pressing inside the list still
            // acts on the row.
            recyclerView.setOnTouchListener((v, event) -> {
                return helper.itemView.onTouchEvent(event);
            });

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setVisibility(View.VISIBLE);
            // A new inner adapter is created on every bind over this post's list.
            recyclerView.setAdapter(new CommentAdapter(item.getList()));
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
        }

        // The grid is hidden for an empty or missing image list and filled only when images exist.
        if (ObjectUtils.isEmpty(item.getImageList()))
        {
            ngl.setVisibility(View.GONE);
        }
        else
        {
            ngl.setVisibility(View.VISIBLE);
            ngl.setImageList(item.getImageList());
        }
        LogUtil.e(ngl.toString());

        ImageView imageView = helper.getView(R.id.neighbor_imageview);

        GlideImgManager.loadRoundImage(mContext, item.getAvatar(), imageView, R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);

        helper.setText(R.id.neighbor_name, item.getNickname())
                .setText(R.id.neighbor_addr, item.getCommunityName())
                .setText(R.id.neighbor_date, item.getCtDateStr());

        TextView contentView = helper.getView(R.id.neighbor_content);

        String topicTitle = item.getTopicTitle();

        // An empty or null title leaves the content plain. For the title "Park", the prefix
        // "#Park# " is 7 characters, so the first color covers [0,7) and the second runs to the
        // end.
        if (!TextUtils.isEmpty(topicTitle))
        {
            topicTitle = "#" + topicTitle + "#" + " ";
            SpannableString spannableString = new SpannableString(topicTitle + item.getContent());
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_0089E0)), 0, topicTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), topicTitle.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
        }
        else
        {
            contentView.setText(item.getContent());
        }

        CustomLikeView likeView = helper.getView(R.id.neighbor_like);
        likeView.setClickCall(isLike -> {
            if (praiseCallBack != null)
            {
                // Subtracts the header rows so the callback gets the data index, e.g. adapter
                // position 2 with one header gives 1.
                praiseCallBack.onPraise(helper.getAdapterPosition() - getHeaderLayoutCount(), isLike, likeView);
            }
        }, true);
        likeView.setLike(item.hasMyPraise(), item.getPraiseNum());

        TextView textView = helper.getView(R.id.neighbor_message);

        // A zero or negative count shows the leave-message text; a positive count shows the number
        // itself.
        if (item.getCommentNum() <= 0)
        {
            textView.setText(R.string.foundation_leave_message);
        }
        else
        {
            textView.setText(String.valueOf(item.getCommentNum()));
        }

        TextView delView = helper.getView(R.id.neighbor_del);
        // 1=我的帖子
        if (item.getMyPost() == 1)
        {
            // Any value other than 1 hides the delete button.
            delView.setVisibility(View.VISIBLE);
        }
        else
        {
            delView.setVisibility(View.GONE);
        }
        View line = helper.itemView.findViewById(R.id.base_line);
        // 是否需要划线
        if (!mIsDrawLastLine)
        {
            line.setBackgroundColor(Color.WHITE);
        }
        else
        {
            line.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F4F4F4));
        }

        if (indexStyle)
        {
            // Changes the divider's params in place; the cast requires a ConstraintLayout parent,
            // and the change stays on that view after it is recycled.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = mLineH;
            layoutParams.leftMargin = mLineMargin;
            layoutParams.rightMargin = mLineMargin;
        }

        UserTagView userTagView = helper.getView(R.id.neighbor_usertagview);
        userTagView.setManager(item.isManager());

        // Delete taps reach the owner's item-child listener.
        helper.addOnClickListener(R.id.neighbor_del);
    }

    public void setIndexStyle(boolean indexStyle)
    {
        this.indexStyle = indexStyle;
    }

    public void setPraiseCallBack(PraiseCallBack praiseCallBack)
    {
        this.praiseCallBack = praiseCallBack;
    }

    public interface PraiseCallBack
    {
        void onPraise(int position, boolean isLike, CustomLikeView likeView);
    }

    /**
     * Renders each nested comment as "nickname：text", coloring the nickname and separator apart
     * from the text.
     */
    private class CommentAdapter extends BaseQuickAdapter<WeChatMomentEntity.ListBean, BaseViewHolder>
    {
        public CommentAdapter(List<WeChatMomentEntity.ListBean> listBeans)
        {
            super(R.layout.neighbor_comment, listBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WeChatMomentEntity.ListBean listBean)
        {
            // The separator is a single full-width colon, so for the nickname "Ann" the first span
            // covers [0,4) and the second starts at 4.
            String recipient = listBean.getNickname() + "：";
            String content = recipient + listBean.getCommentContent();
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_06478D)), 0, recipient.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), recipient.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView textView = baseViewHolder.getView(R.id.neighbor_comment_text);
            textView.setText(spannableString);
        }
    }
}
