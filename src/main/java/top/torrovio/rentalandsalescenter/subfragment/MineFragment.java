/*
 * Lists entries from getMineRentalSales as a paged, pull-to-refresh list built on the shared
 * smart-refresh base fragment. The base class calls getDataSource for each page, and that request
 * sends only the page number. loadData starts with a refresh. Tapping a row opens either the
 * rental or the sales screen, depending on the entry's type.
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
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.MineAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterMineBinding;
import top.torrovio.rentalandsalescenter.entity.MineHouseEntity;
import top.torrovio.rentalandsalescenter.viewmodel.MineViewModel;

public class MineFragment extends SmartRefreshCommonFragment<RentalandsalescenterMineBinding, MineViewModel, MineHouseEntity, MineAdapter> {

    public static MineFragment newInstance() {

        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.rentalandsalescenter_mine;
    }

    @Override
    protected int getVariable() {

        return BR.MineFragmentVM;
    }

    @Override
    protected MineViewModel getModel() {

        return ViewModelProviders.of(this).get(MineViewModel.class);
    }

    @Override
    protected MineAdapter initAdapter() {

        return new MineAdapter(new LinkedList<>());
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

        return new StatusLayoutManager.Builder(mBinding.smartLayout);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<MineHouseEntity>>> getDataSource() {
        // Only the page is sent; there is no filter, so every refresh asks for the same list from
        // the given page.
        RequestBody requestBody = ParamsBuilder.builder().put("page", mPage).buildBody();
        return getApi(RentalAndSalesApi.class).getMineRentalSales(requestBody);
    }

    @Override
    protected void setupUI() {
        super.setupUI();

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that follow another too quickly are ignored.
            if (!NoDoubleClickListener.isFastClick()){
                MineHouseEntity houseEntity = mBaseQuickAdapter.getData().get(position);
                // Entries whose type equals HomeFragment.RENTAL_TYPE_CODE open RentalFragment;
                // every other type, including unknown ones, opens SalesFragment.
                if (houseEntity.getType() == HomeFragment.RENTAL_TYPE_CODE){
                    start(RentalFragment.newInstance(houseEntity.getId()));
                }else {
                    start(SalesFragment.newInstance(houseEntity.getId()));
                }
            }
        });
    }

    @Override
    protected void loadData() {

        // The first data is requested through onRefresh as soon as the base fragment calls
        // loadData.
        onRefresh();
    }
    @Override
    protected String getTitle() {

        return ResourceUtil.getString(R.string.rentalandsalescenter_mine);
    }
}
