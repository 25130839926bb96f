/*
 * Loads a workflow by id, shows its possible outcomes in the workflow view and submits the chosen
 * one. Outcomes whose name equals the foundation_receipt string get their visible properties
 * replaced with "remark" and "imageList". Picking an auditor opens ServicePeopleList, and its
 * result comes back through onFragmentResult. Picking images opens a photo picker whose files are
 * uploaded in onActivityResult. Both results are written into mCurrentBaseWorkflow, the element
 * that raised the request. A successful submit returns RESULT_CODE to the caller and goes back.
 */
package top.torrovio.equipment.subfragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentWorkflowBinding;
import top.torrovio.equipment.viewmodel.WorkflowViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.foundation.workflow.BaseWorkflow;
import top.torrovio.foundation.workflow.FlowType;
import top.torrovio.foundation.workflow.entity.FlowEntity;

public class WorkflowFragment extends BaseSupportFragment<EquipmentWorkflowBinding, WorkflowViewModel> {

    /**
     * Public result code passed to setFragmentResult after a successful submit.
     */
    public static final int RESULT_CODE = 12;
    /**
     * Request code that onActivityResult matches to recognise the photo picker's reply.
     */
    private static final int RC_CHOOSE_PHOTO = 11;
    /**
     * Stays 0 when the fragment has no arguments; both the load and the submit send this id.
     */
    private int mWorkflowId = 0;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Taken from the loaded workflow and sent as "taskDefId" on submit, so submitting before a
     * successful load sends null.
     */
    private String mTaskDefId;
    /**
     * The workflow element whose click opened the auditor list or the photo picker. It must be set
     * before either result arrives, since both handlers call setData on it without a null check.
     */
    private BaseWorkflow mCurrentBaseWorkflow;


