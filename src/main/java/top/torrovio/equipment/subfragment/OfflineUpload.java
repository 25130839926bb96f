/*
 * Lists offline inspection and maintenance records stored in the local database and uploads them,
 * either one record or all of them, as multipart requests that carry the record's JSON and its
 * image files. loadData subscribes to the stored records, and updateLayout mirrors them into both
 * the view model's mData and the adapter, so positions in the two lists line up. Each upload
 * reports back by posting its record id to mSuccessId, after any failure has been noted in failSp.
 * The observer set up in setupUI counts these reports in uploadMap and, once every record has
 * reported, deletes succeeded rows and their files, keeps failed rows marked, shows a summary and
 * resets the batch state through clean.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.adapter.OfflineUploadAdapter;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentOfflineUploadBinding;
import top.torrovio.equipment.entity.OfflineUploadEntity;
import top.torrovio.equipment.viewmodel.OfflineUploadViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.db.DataRepository;
import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.utils.FileUtil;
import top.torrovio.foundation.utils.JsonBuilder;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.UploadDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class OfflineUpload extends BaseSupportFragment<EquipmentOfflineUploadBinding, OfflineUploadViewModel> {

    /**
     * Progress dialog shown for the whole batch; it is dismissed when all records have reported or
     * when the interval reports an error.
     */
    private UploadDialog mUploadDialog;
    private OfflineUploadAdapter mUploadAdapter;
    /**
     * Image files of records the server accepted, keyed by record id, so they can be deleted once
     * the batch finishes.
     */
    private SparseArray<List<File>> fileSpList = new SparseArray<>();
    /**
     * Records whose upload failed, keyed by id; the mSuccessId observer reads it to tell a failure
     * report from a success.
     */
    private SparseArray<OfflineTable> failSp = new SparseArray<>();
    /**
     * Per-batch reports keyed by record id: the record itself for a success, null for a failure.
     * Its size drives both the progress and the completion check.
     */
    private HashMap<Integer, OfflineTable> uploadMap = new HashMap<>();
    /**
     * Failure message per record id, taken from the exception, the server's msg, or a fixed
     * string.
     */
    private HashMap<Integer, String> errorMsg = new HashMap<>();
    /**
     * Chooses which list the mSuccessId observer compares against: singleList when true, the whole
     * of mData otherwise.
     */
    private boolean isSingleUpload = false;
    /**
     * Holds the one record picked for a single upload; it is cleared before each pick and by
     * clean.
     */
    private List<OfflineTable> singleList = new ArrayList<>();

    public static OfflineUpload newInstance() {
        Bundle args = new Bundle();
        OfflineUpload fragment = new OfflineUpload();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_offline_upload;
    }

    @Override
    protected int getVariable() {
        return BR.OfflineUploadVM;
    }

    @Override
    protected OfflineUploadViewModel getModel() {
        return ViewModelProviders.of(this).get(OfflineUploadViewModel.class);
    }

    @Override
    protected void setupUI() {
        setSwipeBackEnable(false);
        mUploadDialog = new UploadDialog(mContext);
        mUploadAdapter = new OfflineUploadAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mUploadAdapter);
        // Child clicks inside the fast-click window are ignored, so a double tap cannot start two
        // uploads of the same record.
        mUploadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (R.id.plan_root == view.getId()) {
                    singleList.clear();
                    isSingleUpload = true;
                    // Takes the record at the same position from the view model, which relies on
                    // mData and the adapter being in the same order.
                    singleList.add(mBaseViewModel.getOfflineTables().get(position));
                    uploadAll(singleList);
                } else if (R.id.delete == view.getId()) {
                    // Matches the tapped entity to its stored row by id, deletes only the first
                    // match from the database, then drops the row from both lists.
                    OfflineUploadEntity item = (OfflineUploadEntity) adapter.getItem(position);
                    for (OfflineTable table : mBaseViewModel.getOfflineTables()) {
                        if (item.getId() == table.getId()) {
                            DataRepository.getInstance().deleteOfflineTable(table);
                            break;
                        }
                    }
                    removeItem(position);
                }
            }
        });

        // Runs once for each reported record id, whether that upload succeeded or failed.
        mBaseViewModel.mSuccessId.observe(this, arg -> {
            List<OfflineTable> list = new ArrayList<>(mBaseViewModel.mData.getValue());
            if (isSingleUpload) {
                list = new ArrayList<>(singleList);
            }

            // An id that is not in the chosen list is not counted, so a stray report neither
            // advances progress nor completes the batch; because reports are stored by key, a
            // repeated report for the same id counts once.
            for (OfflineTable offlineTable : list) {
                if (offlineTable.getId() == arg) {
                    if (failSp.get(arg) != null) {
                        uploadMap.put(arg, null);
                    } else {
                        uploadMap.put(arg, offlineTable);
                    }
                }
            }

            // The progress is the share of records reported so far, rounded to a whole percent.
            // For example, 2 of 3 gives 66.67, which rounds to 67. The batch only completes once
            // every record in the list has reported.
            float progress = Math.round(1f * uploadMap.size() / list.size() * 100);
            mUploadDialog.getBar().setUploadProgress(progress);
            if (uploadMap.size() >= list.size()) {
                mUploadDialog.dismiss();
                // doneList ends up holding only the failed records (null values), each marked with
                // upload status 1.
                List<OfflineTable> doneList = new ArrayList<>();
                Set<Map.Entry<Integer, OfflineTable>> uploadSet = uploadMap.entrySet();
                for (Map.Entry<Integer, OfflineTable> entry : uploadSet) {
                    for (int i = 0; i < list.size(); i++) {
                        OfflineTable offlineTable = list.get(i);
                        if (offlineTable.getId() == entry.getKey()) {
                            if (entry.getValue() == null) {
                                offlineTable.setUploadStatus(1);
                                doneList.add(offlineTable);
                            }
                            break;
                        }
                    }
                }

                // For a single upload, a failure marks the matching row in mData with status 1 and
                // keeps the list, while a success rebuilds mData without that record. For example,
                // with rows 5, 7 and 9 and a successful upload of 7, mData becomes 5, 9.
                if (isSingleUpload) {
                    List<OfflineTable> tempList = new ArrayList<>();
                    List<OfflineTable> offlineTableList = mBaseViewModel.mData.getValue();
                    for (OfflineTable offlineTable : offlineTableList) {
                        if (doneList.size() > 0) {
                            if (offlineTable.getId() == doneList.get(0).getId()) {
                                offlineTable.setUploadStatus(1);
                            }
                        } else {
                            if (offlineTable.getId() != list.get(0).getId()) {
                                tempList.add(offlineTable);
                            }
                        }
                    }

                    if (doneList.size() == 0) {
                        mBaseViewModel.mData.setValue(tempList);
                    }
                } else {
                    // After a full batch only the failed records stay listed; the successful ones
                    // are also removed from the database below.
                    mBaseViewModel.mData.setValue(doneList);
                }

                updateLayout(mBaseViewModel.mData.getValue());

                // Files are deleted only for succeeded records, which are the only ones whose file
                // lists were stored in fileSpList.
                for (Map.Entry<Integer, OfflineTable> entry : uploadSet) {
                    int key = entry.getKey();
                    OfflineTable value = entry.getValue();
                    List<File> files = fileSpList.get(key);
                    if (files != null && value != null) {
                        for (File file : files) {
                            FileUtil.recursionDeleteFile(file);
                        }
                    }
                }

                for (Map.Entry<Integer, OfflineTable> entry : uploadMap.entrySet()) {
                    if (entry.getValue() != null) {
                        DataRepository.getInstance().deleteOfflineTable(entry.getValue());
                    }
                }

                // Without duplicate reports, uploadMap holds one key per record and every failSp
                // id is among them, so the difference is the success count. For example, 5 reports
                // with 2 failures give 3 succeeded and 2 failed.
                int successCount = Math.abs(uploadMap.size() - failSp.size());
                int failCount = failSp.size();
                ToastUtil.show(String.format(getString(R.string.equipment_upload_done), successCount, failCount));
                // Resets the per-batch maps before the next upload; isSingleUpload is left as it
                // is and is set again by the next entry point.
                clean();
                mUploadDialog.getBar().setUploadProgress(0f);
            }
        });
    }

    @Override
    protected void loadData() {
        // Each emission of the stored records replaces the displayed list; an error shows the
        // empty state.
        DataRepository.getInstance().getObservable("offlineInspection", null, new DataRepository.Callback<List<OfflineTable>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(List<OfflineTable> data) {
                updateLayout(data);
            }

            @Override
            public void onError(Throwable error) {
                updateLayout(null);
            }
        });
    }

    /**
     * Removes the row at position from both the adapter and mData, so both must hold the same
     * order. When the last row goes, both lists are reset and the empty state is shown.
     */
    private void removeItem(int position) {
        mUploadAdapter.removeItem(position);
        mBaseViewModel.mData.getValue().remove(position);
        if (mUploadAdapter.getData().size() == 0) {
            mUploadAdapter.setNewData(Collections.emptyList());
            mBaseViewModel.mData.setValue(null);
            updateLayout(null);
        }
    }

    /**
     * Null or empty input shows the error group and clears mData. Otherwise each record becomes an
     * adapter entity that uses the record id for its first three id fields, and mData is set to
     * the same list.
     */
    private void updateLayout(List<OfflineTable> list) {
        List<OfflineUploadEntity> entities;
        if (list != null && list.size() > 0) {
            entities = new ArrayList<>();
            for (OfflineTable ot : list) {
                entities.add(new OfflineUploadEntity(ot.getId(), false, ot.getId(), ot.getId(), ot.getDealTime(),
                        getTitleByType(ot.getType()), null, ot.getType(), ot
                        .getDeviceNameCode(), ot.getLocation(), ot.getCode(), ot.getUploadStatus()));
            }
            mBaseViewModel.mData.setValue(list);
            mUploadAdapter.setNewData(entities);
            mBinding.errorGroup.setVisibility(View.GONE);
        } else {
            mUploadAdapter.setNewData(Collections.emptyList());
            mBinding.errorGroup.setVisibility(View.VISIBLE);
            mBaseViewModel.mData.setValue(null);
        }
    }

    private void clean() {
        uploadMap.clear();
        failSp.clear();
        fileSpList.clear();
        singleList.clear();
    }

    /**
     * Public entry for uploading every stored record; it clears the single-upload flag so the
     * observer counts against the full list.
     */
    public void uploadAll() {
        isSingleUpload = false;
        uploadAll(mBaseViewModel.getOfflineTables());
    }

    private void uploadAll(final List<OfflineTable> list) {
        // An empty or null list only shows a toast; no dialog appears and no request is sent.
        if (ObjectUtils.isEmpty(list)) {
            ToastUtil.show(ResourceUtil.getString(R.string.equipment_upload_none));
            return;
        }

        mUploadDialog.show();
        // The interval callback delivers indexes into list, one per onNext, and each index uploads
        // the record at that position.
        ObservableUtils.postInternal(100, 200, list.size(), new ObservableUtils.IntervalCallback<Long>() {

            @Override
            public void onNext(Long aLong) {
                final OfflineTable offlineTable = list.get(aLong.intValue());
                final int tabId = offlineTable.getId();
                final int position = aLong.intValue();
                final List<File> fileList = new ArrayList<>();

                // Builds the file list from the stored image paths; a file missing from disk
                // surfaces as FileNotFoundException in onFailure.
                for (String filePath : offlineTable.getImgList()) {
                    fileList.add(new File(filePath));
                }

                // Request JSON holds the record fields, followed by an infoItemList array with one
                // object per inspection item.
                JsonBuilder builder = new JsonBuilder();
                builder.object();
                builder.key("dealResult").value(offlineTable.getDealResult());
                builder.key("dealTime").value(offlineTable.getDealTime());
                builder.key("dealType").value(offlineTable.getDealType());
                builder.key("deviceId").value(offlineTable.getDeviceId());
                builder.key("exceptionDescription").value(offlineTable.getExceptionDescription());
                builder.key("isOffLine").value(offlineTable.getIsOffLine());
                builder.key("repairUserId").value(offlineTable.getRepairUserId());
                builder.key("type").value(offlineTable.getType());
                builder.key("temperature").value(offlineTable.getTemperature());
                builder.key("voltage").value(offlineTable.getVoltage());
                builder.key("electricity").value(offlineTable.getElectricity());
                builder.key("waterPressure").value(offlineTable.getWaterPressure());
                builder.key("infoItemList").arrayValue();
                for (Inspection inspection : offlineTable.getInfoItemList()) {
                    builder.object();
                    builder.key("itemId").value(inspection.getItemId());
                    builder.key("itemName").value(inspection.getItemName());
                    builder.key("itemStatus").value(inspection.isItemStatus());
                    builder.key("itemStatusName").value(inspection.getItemStatusName());
                    builder.endObject();
                }
                builder.endArrayValue();
                builder.endObject();

                LogUtil.e(builder.getJson());
                MultipartBody requestBody = ObservableUtils.filesToMultipartBody(Constants.FilePathType.IMAGE, fileList, mContext, builder.getJson());

                enqueue(getApi(EquipmentApi.class).commitWithPic(requestBody), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                    @Override
                    public void onFailure(Throwable e, ResponseBean<Object> errorBean) {
                        // When errorBean is present, the fixed network message is used. Without
                        // it, the exception's message is used, or the fixed message if the
                        // exception is null.
                        if (e instanceof FileNotFoundException) {
                            errorMsg.put(tabId, getString(R.string.equipment_file_not_found));
                        } else {
                            errorMsg.put(tabId, errorBean == null ? e == null ? getString(R.string.equipment_net_can_not_work) : e.getMessage() : getString(R.string.equipment_net_can_not_work));
                        }
                        failUpdateDatabase(offlineTable, tabId, position);
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        // Only code 200 counts as success; any other code is handled like a
                        // failure and keeps the server's message.
                        if (bean.getCode() == 200) {
                            // The file list is stored before the id is posted, so the completion
                            // step can find it when it deletes files.
                            fileSpList.put(tabId, fileList);
                            mBaseViewModel.mSuccessId.setValue(tabId);
                        } else {
                            errorMsg.put(tabId, bean.getMsg());
                            failUpdateDatabase(offlineTable, tabId, position);
                        }
                    }
                }, false);
            }

            @Override
            public void onError(Throwable e) {
                mUploadDialog.dismiss();
                ToastUtil.show(e == null ? getString(R.string.equipment_net_can_not_work) : e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Marks a record as failed. It goes into failSp before its id is posted on mSuccessId, because
     * the observer checks failSp to store null for this id. The row is also saved with upload
     * status 1, so it stays in the database.
     */
    private void failUpdateDatabase(OfflineTable offlineTable, int tabId, int position) {
        failSp.put(tabId, offlineTable);
        offlineTable.setUploadStatus(1);
        DataRepository.getInstance().updateOfflineTable(offlineTable);
        mBaseViewModel.mSuccessId.setValue(tabId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Type 1 maps to the first label, and every other value maps to the second.
     */
    private String getTitleByType(int type) {
        return type == 1 ? "巡检" : "保养";
    }
}
