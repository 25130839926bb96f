/*
 * Lists audit entries by name, using the shared title-with-divider item layout and filling only
 * its title view.
 */
package top.torrovio.feature.process.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.feature.R;

public class PeopleItemAdapter extends BaseQuickAdapter<ProcessEntity.TaskOutListBean.AuditListBean, BaseViewHolder> {

    public PeopleItemAdapter(@Nullable List<ProcessEntity.TaskOutListBean.AuditListBean> data) {
    super(R.layout.foundation_item_title_divider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessEntity.TaskOutListBean.AuditListBean item) {
    helper.setText(R.id.title, item.getName());
    }
}
