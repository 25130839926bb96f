/*
 * Shows the equipment module's home screen as a three-column grid of menu entries and, during
 * setup, reconciles locally stored community update records with the server. A grid click is
 * dispatched on the entry's id. Ids 0 and 1 store a check type in the view model and open a QR
 * scanner once camera permission is granted; the scan comes back through onFragmentResult, which
 * opens the inspection detail page. The other ids push sub-pages, and ids 5 and 8 share the repair
 * page through mFrom. updateDataBase reads the local table, joins its ids and passes both to
 * requestServer, which merges, inserts and updates rows on a background executor and may offer to
 * open the offline page.
 */
package top.torrovio.equipment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.equipment.adapter.EquipmentDecoration;
import top.torrovio.equipment.adapter.EquipmentHomeAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentHomeBinding;
import top.torrovio.equipment.entity.HomeEntity;
import top.torrovio.equipment.subfragment.DeviceCMPage;
import top.torrovio.equipment.subfragment.DeviceOffline;
import top.torrovio.equipment.subfragment.DeviceRepairPage;
import top.torrovio.equipment.subfragment.InspectionDetailPage;
import top.torrovio.equipment.subfragment.LedgerFirstPage;
import top.torrovio.equipment.subfragment.UploadHomePage;
import top.torrovio.equipment.viewmodel.EquipmentHomeViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * Supplies the layout, binding variable and view model to BaseSupportFragment; setupUI builds the
 * grid and starts the sync, and loadData fills the grid from the view model.
 */
public class EquipmentHome extends BaseSupportFragment<EquipmentHomeBinding, EquipmentHomeViewModel> {

    /**
     * Created empty in setupUI; loadData dereferences it, so it relies on setupUI having run
     * first.
     */
    private EquipmentHomeAdapter mHomeAdapter;

    /**
     * First argument for DeviceRepairPage, read by intent(); grid id 5 sets it to 1 and id 8 sets
     * it to 2 just before calling intent().
     */
    private int mFrom = 1;

    /**
     * Arguments are an empty Bundle, so no state is passed in at creation.
     */
    public static EquipmentHome newInstance() {

        Bundle args = new Bundle();

        EquipmentHome fragment = new EquipmentHome();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.equipment_home;
    }

    @Override
    protected int getVariable() {
        return BR.EquipmentHomeVM;
    }

    @Override
    protected EquipmentHomeViewModel getModel() {
        // Scoped to this fragment, so the mCheckType set before scanning is read from the same
        // instance in onFragmentResult.
        return ViewModelProviders.of(this).get(EquipmentHomeViewModel.class);
    }

