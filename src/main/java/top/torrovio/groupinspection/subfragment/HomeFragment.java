/*
 * Shows a three-tile inspection home menu that routes either to community selection or to an
 * upcoming list. The first tile opens the community picker by route with request code 1. When a
 * result with code 1111 comes back carrying a community, its id and name are stored and the
 * new-inspection page opens. The other tiles open UpcomingFragment with their type value and the
 * last chosen community id, which is 0 until a community has been picked.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedList;

import top.torrovio.base.adapter.HomeCenterAdapter;
import top.torrovio.base.entity.HomeCenterEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.databinding.GroupinspectionHomeBinding;
import top.torrovio.groupinspection.viewmodel.HomeViewModel;

public class HomeFragment extends BaseSupportFragment<GroupinspectionHomeBinding, HomeViewModel> {

    private HomeCenterAdapter mHomeCenterAdapter;
    private String mCommunityName;
    private int mCommunityId = 0;

    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_home;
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
        // The four arrays are parallel and indexed by tile position, so their orders must stay
        // aligned.
        String[] strings = {"新增验房", "验房待办", "全部验房"};
        int[] bg = {ResourceUtil.getColor(R.color.mainColor),0xFF3E85D7,0xFFA07AE7};
        int[] images = {R.drawable.groupinspection_new_room, R.drawable.groupinspection_no_completed, R.drawable.groupinspection_completed};
        // Type values are not in positional order: position 1 carries 2 and position 2 carries 1.
        int[] types = {0, 2, 1};
        LinkedList<HomeCenterEntity> objects = new LinkedList<>();
        for (int i = 0; i < strings.length; i++) {
            objects.add(new HomeCenterEntity(bg[i], images[i], types[i], strings[i]));
        }
        mHomeCenterAdapter = new HomeCenterAdapter(objects);
        mHomeCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (position == 0) {
                    // Opens the community picker with all_community false and request code 1, the
                    // code that onFragmentResult matches.
                    ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", false).navigation(_mActivity, 1);
                } else {
                    // For example, position 1 starts the list with type 2, the current
                    // mCommunityId and the label at index 1.
                    start(UpcomingFragment.newInstance(types[position], mCommunityId, strings[position]));
                }
            }
        });
        mBinding.recyclerView.setAdapter(mHomeCenterAdapter);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 1 paired with result code 1111 is handled. The community arrives
            // as a serializable under the my_community key.
            if (requestCode == 1 && resultCode == 1111) {
                CommunityEntity.ListBean mCommunity = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (mCommunity != null) {
                    mCommunityId = mCommunity.getId();
                    mCommunityName = mCommunity.getName();
                    start(NewInspectionFragment.newInstance(mCommunityId, mCommunityName));
                }
            }

        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.groupinspection_app_name);
    }

    /**
     * Nothing to fetch; the tiles are built locally in setupUI.
     */
    @Override
    protected void loadData() {

    }


}
