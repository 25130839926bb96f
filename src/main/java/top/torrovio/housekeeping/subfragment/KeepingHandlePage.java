/*
 * Shows and submits the handling form for one application whose id comes from the fragment
 * arguments. loadData fetches the process form and changes the visible fields of receipt outputs.
 * It stores the entity in the view model and builds the process container with a Callback. The
 * Callback turns container clicks into picker pages or photo activities, and remembers the clicked
 * photo layout in mPhotoLayout. Photo results are uploaded or written back in onActivityResult,
 * and picker results fill fields in onFragmentResult. The confirm button sends the container body
 * plus applyId to the audit endpoint, then closes the page.
 */
package top.torrovio.housekeeping.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.base.widget.process.ProcessKeepingContainer;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingHandlePageBinding;
import top.torrovio.housekeeping.viewmodel.KeepingHandlePageViewModel;

/**
 * <pre>
 *     desc   : 办理页
 * </pre>
 */
public class KeepingHandlePage extends BaseSupportFragment<HousekeepingHandlePageBinding, KeepingHandlePageViewModel> {
    /**
     * Receives clicks from ProcessKeepingContainer; the id argument names the task output that the
     * clicked field belongs to, and keys other than the three handled here do nothing.
     */
    public class Callback implements ProcessKeepingContainer.ViewClickCallback {
        @Override
        public void clicked(View view, String key, int id) {
            // The loop only checks that a task output with this id exists, and if none matches
            // nothing opens. Auditors come from that output, while cancel reasons come from the
            // whole entity. onFragmentResult later reads "type" from the returned bundle to decide
            // which field to fill.
            if ("auditUserId".equals(key) || "cancelReason".equals(key)) {
                for (ProcessEntity.TaskOutListBean bean : mBaseViewModel.getEntity().getTaskOutList()) {
                    if (bean.getId() == id) {
                        Bundle bundle = new Bundle();
                        if ("auditUserId".equals(key)) {
                            bundle.putSerializable("entity", (Serializable) bean.getAuditUserList());
                        } else {
                            bundle.putSerializable("entity", (Serializable) mBaseViewModel.getEntity().getCancelReasonList());
                        }
                        bundle.putString("type", key);
                        startForResult(KeepingPeopleListPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        return;
                    }
                }
            }
            // The output lookup only gates opening the page; the cleaner list itself is taken from
            // the entity as a whole, not from the matched output.
            if ("cleanerList".equals(key)) {
                for (ProcessEntity.TaskOutListBean bean : mBaseViewModel.getEntity().getTaskOutList()) {
                    if (bean.getId() == id) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", (Serializable) mBaseViewModel.getEntity().getSysCleanerList());
                        bundle.putString("type", key);
                        startForResult(KeepingCleanListPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        return;
                    }
                }
            }
        }

        @Override
        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, ArrayList<String> models, int id) {
            // Kept so choicePhotoWrapper can size the picker by this layout's free slots.
            mPhotoLayout = photoLayout;
            choicePhotoWrapper();
        }

        @Override
        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, String model, ArrayList<String> models, int id) {
            // Removal only changes the local layout; no request is made.
            photoLayout.removeItem(position);
        }

