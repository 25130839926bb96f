/*
 * Shows one inspection or maintenance history record, read-only. The record id and check type come
 * from arguments, and the title picks a check or maintain history label by type. loadData fetches
 * the record detail and fills the view model, the item list and an attachment image grid.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.InspectionAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentCheckDetailPageBinding;
import top.torrovio.equipment.entity.CheckHistoryDetailEntity;
import top.torrovio.equipment.viewmodel.CheckDetailPageViewModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;

public class CheckDetailPage extends BaseSupportFragment<EquipmentCheckDetailPageBinding, CheckDetailPageViewModel> {

    /**
     * Record id sent to getDetail; -1 when no arguments were given.
     */
    private int deviceId;
    private InspectionAdapter mAdapter;
    /**
     * Assigned only in getTitle from the "type" argument, so getTitle must run before setupUI
     * copies it into the view model.
     */
    private int checkType;

    public static CheckDetailPage newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        CheckDetailPage fragment = new CheckDetailPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_check_detail_page;
    }

    @Override
    protected int getVariable() {
        return BR.CheckDetailPageVM;
    }

    @Override
    protected CheckDetailPageViewModel getModel() {
        return ViewModelProviders.of(this).get(CheckDetailPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        deviceId = getArguments() != null ? getArguments().getInt("id", -1) : -1;
        mAdapter = new InspectionAdapter(new ArrayList<>());
        // Items are shown without editing.
        mAdapter.setCanModify(false);
        mBinding.recycleView.setAdapter(mAdapter);
        mBaseViewModel.checkType.setValue(checkType);
    }

    @Override
    protected String getTitle() {
        // Type 1 selects the check history title; any other value selects the maintain history
        // title.
        checkType = ResourceUtil.getBundleInt(getArguments(), "type");
        return checkType == 1 ? ResourceUtil.getString(R.string.equipment_check_history_detail)
            : ResourceUtil.getString(R.string.equipment_maintain_history_detail);
    }

    @Override
    protected void loadData() {

        enqueue(getApi(EquipmentApi.class).getDetail(deviceId), new NetWorkDelegate.BaseEnqueueCall<CheckHistoryDetailEntity>() {

            @Override
            public void onFailure(Throwable t, ResponseBean<CheckHistoryDetailEntity> data) {
                // On failure only the server message is toasted; the page is left as it was.
                ToastUtil.show(data.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<CheckHistoryDetailEntity> data) {
                CheckHistoryDetailEntity entity = data.getData();
                if (entity != null) {
                    mBaseViewModel.entity.setValue(entity);
                    // Items and attachments are applied only for a non-empty list. With an empty
                    // or missing list, the adapter and image grid keep their current state while
                    // the entity still reaches the view model.
                    if (entity.getList() != null && entity.getList().size() > 0) {
                        mAdapter.setNewData(entity.getList());
                        // The grid is shown only when attachments exist; otherwise it is removed
                        // from the layout.
                        if (!ObjectUtils.isEmpty(entity.getAttachList())) {
                            mBinding.ninegridlayout.setImageList(entity.getAttachList());
                            mBinding.ninegridlayout.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.ninegridlayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
