/*
 * Lists FlowEntity task-out entries as single title rows, binding only each ListBean's name into
 * the foundation_item_title_divider layout; no other bean fields are shown.
 */
package top.torrovio.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.R;
import top.torrovio.foundation.workflow.entity.FlowEntity;

public class ServiceItemAdapter extends BaseQuickAdapter<FlowEntity.TaskOutListBean.ListBean, BaseViewHolder> {

    public ServiceItemAdapter(List<FlowEntity.TaskOutListBean.ListBean> data) {
        super(R.layout.foundation_item_title_divider, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowEntity.TaskOutListBean.ListBean item) {
        helper.setText(R.id.title, item.getName());
    }
}
