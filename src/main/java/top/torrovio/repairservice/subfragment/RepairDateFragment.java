/*
 * Shows, for one record id, a menu of groups fetched from the repair service and, beside it, the
 * item list of the selected group. The id arrives through the arguments bundle. setupUI wires both
 * adapters with empty lists, and the selectKeep response in loadData fills the title and both
 * lists. After that, menu clicks alone decide which group's items the date list holds.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.adapter.DateAdapter;
import top.torrovio.repairservice.adapter.MenuAdapter;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceRepairDateBinding;
import top.torrovio.repairservice.entity.DateEntity;
import top.torrovio.repairservice.entity.KeepEntity;
import top.torrovio.repairservice.viewmodel.RepairDateViewModel;

public class RepairDateFragment extends BaseSupportFragment<RepairserviceRepairDateBinding, RepairDateViewModel> {

    private DateAdapter mDateAdapter;
    private MenuAdapter mMenuAdapter;

    /**
     * Record id sent to selectKeep; it is 0 when no "id" argument was stored.
     */
    private int mId = 0;

    /**
     * Stores the id under "id", the key that setupUI reads back.
     */
    public static RepairDateFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        RepairDateFragment fragment = new RepairDateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_repair_date;
    }

    @Override
    protected int getVariable() {
        return BR.RepairDateFragmentVM;
    }

    @Override
    protected RepairDateViewModel getModel() {
        return ViewModelProviders.of(this).get(RepairDateViewModel.class);
    }

    @Override
    protected void setupUI() {
        mId = getArguments().getInt("id", 0);
        mDateAdapter = new DateAdapter(new LinkedList<>());
        mMenuAdapter = new MenuAdapter(new LinkedList<>());
        mBinding.menu.setAdapter(mMenuAdapter);
        mBinding.recyclerview.setAdapter(mDateAdapter);
        // Clicking the row that is already selected does nothing, so the date list is rebuilt only
        // when the selection really changes.
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != mMenuAdapter.getIndex()) {
                mMenuAdapter.setIndex(position);
                // A full refresh redraws both the previously selected row and the new one, since
                // both change their look.
                mMenuAdapter.notifyDataSetChanged();
                DateEntity data = mMenuAdapter.getData().get(position);

                // Replaces the date list with the chosen group's items; the menu's own data is
                // left as it is.
                mDateAdapter.setNewData(data.getItemList());
            }
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(RepairServiceApi.class).selectKeep(mId), new NetWorkDelegate.BaseEnqueueCall<KeepEntity>() {
            @Override
            public void onSuccess(ResponseBean<KeepEntity> bean) {
                if (bean.getData() != null) {
                    LinkedList<DateEntity> data = bean.getData().getTypeList();
                    // The title is set even when the group list turns out to be empty.
                    mBinding.title.setText(bean.getData().getCtDate());

                    // With an empty or missing group list both adapters keep their previous data.
                    // Otherwise the menu gets every group and the date list shows the first
                    // group's items; for example, groups [A, B] show A's items.
                    if (!ObjectUtils.isEmpty(data)) {
                        mMenuAdapter.setNewData(data);
                        mDateAdapter.setNewData(data.get(0).getItemList());
                    }
                }
            }

            // Failures are ignored, so the lists stay as they were before the request.
            @Override
            public void onFailure(Throwable t, ResponseBean<KeepEntity> response) {

            }
        });
    }

    @Override
    protected String getTitle() {
        return "质保部位保修时间";
    }
}
