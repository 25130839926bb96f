/*
 * Builds the module's home menu of three entries. The first entry starts a new inspection and
 * needs a community. The other two open UpcomingFragment with the entry's id. loadData fetches the
 * current community in the background. If that community is still unknown when the first entry is
 * tapped, a community picker activity is opened for a result instead. A picker result with code
 * 1111 and a "my_community" extra then opens ChooseBuildingFragment for the chosen community.
 */
package top.torrovio.propertyinspection.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.adapter.HomeCenterAdapter;
import top.torrovio.base.entity.HomeCenterEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.api.FoundationApi;
import top.torrovio.foundation.datasource.network.base_entity.CommunityEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.databinding.PropertyinspectionHomeBinding;
import top.torrovio.propertyinspection.viewmodel.HomeViewModel;

public class HomeFragment extends BaseSupportFragment<PropertyinspectionHomeBinding, HomeViewModel> {

    private HomeCenterAdapter mHomeCenterAdapter;
    private CommunityEntity mCommunityEntity;

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_home;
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

        String[] title = {"新增验房", "验房待办", "全部验房"};
        // The first colour comes from resources; the other two are literal ARGB values.
        int[] color = {ResourceUtil.getColor(R.color.mainColor), 0xFF3E85D7, 0xFFA07AE7};
        int[] icon = {R.drawable.propertyinspection_test_room, R.drawable.propertyinspection_backlog, R.drawable.propertyinspection_all_backlog};
        int[] type = {2, 2, 1};

        List<HomeCenterEntity> list = new LinkedList<>();
        // The bound 3 must match the length of the four arrays above.
        for (int index = 0; index < 3; index++) {
            list.add(new HomeCenterEntity(color[index], icon[index], type[index], title[index]));
        }

        mHomeCenterAdapter = new HomeCenterAdapter(list);
        mHomeCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                // Only the first entry needs a community; positions 1 and 2 go straight to
                // UpcomingFragment.
                if (position == 0) {
                    // The entry's id also serves as the request code if the community picker has
                    // to be opened.
                    check(mCommunityEntity, mHomeCenterAdapter.getData().get(position).getId());
                } else {
                    start(UpcomingFragment.newInstance(mHomeCenterAdapter.getData().get(position).getId()));
                }
            }
        });

        mBinding.recyclerView.setAdapter(mHomeCenterAdapter);
    }

    @Override
    protected void loadData() {
        // Until this reply arrives mCommunityEntity is null, so an early tap on the first entry
        // goes to the picker.
        enqueue(getApi(FoundationApi.class).checkCommunity(), new NetWorkDelegate.BaseEnqueueCall<CommunityEntity>() {
            @Override
            public void onSuccess(ResponseBean<CommunityEntity> body) {

                mCommunityEntity = body.getData();

            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<CommunityEntity> body) {

                // A failed lookup clears any earlier community, so the next tap opens the picker.
                mCommunityEntity = null;
            }
        }, false);
    }

    private void check(CommunityEntity entity, int Id) {

        if (entity == null) {

            // ARouter's navigation with a request code starts the picker for a result;
            // "all_community" is passed as false.
            ARouter.getInstance().build("/community/CommunityMainActivity").withBoolean("all_community", false)
                    .navigation(_mActivity, Id);
        } else {
            start(ChooseBuildingFragment.newInstance(entity.getId()));
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // Only the result code is checked here, not the request code.
            if (resultCode == 1111) {
                // This is the community feature's CommunityEntity type, not the foundation one
                // held in mCommunityEntity, hence the fully qualified name.
                top.torrovio.feature.community.entity.CommunityEntity.ListBean communityEntity = (top.torrovio.feature.community.entity.CommunityEntity.ListBean) data.getSerializable("my_community");
                if (communityEntity != null) {
                    start(ChooseBuildingFragment.newInstance(communityEntity.getId()));
                }
            }
        }

    }

    @Override
    protected String getTitle() {
        // The title comes from a string resource, unlike the literal titles in the other fragment.
        return getResources().getString(R.string.propertyinspection_owner);
    }
}
