/*
 * Lists repair kinds by name, reusing the shared title-with-divider item layout. Only its title
 * view is filled from each entry.
 */
package top.torrovio.feature.process.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.feature.R;

public class RepairKindAdapter extends BaseQuickAdapter<ProcessEntity.RepairKindListBean, BaseViewHolder> {

    public RepairKindAdapter(@Nullable List<ProcessEntity.RepairKindListBean> data) {
        super(R.layout.foundation_item_title_divider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessEntity.RepairKindListBean item) {
        helper.setText(R.id.title, item.getName());
    }
}
