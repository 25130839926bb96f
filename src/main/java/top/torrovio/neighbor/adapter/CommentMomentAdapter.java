/*
 * Binds comment rows, one CommentEntityWrapper each, into the shared moment item layout with the
 * image grid and address hidden. Each row shows the avatar, name, text, date, like state, reply
 * count, delete button and manager tag. When a wrapper carries a nested list, an inner
 * CommentAdapter renders those entries in the row's inner RecyclerView as colored "nickname: text"
 * lines. Like taps go out through the PraiseCallBack the owner sets, and delete taps go through
 * the base adapter's child click handling. setIndexStyle and setPraiseCallBack hold adapter-wide
 * state that is read on every bind, so set them before rows are bound or refresh the rows
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.plattysoft.leonids.CustomLikeView;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.UserTagView;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.entity.CommentEntity;
import top.torrovio.neighbor.entity.CommentEntityWrapper;

public class CommentMomentAdapter extends BaseQuickAdapter<CommentEntityWrapper, BaseViewHolder>
{
    /**
     * When true, every row bound from then on gets its divider resized to mLineH tall with
     * mLineMargin on both sides. Setting it back to false does not restore the layout's own
     * divider sizes on views that were already changed.
     */
    private boolean indexStyle = false;
    /**
     * Pixel sizes are fixed when the adapter is built: 1dp for the divider height and 16dp for the
     * side margins. They are used only in index style.
     */
    int             mLineH     = DisplayUtil.dpToPx(1);
    int             mLineMargin     = DisplayUtil.dpToPx(16);

    private PraiseCallBack praiseCallBack;


    public CommentMomentAdapter(List<CommentEntityWrapper> data)
    {
        super(R.layout.neighbor_wechatmoment_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommentEntityWrapper item)
    {

        NineGridView ngl = helper.itemView.findViewById(R.id.base_ninegridlayout);

        ngl.setVisibility(View.GONE);

        helper.getView(R.id.neighbor_addr).setVisibility(View.GONE);

        RecyclerView recyclerView = helper.itemView.findViewById(R.id.comment_recyclerview);
        // The inner list is shown only for a non-empty nested list. Otherwise it is hidden, so a
        // recycled row doesn't keep the replies of an item it showed before.
        if (!ObjectUtils.isEmpty(item.getList()))
        {
            recyclerView.setBackground(GradientDrawableUtils.getDrawable(0xfff6f6f6, 0, DisplayUtil.dpToPx(4)));
            // Forwards touches on the inner list to the row itself, so pressing inside the replies
            // still acts on the row. The listener returns the row's own result.
            recyclerView.setOnTouchListener((v, event) -> {
                return helper.itemView.onTouchEvent(event);
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh CommentAdapter is built on every bind over the wrapper's list.
            recyclerView.setAdapter(new CommentAdapter(item.getList()));
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
        }

        ImageView imageView = helper.getView(R.id.neighbor_imageview);

        GlideImgManager.loadRoundImage(mContext, item.getAvatar(), imageView, R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);

        helper.setText(R.id.neighbor_name, item.getNickname())
                .setText(R.id.neighbor_content, item.getCommentContent())
                .setText(R.id.neighbor_date, item.getCtDateStr());


        CustomLikeView likeView = helper.getView(R.id.neighbor_like);
        likeView.setClickCall(isLike -> {
            if (praiseCallBack != null)
            {
            	// Reports the data index, not the adapter position: with one header, adapter
            	// position 3 becomes index 2. The like view is passed along so the owner can
            	// update it once its request finishes.
            	praiseCallBack.onPraise(helper.getAdapterPosition() - getHeaderLayoutCount(), isLike, likeView);
            }
        }, true);

        // Shows the item's own liked flag and count after the click callback has been wired.
        likeView.setLike(item.hasMyPraise(), item.getPraiseNum());
        TextView textView = helper.getView(R.id.neighbor_message);


        // A zero or negative count shows the leave-message text instead of a number; a count of 3
        // shows "3".
        if (item.getReplyNum() <= 0)
        {
            textView.setText(R.string.foundation_leave_message);
        }
        else
        {
            textView.setText(String.valueOf(item.getReplyNum()));
        }

        TextView delView = helper.getView(R.id.neighbor_del);
//         1=我的评论
        if (item.getMyComment() == 1)
        {
            delView.setVisibility(View.VISIBLE);
        }
        else
        {
            delView.setVisibility(View.GONE);
        }

        View line = helper.itemView.findViewById(R.id.base_line);
        // Compares the adapter position with the last data index, so only that row gets a white
        // divider and every other row gets the shared divider color.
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
            // Edits the divider's params in place; the cast requires the divider's parent to be a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = mLineH;
            layoutParams.leftMargin = mLineMargin;
            layoutParams.rightMargin = mLineMargin;
        }

        UserTagView userTagView = helper.getView(R.id.neighbor_usertagview);
        userTagView.setManager(item.isManager());

        // Registers the delete button with the base adapter's child click handling, so the owner's
        // item-child listener receives the tap.
        helper.addOnClickListener(R.id.neighbor_del);
    }

    public void setIndexStyle(boolean indexStyle)
    {
        this.indexStyle = indexStyle;
    }

    public void setPraiseCallBack(CommentMomentAdapter.PraiseCallBack praiseCallBack) {
    	this.praiseCallBack = praiseCallBack;
    }

    public interface PraiseCallBack {
    	void onPraise(int position, boolean isLike, CustomLikeView likeView);
    }

    public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder>
    {
        private CommentAdapter(List<CommentEntity> data)
        {
            super(R.layout.neighbor_comment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentEntity item)
        {
            // Builds "nickname: text" and colors the two parts separately. For the nickname "Ann"
            // the first span covers [0,5) and the second runs from 5 to the end.
            String recipient = item.getNickname() + ": ";
            String content = recipient + item.getCommentContent();
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_06478D)), 0, recipient.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.foundation_color_080808)), recipient.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView textView = helper.getView(R.id.neighbor_comment_text);
            textView.setText(spannableString);
        }
    }
}
