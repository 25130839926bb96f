/*
 * Collects complaint search filters and returns them to the caller as a bundle with result code
 * 112. Location filters cascade: community is picked first (request 2), then area (request 3),
 * then house (request 4). resetFirst and resetSecond clear the lower levels whenever a higher one
 * changes. The complaint type tree is fetched once in setupUI and kept in treeList, and the type
 * picker opens only after it has arrived. Every selection is kept in view model LiveData fields,
 * which the commit button reads.
 */
package top.torrovio.complaintservice.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.api.ComplaintApi;
import top.torrovio.complaintservice.databinding.ComplaintserviceSearchPageBinding;
import top.torrovio.complaintservice.viewmodel.ComplaintSearchPageViewModel;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class ComplaintSearchPage extends BaseSupportFragment<ComplaintserviceSearchPageBinding, ComplaintSearchPageViewModel> {

    /**
     * Request code for the complaint type tree picker, checked in onFragmentResult.
     */
    public static final int REQUEST_REPAIR_KIND_CODE = 6;

    public static ComplaintSearchPage newInstance() {
        Bundle args = new Bundle();

        ComplaintSearchPage fragment = new ComplaintSearchPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complaintservice_search_page;
    }

    @Override
    protected int getVariable() {
        return BR.CSearchPageVM;
    }

    @Override
    protected ComplaintSearchPageViewModel getModel() {
        return ViewModelProviders.of(this).get(ComplaintSearchPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        fetchData();
        mBinding.datePicker.setDateRange(10);
        // Position 0 stores the begin date and position 1 the end date; any other position is
        // ignored.
        mBinding.datePicker.setSelectCallback((beginDate, endDate, positon) -> {
            if(positon == 0) {
                mBaseViewModel.st.setValue(beginDate);
            }
            if(positon == 1) {
                mBaseViewModel.et.setValue(endDate);
            }
        });
        mBinding.community.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Request code 2 with all_community set; only a result code 1111 for this request
                // is accepted.
                ARouter.getInstance()
                    .build("/community/CommunityMainActivity")
                    .withBoolean("all_community", true)
                    .navigation(_mActivity, 2);
            }
        });

        mBinding.area.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Requires a community first, because the picker needs cId, which is set together
                // with the community text.
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                ARouter.getInstance()
                    .build("/community/CommunityMainActivity")
                    .withString("fragment", "SelectAreaFragment")
                    .withInt("communityId", mBaseViewModel.cId.getValue())
                    .navigation(_mActivity, 3);
            }
        });

        mBinding.estate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A house needs both the community id and the area's idPath, so both texts must be
                // filled first.
                if (TextUtils.isEmpty(mBinding.community.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_community_first));
                    return;
                }

                if (TextUtils.isEmpty(mBinding.area.getText())) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_area_first));
                    return;
                }

                ARouter.getInstance()
                    .build("/community/CommunityMainActivity")
                    .withInt("communityId", mBaseViewModel.cId.getValue())
                    .withString("idPath", mBaseViewModel.idPath.getValue())
                    .withString("fragment", "SelectHouseFragment")
                    .navigation(_mActivity, 4);
            }
        });

        mBinding.repairKind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               // Taps are ignored until fetchData has stored a tree in treeList.
               if (mBaseViewModel.treeList.getValue() != null) {
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("entity", (Serializable) mBaseViewModel.treeList.getValue());
                   ARouter.getInstance().build("/feature/ProcessActivity").with(bundle).withString("fragment", "ProcessAreaPage").withInt("treeType", 1).navigation(_mActivity, REQUEST_REPAIR_KIND_CODE);
               }
            }
        });

        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only filters that are set go into the bundle. cId and idPath are added whenever
                // they are non-null, while houseId and complaintKindId must also be above zero.
                // Dates are formatted as yyyy-MM-dd.
                Bundle bundle = new Bundle();
                if (mBaseViewModel.cId.getValue() != null) {
                    bundle.putInt("communityId", mBaseViewModel.cId.getValue());
                }
                if (mBaseViewModel.idPath.getValue() != null) {
                    bundle.putString("idPath", mBaseViewModel.idPath.getValue());
                }
                if (mBaseViewModel.houseId.getValue() != null && mBaseViewModel.houseId.getValue() > 0) {
                    bundle.putInt("houseId", mBaseViewModel.houseId.getValue());
                }
                if (mBaseViewModel.complaintKindId.getValue() != null && mBaseViewModel.complaintKindId.getValue() > 0) {
                    bundle.putInt("complaintTypeId", mBaseViewModel.complaintKindId.getValue());
                }
                if (mBaseViewModel.st.getValue() != null) {
                    bundle.putString("beginDate", DateTimeUtil.format(mBaseViewModel.st.getValue(), "yyyy-MM-dd"));
                }
                if (mBaseViewModel.et.getValue() != null) {
                    bundle.putString("endDate", DateTimeUtil.format(mBaseViewModel.et.getValue(), "yyyy-MM-dd"));
                }

                setFragmentResult(112, bundle);
                _mActivity.onBackPressedSupport();
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.complaintservice_batch_search);
    }

    /**
     * Nothing is loaded here; the type tree request is made from setupUI instead.
     */
    @Override
    protected void loadData() {

    }

    private void fetchData() {
        enqueue(getApi(ComplaintApi.class).type(), new NetWorkDelegate.BaseEnqueueCall<List<ProcessEntity.RepairTypeTreeBean>>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<List<ProcessEntity.RepairTypeTreeBean>> errorResponse) {

            }

            @Override
            public void onSuccess(ResponseBean<List<ProcessEntity.RepairTypeTreeBean>> responseBean) {
                // Only the response object is checked, so null data leaves treeList null and the
                // type picker stays inert.
                if (ObjectUtils.isNotNull(responseBean)) {
                    mBaseViewModel.treeList.setValue(responseBean.getData());
                }
            }
        }, false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // Picking the same community id again changes nothing, so the area and house already
            // chosen are kept. A new or first community updates the id and text and then clears
            // the lower levels.
            if (resultCode == 1111 && requestCode == 2) {
                CommunityEntity.ListBean entity = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (entity != null) {
                    int id = entity.getId();
                    if (mBaseViewModel.cId.getValue() == null) {
                        mBaseViewModel.cId.setValue(id);
                        String name = entity.getName();
                        mBinding.community.setText(name);
                        resetFirst();
                    } else {
                        if (id != mBaseViewModel.cId.getValue()) {
                            mBaseViewModel.cId.setValue(id);
                            String name = entity.getName();
                            mBinding.community.setText(name);
                            resetFirst();
                        }
                    }
                }
            }

            // Unlike the community branch, the area result is applied whatever the result code.
            // The area id and idPath are stored, and only the house is cleared.
            if (requestCode == 3) {
                mBinding.area.setText(data.getString("name"));
                mBaseViewModel.areaId.setValue(data.getInt("id"));
                mBaseViewModel.idPath.setValue(data.getString("idPath"));
                resetSecond();
            }

            // The house id and name come from the HouseEntity under "entity".
            if (requestCode == 4) {
                HouseEntity entity = (HouseEntity) data.getSerializable("entity");
                mBaseViewModel.houseId.setValue(entity.getId());
                mBinding.estate.setText(entity.getName());
            }

            // The result is applied only when the node wraps a RepairTypeTreeBean. Its string
            // value is parsed to an int and stored as complaintKindId, which commit sends as
            // complaintTypeId.
            if (requestCode == REQUEST_REPAIR_KIND_CODE) {
                TreeNode node = (TreeNode) ResourceUtil.getBundleSerializable(data, "entity");
                if (node.getNodeEntity() instanceof ProcessEntity.RepairTypeTreeBean) {
                    ProcessEntity.RepairTypeTreeBean bean = (ProcessEntity.RepairTypeTreeBean) node.getNodeEntity();
                    mBinding.repairKind.setText(bean.getTitle());
                    mBaseViewModel.complaintKindId.setValue(Integer.parseInt(bean.getValue()));
                }
            }
        }
    }

    /**
     * A community change clears both the area and house texts and then the view model's
     * first-level state.
     */
    private void resetFirst() {
        mBinding.area.setText("");
        mBinding.estate.setText("");
        mBaseViewModel.resetFirst();
    }

    /**
     * An area change clears only the house text and the view model's second-level state.
     */
    private void resetSecond() {
        mBinding.estate.setText("");
        mBaseViewModel.resetSecond();
    }

}
