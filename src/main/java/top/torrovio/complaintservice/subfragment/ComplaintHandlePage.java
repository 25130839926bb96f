/*
 * Shows the audit form for one complaint and submits the chosen outcome. loadData requests the
 * form with auditForm, rewrites the visible fields of any outcome named like the receipt string,
 * and stores the result in the view model. It then hands the result to the process container
 * together with mCallback. Taps on picker fields open other pages through ARouter with
 * REQUEST_CHANGE_CODE, and onFragmentResult writes each picked value back into the container. The
 * confirm button posts the container's body as JSON to audit and, on success, signals the previous
 * page, closes this one and sets a constant service value.
 */
package top.torrovio.complaintservice.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.widget.process.ProcessComplaintContainer;
import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.api.ComplaintApi;
import top.torrovio.complaintservice.databinding.ComplaintserviceHandlePageBinding;
import top.torrovio.complaintservice.viewmodel.ComplaintHandlePageViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class ComplaintHandlePage extends BaseSupportFragment<ComplaintserviceHandlePageBinding, ComplaintHandlePageViewModel> {

    /**
     * Read from the arguments in setupUI and used as the path id for both the auditForm request
     * and the audit request.
     */
    private int complaintId;

    /**
     * Stores the id under "id", the same key setupUI reads back, so the two keys must stay in
     * step.
     */
    public static ComplaintHandlePage newInstance(int complaintId) {
        Bundle args = new Bundle();
        args.putInt("id", complaintId);
        ComplaintHandlePage fragment = new ComplaintHandlePage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complaintservice_handle_page;
    }

    @Override
    protected int getVariable() {
        return BR.ComplaintHandlePageVM;
    }

    @Override
    protected ComplaintHandlePageViewModel getModel() {
        return ViewModelProviders.of(this).get(ComplaintHandlePageViewModel.class);
    }

    @Override
    protected void setupUI() {
        complaintId = ResourceUtil.getBundleInt(getArguments(), "id");
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               // getBody returning null sends nothing, and the user sees no message.
               Map<String, Object> map = mBinding.processContainer.getBody();
               if (map != null) {
                   LogUtil.e(map.toString());
                   // The map is serialized with Gson and sent as a UTF-8 JSON request body.
                   RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                   enqueue(getApi(ComplaintApi.class).audit(complaintId, body), new NetWorkDelegate.BaseEnqueueCall<Object>() {
                       @Override
                       public void onFailure(Throwable t, ResponseBean<Object> errorResponse) {
                           ToastUtil.show(errorResponse.getMsg());
                       }

                       @Override
                       public void onSuccess(ResponseBean<Object> responseBean) {
                           // Posts REQUEST_CHANGE_CODE with a null bundle before popping, so the
                           // page that opened this one is told the complaint changed.
                           setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
                           _mActivity.onBackPressedSupport();
                           ServiceFactory.getInstance()
                               .getConstantService().with("top.torrovio.complaintservice.ServiceHome")
                               .setValue("top.torrovio.complaintservice.ServiceHome");
                       }
                   });
               }
            }
        });
    }

    @Override
    protected void loadData() {
        // flatMap edits the response in place before enqueue's callback sees it, so the container
        // only ever receives the adjusted field lists.
        Observable<ResponseBean<ProcessEntity>> observable = getApi(ComplaintApi.class).auditForm(complaintId)
                .flatMap(entityResponseBean -> {
                    if (entityResponseBean.getData() != null) {
                        // For each outcome whose name matches, the server's visible property list
                        // is replaced with exactly two entries: remark flagged true and imageList
                        // flagged false.
                        for (ProcessEntity.TaskOutListBean bean : entityResponseBean.getData().getTaskOutList()) {
                            // The comparison uses the string resource text, so it matches only
                            // when the server's outcome name equals that resource text exactly.
                            if (bean.getOutName().equals(ResourceUtil.getString(top.torrovio.foundation.R.string.foundation_receipt))) {
                                List<ProcessEntity.TaskOutListBean.VisiblePropertyListBean> list = new ArrayList<>();
                                list.add(new ProcessEntity.TaskOutListBean.VisiblePropertyListBean(true, "remark"));
                                list.add(new ProcessEntity.TaskOutListBean.VisiblePropertyListBean(false, "imageList"));
                                bean.setVisiblePropertyList(list);
                            }
                        }
                    }
                    // Re-emits the same, now modified, response object.
                    return Observable.just(entityResponseBean);
                });
        // The failure callback is empty, so on error the container is never filled and the view
        // model entity stays unset.
        enqueue(observable, new NetWorkDelegate.BaseEnqueueCall<ProcessEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<ProcessEntity> errorResponse) {
            }

            @Override
            public void onSuccess(ResponseBean<ProcessEntity> responseBean) {
                ProcessEntity entity = responseBean.getData();
                if (entity != null) {
                    // mCallback reads its lists from this view model entity later, so the value
                    // must be stored before any field can be tapped.
                    mBaseViewModel.entity.setValue(entity);
                    mBinding.processContainer.setTabStrips(entity, mCallback);
                }

            }
        }, false);

    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_complaint_handle);
    }

    /**
     * Routes taps on container fields by tag, and every branch opens ProcessActivity with
     * REQUEST_CHANGE_CODE. The auditUserId and auditRoleId tags pass the user or role list of the
     * outcome whose id equals the tapped id. The complaintTypeId tag passes the type tree and the
     * current selection, and repairKindId passes the repair kind list. Any other tag does nothing.
     */
    private ProcessComplaintContainer.ViewClickCallback mCallback = (view, tag, id) -> {
        if ("auditUserId".equals(tag) || "auditRoleId".equals(tag)) {
            for (ProcessEntity.TaskOutListBean bean : mBaseViewModel.entity.getValue().getTaskOutList()) {
                if (bean.getId() != id) {
                    continue;
                }
                Bundle bundle = new Bundle();
                if ("auditUserId".equals(tag)) {
                    bundle.putSerializable("entity", (Serializable) bean.getAuditUserList());
                } else {
                    bundle.putSerializable("entity", (Serializable) bean.getAuditRoleList());
                }
                // The tag is echoed in "type" so the result handler knows which field to update.
                bundle.putString("type", tag);
                ARouter.getInstance().build("/feature/ProcessActivity").with(bundle).withString("fragment", "AuditUserListPage").navigation(_mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
                // Stops at the first outcome whose id matches; if none matches, no page opens.
                break;
            }
        } else if ("complaintTypeId".equals(tag)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", tag);
            bundle.putSerializable("entity", (Serializable) mBaseViewModel.entity.getValue().getComplaintTypeTree());
            // sctid is the container's current bean value when one exists. Otherwise it falls back
            // to the entity's complaintTypeId converted to a string.
            bundle.putString("sctid", mBinding.processContainer.getCurrentBean() != null ? mBinding.processContainer.getCurrentBean().getValue() : String.valueOf(mBaseViewModel.entity.getValue().getComplaintTypeId()));
            ARouter.getInstance().build("/feature/ProcessActivity").with(bundle).withString("fragment", "ProcessAreaPage").withInt("treeType", 0).navigation(_mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
        } else if ("repairKindId".equals(tag)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", tag);
            bundle.putSerializable("entity", (Serializable) mBaseViewModel.entity.getValue().getRepairKindList());
            ARouter.getInstance().build("/feature/ProcessActivity").with(bundle).withString("fragment", "RepairKindList").navigation(_mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
        }
    };

    /**
     * The three result codes carry different payloads under "entity": 1213 an audit list bean,
     * 1214 a tree node and 1215 a repair kind bean. Each is passed to the matching container
     * update together with "type". A null bundle is ignored whatever the codes are.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            String type = ResourceUtil.getBundleString(data, "type");
            if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && resultCode == 1213) {
                ProcessEntity.TaskOutListBean.AuditListBean serializable = (ProcessEntity.TaskOutListBean.AuditListBean) ResourceUtil.getBundleSerializable(data, "entity");
                mBinding.processContainer.updateAudioEditTextValue(type, serializable);
            }
            if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && resultCode == 1214) {
                TreeNode node = (TreeNode) ResourceUtil.getBundleSerializable(data, "entity");
                mBinding.processContainer.updateAreaEditTextValue(type, node);
            }
            if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && resultCode == 1215) {
                ProcessEntity.RepairKindListBean serializable = (ProcessEntity.RepairKindListBean) ResourceUtil.getBundleSerializable(data, "entity");
                mBinding.processContainer.updateRepairKindEditTextValue(type, serializable);
            }
        }
    }

}
