/*
 * Lets the user pick a service person from a list the caller supplies under "entity" in the
 * arguments; nothing is loaded from the network. Tapping a row returns that item under "entity"
 * with Constants.KEYS.REQUEST_CHANGE_CODE and pops the page.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.adapter.ServiceItemAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.databinding.EquipmentServicePeopleListBinding;
import top.torrovio.equipment.viewmodel.ServicePeopleListViewModel;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.workflow.entity.FlowEntity;

public class ServicePeopleList extends BaseSupportFragment<EquipmentServicePeopleListBinding, ServicePeopleListViewModel> {

    private ServiceItemAdapter mAdapter;

    /**
     * Read from the arguments in setupUI and shown by loadData, so setupUI has to run first.
     */
    private List<FlowEntity.TaskOutListBean.ListBean> list;

    /**
     * Copies every entry of the caller's bundle, which must include the "entity" list.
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
        return R.layout.equipment_service_people_list;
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
        // An unchecked cast: the argument has to be a serializable list of ListBean.
        list = (List<FlowEntity.TaskOutListBean.ListBean>) getArguments().getSerializable("entity");

        mAdapter = new ServiceItemAdapter(new ArrayList<>());
        mBinding.peopleList.setAdapter(mAdapter);
        mBinding.peopleList.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeat taps are ignored, so only one result is sent back.
            if (!NoDoubleClickListener.isFastClick()) {
                Bundle bundle = new Bundle();
                // The tapped item goes back under the same "entity" key that this page reads its
                // input from.
                bundle.putSerializable("entity", (Serializable) mAdapter.getData().get(position));
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }
        });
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
