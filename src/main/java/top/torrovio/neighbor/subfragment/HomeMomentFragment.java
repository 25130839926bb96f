/*
 * Hosts two child pages in a pager with a tab strip: MyMomentFragment first and FollowFragment
 * second, titled from the neighbor_my_title string array. Fragment results that reach this
 * fragment are passed on to the MyMomentFragment child when one is found. Nothing is loaded here,
 * since loadData is empty.
 */
package top.torrovio.neighbor.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.adapter.FragmentAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.databinding.NeighborHomeMomentBinding;
import top.torrovio.neighbor.viewmodel.HomeMomentViewModel;

public class HomeMomentFragment extends BaseSupportFragment<NeighborHomeMomentBinding, HomeMomentViewModel> {

    private FragmentAdapter<BaseSupportFragment> adapter;
    private MyMomentFragment myMomentFragment;
    private FollowFragment mFollowFragment;

    public static HomeMomentFragment newInstance() {
        Bundle args = new Bundle();
        HomeMomentFragment fragment = new HomeMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.neighbor_home_moment;
    }

    @Override
    protected int getVariable() {
        return BR.HomeMomentFragmentVM;
    }

    @Override
    protected HomeMomentViewModel getModel() {
        return ViewModelProviders.of(this).get(HomeMomentViewModel.class);
    }

    @Override
    protected void setupUI() {
        // The child fragment manager ties the pages' lifecycle to this fragment.
        adapter = new FragmentAdapter<>(getChildFragmentManager());
        myMomentFragment = MyMomentFragment.newInstance();
        mFollowFragment = FollowFragment.newInstance();
        // Titles are read at index 0 and 1, so the array needs at least two entries, in the same
        // order as the addFragment calls.
        String[] titles = ResourceUtil.getStringArray(R.array.neighbor_my_title);
        adapter.addFragment(myMomentFragment, titles[0]);
        adapter.addFragment(mFollowFragment, titles[1]);
        mBinding.pager.setAdapter(adapter);
        mBinding.pagerSlidingTabStrip.setViewPager(mBinding.pager);
        // Tab taps switch pages without a smooth scroll, and setmIsCanScroll(false) is applied to
        // the pager itself.
        mBinding.pagerSlidingTabStrip.setSmoothScroll(false);
        mBinding.pager.setmIsCanScroll(false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only MyMomentFragment gets the forwarded result; FollowFragment is not passed it here.
        MyMomentFragment fragment = findChildFragment(MyMomentFragment.class);
        if (fragment != null) {
            fragment.onFragmentResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.neighbor_mine);
    }
}
