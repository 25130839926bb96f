/*
 * Binds one function entry of a home card into a grid cell: it shows the name, shows the count in
 * two text sizes split at the first percent sign and tinted with the entry's color, and hides the
 * unit label when the unit is empty. HomeListAdapter builds one of these per card from that card's
 * function list.
 */
package top.torrovio.mainmodule.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.entity.HomeListEntity;

public class FunctionAdapter extends BaseQuickAdapter<HomeListEntity.Func, BaseViewHolder>
{
    public FunctionAdapter(@Nullable List<HomeListEntity.Func> data)
    {
        super(R.layout.mainmodule_func_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeListEntity.Func func)
    {
        baseViewHolder.setText(R.id.name, func.getName());
        TextView countView = baseViewHolder.getView(R.id.count);
        String count = func.getCount();
        // Only the first "%" is used as the split point. For "85%" the index is 2, so "85" gets
        // 25dp text and "%" gets 16dp text. A count with no percent sign keeps the view's default
        // size.
        int index = count.indexOf("%");
        SpannableString spannable = new SpannableString(count);
        if (-1 != index)
        {
            // The second argument true makes the size dip-based rather than pixels. If "%" is at
            // index 0, the first span covers an empty range.
            spannable.setSpan(new AbsoluteSizeSpan(25, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(16, true), index, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        countView.setText(spannable);
        countView.setTextColor(func.getColor());
        TextView unitView = baseViewHolder.getView(R.id.unit);
        String unit = func.getUnit();
        if (TextUtils.isEmpty(unit))
        {
            unitView.setVisibility(View.GONE);
        }
        else
        {
            // Visibility is set again in this branch because a recycled holder may still be GONE
            // from an earlier entry that had no unit.
            unitView.setVisibility(View.VISIBLE);
            unitView.setText(unit);
        }
    }
}
