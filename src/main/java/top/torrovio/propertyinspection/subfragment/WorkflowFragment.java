/*
 * Loads one workflow step from the server, lets the user fill in its outcome form, and submits it.
 * loadData fetches the flow, adds remark and image fields to the receipt outcome, resolves the
 * region's full name, and hands the outcomes to the workflow view. The view's callbacks open
 * pickers for auditors, organizations, photos or regions. Each picker reports back through
 * onFragmentResult or onActivityResult, which write the choice into the element remembered in
 * mCurrentBaseWorkflow, so a callback must have fired before any result arrives. The confirm
 * button collects the form values, posts them with the step's taskDefId, returns RESULT_CODE to
 * the caller and closes.
 */
package top.torrovio.propertyinspection.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alibaba.android.arouter.launcher.ARouter;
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
import top.torrovio.feature.community.entity.PartEntity;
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
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.api.PropertyInspectionApi;
import top.torrovio.propertyinspection.databinding.PropertyinspectionWorkflowBinding;
import top.torrovio.propertyinspection.viewmodel.WorkflowViewModel;

public class WorkflowFragment extends BaseSupportFragment<PropertyinspectionWorkflowBinding, WorkflowViewModel> {
    /**
     * Request code for the photo picker activity; onActivityResult uploads the picked files only
     * for this code.
     */
    private static final int RC_CHOOSE_PHOTO = 0xb;
    private int mWorkflowId = 0;
    private int mIsHardbound = 0;
    /**
     * Sent back with setFragmentResult after a successful submit, with no data attached.
     */
    public static final int RESULT_CODE = 12;

    /**
     * The form element whose picker is open; it is set in the workflow click callback and written
     * by the result handlers.
     */
    private BaseWorkflow mCurrentBaseWorkflow;

    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Set from the fetched flow in onSuccess and sent with the submit, so it stays null until
     * loadData succeeds.
     */
    private String mTaskDefId;

