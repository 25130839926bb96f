/*
 * Fragment for the housekeeping home screen. setupUI builds an empty list and its click routing,
 * and loadData fetches the home entity from KeepingApi.home() to fill that list. The view model
 * turns the entity's two boolean flags into the HomeItem list that replaces the adapter data. The
 * success callback uses mHomeAdapter, so setupUI must have run before a response arrives. A tap
 * opens KeepingListPage for item types 1 and 2, and StatisticsPage for any other type.
 */
package top.torrovio.housekeeping;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import top.torrovio.base.adapter.MyItemDecoration;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.housekeeping.adapter.HomeAdapter;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingHomeBinding;
import top.torrovio.housekeeping.entity.HomeEntity;
import top.torrovio.housekeeping.entity.HomeItem;
import top.torrovio.housekeeping.subfragment.KeepingListPage;
import top.torrovio.housekeeping.subfragment.StatisticsPage;
import top.torrovio.housekeeping.viewmodel.HouseKeepingHomeViewModel;

public class HouseKeepingHome extends BaseSupportFragment<HousekeepingHomeBinding, HouseKeepingHomeViewModel> {

    /**
     * Created in setupUI; its whole data list is replaced on each successful home request.
     */
    private HomeAdapter mHomeAdapter;

    public static HouseKeepingHome newInstance() {
        Bundle bundle = new Bundle();
        HouseKeepingHome houseKeepingHome = new HouseKeepingHome();
        houseKeepingHome.setArguments(bundle);
        return houseKeepingHome;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_home;
    }

    @Override
    protected int getVariable() {
        return BR.HouseKeepingHomeVM;
    }

    @Override
    protected HouseKeepingHomeViewModel getModel() {
        return ViewModelProviders.of(this).get(HouseKeepingHomeViewModel.class);
    }

    @Override
    protected void setupUI() {
        mHomeAdapter = new HomeAdapter(new ArrayList<>());
        // The list's own size does not depend on the adapter's content, so item changes need not
        // relayout the RecyclerView itself.
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(mHomeAdapter);
        // 6dp of spacing between items, converted to pixels for the screen density.
        mBinding.recycleView.addItemDecoration(new MyItemDecoration(DisplayUtil.dpToPx(6)));
        mHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops a tap that follows the previous one too quickly, so one gesture cannot push
            // the same page twice.
            if (NoDoubleClickListener.isFastClick()) {
                return;
            }
            HomeItem homeItem = (HomeItem) adapter.getItem(position);
            // Types 1 and 2 share the list page, and the type is passed on to it; every other
            // type, including 3, opens statistics.
            if (homeItem.getType() == 1 || homeItem.getType() == 2) {
                start(KeepingListPage.newInstance(homeItem.getType(), null));
            } else {
                start(StatisticsPage.newInstance());
            }
        });
    }

    @Override
    protected void loadData() {
        // Empties the list held in the view model's homeItems before the request; this expects
        // homeItems to already hold a non-null list.
        mBaseViewModel.homeItems.getValue().clear();
        enqueue(getApi(KeepingApi.class).home(), new NetWorkDelegate.BaseEnqueueCall<HomeEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<HomeEntity> responseBean) {
                // On failure, only the server's message from the response bean is shown.
                ToastUtil.show(responseBean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<HomeEntity> data) {
                if (ObjectUtils.isNotNull(data)) {
                    HomeEntity entity = data.getData();
                    // The flags decide which entries getItemList includes, and setNewData swaps in
                    // that whole list.
                    mHomeAdapter.setNewData(mBaseViewModel.getItemList(entity.isShowWorkOrder(), entity.isShowQueryAndStatistics()));
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.housekeeping_app_name);
    }
}
