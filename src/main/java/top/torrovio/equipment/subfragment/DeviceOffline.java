/*
 * setupUI builds the adapter, wires the tap handler and observes every update_table row through
 * the repository, keeping only the current user's rows. A tap starts download, which reads the
 * row's url with a blocking OkHttp call inside an Observable that enqueue runs. The result is
 * written into four local tables, and the row is saved as status 1. The observer then gets the
 * changed rows and redraws the list.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.OfflineAdapter;
import top.torrovio.equipment.databinding.EquipmentDeviceOfflineBinding;
import top.torrovio.equipment.viewmodel.DeviceOfflineViewModel;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.db.entity.DeviceType;
import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.Maintain;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;
import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.NetworkUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * Offline data of the user's communities (the update_table rows of this account): tapping a row that
 * is not downloaded, or has an update waiting, downloads the community's offline package from its
 * url into the local device, device type, inspection and maintain tables and marks the row
 * downloaded.
 */
public class DeviceOffline extends BaseSupportFragment<EquipmentDeviceOfflineBinding, DeviceOfflineViewModel> {

    /**
     * Created in setupUI. Both the tap handler and the table observer use it, so it must exist
     * before either fires.
     */
    private OfflineAdapter mAdapter;

    /**
     * The arguments bundle is empty; nothing is read back from it.
     */
    public static DeviceOffline newInstance() {
        Bundle args = new Bundle();
        DeviceOffline fragment = new DeviceOffline();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_device_offline;
    }

    @Override
    protected int getVariable() {
        return BR.DeviceOfflineVM;
    }

    @Override
    protected DeviceOfflineViewModel getModel() {
        // Scoped to this fragment, so the same view model survives configuration changes.
        return ViewModelProviders.of(this).get(DeviceOfflineViewModel.class);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.equipment_offline);
    }

    @Override
    protected void setupUI() {
        mAdapter = new OfflineAdapter(new ArrayList<>());
        mBinding.recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A second tap in quick succession is dropped, so one row cannot start two downloads.
            if (NoDoubleClickListener.isFastClick()) {
                return;
            }
            UpdateTable table = mAdapter.getItem(position);
            // Only rows whose status is not 1 start a download. A row already at 1 does nothing on
            // tap.
            if (table != null && table.getStatus() != 1) {
                download(table);
            }
        });
        // The rows change when a download is marked done, so the list follows the table.
        DataRepository.getInstance().getAllAsync().observe(getViewLifecycleOwner(), tables -> {
            List<UpdateTable> mine = new ArrayList<>();
            // If the user id is not known yet, every row is kept. For user 7, only rows whose user
            // id is 7 remain.
            Integer userId = mBaseViewModel.userId.getValue();
            for (UpdateTable table : tables) {
                if (userId == null || table.getUserId() == userId) {
                    mine.add(table);
                }
            }
            // Replaces the whole list each time, so the rows always match the latest table
            // contents.
            mAdapter.setNewData(mine);
        });
    }

    private void download(UpdateTable table) {
        // Checks the network before building a request, so offline taps only show a message.
        if (!NetworkUtil.isNetWorkable(mContext)) {
            ToastUtil.show(ResourceUtil.getString(R.string.equipment_net_can_not_work));
            return;
        }
        // fromCallable defers the blocking call until enqueue subscribes.
        Observable<OfflinePackage> call = Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(table.getUrl()).build();
            // try-with-resources closes the response, and its body, on every path.
            try (Response response = NetWorkManager.getInstance().getOkHttpClient().newCall(request).execute()) {
                // A failed status or missing body throws, which ends the Observable in error
                // instead of emitting a package.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException(ResourceUtil.getString(R.string.equipment_net_can_not_work));
                }
                OfflinePackage data = new Gson().fromJson(response.body().string(), OfflinePackage.class);
                // A null parse result becomes an empty package. onSuccess then finds every list
                // null and only marks the row.
                return data == null ? new OfflinePackage() : data;
            }
        });
        enqueue(call, new NetWorkDelegate.CustomEnqueueCall<OfflinePackage>() {
            @Override
            public void onRequestStart(Disposable disposable) {
            }

            @Override
            public void onSuccess(OfflinePackage data) {
                DataRepository repository = DataRepository.getInstance();
                // Every device is stamped with the row's community before insert, so stored
                // devices carry that community.
                if (data.device != null) {
                    for (DeviceInfo deviceInfo : data.device) {
                        deviceInfo.setCommunityId(table.getCommunityId());
                    }
                    repository.insertList("device", data.device);
                }
                if (data.deviceType != null) {
                    repository.insertList("devicetype", data.deviceType);
                }
                if (data.inspection != null) {
                    repository.insertList("inspection", data.inspection);
                }
                if (data.maintain != null) {
                    repository.insertList("maintain", data.maintain);
                }
                // The row is marked done only after all four inserts, and it no longer needs an
                // update. Saving it triggers the observer, and the tap guard then blocks a second
                // download.
                table.setStatus(1);
                table.setIsNeedUpdate(false);
                repository.updateTableStatus(table);
                ToastUtil.show(ResourceUtil.getString(R.string.equipment_offline_download_ok_text));
            }

            @Override
            public void onRequestEnd(Throwable throwable) {
                // The throwable is null when the request ends normally, so a message shows only on
                // failure.
                if (throwable != null) {
                    ToastUtil.show(NetWorkDelegate.errorMessage(throwable));
                }
            }
        }, true);
    }

    /**
     * A community's offline package: its devices, their types and the check items of each type.
     */
    static class OfflinePackage {
        /**
         * Gson fills these lists by field name. A key missing from the reply leaves its list null,
         * which is why onSuccess checks each one.
         */
        List<DeviceInfo> device;
        List<DeviceType> deviceType;
        List<Inspection> inspection;
        List<Maintain> maintain;
    }
}
