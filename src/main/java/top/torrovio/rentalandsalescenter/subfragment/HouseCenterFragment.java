/*
 * Shows a pull-to-refresh, paged list of houses for the current community, filtered by a type code
 * passed to newInstance. The base SmartRefreshCommonFragment drives the list: it calls
 * getDataSource for each page with its mPage counter and puts the results into the
 * HouseListAdapter from initAdapter. That adapter sits inside the refresh layout and recycler view
 * returned here. mType is read in onCreate, so getDataSource and getTitle depend on onCreate
 * having run first. Tapping a row pushes HouseDetailsFragment for that row's id and type.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.HouseListAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterCenterBinding;
import top.torrovio.rentalandsalescenter.entity.HouseEntity;
import top.torrovio.rentalandsalescenter.viewmodel.HouseCenterViewModel;

/**
 * 当前小区的出售或出租房源列表(type 为 HomeFragment.SALES_TYPE_CODE 或 RENTAL_TYPE_CODE), 点击打开详情.
 */
public class HouseCenterFragment extends SmartRefreshCommonFragment<RentalandsalescenterCenterBinding, HouseCenterViewModel, HouseEntity, HouseListAdapter> {

    /**
     * Type code sent with each page request and used to pick the title; it stays 0 until onCreate
     * reads the arguments.
     */
    private int mType;

    public static HouseCenterFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the value is restored with the fragment when the system
        // recreates it.
        bundle.putInt("type", type);
        HouseCenterFragment fragment = new HouseCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_center;
    }

    @Override
    protected int getVariable() {
        return BR.houseCenterViewModel;
    }

    @Override
    protected HouseCenterViewModel getModel() {
        return ViewModelProviders.of(this).get(HouseCenterViewModel.class);
    }

    @Override
    protected HouseListAdapter initAdapter() {
        // Starts empty; pages are filled in by the base class.
        return new HouseListAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // Status layout wrapped around the refresh layout, with a drawable for the empty state.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyImg(R.drawable.foundation_neighbor);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<HouseEntity>>> getDataSource() {
        // Request body: the page number from the base class, the community id from the shared
        // community service, and the list type.
        RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .put("communityId", ServiceFactory.getInstance().getCommunityService().getCommunityId())
                .put("type", mType)
                .buildBody();
        return getApi(RentalAndSalesApi.class).getHouseCenter(body);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing key both fall back to SALES_TYPE_CODE.
        mType = getArguments() == null ? HomeFragment.SALES_TYPE_CODE : getArguments().getInt("type", HomeFragment.SALES_TYPE_CODE);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are ignored so the same detail page is not pushed twice.
            if (!NoDoubleClickListener.isFastClick()) {
                HouseEntity entity = mBaseQuickAdapter.getData().get(position);
                // Opens the detail with the row's own type, not mType.
                start(HouseDetailsFragment.newInstance(entity.getId(), entity.getType()));
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load reuses the refresh path.
        onRefresh();
    }

    @Override
    protected String getTitle() {
        // Any type other than RENTAL_TYPE_CODE, including an unexpected one, gets the sale title.
        return mType == HomeFragment.RENTAL_TYPE_CODE ? "出租房源" : "出售房源";
    }
}
