/*
 * Shows the paged inspection or maintenance history of one device. The device id and check type
 * come from arguments. getDataSource sends both, with the base class's current page, to
 * getRecordList. Tapping a record opens CheckDetailPage for that record's id with the same check
 * type.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.CheckHistoryAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentDeviceCheckHistoryBinding;
import top.torrovio.equipment.entity.CheckHistoryDetailEntity;
import top.torrovio.equipment.viewmodel.DeviceCheckHistoryViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class DeviceCheckHistory extends SmartRefreshCommonFragment<EquipmentDeviceCheckHistoryBinding, DeviceCheckHistoryViewModel,
    CheckHistoryDetailEntity, CheckHistoryAdapter> {

    /**
     * Read from the "type" argument in getTitle; used for the title, the request's type field and
     * the detail page.
     */
    private int checkType;
    /**
     * Device whose records are listed; 0 when there are no arguments or no "deviceId" entry.
     */
    private int deviceId;

    public static DeviceCheckHistory newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("deviceId", id);
        args.putInt("type", type);
        DeviceCheckHistory fragment = new DeviceCheckHistory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_device_check_history;
    }

    @Override
    protected int getVariable() {
        return BR.DeviceCheckHistoryVM;
    }

    @Override
    protected DeviceCheckHistoryViewModel getModel() {
        return ViewModelProviders.of(this).get(DeviceCheckHistoryViewModel.class);
    }

    @Override
    protected CheckHistoryAdapter initAdapter() {
        return new CheckHistoryAdapter(new ArrayList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        if (getArguments() != null) {
            deviceId = getArguments().getInt("deviceId", 0);
        }

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickListener.isFastClick()) {
                return;
            }
            // The record's own id, not the device id, goes to CheckDetailPage, which stores it as
            // its "id" argument.
            CheckHistoryDetailEntity entity = (CheckHistoryDetailEntity) adapter.getItem(position);
            start(CheckDetailPage.newInstance(entity.getId(), checkType));
        });
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected String getTitle() {
        // Type 1 gives the check history title; any other value gives the maintain history title.
        checkType = ResourceUtil.getBundleInt(getArguments(), "type");
        return checkType == 1 ? ResourceUtil.getString(R.string.equipment_check_history)
            : ResourceUtil.getString(R.string.equipment_maintain_history);
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // No status-child click handlers are set, and the default empty click view is hidden.
        return new StatusLayoutManager.Builder(mBinding.smartLayout).setDefaultEmptyClickViewVisible(false);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<CheckHistoryDetailEntity>>> getDataSource() {
        // mPage is kept by the base class, so each page request reuses this builder with the same
        // device and type.
        RequestBody requestBody = ParamsBuilder.builder().put("deviceId", deviceId).put("type", checkType)
            .put("page", mPage).buildBody();
        return getApi(EquipmentApi.class).getRecordList(requestBody);
    }

}
