/*
 * Shows the user's houses and lets one be picked. setupUI reads the entry mode from the arguments
 * and builds the status layout and adapter, which loadData relies on; loadData fetches the list
 * for that mode. The reply switches the status layout to the list, the empty view or the error
 * view, and the error and custom views fetch again. Tapping a row returns that house to the
 * activity that started the host and closes it.
 */
package top.torrovio.feature.houses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureMyhousesBinding;
import top.torrovio.feature.houses.entity.MyHouses;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * 我的房产列表页面.
 *
 */
public class MyHousesListPage extends BaseSupportFragment<FeatureMyhousesBinding, MyHousesViewModel> {

    /**
     * Result code handed to setResult when a house is chosen.
     */
    public static final int LIST_PAGE_CODE = 111;

    /**
     * Entry mode, sent as the type path segment of the list request.
     */
    public int from;

    private MyHousesListAdapter housesListAdapter;
    private StatusLayoutManager manager;

    /**
     * 初始化 MyHousesListPage.
     *
     * @param from 判断是从我的房产来的，还是从报修来的
     * @return MyHousesListPage
     */
    public static MyHousesListPage newInstance(final int from) {
        // Stored under "repair_type", the key setupUI reads back.
        Bundle args = new Bundle();
        args.putInt("repair_type", from);
        MyHousesListPage fragment = new MyHousesListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_myhouses;
    }

    @Override
    protected int getVariable() {
        return BR.myHouseViewModel;
    }

    @Override
    protected MyHousesViewModel getModel() {
        return ViewModelProviders.of(this).get(MyHousesViewModel.class);
    }

    @Override
    protected void loadData() {
        enqueue(getApi(MyHouseApi.class).myHouseList(from), new NetWorkDelegate.BaseEnqueueCall<List<MyHouses>>() {
            @Override
            public void onSuccess(final ResponseBean<List<MyHouses>> bean) {
                List<MyHouses> list = bean.getData();
                // Null data and an empty list both show the empty view; setNewData runs only when
                // there are items, so earlier rows stay in the adapter behind the empty view.
                if (list != null && list.size() > 0) {
                    manager.showSuccessLayout();
                    housesListAdapter.setNewData(list);
                } else {
                    manager.showEmptyLayout();
                }
            }

            @Override
            public void onFailure(final Throwable throwable, final ResponseBean<List<MyHouses>> bean) {
                manager.showErrorLayout();
            }
        });
    }

    @Override
    protected void setupUI() {
        setCollapsingAppBar(mBinding.collapsingBar, "我的房产");
        // Reads the mode straight from the arguments, so loadData sends the value given to
        // newInstance.
        from = getArguments().getInt("repair_type");
        // The status views wrap the scroll view; the empty view's click view is hidden and its
        // click does nothing, while error and custom clicks call loadData again.
        manager = new StatusLayoutManager.Builder(mBinding.nestedScrollView)
            .setDefaultEmptyClickViewVisible(false)
            .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onErrorChildClick(final View view) {
                    loadData();
                }

                @Override
                public void onCustomerChildClick(final View view) {
                    loadData();
                }

                @Override
                public void onEmptyChildClick(final View view) {
                }
            })
            .build();
        housesListAdapter = new MyHousesListAdapter(new ArrayList<MyHouses>());
        housesListAdapter.openLoadAnimation();
        mBinding.houseRecycle.setAdapter(housesListAdapter);
        housesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chosen MyHouses goes under "my_house" with result code 111, and finish closes
            // the host so the starting activity receives it.
            _mActivity.setResult(LIST_PAGE_CODE, new Intent().putExtra("my_house", (MyHouses) adapter.getItem(position)));
            _mActivity.finish();
        });
    }
}