    @Override
    protected void setupUI() {
        mHomeAdapter = new EquipmentHomeAdapter(new ArrayList<>());
        // The same column count, 3, goes to EquipmentDecoration so that the right spacing is
        // dropped exactly on the last column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mBinding.recycleView.setLayoutManager(gridLayoutManager);
        mBinding.recycleView.addItemDecoration(new EquipmentDecoration(DisplayUtil.dpToPx(10), 3));
        mBinding.recycleView.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Clicks that NoDoubleClickListener judges too quick are ignored entirely; ids outside
            // 0–8 also fall through and do nothing.
            if (!NoDoubleClickListener.isFastClick()) {
                HomeEntity homeEntity = (HomeEntity) adapter.getItem(position);

                //扫码巡检、扫码
                if (homeEntity.getId() == 0 || homeEntity.getId() == 1) {

                    // Id 0 gives check type 1 and id 1 gives check type 2; the value is handed to
                    // InspectionDetailPage after the scan returns.
                    mBaseViewModel.mCheckType.setValue(homeEntity.getId() == 0 ? 1 : 2);

                    String[] permissions = new String[]{Manifest.permission.CAMERA};

                    // On grant, ARouter opens the scanner with code_type 2 and request code
                    // QR_CODE, which onFragmentResult matches; greenChannel skips ARouter
                    // interceptors; on denial a permission dialog is shown instead.
                    AndPermission.with(_mActivity).runtime().permission(permissions).onGranted(permissions1 ->
                            ARouter.getInstance().build("/qr/CustomActivity").withInt("code_type", 2).greenChannel()
                                    .navigation(_mActivity, Constants.KEYS.QR_CODE)
                    ).onDenied(data -> PermissionDialog.permissionDialog(data, _mActivity)).start();

                } else if (homeEntity.getId() == 2 || homeEntity.getId() == 3) {

                    // Id 2 opens DeviceCMPage with 1 and id 3 with 2.
                    start(DeviceCMPage.newInstance(homeEntity.getId() == 2 ? 1 : 2));
                } else if (homeEntity.getId() == 4) {
                    start(LedgerFirstPage.newInstance());
                } else if (homeEntity.getId() == 5) {
                    // mFrom must be assigned before intent(), which reads it at call time.
                    mFrom = 1;
                    intent();
                } else if (homeEntity.getId() == 6) {
                    start(DeviceOffline.newInstance());
                } else if (homeEntity.getId() == 7) {
                    start(UploadHomePage.newInstance());
                } else if (homeEntity.getId() == 8) {
                    mFrom = 2;
                    intent();
                }
            }
        });

        // The sync with the server starts from setupUI, so it runs every time the UI is set up.
        updateDataBase();
    }

    @Override
    protected void loadData() {
        // Replaces the grid's rows with the view model's homeEntityList.
        mHomeAdapter.setNewData(mBaseViewModel.homeEntityList.getValue());
    }

    private void intent() {
        // Passes the current mFrom, 0 and the label "全部小区" (all communities) to the repair page.
        start(DeviceRepairPage.newInstance(mFrom, 0, "全部小区"));
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.equipment_app_name);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only QR_CODE results carrying data are handled; all other results go only to super.
        if (requestCode == Constants.KEYS.QR_CODE && data != null) {
            String deviceCode = data.getString("qrcode");

            // Expects text of the form "prefix|code"; the pipe is escaped because split takes a
            // regex. For example "AB|123" splits into ["AB","123"] and opens "123", while "AB|"
            // splits into ["AB"] because trailing empty strings are dropped, so it fails the
            // length check and shows the toast.
            if (!TextUtils.isEmpty(deviceCode) && deviceCode.contains("|")) {
                String[] deviceCodes = deviceCode.split("\\|");
                if (deviceCodes.length < 2 || TextUtils.isEmpty(deviceCodes[1])) {
                    ToastUtil.show("设备码不正确，请检查设备码！");
                    return;
                }
                // Splits again and takes the same index 1 that was just checked, together with the
                // check type stored when the scan started.
                start(InspectionDetailPage.newInstance(deviceCode.split("\\|")[1], mBaseViewModel.mCheckType.getValue()));
            } else {
                // Text that is empty or has no "|" gets the same invalid-code toast.
                ToastUtil.show("设备码不正确，请检查设备码！");
            }
        }
    }

    /**
     * Reset at the start of each sync and set in requestServer when a merged row needs an update;
     * together with mHasNewCommunity it decides whether the prompt appears.
     */
    private boolean mHasCommunityToUpdate;

    /**
     * Set when the server returns communities not present locally.
     */
    private boolean mHasNewCommunity;

    private void updateDataBase() {
        mHasCommunityToUpdate = false;
        mHasNewCommunity = false;
        // Reads all local "updateTables" rows; the subscription goes into the fragment's
        // mDisposable container.
        DataRepository.getInstance().getObservable("updateTables", null, new DataRepository.Callback<List<UpdateTable>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(List<UpdateTable> updateTableList) {
                // Appends each id followed by a comma, e.g. ids 4 and 7 give "4,7,".
                StringBuilder ids = new StringBuilder();
                for (UpdateTable table : updateTableList) {
                    ids.append(table.getId()).append(",");
                }
                // Strips the trailing comma, so "4,7," becomes "4,7"; an empty local table yields
                // "", which requestServer treats as having no local data.
                ids = ids.length() > 0 && ids.indexOf(",") > 0 ? new StringBuilder(ids.substring(0, ids.length() - 1)) : new StringBuilder();
                requestServer(ids.toString(), updateTableList);
            }

            @Override
            public void onError(Throwable throwable) {
                // A read failure only shows a toast and the server is never queried.
                ToastUtil.show(ResourceUtil.getString(R.string.equipment_read_database_error));
            }
        });
    }

    /**
     * An empty localIds means there is no local data. In that case every returned row is inserted
     * as new and neither flag is set, so no dialog is shown.
     */
    private void requestServer(String localIds, List<UpdateTable> updateTableList) {
        // The local id list travels to the server under the key "ids".
        RequestBody requestBody = ParamsBuilder.builder().put("ids", localIds).buildBody();
        enqueue(getApi(EquipmentApi.class).offline(requestBody), new NetWorkDelegate.BaseEnqueueCall<List<UpdateTable>>() {
            @Override
            public void onSuccess(ResponseBean<List<UpdateTable>> response) {
                List<UpdateTable> list = response.getData();
                // A null or empty reply changes nothing locally and shows no prompt.
                if (null != list && list.size() > 0) {
                    // The current account's user id is stamped on the rows before they are stored.
                    int userId = ServiceFactory.getInstance().getAccountService().getUserId();
                    if (TextUtils.isEmpty(localIds)) {
                        for (UpdateTable updateTable : list) {
                            updateTable.setUserId(userId);
                        }

                        // Inserts on the networkIO executor so the database write stays off the
                        // calling thread.
                        DataRepository.getInstance().getExecutors().networkIO().execute(() -> DataRepository.getInstance().insertList("updateTables", list));
                    } else {
                        //把本地小区状态合并到后台返回的列表，需要更新的小区标记出来
                        List<Integer> old = new ArrayList<>();
                        // Each local record copies its status onto the server row with the same
                        // communityId. If the server marks that row as needing an update, status 1
                        // becomes 2 and mHasCommunityToUpdate is set. Local rows with no match in
                        // the reply are left untouched.
                        for (UpdateTable table : updateTableList) {
                            // old collects every local communityId; it is used below to separate
                            // server rows that are new from those already stored.
                            old.add(table.getCommunityId());
                            for (UpdateTable newTable : list) {
                                if (table.getCommunityId() == newTable.getCommunityId()) {
                                    newTable.setStatus(table.getStatus());
                                    if (newTable.isIsNeedUpdate()) {
                                        if (table.getStatus() == 1) {
                                            newTable.setStatus(2);
                                        }
                                        mHasCommunityToUpdate = true;
                                    }
                                    // Stops at the first server row with a matching communityId,
                                    // so only that row receives the local status.
                                    break;
                                }
                            }
                        }


                        List<UpdateTable> add = new ArrayList<>();
                        //新增列表
                        for (UpdateTable newTable : list) {
                            // Every server row, merged or new, gets the user id before either the
                            // insert or the status update.
                            newTable.setUserId(userId);
                        }
                        for (UpdateTable newTable : list) {
                            if (!old.contains(newTable.getCommunityId())) {
                                add.add(newTable);
                            }
                        }
                        if (add.size() > 0) {
                            // Only rows whose communityId is absent locally are inserted, and that
                            // alone sets mHasNewCommunity.
                            DataRepository.getInstance().getExecutors().networkIO().execute(() -> DataRepository.getInstance().insertList("updateTables", add));
                            mHasNewCommunity = true;
                        }
                        // The status update is given the whole merged reply, including the rows
                        // just queued for insertion.
                        DataRepository.getInstance().getExecutors().networkIO().execute(() -> DataRepository.getInstance().updateTableListStatus(list));
                    }

                    if (mHasCommunityToUpdate || mHasNewCommunity) {
                        // Confirming opens DeviceOffline; the left button does nothing.
                        ViewUtil.showDialogTip(mContext, ResourceUtil.getString(R.string.equipment_have_update_and_new),
                                ResourceUtil.getString(R.string.foundation_determine), new MyDialog.OnClickBottomListener() {
                                    @Override
                                    public void onRightClick() {
                                        start(DeviceOffline.newInstance());
                                    }

                                    @Override
                                    public void onLeftClick() {
                                    }
                                });
                    }


                }
            }

            // A failed request leaves local data and both flags as they are and shows nothing.
            @Override
            public void onFailure(Throwable t, ResponseBean<List<UpdateTable>> response) {
            }
        }, false);
    }

    private void showDialog(String hint) {
        ViewUtil.showSingleDialog(mContext, hint, new MyDialog.OnClickBottomListener() {
            @Override
            public void onRightClick() {
                start(DeviceOffline.newInstance());
            }

            @Override
            public void onLeftClick() {
            }
        });
    }
}
