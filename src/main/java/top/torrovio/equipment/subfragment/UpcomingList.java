/*
 * Shows a paged list of pending inspection items of one category and starts an inspection from a
 * scanned device code. getDataSource fetches a page and drops any item that a locally stored
 * offline record already covers. processResult applies the same filter to the items already shown
 * when the server reply is not code 200. Tapping an item that is not overdue stores its check type
 * in the view model and opens the QR scanner. onFragmentResult then pairs the scanned device id
 * with that stored type to open the inspection detail page.
 */
package top.torrovio.equipment.subfragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.UpcomingAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentUpcomingListBinding;
import top.torrovio.equipment.entity.UpcomingEntity;
import top.torrovio.equipment.viewmodel.UpcomingListViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class UpcomingList extends SmartRefreshCommonFragment<EquipmentUpcomingListBinding, UpcomingListViewModel, UpcomingEntity, UpcomingAdapter> {

    /**
     * Category id read from the "id" argument in setupUI and sent with every list request in
     * getDataSource.
     */
    private String mType;

    /**
     * The type goes under the "id" key and the title under "title"; setupUI and getTitle read them
     * back from those keys.
     */
    public static UpcomingList newInstance(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("id", type);
        bundle.putString("title", title);
        UpcomingList upcomingList = new UpcomingList();
        upcomingList.setArguments(bundle);
        return upcomingList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_upcoming_list;
    }

    @Override
    protected int getVariable() {
        return BR.UpcomingListVM;
    }

    @Override
    protected UpcomingListViewModel getModel() {
        return ViewModelProviders.of(this).get(UpcomingListViewModel.class);
    }

    @Override
    protected UpcomingAdapter initAdapter() {
        return new UpcomingAdapter(Collections.emptyList());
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

        // Must be set before the first load, because getDataSource passes it straight to the list
        // request.
        mType = ResourceUtil.getBundleString(getArguments(), "id");

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick screens out rapid repeat taps so one tap opens only one scanner.
            if (!NoDoubleClickListener.isFastClick()) {
                UpcomingEntity upcomingEntity = mBaseQuickAdapter.getItem(position);
                // Overdue items ignore the tap. For the others the type is stored now because the
                // scan result arrives later in onFragmentResult, which has no other way to know
                // which item was tapped.
                if (!upcomingEntity.isOverdue()) {
                    mBaseViewModel.mCheckType.setValue(upcomingEntity.getType());
                    String[] permissions = new String[]{Manifest.permission.CAMERA};
                    // The scanner opens only once the camera permission is granted. On denial
                    // PermissionDialog is shown instead.
                    AndPermission.with(_mActivity).runtime().permission(permissions).onGranted(permission -> {
                        // The scanner is started with the QR_CODE request key, which
                        // onFragmentResult matches to handle the returned code.
                        ARouter.getInstance().build("/qr/CustomActivity").withInt("code_type", 2).greenChannel().navigation(_mActivity, Constants.KEYS.QR_CODE);
                    }).onDenied(permission -> PermissionDialog.permissionDialog(permission, _mActivity)).start();
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // Each load goes through onRefresh, so the list is reloaded from the base page rather than
        // appended.
        onRefresh();
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> getDataSource() {
        // Asks for up to 200 items per page, at the current mPage.
        RequestBody requestBody = ParamsBuilder.builder().put("page", mPage).put("size", 200).buildBody();

        Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> observable = getApi(EquipmentApi.class).upcomingList(mType, requestBody);

        // Stream of locally stored offline records. Its first emission is read synchronously
        // inside the flatMap below.
        Observable<List<OfflineTable>> offlineObservable = DataRepository.getInstance().getObservable();


        // Rewrites the server reply in place before it reaches processResult, replacing its list
        // with the filtered copy when any offline records exist.
        return observable.flatMap((Function<ResponseBean<BaseRefreshBean<UpcomingEntity>>, ObservableSource<ResponseBean<BaseRefreshBean<UpcomingEntity>>>>) data -> {
            // Any exception in the filtering, such as a null data or list, is swallowed, and the
            // reply is passed on unchanged.
            try {
                List<UpcomingEntity> dataList = data.getData().getList();
                // Removals go to a copy, so the loop over dataList never changes the list it
                // iterates.
                List<UpcomingEntity> filterUploadList = new ArrayList<>(dataList);
                // blockingFirst holds the thread running this flatMap until the offline source
                // emits its first list.
                List<OfflineTable> offlineTables = offlineObservable.blockingFirst();
                if (offlineTables.size() > 0) {
                    for (UpcomingEntity upcomingEntity : dataList) {
                        for (OfflineTable offlineTable : offlineTables) {
                            // An item is hidden when an offline record has the same device id and
                            // type and its deal time lies inside the item's start–end window. For
                            // example, an item for device 5, type 1, spanning one week is dropped
                            // by a record for device 5, type 1 dealt within that week, but not by
                            // one dealt the week after.
                            if (upcomingEntity.getDeviceId() == offlineTable.getDeviceId() && upcomingEntity.getType() == offlineTable.getType()) {
                                if (DateTimeUtil.isInTimeRange(upcomingEntity.getStartDate(), upcomingEntity.getEndDate(), offlineTable.getDealTime())) {
                                    filterUploadList.remove(upcomingEntity);
                                }
                            }
                        }
                    }
                    // The list is replaced only when offline records exist; with none the server
                    // list stays as received.
                    data.getData().setList(filterUploadList);
                }
            } catch (Exception ignored) {
            }

            // The reply, filtered or not, is emitted as a single value.
            return Observable.just(data);
        });
    }

    @Override
    protected void processResult(boolean refresh, boolean cache, int page, boolean over, ResponseBean<BaseRefreshBean<UpcomingEntity>> result, RefreshLayout refreshLayout) {
        super.processResult(refresh, cache, page, over, result, refreshLayout);
        // When the reply code is not 200, the base class has already handled the result. The rows
        // still in the adapter are then filtered against the "offlineInspection" records, so items
        // done offline stay hidden.
        if (result.getCode() != 200) {
            List<UpcomingEntity> dataList = mBaseQuickAdapter.getData();
            if (dataList.size() > 0) {
                // The subscription is added to mDisposable, which ties its lifetime to this
                // fragment. onError does nothing, so a failed read leaves the list as it is.
                DataRepository.getInstance().getObservable("offlineInspection", null, new DataRepository.Callback<List<OfflineTable>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<OfflineTable> offlineTables) {
                        // dataList is the adapter's own list, so removals go to a separate copy.
                        List<UpcomingEntity> filterUploadList = new ArrayList<>(dataList);
                        if (offlineTables.size() > 0) {
                            for (UpcomingEntity upcomingEntity : dataList) {
                                for (OfflineTable offlineTable : offlineTables) {
                                    if (upcomingEntity.getDeviceId() == offlineTable.getDeviceId() && upcomingEntity.getType() == offlineTable.getType()) {
                                        if (DateTimeUtil.isInTimeRange(upcomingEntity.getStartDate(), upcomingEntity.getEndDate(), offlineTable.getDealTime())) {
                                            filterUploadList.remove(upcomingEntity);
                                            // One match is enough to drop an item, so the rest of
                                            // the offline records are skipped for it.
                                            break;
                                        }
                                    }
                                }
                            }
                            // The empty layout appears only when every row was filtered out. If no
                            // offline records exist, neither branch runs and the adapter keeps its
                            // rows.
                            if (filterUploadList.size() == 0) {
                                mStatusLayoutManager.showEmptyLayout();
                            } else {
                                mStatusLayoutManager.showSuccessLayout();
                                mBaseQuickAdapter.setNewData(filterUploadList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears the inherited mDataInit flag on every hide, so its value does not carry over from
        // one visible period to the next.
        this.mDataInit = false;
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getBundleString(getArguments(), "title");
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // The status layout wraps the refresh layout and hides the empty view's click target. Only
        // a tap on the error view reacts, by reloading through onRefresh.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyClickViewVisible(false)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        onRefresh();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only scanner results are handled. A code must contain "|" and have a non-empty part
        // after the first one; that part is the device id. "A|B" opens the detail for B with the
        // stored check type, while "A|" or a code without "|" only shows the error toast.
        if (requestCode == Constants.KEYS.QR_CODE && data != null) {
            String result = data.getString("qrcode");
            if (!TextUtils.isEmpty(result) && result.contains("|")) {
                String[] check = result.split("\\|");
                if (check.length < 2 || TextUtils.isEmpty(check[1])) {
                    ToastUtil.show("设备码不正确，请检查设备码！");
                    return;
                }
                start(InspectionDetailPage.newInstance(result.split("\\|")[1], mBaseViewModel.mCheckType.getValue()));
            } else {
                ToastUtil.show("设备码不正确，请检查设备码！");
            }
        }
    }

}
