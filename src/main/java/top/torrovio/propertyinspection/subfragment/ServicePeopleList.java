/*
 * Shows a list of candidate entries passed in through the fragment arguments and returns the one
 * the user taps to the fragment that started it. setupUI reads the "type" and "entity" arguments
 * into fields and wires the adapter. loadData later hands the stored list to that adapter, so
 * setupUI must run first. A tap puts the chosen item in a result bundle under "entity" with
 * request code REQUEST_CHANGE_CODE and pops this fragment.
 */
package top.torrovio.propertyinspection.subfragment;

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
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.databinding.PropertyinspectionServicePeopleListBinding;
import top.torrovio.propertyinspection.viewmodel.ServicePeopleListViewModel;

public class ServicePeopleList extends BaseSupportFragment<PropertyinspectionServicePeopleListBinding, ServicePeopleListViewModel> {
    private String mType = "";
    private ServiceItemAdapter mAdapter;
    private List<FlowEntity.TaskOutListBean.ListBean> list;

    /**
     * Copies every entry of the caller's bundle into fresh arguments; the caller supplies "type"
     * as a String and "entity" as a serializable list, which setupUI reads back.
     */
    public static ServicePeopleList newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putAll(bundle);
        ServicePeopleList fragment = new ServicePeopleList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_service_people_list;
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
        // The type string picks the toolbar title below: when it equals the audit-organization
        // property id, the organization title is shown, and any other value gets the literal
        // title.
        mType = (String) getArguments().getSerializable("type");
        list = (List<FlowEntity.TaskOutListBean.ListBean>) getArguments().getSerializable("entity");
        // The adapter starts empty and loadData fills it, so rows appear only after that step.
        mAdapter = new ServiceItemAdapter(new ArrayList<>());
        mBinding.peopleList.setAdapter(mAdapter);
        mBinding.peopleList.setHasFixedSize(true);
        // The item is read from the adapter's current data at the tapped position and cast to
        // Serializable so it can travel in the result bundle, which the caller matches by
        // REQUEST_CHANGE_CODE.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", (Serializable) mAdapter.getData().get(position));
            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
            _mActivity.onBackPressedSupport();
        });

        if (FlowType.AUDIT_ORG_ID.getPropertyId().equals(mType)) {
            mFixStatusBarToolbar.setTitle(getString(R.string.foundation_select_org));
        } else {
            mFixStatusBarToolbar.setTitle("选择维修人员");
        }

    }

    @Override
    protected void loadData() {
        mAdapter.setNewData(list);
    }

    @Override
    protected String getTitle() {
        return "选择维修人员";
    }
}