    public static WorkflowFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("workflowId", id);
        WorkflowFragment workflowFragment = new WorkflowFragment();
        workflowFragment.setArguments(bundle);
        return workflowFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_workflow;
    }

    @Override
    protected int getVariable() {
        return BR.WorkflowFragmentVM;
    }

    @Override
    protected WorkflowViewModel getModel() {
        return ViewModelProviders.of(this).get(WorkflowViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mWorkflowId = getArguments().getInt("workflowId");
        }

        // Tapping either the empty or the error view shows loading again and repeats loadData.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                mStatusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                mStatusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();
        mStatusLayoutManager.showLoadingLayout();

        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null map from isEmpty stops the submission before any request is built.
                HashMap<String, Object> workflowMap = mBinding.workflow.isEmpty();
                if (workflowMap == null) {
                    return;
                }
                // The selected outcome's id, forward flag, out id, out name and target task id are
                // merged into the form values. Those values are sent as "taskOut" next to
                // "taskDefId".
                FlowEntity.TaskOutListBean taskOutListBean = mBinding.workflow.getTaskOutListBean();
                ParamsBuilder.Builder builder = ParamsBuilder.builder();
                builder.put("taskDefId", mTaskDefId);
                workflowMap.put("id", taskOutListBean.getId());
                workflowMap.put("isForward", taskOutListBean.isForward());
                workflowMap.put("outId", taskOutListBean.getOutId());
                workflowMap.put("outName", taskOutListBean.getOutName());
                workflowMap.put("targetTaskDefId", taskOutListBean.getTargetTaskDefId());
                builder.put("taskOut", workflowMap);

                RequestBody requestBody = builder.buildBody();
                enqueue(getApi(EquipmentApi.class).commitFlow(requestBody, mWorkflowId), new NetWorkDelegate.BaseEnqueueCall<BaseRefreshBean<Void>>() {
                    @Override
                    public void onFailure(Throwable t, ResponseBean<BaseRefreshBean<Void>> body) {
                        ToastUtil.show(body.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<BaseRefreshBean<Void>> response) {
                        ToastUtil.show(response.getMsg());
                        // The result is set before going back, so the previous fragment receives
                        // RESULT_CODE once this one is popped.
                        setFragmentResult(RESULT_CODE, null);
                        _mActivity.onBackPressedSupport();
                        LogUtil.e("commit");
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {

        // Any failure shows the error layout, whose tap retries; a null data field shows the empty
        // layout.
        enqueue(getApi(EquipmentApi.class).getWorkFlow(mWorkflowId), new NetWorkDelegate.BaseEnqueueCall<FlowEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<FlowEntity> body) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<FlowEntity> response) {
                if (response.getData() != null) {
                    for (FlowEntity.TaskOutListBean taskOutListBean : response.getData().getTaskOutList()) {
                        // Only the outcome named like the foundation_receipt string has its
                        // property list replaced: "remark" with flag true and "imageList" with
                        // flag false.
                        if (taskOutListBean.getOutName().equals(ResourceUtil.getString(top.torrovio.foundation.R.string.foundation_receipt))) {
                            List<FlowEntity.TaskOutListBean.VisiblePropertyListBean> list = new ArrayList<>();
                            list.add(new FlowEntity.TaskOutListBean.VisiblePropertyListBean(true, "remark"));
                            list.add(new FlowEntity.TaskOutListBean.VisiblePropertyListBean(false, "imageList"));
                            taskOutListBean.setVisiblePropertyList(list);
                        }
                    }
                    mStatusLayoutManager.showSuccessLayout();
                    // mTaskDefId is stored here because the submit button needs it later.
                    mTaskDefId = response.getData().getTaskDefId();
                    List<CustomTabEntity> dataRes = new LinkedList<>();
                    dataRes.addAll(response.getData().getTaskOutList());
                    // The click handler is set before init, and it records which element was
                    // clicked before opening the picker or people list.
                    mBinding.workflow.setWorkflowClick((workflow, type, objects) -> {
                        mCurrentBaseWorkflow = workflow;
                        if (type == FlowType.AUDIT_USER_ID) {
                            Bundle bundle = new Bundle();
                            // The selected outcome's auditor list is passed whole under "entity".
                            // ServicePeopleList replies with REQUEST_CHANGE_CODE, and
                            // onFragmentResult handles that reply.
                            bundle.putSerializable("entity", (Serializable) mBinding.workflow.getTaskOutListBean().getAuditUserList());
                            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        } else if (type == FlowType.IMAGE_LIST) {
                            // objects holds the images already attached and limits how many more
                            // can be picked.
                            choicePhotoWrapper(objects);
                        }
                    });
                    mBinding.workflow.init(dataRes);
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    private void choicePhotoWrapper(String... objects) {
        // Storage and camera permissions are both requested, because the picker can take a new
        // photo into external storage.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission.with(this).runtime().permission(perms).onGranted((permissions) -> {
            // Photos taken with the camera are saved in the ".SmartPlus" folder of external
            // storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
            // The pick limit is nine minus the images already present. With 3 attached, at most 6
            // more can be chosen.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(9 - objects.length).selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        }).onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity)).start();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // The chosen person's name and id, as a string, are written to the element that opened
            // the list. A missing entity is ignored.
            if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
                FlowEntity.TaskOutListBean.ListBean listBean = (FlowEntity.TaskOutListBean.ListBean) data.getSerializable("entity");
                if (listBean != null) {
                    mCurrentBaseWorkflow.setData(listBean.getName(), String.valueOf(listBean.getId()));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling, so nothing is uploaded.
        if (data == null) {
            return;
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> files = new ArrayList<>();
            // Each selected path becomes a File, and all of them go up in a single upload request.
            for (String path : photos) {
                files.add(new File(path));
            }
            enqueue(ObservableUtils.createUpLoadFile(files, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> body) {
                    ToastUtil.show(body.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> response) {
                    // The returned URLs, as an array, are written to the element that opened the
                    // picker. A null or empty URL list leaves it unchanged.
                    if ((response.getData() != null) && !ObjectUtils.isEmpty(response.getData().getUrl())) {
                        LinkedList<String> urlList = response.getData().getUrl();
                        String[] strings = urlList.toArray(new String[urlList.size()]);
                        mCurrentBaseWorkflow.setData(strings);
                    }
                }
            });
        }
    }

    @Override
    protected String getTitle() {
        // Title is the equipment_process string.
        return getString(R.string.equipment_process);
    }
}
