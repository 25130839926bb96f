/*
 * Lists choices handed in through the arguments and returns the tapped one to the fragment that
 * opened it. setupUI reads the flow type and the list, and loadData puts that list into the
 * adapter without any request. A tap sends the item back as a fragment result and then pops this
 * fragment.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.adapter.ServiceItemAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.workflow.FlowType;
import top.torrovio.foundation.workflow.entity.FlowEntity;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.databinding.GroupinspectionServicePeopleListBinding;
import top.torrovio.groupinspection.viewmodel.ServicePeopleListViewModel;

public class ServicePeopleList extends BaseSupportFragment<GroupinspectionServicePeopleListBinding, ServicePeopleListViewModel> {

    private ServiceItemAdapter mAdapter;
    private String mFlowType = "";
    private List<FlowEntity.TaskOutListBean.ListBean> list;

    public static ServicePeopleList newInstance(Bundle bundle) {
        Bundle innerBundle = new Bundle();
        // Copies the caller's entries into a new Bundle, so later puts or removes on the caller's
        // Bundle don't change these arguments.
        innerBundle.putAll(bundle);
        ServicePeopleList servicePeopleList = new ServicePeopleList();
        servicePeopleList.setArguments(innerBundle);
        return servicePeopleList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_service_people_list;
    }

    @Override
    protected int getVariable() {
        return BR.ServicePeopleListVM;
    }

    @Override
    protected ServicePeopleListViewModel getModel() {
        return ViewModelProviders.of(this).get(ServicePeopleListViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Expects arguments holding a String under "type" and a List of ListBean under "entity".
        // getArguments() is not null-checked here.
        mFlowType = (String) getArguments().getSerializable("type");
        list = (List<FlowEntity.TaskOutListBean.ListBean>) getArguments().getSerializable("entity");
        mAdapter = new ServiceItemAdapter(new ArrayList<>());
        mBinding.peopleList.setAdapter(mAdapter);
        mBinding.peopleList.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The chosen item goes back under "entity" with REQUEST_CHANGE_CODE. The result is set
            // before the back press, so it is in place when this fragment is popped.
            bundle.putSerializable("entity", (Serializable) mAdapter.getData().get(position));
            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
            _mActivity.onBackPressedSupport();
        });
        // equals is called on the constant, so a null type simply falls through to the else title.
        if (FlowType.AUDIT_ORG_ID.getPropertyId().equals(mFlowType)) {
            mFixStatusBarToolbar.setTitle(getString(R.string.foundation_select_org));
        } else {
            mFixStatusBarToolbar.setTitle("选择维修人员");
        }
    }

    @Override
    protected void loadData() {
        // The whole list comes from the arguments, so there is no paging or network load here.
        mAdapter.setNewData(list);
    }

    @Override
    protected String getTitle() {
        return "选择维修人员";
    }
}
