/*
 * Shows a paged, pull-to-refresh list of houses filtered by a tab and a search box, built on the
 * shared smart-refresh base fragment. The base class asks getDataSource for each page, and this
 * class adds the current page number, keyword and type to that request. Switching tabs or editing
 * the search text updates those fields and calls onRefresh, so the next load uses the new filter.
 * Tapping a row opens the detail screen for that house.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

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
import top.torrovio.rentalandsalescenter.adapter.HouseListAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterMHouseCenterBinding;
import top.torrovio.rentalandsalescenter.entity.HouseEntity;
import top.torrovio.rentalandsalescenter.viewmodel.MHouseCenterViewModel;

public class MHouseCenterFragment extends SmartRefreshCommonFragment<RentalandsalescenterMHouseCenterBinding, MHouseCenterViewModel, HouseEntity, HouseListAdapter> {
    /**
     * Type sent with each request; it starts at 1, the value the first tab sets.
     */
    private int mType = 1;
    /**
     * Search text sent as keywords; empty until the user types.
     */
    private String mKeyword = "";
    public static MHouseCenterFragment newInstance() {

        Bundle args = new Bundle();

        MHouseCenterFragment fragment = new MHouseCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.rentalandsalescenter_m_house_center;
    }

    @Override
    protected int getVariable() {

        return BR.MHouseCenterFragmentVM;
    }

    @Override
    protected MHouseCenterViewModel getModel() {

        return ViewModelProviders.of(this).get(MHouseCenterViewModel.class);
    }

    @Override
    protected HouseListAdapter initAdapter() {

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

        return new StatusLayoutManager.Builder(mBinding.smartLayout);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<HouseEntity>>> getDataSource() {
        // mPage comes from the base class. Type and keyword are read at call time, so a refresh
        // after any change fetches with the new filter.
        RequestBody body = ParamsBuilder.builder().put("page", mPage)
                .put("keywords", mKeyword)
                .put("type", mType).buildBody();
        return getApi(RentalAndSalesApi.class).getMHouseList(body);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        mBinding.pagerslidingtabstrip.setTabs(new String[]{
                "出售房源",
                "出租房源"
        }, tabIndex -> {
            // Index 0 maps to type 1 and any other index to type 2.
            if (tabIndex == 0){
                mType = 1;
            }else {
                mType = 2;
            }
            onRefresh();
        });

        mBinding.inputSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every text change, whether a single keystroke or clearing the box, starts a new
                // refresh with the current text.
                mKeyword = mBinding.inputSearchText.getText().toString();
                onRefresh();
            }
        });

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeat taps are dropped, so one tap opens one detail screen.
            if (!NoDoubleClickListener.isFastClick()){
                HouseEntity houseEntity = mBaseQuickAdapter.getData().get(position);
                // Passes both the id and the type of the tapped house to the detail screen.
                start(HouseDetailsFragment.newInstance(houseEntity.getId(), houseEntity.getType()));
            }
        });
    }

    @Override
    protected void loadData() {

        // The first page is fetched through the same onRefresh path the tabs and search box use.
        onRefresh();
    }
    @Override
    protected String getTitle() {

        return ResourceUtil.getString(R.string.rentalandsalescenter_m_house_center);
    }
}
