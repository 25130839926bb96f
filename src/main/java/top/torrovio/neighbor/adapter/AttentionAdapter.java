package top.torrovio.neighbor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.neighbor.R;

/**
 * Rows of the people the user follows, one name per row.
 */
public class AttentionAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    public AttentionAdapter(List<String> data)
    {
        // Each row uses R.layout.neighbor_attention_item. The list passed in becomes the adapter's
        // data.
        super(R.layout.neighbor_attention_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        // The name is shown exactly as given. A null item shows an empty text.
        helper.setText(R.id.name, item);
    }
}
