/*
 * Collects optional search filters (community, area, house, repair kind and a date range) and
 * hands them back to the opening page as a bundle. loadData fetches init data, which supplies the
 * repair kinds and may preselect a community. Each picker opens another page with its own request
 * code, and onFragmentResult stores the pick in both the view model and the matching text view.
 * The filters depend on each other in order: area needs a community, and house needs both.
 * Choosing a new community or area clears whatever depended on the old one, and the commit button
 * copies only the filters that are set.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceSearchPageBinding;
import top.torrovio.repairservice.entity.InitEntity;
import top.torrovio.repairservice.entity.RepairAreaEntity;
import top.torrovio.repairservice.entity.RepairHouseEntity;
import top.torrovio.repairservice.viewmodel.RepairSearchPageViewModel;

public class RepairSearchPage extends BaseSupportFragment<RepairserviceSearchPageBinding, RepairSearchPageViewModel> {

    /**
     * Request code for the repair kind picker, matched in onFragmentResult; RepairKindPage also
     * uses 6 as its result code.
     */
    public static final int REQUEST_REPAIR_KIND_CODE = 6;

    public static RepairSearchPage newInstance() {
        Bundle bundle = new Bundle();
        RepairSearchPage repairSearchFragment = new RepairSearchPage();
        repairSearchFragment.setArguments(bundle);
        return repairSearchFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_search_page;
    }

    @Override
    protected int getVariable() {
        return BR.RepairSearchPageVM;
    }

    @Override
    protected RepairSearchPageViewModel getModel() {
        return ViewModelProviders.of(this).get(RepairSearchPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mBinding.datePicker.setDateRange(10);

        // index tells which end of the range changed: 0 stores the start, 1 stores the end, and
        // any other value is ignored.
        mBinding.datePicker.setSelectCallback((start, end, index) -> {
            if (index == 0) {
                mBaseViewModel.st.setValue(start);
            }
            if (index == 1) {
                mBaseViewModel.et.setValue(end);
            }
        });
        mBinding.community.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Opens the community screen with request code 2; its answer is accepted only
                // together with result code 1111.
                ARouter.getInstance().build("/community/CommunityMainActivity")
                        .navigation(_mActivity, 2);
            }
        });
        mBinding.area.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Checks the text field rather than cId, so a community preselected by loadData
                // counts as well as one picked by hand.
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                // Request code 3; the area picker is scoped to the current community id.
                startForResult(SelectAreaPage.newInstance(mBaseViewModel.cId.getValue()), 3);
            }
        });
        mBinding.estate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.area.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_area_first));
                    return;
                }

                // Request code 4; both the community id and the chosen area's id path narrow the
                // house list.
                startForResult(SelectHousePage.newInstance(mBaseViewModel.cId.getValue(), mBaseViewModel.idPath.getValue()), 4);
            }
        });

        mBinding.repairKind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Does nothing until loadData has stored the init data, because the kind list
                // comes from it.
                if (mBaseViewModel.mData.getValue() != null) {
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable so it can go into the bundle;
                    // RepairKindPage reads it back under the same key.
                    bundle.putSerializable("entity", (Serializable) mBaseViewModel.mData.getValue().getRepairKindList());
                    startForResult(RepairKindPage.newInstance(bundle), REQUEST_REPAIR_KIND_CODE);
                }
            }
        });

        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Each filter is put only when it is set, so the receiver sees missing keys rather
                // than placeholder values. For example, community 5 with only a start date yields
                // communityId=5 and beginDate in yyyy-MM-dd form.
                Bundle bundle = new Bundle();
                if(mBaseViewModel.cId.getValue() != null) {
                    bundle.putInt("communityId", mBaseViewModel.cId.getValue());
                }
                if(mBaseViewModel.idPath.getValue() != null) {
                    bundle.putString("idPath", mBaseViewModel.idPath.getValue());
                }
                if(mBaseViewModel.houseId.getValue() != null) {
                    bundle.putInt("houseId", mBaseViewModel.houseId.getValue());
                }
                if(mBaseViewModel.repairKindId.getValue() != null) {
                    bundle.putInt("repairKindId", mBaseViewModel.repairKindId.getValue());
                }
                if(mBaseViewModel.st.getValue() != null) {
                    bundle.putString("beginDate", DateTimeUtil.format(mBaseViewModel.st.getValue(), "yyyy-MM-dd"));
                }
                if(mBaseViewModel.et.getValue() != null) {
                    bundle.putString("endDate", DateTimeUtil.format(mBaseViewModel.et.getValue(), "yyyy-MM-dd"));
                }

                // Result code 112 carries the filter bundle back, and then the page closes.
                setFragmentResult(112, bundle);

                _mActivity.onBackPressedSupport();
            }
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(RepairServiceApi.class).init(), new NetWorkDelegate.BaseEnqueueCall<InitEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<InitEntity> response) {
                ToastUtil.show(response.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<InitEntity> bean) {
                InitEntity data = bean.getData();

                if (data != null) {
                    // A single community is selected automatically, which unlocks the area picker
                    // without a trip to the community screen; with several communities the user
                    // must choose one.
                    if (data.getCommunityList() != null && data.getCommunityList().size() == 1) {
                        InitEntity.CommunityListBean community = data.getCommunityList().get(0);
                        mBaseViewModel.cId.setValue(community.getId());
                        mBinding.community.setText(community.getName());
                    }

                    mBaseViewModel.mData.setValue(data);
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_batch_search);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (data != null) {
            if (resultCode == 1111 && requestCode == 2) {

                CommunityEntity.ListBean mCommunity = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (mCommunity != null) {
                    int id = mCommunity.getId();

                    // Picking the same community again keeps the area and house already chosen,
                    // while a different or first community clears them.
                    if (mBaseViewModel.cId.getValue() == null || id != mBaseViewModel.cId.getValue()) {
                        mBaseViewModel.cId.setValue(id);
                        String communityName = mCommunity.getName();
                        mBinding.community.setText(communityName);
                        resetFirst();
                    }
                }
            }

            if (requestCode == 3) {
                TreeNode treeNode = (TreeNode) data.getSerializable("entity");
                if (treeNode != null) {
                    // A node without an entity is ignored entirely, and the house is not cleared.
                    if(treeNode.getNodeEntity() == null) {
                        return;
                    }
                    // Other node types still clear the house below, but they leave the area
                    // unchanged.
                    if (treeNode.getNodeEntity() instanceof RepairAreaEntity) {
                        RepairAreaEntity areaEntity = ((RepairAreaEntity) treeNode.getNodeEntity());
                        mBinding.area.setText(areaEntity.getFullName());
                        mBaseViewModel.areaId.setValue(areaEntity.getId());
                        mBaseViewModel.idPath.setValue(areaEntity.getIdPath());
                    }

                    resetSecond();
                }
            }
            if (requestCode == 4) {
                // A house pick only sets the house and clears nothing else.
                RepairHouseEntity house = (RepairHouseEntity) data.getSerializable("entity");
                mBaseViewModel.houseId.setValue(house.getId());
                mBinding.estate.setText(house.getName());
            }
            if (requestCode == REQUEST_REPAIR_KIND_CODE) {
                InitEntity.RepairKindListBean entity = (InitEntity.RepairKindListBean) data.getSerializable("entity");
                mBinding.repairKind.setText(entity.getName());
                mBaseViewModel.repairKindId.setValue(entity.getId());
            }

        }
    }

    /**
     * Clears everything that depends on the community: the area and house text, plus the matching
     * state through the view model's resetFirst.
     */
    private void resetFirst() {
        mBinding.area.setText("");
        mBinding.estate.setText("");
        mBaseViewModel.resetFirst();
    }

    /**
     * Clears only the house, the one filter that depends on the area.
     */
    private void resetSecond() {
        mBinding.estate.setText("");
        mBaseViewModel.resetSecond();
    }
}
