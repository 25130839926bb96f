/*
 * Binds each evaluation item to its row: a read-only star rating, the comment title, the score
 * name, and the comment content. The content row is shown only when that text is non-empty.
 */
package top.torrovio.feature.process.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.feature.R;
import top.torrovio.foundation.widget.ViewStarShowOnly;

public class EvaluationItemAdapter extends BaseQuickAdapter<ProcessDetailEntity.ComplaintBean.EvaluationItem, BaseViewHolder> {

    public EvaluationItemAdapter(@Nullable List<ProcessDetailEntity.ComplaintBean.EvaluationItem> data) {
        super(R.layout.feature_evaluation_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessDetailEntity.ComplaintBean.EvaluationItem item) {
        ((ViewStarShowOnly) helper.getView(R.id.star_view)).setRating(item.getCommentScore());
        helper
                .setText(R.id.my_evaluation, item.getCommentTitle())
                .setText(R.id.name, item.getCommentScoreName());
        // setGone shows the view when the flag is true and removes it from layout when false, so
        // an empty comment leaves no blank row.
        helper.setGone(R.id.evaluation_content, !TextUtils.isEmpty(item.getCommentContent()));
        // Text is set only for non-empty content. A recycled row may keep old text, but it stays
        // hidden in that case.
        if (!TextUtils.isEmpty(item.getCommentContent())){
            helper
                    .setText(R.id.evaluation_content, item.getCommentContent());
        }
    }
}
