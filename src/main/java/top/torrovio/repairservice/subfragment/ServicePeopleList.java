/*
 * Lists the entries passed in the "entity" argument and returns the tapped one to the previous
 * fragment. newInstance copies the caller's bundle, setupUI reads the list and attaches an empty
 * adapter, loadData fills the adapter, and getTitle reads "type" to choose the title. A click
 * sends the entry and that type back under REQUEST_CHANGE_CODE, then pops this page.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.adapter.ServiceItemAdapter;
import top.torrovio.repairservice.databinding.RepairservicePeopleListBinding;
import top.torrovio.repairservice.viewmodel.ServicePeopleViewModel;

public class ServicePeopleList extends BaseSupportFragment<RepairservicePeopleListBinding, ServicePeopleViewModel> {

    private List<ProcessEntity.TaskOutListBean.AuditListBean> list;
    private String type;

    private ServiceItemAdapter mAdapter;

    public static ServicePeopleList newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putAll(bundle);
        ServicePeopleList fragment = new ServicePeopleList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.spVM;
    }

    @Override
    protected ServicePeopleViewModel getModel() {
        return ViewModelProviders.of(this).get(ServicePeopleViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_people_list;
    }

    @Override
    protected void setupUI() {
        // The "entity" argument must hold a Serializable list of AuditListBean; whatever is stored
        // there is handed unchanged to the adapter in loadData.
        list = (List<ProcessEntity.TaskOutListBean.AuditListBean>) getArguments().getSerializable("entity");
        mAdapter = new ServiceItemAdapter(new ArrayList<>());
        mBinding.peopleList.setAdapter(mAdapter);
        mBinding.peopleList.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes the adapter's current data, which is the list set in loadData.
            bundle.putSerializable("entity", (Serializable) mAdapter.getData().get(position));
            bundle.putString("type", type);
            // The result is set before the back press so the caller's onFragmentResult receives it
            // when this page is popped.
            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
            _mActivity.onBackPressedSupport();
        });
    }

    @Override
    protected void loadData() {
        mAdapter.setNewData(list);
    }

    @Override
    protected String getTitle() {
        // The type field is assigned only here, and the item click handler reads it from this
        // field.
        type = getArguments().getString("type");

        if ("auditUserId".equals(type)) {
            return ResourceUtil.getString(R.string.foundation_select_handler);
        } else if ("auditOrgId".equals(type)) {
            return ResourceUtil.getString(R.string.foundation_select_org);
        } else if ("problemType".equals(type)) {
            return ResourceUtil.getString(R.string.foundation_select_problem);
        }
        // Any other type, including a missing one, gets the generic select title.
        return ResourceUtil.getString(R.string.repairservice_select);
    }
}
