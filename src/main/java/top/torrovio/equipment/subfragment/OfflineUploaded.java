/*
 * Shows upload records fetched from the server for a date range, with paging and refresh supplied
 * by the SmartRefreshCommonFragment base through getDataSource and the adapter and views returned
 * here. The date picker writes its range into the view model's st and et, which getDataSource
 * formats into the request. A change of range reloads both the list and the tip text. Tapping an
 * item asks the parent UploadHomePage to open a repair detail or check detail page.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.Collections;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.OfflineUploadedAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentOfflineUploadedBinding;
import top.torrovio.equipment.entity.OfflineUploadEntity;
import top.torrovio.equipment.viewmodel.OfflineUploadedViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * 已上传
 */
public class OfflineUploaded extends SmartRefreshCommonFragment<EquipmentOfflineUploadedBinding, OfflineUploadedViewModel, OfflineUploadEntity, OfflineUploadedAdapter> {

    public static OfflineUploaded newInstance() {
        Bundle args = new Bundle();
        OfflineUploaded fragment = new OfflineUploaded();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_offline_uploaded;
    }

    @Override
    protected int getVariable() {
        return BR.OfflineUploadedVM;
    }

    @Override
    protected OfflineUploadedViewModel getModel() {
        return ViewModelProviders.of(this).get(OfflineUploadedViewModel.class);
    }

    @Override
    protected OfflineUploadedAdapter initAdapter() {
        return new OfflineUploadedAdapter(Collections.emptyList());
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
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.smartLayout);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        setSwipeBackEnable(false);
        initTimePicker();
        // Requires the parent fragment to be an UploadHomePage. The repair child view opens repair
        // details by repair id, and every other child view opens check details by plan detail id
        // and type.
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                UploadHomePage parentFragment = (UploadHomePage) getParentFragment();
                OfflineUploadEntity item = (OfflineUploadEntity) adapter.getItem(position);
                if (view.getId() == R.id.repair) {
                    parentFragment.startBrotherFragment(DeviceRepairDetailsFragment.newInstance(item.getRepairId()));
                } else {
                    parentFragment.startBrotherFragment(CheckDetailPage.newInstance(item.getPlanDetailId(), item.getType()));
                }
            }
        });
    }

    /**
     * Triggers a list refresh and reloads the tip text; it also runs whenever the picked date
     * range changes.
     */
    @Override
    protected void loadData() {
        onRefresh();
        tip();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<OfflineUploadEntity>>> getDataSource() {
        // Dates are sent as yyyy-MM-dd strings from the view model's range, together with the
        // current page number held by the base class.
        RequestBody parameters = ParamsBuilder.builder().put("startDate", DateTimeUtil.format(mBaseViewModel.st.getValue(), "yyyy-MM-dd"))
                .put("endDate", DateTimeUtil.format(mBaseViewModel.et.getValue(), "yyyy-MM-dd"))
                .put("page", mPage).buildBody();
        return getApi(EquipmentApi.class).record(parameters);
    }

    /**
     * Shows the server's tip text, and falls back to a fixed error tip when the request fails or
     * returns empty data.
     */
    private void tip() {
        enqueue(getApi(EquipmentApi.class).tip(), new NetWorkDelegate.BaseEnqueueCall<String>(){

            @Override
            public void onFailure(Throwable e, ResponseBean<String> errorBean) {
                mBinding.tips.setText(R.string.equipment_backblog_error_tip);
            }

            @Override
            public void onSuccess(ResponseBean<String> bean) {
                String msg = TextUtils.isEmpty(bean.getData()) ? ResourceUtil.getString(R.string.equipment_backblog_error_tip) : bean.getData();
                mBinding.tips.setText(msg);
            }
        }, false);
    }

    /**
     * Seeds st and et from the picker's initial range before the first load, so getDataSource has
     * dates to send.
     */
    private void initTimePicker() {
        mBinding.datePicker.setDateRange(10);
        mBaseViewModel.st.setValue(mBinding.datePicker.getStartTime());
        mBaseViewModel.et.setValue(mBinding.datePicker.getEndTime());

        mBinding.datePicker.setSelectCallback((startTime, endTime) -> {
            mBaseViewModel.st.setValue(startTime);
            mBaseViewModel.et.setValue(endTime);
            loadData();
        });
    }

    @Override
    protected String getClassName() {
        return "top.torrovio.equipment.subfragment.DeviceRepairDetailsFragment";
    }
}
