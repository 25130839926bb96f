/*
 * Lets the user pick one repair kind from a list handed in by the caller, and returns it. The
 * caller's list travels in the arguments under "entity". setupUI parks it in the view model's
 * listBeans, and loadData copies it into the adapter. A tap packs the chosen bean under "entity",
 * sets fragment result code 6 and closes the page.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.databinding.RepairserviceKindPageBinding;
import top.torrovio.repairservice.entity.InitEntity;
import top.torrovio.repairservice.viewmodel.RepairKindPageViewModel;

public class RepairKindPage extends BaseSupportFragment<RepairserviceKindPageBinding, RepairKindPageViewModel> {

    private EntityAdapter mEntityAdapter;

    /**
     * Copies every entry of the caller's bundle into a fresh one, so later puts or removes on the
     * caller's bundle don't change these arguments.
     */
    public static RepairKindPage newInstance(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putAll(bundle);
        RepairKindPage repairKindPage = new RepairKindPage();
        repairKindPage.setArguments(bundle2);
        return repairKindPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_kind_page;
    }

    @Override
    protected int getVariable() {
        return BR.RKPageVM;
    }

    @Override
    protected RepairKindPageViewModel getModel() {
        return ViewModelProviders.of(this).get(RepairKindPageViewModel.class);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_repair_type);
    }

    @Override
    protected void setupUI() {
        // Without arguments an empty list is used. With arguments but no "entity" entry the value
        // is null, which loadData tolerates.
        List<InitEntity.RepairKindListBean> listBeans = getArguments() == null ? new ArrayList<>() : (List<InitEntity.RepairKindListBean>) getArguments().getSerializable("entity");
        mBaseViewModel.listBeans.setValue(listBeans);
        // The adapter starts empty; loadData supplies the rows from the view model.
        mEntityAdapter = new EntityAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mEntityAdapter);

        mEntityAdapter.setOnItemClickListener((adapter, view, position) -> {
            InitEntity.RepairKindListBean entity = mEntityAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            // The page that opens this one in the package reads the bean back from "entity" when
            // its request code is 6.
            setFragmentResult(6, bundle);
            _mActivity.onBackPressedSupport();
        });
    }

    @Override
    protected void loadData() {
        // A null or empty list leaves the adapter empty rather than handing null to setNewData.
        if(mBaseViewModel.listBeans.getValue() != null && mBaseViewModel.listBeans.getValue().size() > 0) {
            mEntityAdapter.setNewData(mBaseViewModel.listBeans.getValue());
        }
    }

    /**
     * Renders each repair kind as a single text row showing its name.
     */
    class EntityAdapter extends BaseQuickAdapter<InitEntity.RepairKindListBean, BaseViewHolder> {

        public EntityAdapter(List<InitEntity.RepairKindListBean> data) {
            super(R.layout.foundation_one_text_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InitEntity.RepairKindListBean item) {
            helper.setText(R.id.item_title, item.getName());
        }
    }
}