    public static WorkflowFragment newInstance(int workflowId, int isHardbound) {
        Bundle args = new Bundle();
        args.putInt("workflowId", workflowId);
        args.putInt("isHardbound", isHardbound);
        WorkflowFragment fragment = new WorkflowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_workflow;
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
        // Without arguments both ids stay 0, and the request then asks for workflow 0.
        if (getArguments() != null) {
            mWorkflowId = getArguments().getInt("workflowId");
            mIsHardbound = getArguments().getInt("isHardbound");
        }

        // The empty and error states both retry by showing the loading view and calling loadData
        // again.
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
                })
                .build();
        mStatusLayoutManager.showLoadingLayout();

        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null map stops the submit. Otherwise the map holds the form values, and the
                // outcome fields are added to it below.
                HashMap<String, Object> returnMap = mBinding.workflow.isEmpty();
                if (returnMap == null) {
                    return;
                }
                FlowEntity.TaskOutListBean data = mBinding.workflow.getTaskOutListBean();
                ParamsBuilder.Builder builder = ParamsBuilder.builder();
                builder.put("taskDefId", mTaskDefId);
                // The region pair is stored as {full name, region id}, so index 1 is the id sent
                // as regionId.
                String[] params = mBinding.workflow.getRegionParams();
                if (!ObjectUtils.isEmpty(params)) {
                    builder.put("regionId", params[1]);
                }
                // The chosen outcome's identity and routing fields are merged into the same map,
                // which is then nested under taskOut in the request body.
                returnMap.put("id", data.getId());
                returnMap.put("isForward", data.isForward());
                returnMap.put("outId", data.getOutId());
                returnMap.put("outName", data.getOutName());
                returnMap.put("targetTaskDefId", data.getTargetTaskDefId());
                builder.put("taskOut", returnMap);
                RequestBody body = builder.buildBody();
                // Both outcomes show the server message; only success sets RESULT_CODE and pops
                // this fragment.
                enqueue(getApi(PropertyInspectionApi.class).commitFlow(body, mWorkflowId), new NetWorkDelegate.BaseEnqueueCall<Integer>() {
                    @Override
                    public void onFailure(Throwable throwable, ResponseBean<Integer> responseBean) {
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
        enqueue(getApi(PropertyInspectionApi.class).getWorkFlow(mWorkflowId)
                .flatMap(flowEntityResponseBean -> {
                    if (flowEntityResponseBean.getData() != null) {
                        for (FlowEntity.TaskOutListBean bean : flowEntityResponseBean.getData().getTaskOutList()) {
                            if (bean.getOutName().equals(ResourceUtil.getString(top.torrovio.foundation.R.string.foundation_receipt))) {
                                List<FlowEntity.TaskOutListBean.VisiblePropertyListBean> list = new ArrayList<>();
                                FlowEntity.TaskOutListBean.VisiblePropertyListBean remark;
                                remark = new FlowEntity.TaskOutListBean.VisiblePropertyListBean(true, "remark");
                                list.add(remark);
                                FlowEntity.TaskOutListBean.VisiblePropertyListBean imageList;
                                imageList = new FlowEntity.TaskOutListBean.VisiblePropertyListBean(false, "imageList");
                                list.add(imageList);
                                bean.setVisiblePropertyList(list);
                            }
                        }
                    }
                    // The response is passed on unchanged apart from those edits, so the success
                    // callback reads the same bean.
                    return Observable.just(flowEntityResponseBean);
                }), new NetWorkDelegate.BaseEnqueueCall<FlowEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<FlowEntity> responseBean) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<FlowEntity> flowEntityResponseBean) {
                // A response with no data shows the empty layout, whose click retries loadData.
                if (flowEntityResponseBean.getData() != null) {
                    mStatusLayoutManager.showSuccessLayout();
                    mTaskDefId = flowEntityResponseBean.getData().getTaskDefId();
                    // The task outcomes are copied into a list of tab entries for the view's init
                    // call at the end.
                    List<CustomTabEntity> list = new LinkedList<>();
                    list.addAll(flowEntityResponseBean.getData().getTaskOutList());
                    String name = "";
                    // Looks for the flow's region id among the children of each top-level region
                    // node and keeps the matching child's full name; the outer loop stops at the
                    // next node after a match. Example: if regionId 7 matches a child of the
                    // second node, that child's name is used and the third node is not searched.
                    // If nothing matches, the name stays empty while the id is still stored.
                    for (FlowEntity.PartEntity bean : flowEntityResponseBean.getData().getHiRegionTreeVO()) {
                        if(!TextUtils.isEmpty(name)){
                            break;
                        }
                        for (FlowEntity.PartEntity entity : bean.getChildren()) {
                            if (entity.getValue() == flowEntityResponseBean.getData().getRegionId()) {
                                name = entity.getFullName();
                                break;
                            }
                        }
                    }
                    mBinding.workflow.setRegionParams(new String[]{name, String.valueOf(flowEntityResponseBean.getData().getRegionId())});
                    // Each click first records which element asked, so the later picker result is
                    // written into that element.
                    mBinding.workflow.setWorkflowClick((workflow, type, data) -> {
                        mCurrentBaseWorkflow = workflow;
                        if (type == FlowType.AUDIT_USER_ID) {
                            FlowEntity.TaskOutListBean taskOutListBean = mBinding.workflow.getTaskOutListBean();
                            Bundle bundle = new Bundle();
                            // Auditor and organization choices both reuse ServicePeopleList,
                            // passing the flow type's property id, which picks its title, and the
                            // candidate list from the current outcome.
                            bundle.putString("type", type.getPropertyId());
                            bundle.putSerializable("entity", (Serializable) taskOutListBean.getAuditUserList());
                            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        } else if (type == FlowType.AUDIT_ORG_ID) {
                            FlowEntity.TaskOutListBean taskOutListBean = mBinding.workflow.getTaskOutListBean();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", type.getPropertyId());
                            bundle.putSerializable("entity", (Serializable) taskOutListBean.getAuditOrgList());
                            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
                        } else if (type == FlowType.IMAGE_LIST) {
                            // data carries the element's already chosen photos, and their count
                            // lowers the picker limit.
                            choicePhotoWrapper(data);
                        } else if (type == FlowType.REGION_ID) {
                            // Region picking goes to the part selection page with request code 1;
                            // its answer is handled by the result-code-50 branch of
                            // onFragmentResult.
                            ARouter.getInstance().build("/community/CommunityMainActivity").withString("fragment", "SelectPartFragment").withInt("type", 4).withInt("isHardbound", mIsHardbound).navigation(_mActivity, 1);
                        }
                    });
                    mBinding.workflow.init(list);
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    private void choicePhotoWrapper(String... data) {
        // Storage and camera permissions are requested together; on denial a dialog shows the
        // refused permissions and the picker is not opened.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        AndPermission.with(this)
                .runtime().permission(perms)
                .onGranted(permissions -> {
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(9 - data.length)
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build();
                    startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                })
                .onDenied(permissions -> PermissionDialog.permissionDialog(permissions, _mActivity))
                .start();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A person or organization choice stores its name as display text and its id as a string,
        // then tells the view to update the constraints tied to that element's flow type.
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            FlowEntity.TaskOutListBean.ListBean entity = (FlowEntity.TaskOutListBean.ListBean) data.getSerializable("entity");
            if (entity != null) {
                mCurrentBaseWorkflow.setData(entity.getName(), String.valueOf(entity.getId()));
                mBinding.workflow.updateConstraint(mCurrentBaseWorkflow.getFlowType());
            }
        } else if (resultCode == 50) {
            // result of the region selection page
            PartEntity entity = (PartEntity) data.getSerializable("entity");
            // The region result is kept in the same {full name, id} form that the submit reads
            // index 1 from, and is set both on the view and on the element that opened the picker.
            String[] params = new String[]{entity.getFullName(), String.valueOf(entity.getValue())};
            mBinding.workflow.setRegionParams(params);
            mCurrentBaseWorkflow.setData(params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            // Selected paths become files and are uploaded. The URLs returned become the element's
            // data as a string array, and an empty or missing URL list leaves the element
            // unchanged.
            ArrayList<String> pictures = BGAPhotoPickerActivity.getSelectedPhotos(data);
            ArrayList<File> reportImg = new ArrayList<>();
            for (String path : pictures) {
                reportImg.add(new File(path));
            }
            enqueue(ObservableUtils.createUpLoadFile(reportImg, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
                @Override
                public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> responseBean) {
                    ToastUtil.show(responseBean.getMsg());
                }

                @Override
                public void onSuccess(ResponseBean<FileUrlEntity> responseBean) {
                    if (responseBean.getData() != null) {
                        if (!ObjectUtils.isEmpty(responseBean.getData().getUrl())) {
                            LinkedList<String> url = responseBean.getData().getUrl();
                            String[] urls = new String[url.size()];
                            urls = url.toArray(urls);
                            mCurrentBaseWorkflow.setData(urls);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.foundation_operate);
    }
}