        @Override
        public void onClickNinePhotoItem(BGASortableNinePhotoLayout photoLayout, View view, int position, String model, ArrayList<String> models, int id) {
            Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(photoLayout.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
            // Remembered so the RC_PHOTO_PREVIEW result in onActivityResult replaces this layout's
            // photos.
            mPhotoLayout = photoLayout;
            startActivityForResult(photoPickerPreviewIntent, Constants.KEYS.RC_PHOTO_PREVIEW);
        }

        @Override
        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout photoLayout, int fromPosition, int toPosition, ArrayList<String> models, int id) {

        }
    }

    /**
     * Layout of the last add or preview click; it stays null until one of them happens, and both
     * choicePhotoWrapper and the preview branch of onActivityResult dereference it.
     */
    private BGASortableNinePhotoLayout mPhotoLayout;

    /**
     * Application id, 0 until setupUI reads it; used both to load the form and as applyId on
     * submit.
     */
    private int mId;

    private Callback mCallback;

    /**
     * The id is stored under "id", the key setupUI reads back.
     */
    public static KeepingHandlePage newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        KeepingHandlePage keepingHandlePage = new KeepingHandlePage();
        keepingHandlePage.setArguments(bundle);
        return keepingHandlePage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_handle_page;
    }

    @Override
    protected int getVariable() {
        return BR.KeepingHandlePageVM;
    }

    @Override
    protected KeepingHandlePageViewModel getModel() {
        return ViewModelProviders.of(this).get(KeepingHandlePageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mId = ResourceUtil.getBundleInt(getArguments(), "id");

        mCallback = new Callback();
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A null body means nothing is submitted and no request is made.
                Map<String, Object> map = mBinding.processContainer.getBody();
                LogUtil.e("111111l", String.valueOf(map));
                if (map != null) {
                    // The application id is added beside the form's own fields before the map
                    // becomes the request body.
                    map.put("applyId", mId);
                    RequestBody requestBody = ParamsBuilder.builder().put(map).buildBody();
                    enqueue(getApi(KeepingApi.class).audit(requestBody), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                        @Override
                        public void onFailure(Throwable t, ResponseBean<Object> response) {
                            ToastUtil.show(response.getMsg());
                        }

                        @Override
                        public void onSuccess(ResponseBean<Object> response) {
                            // The result carries REQUEST_CHANGE_CODE with no data bundle, then the
                            // page pops itself.
                            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
                            _mActivity.onBackPressedSupport();
                            // Stores the list page's class name under that same name as key, the
                            // string KeepingListPage.getClassName returns.
                            ServiceFactory.getInstance().getConstantService().with(KeepingListPage.class.getName()).setValue(KeepingListPage.class.getName());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The flatMap mutates the response before delivery. Each task output whose outName equals
        // the foundation_receipt string has its visible properties replaced by one entry, (true,
        // "remark"). For example, an output with three visible properties named as a receipt ends
        // up showing only remark.
        Observable<ResponseBean<ProcessEntity>> flatMap = getApi(KeepingApi.class).processForm(mId).flatMap(new Function<ResponseBean<ProcessEntity>, ObservableSource<ResponseBean<ProcessEntity>>>() {
            @Override
            public ObservableSource<ResponseBean<ProcessEntity>> apply(ResponseBean<ProcessEntity> processEntityResponseBean) throws Exception {
                if (processEntityResponseBean.getData() != null) {
                    for (ProcessEntity.TaskOutListBean bean : processEntityResponseBean.getData().getTaskOutList()) {
                        if (bean.getOutName().equals(ResourceUtil.getString(top.torrovio.foundation.R.string.foundation_receipt))) {
                            List<ProcessEntity.TaskOutListBean.VisiblePropertyListBean> visibleProperties = new ArrayList<>();
                            visibleProperties.add(new ProcessEntity.TaskOutListBean.VisiblePropertyListBean(true, "remark"));
                            bean.setVisiblePropertyList(visibleProperties);
                        }
                    }
                }
                // The same, now modified, response is passed on unchanged otherwise.
                return Observable.just(processEntityResponseBean);
            }
        });

        enqueue(flatMap, new NetWorkDelegate.BaseEnqueueCall<ProcessEntity>() {
            @Override
            public void onSuccess(ResponseBean<ProcessEntity> response) {
                ProcessEntity entity = response.getData();
                if (entity != null) {
                    // The entity goes into the view model before the container is built, because
                    // Callback reads it back through getEntity() on every click.
                    mBaseViewModel.entity.setValue(entity);
                    mBinding.processContainer.setTabStrips(entity, mCallback);
                }
            }

            // Failures are silent here and leave the container without tabs.
            @Override
            public void onFailure(Throwable t, ResponseBean<ProcessEntity> response) {

            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.housekeeping_handle);
    }

    /**
     * 处理相机权限的问题
     */
    private void choicePhotoWrapper() {
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

        // The picker opens only when both storage and camera permissions are granted. Its limit is
        // the layout's free slots: with a maximum of 9 and 3 photos shown, 6 can be chosen. A
        // denial shows a dialog listing the denied permissions.
        AndPermission.with(this).runtime().permission(perms).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

                // Photos taken with the camera are saved in this folder under the external storage
                // root.
                File mTakePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");

                // 拍照后照片的存放目录
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity).cameraFileDir(mTakePhotoDir)
                    .maxChooseCount(mPhotoLayout.getMaxItemCount() - mPhotoLayout.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null)
                    .pauseOnScroll(false).build();

                startActivityForResult(photoPickerIntent, Constants.KEYS.RC_CHOOSE_PHOTO);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                PermissionDialog.permissionDialog(data, _mActivity);
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored for both request codes, so a cancelled picker changes
        // nothing.
        if (data == null) {
            return;
        }

        // 获取选择好的照片，获取到的是路径
        if (requestCode == Constants.KEYS.RC_CHOOSE_PHOTO) {
            // Picked paths become Files and are uploaded; the returned URLs are added through
            // processContainer.addMoreData rather than to mPhotoLayout directly.
            List<String> path = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            for (String string : path) {
                files.add(new File(string));
            }

            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable t, ResponseBean<FileUrlEntity> response) {
                    ToastUtil.show(response.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> response) {
                    // A null or empty URL list adds nothing.
                    if (response.getData() != null && response.getData().getUrl() != null && response.getData().getUrl().size() > 0) {
                        ArrayList<String> models = new ArrayList<>(response.getData().getUrl());
                        mBinding.processContainer.addMoreData(models);
                    }
                }
            });
        } else if (requestCode == Constants.KEYS.RC_PHOTO_PREVIEW) {
            // The preview returns the photos still selected, and setData replaces the remembered
            // layout's whole list with them.
            ArrayList<String> selectPath = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            mPhotoLayout.setData(selectPath);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Handles results from the people and cleaner list pages opened by Callback.clicked; only
        // a non-null bundle is read.
        if (data != null && requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            String type = data.getString("type");
            if ("auditUserId".equals(type) || "cancelReason".equals(type)) {
                // Both auditor and cancel-reason results are cast to AuditListBean.
                ProcessEntity.TaskOutListBean.AuditListBean bean = (ProcessEntity.TaskOutListBean.AuditListBean) data.getSerializable("entity");
                mBinding.processContainer.updateAudioEditTextValue(type, bean);
            }
            if ("cleanerList".equals(type)) {
                // The cleaner result is passed on as a raw List.
                List bean = (List) data.getSerializable("entity");
                mBinding.processContainer.updateRoleUserEditTextValue(type, bean);
            }

        }
    }
}
