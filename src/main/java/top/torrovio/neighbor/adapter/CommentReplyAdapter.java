/*
 * Binds reply rows, one CommentEntity each, into the same moment item layout with the image grid
 * and address hidden. A reply that quotes another comment is shown as its own text, then an
 * "@nickname" marker, then the quoted text, each in its own color; the quoted part takes a
 * separate color when it was deleted. The mIsDeleted flag, set through setmIsDeleted, hides the
 * like view and the leave-message control on every row. Otherwise the leave-message control is
 * shown, and its taps, like those of the delete button, reach the owner's child click listener.
 * Like taps go through PraiseCallBack, which carries only the position and the like state.
 */
package top.torrovio.neighbor.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.plattysoft.leonids.CustomLikeView;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.entity.CommentEntity;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder>
{
    private boolean indexStyle    = false;
    /**
     * Pixel sizes are fixed at construction, 1dp and 16dp, and are applied to the divider only
     * when indexStyle is on.
     */
    int             mLineH        = DisplayUtil.dpToPx(1);
    int             mLineMargin   = DisplayUtil.dpToPx(16);
	  /**
	   * Adapter-wide flag read on every bind; after changing it, the owner must refresh the rows
	   * for the change to show.
	   */
	  private boolean mIsDeleted = false;

    private PraiseCallBack praiseCallBack;

    public boolean ismIsDeleted()
    {
        return mIsDeleted;
    }

    public void setmIsDeleted(boolean mIsDeleted)
    {
        this.mIsDeleted = mIsDeleted;
    }

    public CommentReplyAdapter(List<CommentEntity> data)
    {
        super(R.layout.neighbor_wechatmoment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item)
    {
        NineGridView ngl = helper.itemView.findViewById(R.id.base_ninegridlayout);
        ngl.setVisibility(View.GONE);
        helper.getView(R.id.neighbor_addr).setVisibility(View.GONE);

        ImageView imageView = helper.getView(R.id.neighbor_imageview);

        GlideImgManager.loadRoundImage(mContext, item.getAvatar(), imageView, R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);
        helper.setText(R.id.neighbor_name, item.getNickname())
                .setText(R.id.neighbor_date, item.getCtDateStr());

        // Three back-to-back spans cover the joined string. For the text "Hi", the nickname "Bo"
        // and the quote "ok", the marker " @Bo " is 5 characters, giving spans [0,2), [2,7) and
        // [7,9).
        if (item.isReferenceComment())
        {
            String commentContent = item.getCommentContent();
            String referenceUser = " @" + item.getReferenceUserNickname() + " ";
            String referenceContent = item.getReferenceContent();

            String content = commentContent + referenceUser + referenceContent;

            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), 0, commentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_0089E0)), commentContent.length(), commentContent.length() + referenceUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int color;
            // A deleted quoted comment takes its own resource color; otherwise the quote uses the
            // same color as the reply text.
            if (item.isReferenceDeleted())
            {
                color = ResourceUtil.getColor(R.color.foundation_color_8F8F8F);
            }
            else
            {
                color = ResourceUtil.getColor(R.color.foundation_color_080808);
            }
            spannableString.setSpan(new ForegroundColorSpan(color), commentContent.length() + referenceUser.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.neighbor_content, spannableString);
        }
        else
        {
            // Plain replies are set as text without spans, which also replaces any spans left over
            // from a recycled row.
            helper.setText(R.id.neighbor_content, item.getCommentContent());
        }

        CustomLikeView likeView = helper.getView(R.id.neighbor_like);
        if (mIsDeleted)
        {
            likeView.setVisibility(View.GONE);
        }
        else
        {
            // 评论点赞去掉
			      likeView.setVisibility(View.GONE);
            likeView.setClickCall(isLike -> {
                if (praiseCallBack != null)
                {
                    // Converts the adapter position to a data index by subtracting the header
                    // rows; with one header, position 4 becomes 3.
                    praiseCallBack.onPraise(helper.getAdapterPosition() - getHeaderLayoutCount(), isLike);
                }
            });
            likeView.setLike(item.hasMyPraise(), item.getPraiseNum());
        }
		
        TextView textView = helper.getView(R.id.neighbor_message);
        if (mIsDeleted)
        {
			// INVISIBLE rather than GONE keeps the control's space, so the row keeps the same
			// layout when the flag flips.
			helper.getView(R.id.leave_message).setVisibility(View.INVISIBLE);
        }
        else
        {
			helper.getView(R.id.leave_message).setVisibility(View.VISIBLE);
            textView.setText(R.string.foundation_leave_message);
			// Taps on the leave-message control reach the owner's item-child listener, but only
			// for rows bound while the flag is false.
			helper.addOnClickListener(R.id.leave_message);
        }

        TextView delView = helper.getView(R.id.neighbor_del);
        // 1=我的评论
        if (item.getMyComment() == 1)
        {
            // Any value other than 1 hides the delete button.
            delView.setVisibility(View.VISIBLE);
        }
        else
        {
            delView.setVisibility(View.GONE);
        }

        View line = helper.itemView.findViewById(R.id.base_line);
        // Only the row whose adapter position equals the last data index gets a white divider;
        // that position includes any header rows.
        if (helper.getAdapterPosition() == (getData().size() - 1))
        {
            line.setBackgroundColor(Color.WHITE);
        }
        else
        {
            line.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F4F4F4));
        }

        if (indexStyle)
        {
            // Edits the divider's params in place, which requires the divider's parent to be a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = mLineH;
            layoutParams.leftMargin = mLineMargin;
            layoutParams.rightMargin = mLineMargin;
        }

        UserTagView userTagView = helper.getView(R.id.neighbor_usertagview);
        userTagView.setManager(item.isManager());
        // The delete button's taps are routed to the owner's item-child listener.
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
        void onPraise(int position, boolean isLike);
    }

}
