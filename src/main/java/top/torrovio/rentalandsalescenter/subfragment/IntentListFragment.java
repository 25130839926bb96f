/*
 * Lists one person's past intent records page by page and opens the rental or sales detail for a
 * tapped record. The phone and name come from the arguments: the phone filters the request in
 * getDataSource, and the name only builds the toolbar title. loadData only refreshes; the
 * inherited refresh logic then calls getDataSource with the current page.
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
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.IntentListAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterIntentListBinding;
import top.torrovio.rentalandsalescenter.entity.IntentEntity;
import top.torrovio.rentalandsalescenter.viewmodel.IntentListViewModel;

public class IntentListFragment extends SmartRefreshCommonFragment<RentalandsalescenterIntentListBinding, IntentListViewModel, IntentEntity, IntentListAdapter>{

    /**
     * The empty defaults stay when arguments are absent or lack a key. In that case the request
     * sends an empty phone and the title shows only its suffix.
     */
    private String mPhone = "";
    private String mName = "";

    public static IntentListFragment newInstance(String phone, String name) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("name", name);
        IntentListFragment fragment = new IntentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_intent_list;
    }

    @Override
    protected int getVariable() {
        return BR.IntentListFragmentVM;
    }

    @Override
    protected IntentListViewModel getModel() {
        return ViewModelProviders.of(this).get(IntentListViewModel.class);
    }

    @Override
    protected IntentListAdapter initAdapter() {
        return new IntentListAdapter(new LinkedList<>());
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
    protected Observable<ResponseBean<BaseRefreshBean<IntentEntity>>> getDataSource() {
        // Only the page and the phone are sent, so the same phone always returns the same history.
        RequestBody body = ParamsBuilder.builder().put("page", mPage).put("phone", mPhone).buildBody();
        return getApi(RentalAndSalesApi.class).getIntentHistory(body);
    }

    @Override
    protected void setupUI() {
        super.setupUI();

        if (getArguments() != null) {
            mPhone = getArguments().getString("phone", "");
            mName = getArguments().getString("name", "");
        }

        // The title is the passed name followed by a fixed suffix, set after the arguments are
        // read.
        mFixStatusBarToolbar.setTitle(mName + "的历史意向");

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeat taps are ignored. The record's type name opens RentalFragment for "出租"
            // and SalesFragment otherwise, passing the record id and false.
            if (!NoDoubleClickListener.isFastClick()) {
                IntentEntity entity = mBaseQuickAdapter.getData().get(position);

                if (entity.getTypeName().equals("出租")) {
                    start(RentalFragment.newInstance(entity.getId(), false));
                } else {
                    start(SalesFragment.newInstance(entity.getId(), false));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected String getTitle() {
        return "历史意向";
    }
}
