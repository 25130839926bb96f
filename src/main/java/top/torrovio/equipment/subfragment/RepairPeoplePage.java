/*
 * Shows the repair people who can take a job. The list comes from EquipmentApi.getRepairPeople
 * using the view model's cid, and falls back to the view model's getSelfList when the reply is
 * empty or the call fails. Tapping a row hands that entity back as a fragment result under CODE
 * and pops the page, which RepairPage picks up in onFragmentResult.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentRepairPeoplePageBinding;
import top.torrovio.equipment.entity.RepairPeopleEntity;
import top.torrovio.equipment.viewmodel.RepairPeoplePageViewModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.BundleUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class RepairPeoplePage extends BaseSupportFragment<EquipmentRepairPeoplePageBinding, RepairPeoplePageViewModel> {
    /**
     * Created in setupUI and filled later by loadData.
     */
    private ItemAdapter mItemAdapter;

    /**
     * Request code shared with RepairPage, which starts this page with it and checks it in
     * onFragmentResult.
     */
    public static final int CODE = 1111122;

    public static RepairPeoplePage newInstance() {
        Bundle args = new Bundle();

        RepairPeoplePage fragment = new RepairPeoplePage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_repair_people_page;
    }

    @Override
    protected int getVariable() {
        return BR.RepairPeoplePageVM;
    }

    @Override
    protected RepairPeoplePageViewModel getModel() {
        return ViewModelProviders.of(this).get(RepairPeoplePageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // The adapter starts empty; rows only appear once loadData's callback sets them.
        mItemAdapter = new ItemAdapter(new ArrayList<>());
        mBinding.recycleView.setAdapter(mItemAdapter);
        mBinding.recycleView.setHasFixedSize(true);
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeat taps are skipped, so the result is set and the page popped only once.
            if (!NoDoubleClickListener.isFastClick()) {
                RepairPeopleEntity entity = (RepairPeopleEntity) adapter.getItem(position);
                if (entity != null) {
                    // The entity is wrapped with BundleUtil; RepairPage reads it back as a
                    // Serializable.
                    setFragmentResult(CODE, BundleUtil.builder().putSerializable(entity).get());
                    _mActivity.onBackPressedSupport();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(EquipmentApi.class).getRepairPeople(mBaseViewModel.getCid()), new NetWorkDelegate.BaseEnqueueCall<List<RepairPeopleEntity>>() {
            @Override
            public void onSuccess(ResponseBean<List<RepairPeopleEntity>> response) {
                List<RepairPeopleEntity> data = response.getData();

                // Both a null and an empty server list lead to the local getSelfList fallback.
                if (!ObjectUtils.isEmpty(data)) {
                    mItemAdapter.setNewData(data);
                } else {
                    mItemAdapter.setNewData(mBaseViewModel.getSelfList());
                }
            }

            @Override
            public void onFailure(Throwable error, ResponseBean<List<RepairPeopleEntity>> response) {
                // Failure uses the same fallback, so the picker is never left blank because of a
                // network error.
                mItemAdapter.setNewData(mBaseViewModel.getSelfList());
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.equipment_device_repair_people);
    }

    /**
     * Binds each person's name and the number of jobs they still need to deal with.
     */
    class ItemAdapter extends BaseQuickAdapter<RepairPeopleEntity, BaseViewHolder> {
        public ItemAdapter(List<RepairPeopleEntity> items) {
            super(R.layout.equipment_repair_people_list_item, items);
        }

        @Override
        protected void convert(BaseViewHolder helper, RepairPeopleEntity item) {
            // String.valueOf turns the count into text, so it is shown as a number rather than
            // passed as an int.
            helper.setText(R.id.name, item.getUserName())
                    .setText(R.id.number, String.valueOf(item.getNeedDealNum()));
        }
    }
}
