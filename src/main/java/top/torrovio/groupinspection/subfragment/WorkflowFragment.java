/*
 * Drives the operation screen for one workflow task. It loads the task's outgoing options from the
 * server, hands them to the workflow view in the binding, and submits the chosen option back.
 * setupUI reads the workflow id and builds the status layout, and loadData then fills mTaskDefId,
 * which the submit button sends. When the view asks for an audit user, an audit organization or
 * images, the fragment opens a picker and remembers the asking item in mCurrentBaseWorkflow, so
 * onFragmentResult and onActivityResult know which item to fill. A successful submit returns
 * RESULT_CODE to the caller and closes the screen.
 */
package top.torrovio.groupinspection.subfragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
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
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionWorkflowBinding;
import top.torrovio.groupinspection.viewmodel.WorkflowViewModel;

public class WorkflowFragment extends BaseSupportFragment<GroupinspectionWorkflowBinding, WorkflowViewModel> {

    /**
     * Switches the container between loading, empty, error and content views; its empty and error
     * retry clicks call loadData again.
     */
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * Workflow id read from the arguments; it selects the flow to fetch and is the second argument
     * of commitFlow. It stays 0 when the fragment has no arguments.
     */
    private int mWorkflowId = 0;
    /**
     * Result code sent back to the starting fragment after a successful submit.
     */
    public static final int RESULT_CODE = 12;
    /**
     * The workflow item that last asked for a picker; both result handlers write into it, and it
     * is assigned only inside the click callback registered in loadData.
     */
    private BaseWorkflow mCurrentBaseWorkflow;
    /**
     * Task definition id from the last successful load, sent as "taskDefId" on submit and null
     * until a load succeeds.
     */
    private String mTaskDefId;

