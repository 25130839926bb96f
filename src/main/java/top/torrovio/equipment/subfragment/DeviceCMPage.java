/*
 * Hosts the inspection or maintenance screen as two pager tabs, a plan list and a plan history
 * list, both created with the check type from arguments. The toolbar's right text opens a
 * community picker. Its result updates the community id, which children read through
 * getCommunityId, and refreshes the visible tab. QR scan results arriving here are forwarded to
 * the plan tab, and children open detail pages through startBrotherFragment.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import me.yokeyword.fragmentation.SupportFragment;

import top.torrovio.base.adapter.FragmentAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.databinding.EquipmentDeviceCmPageBinding;
import top.torrovio.equipment.viewmodel.DeviceCMPageViewModel;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;

public class DeviceCMPage extends BaseSupportFragment<EquipmentDeviceCmPageBinding, DeviceCMPageViewModel> {

    /**
     * Set in getTitle from the "type" argument, defaulting to 1. setupUI builds the tabs with it,
     * so getTitle must already have run.
     */
    private int mCheckType;
    /**
     * Toolbar label; holds the all-communities string until a community is picked.
     */
    private String communityName = ResourceUtil.getString(R.string.foundation_community_all);
    private FragmentAdapter<BaseSupportFragment> mFragmentAdapter;
    /**
     * 0 until a community is chosen; the plan tab sends it as communityId.
     */
    private int mCommunityId;

    public static DeviceCMPage newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DeviceCMPage fragment = new DeviceCMPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_device_cm_page;
    }

    @Override
    protected int getVariable() {
        return BR.DeviceCMPageVM;
    }

    @Override
    protected DeviceCMPageViewModel getModel() {
        return ViewModelProviders.of(this).get(DeviceCMPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mFragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        // Index 0 must stay the CMPlanSubFragment, because onFragmentResult forwards QR results to
        // item 0.
        mFragmentAdapter.addFragment(CMPlanSubFragment.newInstance(mCheckType), mBaseViewModel.getNameList(mCheckType)[0]);
        mFragmentAdapter.addFragment(CMPlanHistorySubFragment.newInstance(mCheckType), mBaseViewModel.getNameList(mCheckType)[1]);

        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabStrip.setViewPager(mBinding.viewPager);
        mBinding.viewPager.setmIsCanScroll(false);

        mFixStatusBarToolbar.setRightText(communityName, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // The picker opens with all_community set to true under
                // DeviceRepairPage.REQUEST_CODE, and its answer is handled in onFragmentResult.
                ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", true)
                    .navigation(_mActivity, DeviceRepairPage.REQUEST_CODE);
            }
        });
        mFixStatusBarToolbar.setRightTextDrawable();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getTitle() {
        mCheckType = getArguments().getInt("type", 1);
        return mCheckType == 1 ? ResourceUtil.getString(R.string.equipment_inspection) : ResourceUtil.getString(R.string.equipment_maintain);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);

        // Forwarded before the null-bundle check; the plan tab checks for a null bundle itself.
        if (requestCode == CMPlanSubFragment.QR_CODE) {
            mFragmentAdapter.getItem(0).onFragmentResult(requestCode, resultCode, bundle);
        }

        if (bundle == null) {
            return;
        }

        // A community result needs result code 1111 with DeviceRepairPage.REQUEST_CODE and a
        // "my_community" entry. Picking the community already selected does nothing. A new one
        // updates the id and label, and then only the tab currently shown is refreshed.
        if (resultCode == 1111 && requestCode == DeviceRepairPage.REQUEST_CODE) {
            CommunityEntity.ListBean community = (CommunityEntity.ListBean) bundle.getSerializable("my_community");
            if (community != null && community.getId() != mCommunityId) {
                mCommunityId = community.getId();
                communityName = community.getName();
                mFixStatusBarToolbar.setRightText(communityName);

                int currentPosition = mBinding.tabStrip.getCurrentPosition();
                SmartRefreshCommonFragment smartRefreshCommonFragment = (SmartRefreshCommonFragment) mFragmentAdapter.getItem(currentPosition);
                smartRefreshCommonFragment.onRefresh();
            }
        }
    }

    /**
     * Lets child tabs push a page onto this fragment's stack.
     */
    public void startBrotherFragment(SupportFragment fragment) {
        start(fragment);
    }

    public int getCommunityId() {
        return mCommunityId;
    }
}
