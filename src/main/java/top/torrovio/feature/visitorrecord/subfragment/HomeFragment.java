/*
 * Builds the visitor-record screen. setupUI wires the toolbar, the list and the date-range picker,
 * and the toolbar's right button opens the community picker with request code 1. The picker's
 * answer comes back through onFragmentResult, forwarded by the hosting activity. It updates
 * mCommunityId and the toolbar label when a different community is chosen. The list holds five
 * placeholder entries, and picked dates are only logged.
 */
package top.torrovio.feature.visitorrecord.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.databinding.FeatureHomeBinding;
import top.torrovio.feature.visitorrecord.adapter.HomeAdapter;
import top.torrovio.feature.visitorrecord.viewmodel.HomeViewModel;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;

public class HomeFragment extends BaseSupportFragment<FeatureHomeBinding, HomeViewModel> {

    /**
     * Id of the community shown in the toolbar. It stays 0 until a pick arrives, so a picked
     * community with id 0 would not change the label.
     */
    private int mCommunityId = 0;

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_home;
    }

    @Override
    protected int getVariable() {
        return BR.HomeFragmentVM;
    }

    @Override
    protected HomeViewModel getModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected void setupUI() {
        mFixStatusBarToolbar.setRightText("全部小区", new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // The route gets all_community=true, and request code 1 is matched in
                // onFragmentResult.
                ARouter.getInstance()
                        .build("/community/CommunityMainActivity")
                        .withBoolean("all_community", true)
                        .navigation(_mActivity, 1);
            }
        });
        mFixStatusBarToolbar.setRightTextDrawable();

        // Five empty strings give five rows, whose values HomeAdapter does not read.
        List<String> list = Arrays.asList("", "", "", "", "");

        mBinding.recycleView.setAdapter(new HomeAdapter(list));
        mBinding.featureTimerangepicker.setDateRange(2);
        mBinding.featureTimerangepicker.setSelectCallback((startDate, endDate) -> {
            LogUtil.e("start" + DateTimeUtil.format(startDate, "yyyy-MM-dd"));
            LogUtil.e("end" + DateTimeUtil.format(endDate, "yyyy-MM-dd"));
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A null bundle leaves the current community unchanged.
        if (null == data) return;
        switch (requestCode) {
            case 1:
                // Only result code 1111 is handled, and the bundle must carry the serialized
                // "my_community" ListBean. Other codes are ignored.
                if (resultCode == 1111) {
                    CommunityEntity.ListBean listBean = (CommunityEntity.ListBean) data.getSerializable("my_community");
                    if (listBean != null) {
                        int communityId = listBean.getId();
                        // Picking the same community again does nothing. With current 5, picking 5
                        // changes nothing; picking 7 sets the id to 7 and shows that community's
                        // name.
                        if (communityId != mCommunityId) {
                            mCommunityId = communityId;
                            String name = listBean.getName();
                            mFixStatusBarToolbar.setRightText(name);
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    protected String getTitle() {
        return "访客记录";
    }

    @Override
    protected void loadData() {

    }

}
