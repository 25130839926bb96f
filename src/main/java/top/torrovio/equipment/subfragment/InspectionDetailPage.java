/*
 * Shows the inspection or maintenance form for one device found by a scanned code, and submits the
 * result with photos. loadData asks the server for the device and its check items. When that call
 * fails or returns nothing, it falls back to the local database, and if the device is missing
 * there too, it sends the user to the offline device page. The commit button validates the chosen
 * outcome, builds a multipart body of the photos plus a JSON record, and uploads it; a failed call
 * or a non-200 reply saves the same record to an offline table instead. A LiveData observer on the
 * offline list closes the page when that list grows, and photos come from the camera after a
 * permission request and onActivityResult.
 */
package top.torrovio.equipment.subfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.InspectionAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentInspectionDetailPageBinding;
import top.torrovio.equipment.entity.DeviceCheckItemListBean;
import top.torrovio.equipment.entity.InspectionEntity;
import top.torrovio.equipment.viewmodel.InspectionDetailPageViewModel;
import top.torrovio.equipment.widget.InspectionTextView;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.Maintain;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.JsonBuilder;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * The fragment is its own photo layout delegate, so adding, deleting, previewing and reordering
 * photos all route back into it.
 */
public class InspectionDetailPage extends BaseSupportFragment<EquipmentInspectionDetailPageBinding, InspectionDetailPageViewModel> implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Request code for the camera intent; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 41;
    /**
     * Holds the check items as Inspection rows; commit validates them and serializes them, and
     * localCommit copies them into the offline record.
     */
    private InspectionAdapter mAdapter;
    /**
     * Created anew on each granted permission request and read back in onActivityResult to find
     * the file the camera wrote, so a camera result can only be handled after choicePhotoWrapper
     * ran.
     */
    private BGAPhotoHelper mPhotoHelper;
    /**
     * 1 selects inspection (titles, checkItemList, photo folder check); any other value selects
     * maintenance. It is read from the "type" argument in getTitle, defaults to 1, and is sent as
     * "type" in the upload.
     */
    private int mCheckType;
    /**
     * Scanned device code from the "deviceCode" argument; used both for the server scan and for
     * the local deviceInfo lookup.
     */
    private String qrCode;
    /**
     * Request code for the photo preview; onActivityResult ignores it, so returning from the
     * preview changes nothing here.
     */
    private static final int RC_PHOTO_PREVIEW = 21;
    /**
     * Server id of the device, set by whichever source loaded it; it stays 0 if neither did, and
     * is sent as deviceId in both the upload and the offline row.
     */
    private int deviceId;
    /**
     * Device loaded from the local database; read only when mEntity is null.
     */
    private DeviceInfo mDeviceInfo;

    /**
     * Builds the page from a bare device code; type 1 opens it in inspection mode.
     */
    public static InspectionDetailPage newInstance(String code, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceCode", code);
        bundle.putInt("type", type);
        InspectionDetailPage inspectionDetailPage = new InspectionDetailPage();
        inspectionDetailPage.setArguments(bundle);
        return inspectionDetailPage;
    }

    /**
     * Copies every entry of the given bundle, so it must already hold "deviceCode"; putInt runs
     * after putAll, so the type parameter wins over any "type" key in the bundle.
     */
    public static InspectionDetailPage newInstance(Bundle bundle, int type) {
        Bundle arguments = new Bundle();
        arguments.putAll(bundle);
        arguments.putInt("type", type);
        InspectionDetailPage inspectionDetailPage = new InspectionDetailPage();
        inspectionDetailPage.setArguments(arguments);
        return inspectionDetailPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_inspection_detail_page;
    }

    @Override
    protected int getVariable() {
        return BR.InspectionDetailPageVM;
    }

    /**
     * Scoped to this fragment, so repeated calls return the same model instance while the fragment
     * lives.
     */
    @Override
    protected InspectionDetailPageViewModel getModel() {
        return ViewModelProviders.of(this).get(InspectionDetailPageViewModel.class);
    }

    /**
     * Index of the chosen handling outcome from the three buttons: 0 left, 1 middle, 2 right. It
     * decides which fields commit validates, and it is sent as dealType after adding one, so index
     * 2 becomes 3.
     */
    private int mCurrentType = 0;

    @Override
    protected void setupUI() {

        // qrCode is set here, before loadData uses it for the scan request.
        qrCode = ResourceUtil.getBundleString(getArguments(), "deviceCode");

        // mCheckType is assigned only in getTitle, so this relies on getTitle having run before
        // setupUI.
        mBaseViewModel.checkType.setValue(mCheckType);

        mAdapter = new InspectionAdapter(new ArrayList<>());
        mBinding.recycleView.setAdapter(mAdapter);
        // The layout manager below refuses vertical scrolling, so the list itself never scrolls
        // vertically.
        mBinding.recycleView.setLayoutManager(mLayoutManager);
        mBinding.recycleView.setNestedScrollingEnabled(false);
        mBinding.recycleView.setHasFixedSize(true);

        // Tapping the tag view cycles the item's status inside the view and then writes the new
        // status back to the adapter row at that position, so commit sees what the user picked.
        // Taps that come too fast are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (view.getId() == R.id.tag) {
                    InspectionTextView view1 = (InspectionTextView) view;
                    view1.setStatus();
                    mAdapter.updateInfoList(position, view1.getCurrentStatus());
                }
            }
        });

        mBinding.des.setHint(R.string.equipment_excrption_des);
        mBinding.desSelf.setHint(R.string.equipment_self_hand_des);

        // The three buttons act as one choice; see resetOthers.
        mBinding.left.setOnClickListener(v -> resetOthers(0));
        mBinding.middle.setOnClickListener(v -> resetOthers(1));
        mBinding.right.setOnClickListener(v -> resetOthers(2));

        mBinding.equipmentName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // getDeviceId is read at tap time, so before any device has loaded the info page
                // receives 0.
                start(DeviceInfoPage.newInstance(getDeviceId()));
            }
        });
        // The history button label follows the mode: inspection history for type 1, maintenance
        // history otherwise.
        String title;
        if (mCheckType == 1) {
            title = ResourceUtil.getString(R.string.equipment_check_history);
        } else {
            title = ResourceUtil.getString(R.string.equipment_maintain_history);
        }
        mFixStatusBarToolbar.setRightText(title, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                (_mActivity).onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Opens the history list for this device in the current mode, using the id known
                // at tap time.
                start(DeviceCheckHistory.newInstance(getDeviceId(), mCheckType));
            }
        });

        mBinding.photoPicker.setDelegate(this);

        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The checks run in order and stop at the first failure with a toast: items
                // present, then the outcome-specific fields, then at least one photo.
                if (ObjectUtils.isEmpty(mAdapter.getData())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.equipment_inspection_check_item));
                    return;
                }

                // Outcome 0 is accepted only when every item has a true status, and one false item
                // blocks it. For example, three items with statuses true, false, true stop here.
                if (mCurrentType == 0) {
                    boolean flag = false;
                    for (Inspection inspection : mAdapter.getData()) {
                        if (!inspection.isItemStatus()) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        ToastUtil.show(ResourceUtil.getString(R.string.equipment_device_excrption));
                        return;
                    }
                }

                // Outcome 1 needs both the exception description and the self-handling
                // description; outcome 2 needs only the exception description.
                if (mCurrentType == 1) {
                    if (TextUtils.isEmpty(mBinding.des.getValue())) {
                        ToastUtil.show(ResourceUtil.getString(R.string.equipment_excrption_des));
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.desSelf.getValue())) {
                        ToastUtil.show(ResourceUtil.getString(R.string.equipment_self_hand_des));
                        return;
                    }
                }

                if (mCurrentType == 2) {
                    if (TextUtils.isEmpty(mBinding.des.getValue())) {
                        ToastUtil.show(ResourceUtil.getString(R.string.equipment_excrption_des));
                        return;
                    }
                }

                // A photo is required for all three outcomes.
                if (ObjectUtils.isEmpty(mBinding.photoPicker.getData())) {
                    ToastUtil.show("需要上传图片");
                    return;
                }

                // Builds the request body inside an Observable, so the file list and the JSON are
                // read from the views only when the request is subscribed.
                Observable<RequestBody> bodyObservable = Observable.create(emitter -> {
                    List<File> files = new ArrayList<>();
                    for (String path : mBinding.photoPicker.getData()) {
                        files.add(new File(path));
                    }

                    JsonBuilder json = new JsonBuilder();

                    json.object();
                    json.key("dealResult").value(mBinding.desSelf.getValue());
                    json.key("dealTime").value(DateTimeUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    // Stored 1-based: indices 0, 1, 2 become 1, 2, 3. isOffLine is 0 here and 1 in
                    // the offline record.
                    json.key("dealType").value(mCurrentType + 1);
                    json.key("deviceId").value(deviceId);
                    json.key("exceptionDescription").value(mBinding.des.getValue());
                    json.key("isOffLine").value(0);
                    json.key("repairUserId").value(ServiceFactory.getInstance().getAccountService().getUserId());
                    json.key("type").value(mCheckType);
                    json.key("temperature").value(mBinding.temp.getOriginalStr());
                    json.key("voltage").value(mBinding.voltage.getOriginalStr());
                    json.key("electricity").value(mBinding.current.getOriginalStr());
                    json.key("waterPressure").value(mBinding.waterPressure.getOriginalStr());
                    // Each adapter row becomes one object in infoItemList with its id, name,
                    // status flag and status name.
                    json.key("infoItemList").arrayValue();
                    for (Inspection inspection : mAdapter.getData()) {
                        json.object();
                        json.key("itemId").value(inspection.getItemId());
                        json.key("itemName").value(inspection.getItemName());
                        json.key("itemStatus").value(inspection.isItemStatus());
                        json.key("itemStatusName").value(inspection.getItemStatusName());
                        json.endObject();
                    }
                    json.endArrayValue();
                    json.endObject();

                    LogUtil.e(json.getJson());

                    // Hands the image type, the files, the context and the JSON string to
                    // ObservableUtils, which yields the single body that the API call takes.
                    RequestBody body = ObservableUtils.filesToMultipartBody(Constants.FilePathType.IMAGE, files, mContext, json.getJson());
                    emitter.onNext(body);
                });

                // flatMap chains the upload after the body is built, so commitWithPic receives
                // exactly the emitted body.
                Observable<ResponseBean<Object>> observable = bodyObservable.flatMap(body -> getApi(EquipmentApi.class).commitWithPic(body));

                enqueue(observable, new NetWorkDelegate.BaseEnqueueCall<Object>() {
                    @Override
                    public void onFailure(Throwable t, ResponseBean<Object> data) {
                        // errCode 0 marks a failed request; the offline observer uses it to choose
                        // which notice to show.
                        errCode = 0;
                        localCommit();
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> data) {
                        // Only code 200 counts as success: the camera copies are removed and the
                        // page closes. Any other code is treated like a failure, flagged with
                        // errCode 1, and saved offline.
                        if (data.getCode() == 200) {
                            ToastUtil.show(data.getMsg());
                            deleteFile();
                            (_mActivity).onBackPressedSupport();
                        } else {
                            errCode = 1;
                            localCommit();
                        }
                    }
                });

            }
        });

        // Watches the offline list so the page can close after a local save. The first emission
        // only records the baseline size, so rows that existed before this page opened never
        // trigger it.
        DataRepository.getInstance().queryOfflineAll().observe(this, list -> {

            if (lastOfflineCount == -1) {
                lastOfflineCount = list == null ? 0 : list.size();
                return;
            }
            // Only growth counts. With a baseline of 3 rows, a list of 4 updates the baseline to
            // 4, shows the notice chosen by errCode and goes back; equal or smaller sizes do
            // nothing.
            if (list.size() > lastOfflineCount) {
                lastOfflineCount = list.size();
                if (errCode == 0) {
                    ToastUtil.show(getString(R.string.equipment_offline_commit));
                } else {
                    ToastUtil.show(getString(R.string.equipment_offline_server_commit));
                }
                (_mActivity).onBackPressedSupport();
            }
        });
    }

    /**
     * Runs on the io scheduler and deletes only those picked files whose absolute path contains
     * the external storage .SmartPlus path, which covers the camera folders built in
     * choicePhotoWrapper; files picked from elsewhere stay. The subscription is tracked in
     * mDisposable along with the page's other subscriptions.
     */
    private void deleteFile() {
        Disposable d = Observable.create(emitter -> {

            List<File> files = new ArrayList<>();
            for (String path : mBinding.photoPicker.getData()) {
                files.add(new File(path));
            }

            File file = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
            String prefix = file.getAbsolutePath();
            for (File path : files) {
                if (path.getAbsolutePath().contains(prefix)) {
                    if (path.exists()) {
                        path.delete();
                    }
                }
            }
            // Emits a single marker value so that the main-thread subscriber can log that deletion
            // finished.
            emitter.onNext("ok");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> LogUtil.e("InspectionDetailPage = delete is ", o.toString()));
        mDisposable.add(d);
    }

    /**
     * -1 means no offline list has arrived yet; after the first emission it holds the last row
     * count seen.
     */
    private int lastOfflineCount = -1;
    /**
     * 0 after a failed request and 1 after a non-200 reply; set just before localCommit and read
     * by the offline observer.
     */
    private int errCode;

    /**
     * Turns off vertical scrolling for the check item list.
     */
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
        @Override
        public boolean canScrollVertically() {
            //是否让recyclerView可滑动
            return false;
        }
    };

    /**
     * Asks the server for the device and its items by mode and scanned code. A failed call and a
     * null payload take the same path: the last-plan and next-plan groups are hidden and the local
     * database is tried.
     */
    @Override
    protected void loadData() {
        Observable<ResponseBean<InspectionEntity>> observable = getApi(EquipmentApi.class).scan(mCheckType, qrCode);
        enqueue(observable, new NetWorkDelegate.BaseEnqueueCall<InspectionEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<InspectionEntity> data) {
                mBinding.lastGroup.setVisibility(View.GONE);
                mBinding.planGroup.setVisibility(View.GONE);
                getDataFromLocalDB();
            }

            @Override
            public void onSuccess(ResponseBean<InspectionEntity> data) {

                InspectionEntity entity = data.getData();

                if (entity != null) {

                    // mEntity is set here, which makes getDeviceId and localCommit prefer server
                    // data over mDeviceInfo.
                    deviceId = entity.getDeviceId();

                    mBaseViewModel.mData.setValue(entity);
                    mEntity = entity;
                    mBinding.equipmentName.setLeftString(entity.getDeviceNameCode());

                    // An empty parameter string is replaced by the "none" placeholder before it is
                    // rendered as rich text.
                    String text = entity.getDeviceParams();

                    mBinding.referIndex
                            .enableProgress()
                            .loadRichText(TextUtils.isEmpty(text) ? ResourceUtil.getString(R.string.equipment_params_none) : text);

                    mBinding.lastGroup.setVisibility(entity.isIsHaveLastPlan() ? View.VISIBLE : View.GONE);
                    mBinding.planGroup.setVisibility(entity.isHaveNextPlan() ? View.VISIBLE : View.GONE);

                    // Server items are copied into Inspection rows with 0 as the first constructor
                    // value. An empty or null list hides the check group and shows a dialog whose
                    // confirm button goes back, since there is nothing to check.
                    List<DeviceCheckItemListBean> beans = entity.getDeviceCheckItemList();
                    if (beans != null && beans.size() > 0) {
                        List<Inspection> inspections = new ArrayList<>();
                        for (DeviceCheckItemListBean bean : beans) {
                            inspections.add(new Inspection(0, bean.getItemId(), bean.getItemName(), bean.isItemStatus(), bean.getItemStatusName()));
                        }
                        mAdapter.setNewData(inspections);
                        mBinding.checkGroup.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.checkGroup.setVisibility(View.GONE);
                        showDialog(getString(R.string.equipment_inspection_check_item), 0);
                    }
                } else {
                    mBinding.lastGroup.setVisibility(View.GONE);
                    mBinding.planGroup.setVisibility(View.GONE);
                    getDataFromLocalDB();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        // mCheckType is set here rather than in setupUI; if the "type" argument is absent it
        // becomes 1, inspection.
        mCheckType = ResourceUtil.getBundleInt(getArguments(), "type", 1);
        return mCheckType == 1 ? ResourceUtil.getString(R.string.equipment_inspection) : ResourceUtil.getString(R.string.equipment_maintain);
    }

    /**
     * Offline fallback that looks up the device by the scanned code. A hit fills the same views as
     * the server path and loads items by device type id; a miss or an error shows a dialog whose
     * confirm button moves to the offline device page.
     */
    private void getDataFromLocalDB() {

        DataRepository.getInstance().getObservable("deviceInfo", qrCode, new DataRepository.Callback<DeviceInfo>() {

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(DeviceInfo info) {
                if (info != null) {

                    deviceId = info.getDeviceId();
                    mDeviceInfo = info;

                    mBinding.equipmentName.setLeftString(info.getDeviceNameCode());

                    String text = info.getDeviceParams();

                    mBinding.referIndex
                            .enableProgress()
                            .loadRichText(TextUtils.isEmpty(text) ? ResourceUtil.getString(R.string.equipment_params_none) : text);

                    renderInspections(info.getDeviceTypeId());

                } else {
                    showDialog(ResourceUtil.getString(R.string.equipment_no_device), 1);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                showDialog(ResourceUtil.getString(R.string.equipment_no_device), 1);
            }
        });
    }

    /**
     * Loads items for a device type from the local database. Inspection mode reads checkItemList,
     * whose entries are already Inspection rows. Maintenance mode reads maintainItemList and maps
     * each Maintain to an Inspection, passing its device type id as the first value. Empty results
     * and errors both end in the go-back dialog.
     */
    private void renderInspections(int typeId) {
        if (1 == mCheckType) {
            DataRepository.getInstance().getObservable("checkItemList", typeId, new DataRepository.Callback<List<Inspection>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable.add(d);
                }

                @Override
                public void onNext(List<Inspection> value) {
                    if (value != null && value.size() > 0) {
                        mAdapter.setNewData(value);
                        mBinding.checkGroup.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.checkGroup.setVisibility(View.GONE);
                        showDialog(getString(R.string.equipment_inspection_check_item), 0);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    showDialog(getString(R.string.equipment_inspection_check_item), 0);
                }
            });
        } else {
            DataRepository.getInstance().getObservable("maintainItemList", typeId, new DataRepository.Callback<List<Maintain>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable.add(d);
                }

                @Override
                public void onNext(List<Maintain> value) {
                    if (value != null && value.size() > 0) {
                        List<Inspection> inspections = new ArrayList<>();
                        for (Maintain bean : value) {
                            inspections.add(new Inspection(bean.getDeviceTypeId(), bean.getItemId(), bean.getItemName(), bean.isItemStatus(), bean.getItemStatusName()));
                        }
                        mAdapter.setNewData(inspections);
                        mBinding.checkGroup.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.checkGroup.setVisibility(View.GONE);
                        showDialog(getString(R.string.equipment_inspection_check_item), 0);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    showDialog(getString(R.string.equipment_inspection_check_item), 0);
                }
            });
        }
    }

    private InspectionEntity mEntity;

    /**
     * jump selects the confirm action: 1 replaces this page with the offline device page and pops
     * back through this page itself; any other value just goes back. The left button does nothing.
     */
    private void showDialog(String message, int jump) {
        ViewUtil.showSingleDialog(mContext, message, new MyDialog.OnClickBottomListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                if (jump == 1) {
                    startWithPopTo(DeviceOffline.newInstance(), InspectionDetailPage.class, true);
                } else {
                    (_mActivity).onBackPressedSupport();
                }
            }
        });
    }

    /**
     * Saves the current form as an offline row with the same fields as the upload JSON, plus the
     * item list, the image paths, and the device name, location and code. Those three come from
     * mEntity when the server loaded the device and from mDeviceInfo otherwise, so one of the two
     * must be set. The page does not close here; it closes only when the offline observer in
     * setupUI sees its list grow.
     */
    private void localCommit() {
        OfflineTable table = new OfflineTable();
        table.setDealResult(mBinding.desSelf.getValue());
        table.setDealTime(DateTimeUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        table.setDealType(mCurrentType + 1);
        table.setDeviceId(deviceId);
        table.setExceptionDescription(mBinding.des.getValue());
        // 1 marks the row as saved offline, unlike the 0 sent in the online upload.
        table.setIsOffLine(1);
        table.setRepairUserId(ServiceFactory.getInstance().getAccountService().getUserId());
        table.setType(mCheckType);
        table.setTemperature(mBinding.temp.getOriginalStr());
        table.setVoltage(mBinding.voltage.getOriginalStr());
        table.setElectricity(mBinding.current.getOriginalStr());
        table.setWaterPressure(mBinding.waterPressure.getOriginalStr());
        table.setInfoItemList(mAdapter.getData());
        table.setImgList(mBinding.photoPicker.getData());

        if (mEntity != null) {
            table.setDeviceNameCode(mEntity.getDeviceNameCode());
            table.setLocation(mEntity.getLocation());
            table.setCode(mEntity.getCode());
        } else {
            table.setDeviceNameCode(mDeviceInfo.getDeviceNameCode());
            table.setLocation(mDeviceInfo.getLocation());
            table.setCode(mDeviceInfo.getCode());
        }

        DataRepository.getInstance().insertOne("offlineInspection", table);
    }

    /**
     * Makes the three outcome buttons behave as one choice. Selecting the current index again
     * returns early. Otherwise the chosen button is selected, the others are cleared, and the
     * self-handling field with its divider shows only for index 1, the one outcome whose commit
     * requires it.
     */
    private void resetOthers(int index) {

        if (mCurrentType == index) {
            return;
        }

        if (index == 0) {
            mBinding.left.setSelect();

            mBinding.middle.setUnSelect();
            mBinding.right.setUnSelect();

            mBinding.desSelf.setVisibility(View.GONE);
            mBinding.desSelfDivider.setVisibility(View.GONE);

        } else if (index == 1) {
            mBinding.left.setUnSelect();

            mBinding.middle.setSelect();

            mBinding.right.setUnSelect();

            mBinding.desSelf.setVisibility(View.VISIBLE);
            mBinding.desSelfDivider.setVisibility(View.VISIBLE);

        } else {
            mBinding.left.setUnSelect();
            mBinding.middle.setUnSelect();

            mBinding.right.setSelect();

            mBinding.desSelf.setVisibility(View.GONE);
            mBinding.desSelfDivider.setVisibility(View.GONE);
        }

        // Updated last, after the views, so the early return compares against the previously
        // chosen index.
        mCurrentType = index;
    }

    /**
     * 包含删除按钮的图片，点击了删除按钮
     *
     * @param position          被删除图片的位置
     * @param model             被删除图片的地址
     * @param models            删除图片后，所有的图片地址
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout photoPickerLayout, View view, int position, String model, ArrayList<String> models) {

        // Deletes the file behind the removed photo from disk whatever its folder and ignores any
        // failure; removeItem sits outside the try, so the layout updates even when deletion
        // throws.
        try {
            File file = new File(model);
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
        }

        photoPickerLayout.removeItem(position);
    }

    /**
     * 点击加号图片
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout photoPickerLayout, View view, int position, ArrayList<String> models) {
        // Each tap on the plus tile goes through the permission request before the camera opens.
        choicePhotoWrapper();
    }

    /**
     * 图片切换位置
     *
     * @param fromPosition      切换前的位置
     * @param toPosition        切换后的位置
     * @param models            切换后的所有图片地址
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout photoPickerLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    /**
     * 浏览大图
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout photoPickerLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview with all current photos shown and marked as selected, starting at the
        // tapped one; the limit comes from the layout's max item count.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(photoPickerLayout.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);
    }

    /**
     * Needs storage-write and camera permissions. When they are granted, it points a new
     * BGAPhotoHelper at a folder under external storage that ends in check or maintain by mode and
     * launches the camera; if the camera intent cannot start, a not-supported toast appears. A
     * denial opens the permission dialog.
     */
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission.with(this)
                .runtime()
                .permission(perms)
                .onGranted(data -> {
                    // The folder path begins with the external storage .SmartPlus path, so
                    // deleteFile later matches and removes photos taken here.
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus" + Constants.KEYS.RC_PHOTO_EQUIPMENT + File.separator + getPathByType());
                    mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
                    try {
                        startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
                    } catch (Exception e) {
                        BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
                    }
                })
                .onDenied(data -> PermissionDialog.permissionDialog(data, _mActivity)).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // The helper's camera file path is the photo just taken; it is appended to the picker
            // as a single item.
            ArrayList<String> photos = new ArrayList<>(Collections.singletonList(mPhotoHelper.getCameraFilePath()));
            mBinding.photoPicker.addMoreData(photos);
        }
    }

    /**
     * Subfolder name for camera photos: check in inspection mode, maintain otherwise.
     */
    private String getPathByType() {
        return mCheckType == 1 ? "check" : "maintain";
    }

    /**
     * Prefers the server entity, then the local device, and returns 0 when neither has loaded yet.
     */
    private int getDeviceId() {
        int deviceId = 0;
        if (mEntity != null) {
            deviceId = mEntity.getDeviceId();
        } else if (mDeviceInfo != null) {
            deviceId = mDeviceInfo.getDeviceId();
        }
        return deviceId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the rich text view used for the device parameters.
        mBinding.referIndex.onDestroy();
    }
}
