/*
 * Shows the name of each audit entry of a process task in a title-and-divider row.
 */
package top.torrovio.repairservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.repairservice.R;

public class ServiceItemAdapter extends BaseQuickAdapter<ProcessEntity.TaskOutListBean.AuditListBean, BaseViewHolder> {

    public ServiceItemAdapter(List<ProcessEntity.TaskOutListBean.AuditListBean> data) {
        super(R.layout.foundation_item_title_divider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessEntity.TaskOutListBean.AuditListBean item) {
        // Only the name is bound, and the layout's divider is left as defined.
        helper.setText(R.id.title, item.getName());
    }
}