    /**
     * Stores the id under the "workflowId" key, which setupUI reads back, so the key must match in
     * both places.
     */
    public static WorkflowFragment newInstance(int taskId) {
        Bundle bundle = new Bundle();
        bundle.putInt("workflowId", taskId);
        WorkflowFragment workflowFragment = new WorkflowFragment();
        workflowFragment.setArguments(bundle);

        return workflowFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_workflow;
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
    protected String getTitle() {
        return getString(R.string.foundation_operate);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mWorkflowId = getArguments().getInt("workflowId");
        }

        // Empty and error retries both show the loading view before reloading, so the user sees
        // progress while the request runs.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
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

        // Loading view stays up until loadData shows success, empty or error.
        mStatusLayoutManager.showLoadingLayout();

        // NoDoubleClickListener keeps quick repeated taps from sending the same submit twice.
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null result from isEmpty ends the submit here. A non-null map is reused as the
                // taskOut value and gets the selected option's id, isForward, outId, outName and
                // targetTaskDefId added below.
                HashMap<String, Object> map = mBinding.workflow.isEmpty();
                if (map == null) {
                    return;
                }
                FlowEntity.TaskOutListBean value = mBinding.workflow.getTaskOutListBean();
                // The body has two top-level entries: taskDefId from loadData and taskOut, the map
                // filled above.
                ParamsBuilder.Builder paramsBuilder = ParamsBuilder.builder();
                paramsBuilder.put("taskDefId", mTaskDefId);
                map.put("id", value.getId());
                map.put("isForward", value.isForward());
                map.put("outId", value.getOutId());
                map.put("outName", value.getOutName());
                map.put("targetTaskDefId", value.getTargetTaskDefId());
                paramsBuilder.put("taskOut", map);
                RequestBody body = paramsBuilder.buildBody();

                // On success the message is shown, RESULT_CODE goes to the caller and the fragment
                // is popped. On failure only the message is shown and the screen stays for another
                // try.
                enqueue(getApi(GroupInspectionApi.class).commitFlow(body, mWorkflowId),
                        new NetWorkDelegate.BaseEnqueueCall<Integer>() {

                            @Override
                            public void onFailure(Throwable e, ResponseBean<Integer> responseBean) {
                                ToastUtil.show(responseBean.getMsg());
                            }

                            @Override
                            public void onSuccess(ResponseBean<Integer> responseBean) {
                                ToastUtil.show(responseBean.getMsg());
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
        // flatMap changes the response before onSuccess sees it. Any option whose name equals the
        // receipt string and has a null or empty visible-property list gets two entries, "remark"
        // with flag true and "imageList" with flag false, so the view has fields to render for it.
        enqueue(getApi(GroupInspectionApi.class).getWorkFlow(mWorkflowId).flatMap(taskInfoEntityResponse -> {
            if (taskInfoEntityResponse.getData() != null) {
                for (FlowEntity.TaskOutListBean item : taskInfoEntityResponse.getData().getTaskOutList()) {
                    if (item.getOutName().equals(ResourceUtil.getString(top.torrovio.foundation.R.string.foundation_receipt)) && (item.getVisiblePropertyList() == null || item.getVisiblePropertyList().size() == 0)) {
                        List<FlowEntity.TaskOutListBean.VisiblePropertyListBean> propertyList = new ArrayList<>();
                        propertyList.add(new FlowEntity.TaskOutListBean.VisiblePropertyListBean(true, "remark"));
                        propertyList.add(new FlowEntity.TaskOutListBean.VisiblePropertyListBean(false, "imageList"));
                        item.setVisiblePropertyList(propertyList);
                    }
                }
            }
            // Re-emits the same response object, now changed in place, so the chain keeps its
            // type.
            return Observable.just(taskInfoEntityResponse);
        }), new NetWorkDelegate.BaseEnqueueCall<FlowEntity>() {
            @Override
            public void onFailure(Throwable e, ResponseBean<FlowEntity> responseBean) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<FlowEntity> responseBean) {
                // A response with null data shows the empty layout, whose click retries the load.
                if (responseBean.getData() != null) {
                    mStatusLayoutManager.showSuccessLayout();
                    mTaskDefId = responseBean.getData().getTaskDefId();

                    // Options are copied into a list of CustomTabEntity, the element type init
                    // takes.
                    List<CustomTabEntity> list = new LinkedList<>();
                    list.addAll(responseBean.getData().getTaskOutList());
                    // Routes picker requests from the view. Audit user and audit organization both
                    // open ServicePeopleList with the flow type's property id under "type" and the
                    // option's matching list under "entity", then wait for REQUEST_CHANGE_CODE.
                    // Image requests go to choicePhotoWrapper with the urls already attached.
                    mBinding.workflow.setWorkflowClick((workflow, flowType, urls) -> {
                        mCurrentBaseWorkflow = workflow;
                        if (flowType == FlowType.AUDIT_USER_ID) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", flowType.getPropertyId());
                            bundle.putSerializable("entity", (Serializable) mBinding.workflow.getTaskOutListBean().getAuditUserList());
                            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        } else if (flowType == FlowType.AUDIT_ORG_ID) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", flowType.getPropertyId());
                            bundle.putSerializable("entity", (Serializable) mBinding.workflow.getTaskOutListBean().getAuditOrgList());
                            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        } else if (flowType == FlowType.IMAGE_LIST) {
                            choicePhotoWrapper(urls);
                        }
                    });
                    mBinding.workflow.init(list);
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    /**
     * Requests storage and camera permission at run time, then opens the photo picker with camera
     * shots stored in ".SmartPlus" under external storage. The choose limit is 9 minus the images
     * already attached; for example, 3 urls leave 6 choices. If permission is denied, a dialog
     * lists the refused permissions.
     */
    private void choicePhotoWrapper(String... urls) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission.with(this).runtime().permission(perms).onGranted(permissions -> {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity).cameraFileDir(takePhotoDir).maxChooseCount(9 - urls.length).selectedPhotos(null).pauseOnScroll(false).build();
            startActivityForResult(photoPickerIntent, WorkflowFragment.RC_CHOOSE_PHOTO);
        }).onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity)).start();
    }

    /**
     * Request code that onActivityResult matches to recognize the photo picker's result.
     */
    private final static int RC_CHOOSE_PHOTO = 11;

    /**
     * Handles ServicePeopleList results. A chosen entry's name and id, with the id turned to text,
     * are written into the item that opened the list, then updateConstraint refreshes the view for
     * that flow type. Null data or a missing entity leaves the item unchanged.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Result of choosing an audit user or an audit organization
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            FlowEntity.TaskOutListBean.ListBean listBean = (FlowEntity.TaskOutListBean.ListBean) data.getSerializable("entity");
            if (listBean != null) {
                mCurrentBaseWorkflow.setData(listBean.getName(), String.valueOf(listBean.getId()));
                mBinding.workflow.updateConstraint(mCurrentBaseWorkflow.getFlowType());
            }
        }
    }

    /**
     * Handles photo picker results. The selected paths become Files and are uploaded in one
     * request, and the returned URL list is written into the image item that asked. Null data, as
     * when the picker is cancelled, does nothing, and a null or empty URL list leaves the item
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> list = new ArrayList<>();
            for (String item : photos) {
                list.add(new File(item));
            }
            enqueue(ObservableUtils.createUpLoadFile(list, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {

                @Override
                public void onFailure(Throwable e, ResponseBean<FileUrlEntity> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> responseBean) {
                    if (responseBean.getData() != null && !ObjectUtils.isEmpty(responseBean.getData().getUrl())) {
                        LinkedList<String> previews = responseBean.getData().getUrl();
                        // The sized toArray turns the LinkedList into the String array that
                        // setData takes as varargs.
                        String[] strings = previews.toArray(new String[previews.size()]);
                        mCurrentBaseWorkflow.setData(strings);
                    }
                }
            });
        }
    }
}
