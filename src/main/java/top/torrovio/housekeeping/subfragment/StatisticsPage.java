/*
 * Shows housekeeping order statistics: a list plus the total order count and total amount, fetched
 * from KeepingApi.statistical with the current filter map as the request body. The search icon
 * opens StatisticsSearchPage for a result, and onFragmentResult rebuilds paramsMap from the
 * returned SearchBundleEntity, shows a chip for each of name, service type and date, then reloads.
 * Each chip's close button removes its keys from paramsMap and reloads, so paramsMap is the state
 * shared by the chips, the search result and loadData. A status layout wraps the list and switches
 * among loading, success, empty and error views as requests finish.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.adapter.StatisticsAdapter;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingStatisticsPageBinding;
import top.torrovio.housekeeping.entity.SearchBundleEntity;
import top.torrovio.housekeeping.entity.StatisticsEntity;
import top.torrovio.housekeeping.viewmodel.StatisticsPageViewModel;

public class StatisticsPage extends BaseSupportFragment<HousekeepingStatisticsPageBinding, StatisticsPageViewModel> {

    /**
     * Switches the list area among loading, empty, error and success layouts; it is built in
     * setupUI before the first request's callbacks can use it.
     */
    private StatusLayoutManager mLayoutManager;
    private StatisticsAdapter mAdapter;
    /**
     * Header totals, looked up by id from the binding root rather than through binding fields;
     * only a successful loadData writes them.
     */
    private TextView orderCount;
    private TextView orderAmount;

    /**
     * The arguments bundle is empty, so the page takes no input and starts unfiltered.
     */
    public static StatisticsPage newInstance() {
        Bundle args = new Bundle();
        StatisticsPage fragment = new StatisticsPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_statistics_page;
    }

    @Override
    protected int getVariable() {
        return BR.StatisticsPageVM;
    }

    @Override
    protected StatisticsPageViewModel getModel() {
        return ViewModelProviders.of(this).get(StatisticsPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Starts with an empty list so the RecyclerView has an adapter before the first response;
        // onSuccess replaces the data with setNewData.
        mAdapter = new StatisticsAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.recycleView.setHasFixedSize(true);

        mFixStatusBarToolbar.setRightImg(R.drawable.foundation_search, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // The search page's result comes back to onFragmentResult under this same request
                // code.
                startForResult(StatisticsSearchPage.newInstance(), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        orderCount = mBinding.getRoot().findViewById(R.id.order_count);
        orderAmount = mBinding.getRoot().findViewById(R.id.order_price);

        // Wraps the RecyclerView so status layouts replace it; the empty layout's click view is
        // hidden, so the error layout's retry is the only click acted on.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView)
                .setDefaultEmptyClickViewVisible(false)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        // Retry clears every filter before reloading, so it fetches unfiltered
                        // statistics even if chips are still shown.
                        paramsMap.clear();
                        loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }
                }).build();

        // The loading layout stays up until the first response from loadData switches it.
        mLayoutManager.showLoadingLayout();

        mBinding.nameClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mBinding.right is kept visible only when exactly one of the name and type chips
                // shows, so closing the name chip leaves it visible just when the type chip
                // remains.
                mBinding.nameGroup.setVisibility(View.GONE);
                if (mBinding.typeGroup.getVisibility() == View.VISIBLE) {
                    mBinding.right.setVisibility(View.VISIBLE);
                } else {
                    mBinding.right.setVisibility(View.GONE);
                }

                // Only the name key is dropped; the other filters remain and the reload keeps
                // them.
                paramsMap.remove("name");
                loadData();
            }
        });

        mBinding.typeClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBinding.typeGroup.setVisibility(View.GONE);
                if (mBinding.nameGroup.getVisibility() == View.VISIBLE) {
                    mBinding.right.setVisibility(View.VISIBLE);
                } else {
                    mBinding.right.setVisibility(View.GONE);
                }
                paramsMap.remove("serviceType");
                loadData();
            }
        });

        mBinding.dateClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBinding.dateGroup.setVisibility(View.GONE);
                // Both date bounds go together because one chip shows the whole range.
                paramsMap.remove("beginDate");
                paramsMap.remove("endDate");
                loadData();
            }
        });
    }

    /**
     * Filter keys and values sent as the statistical request body; empty means no filter. It is
     * filled only from non-empty search fields in onFragmentResult.
     */
    private Map<String, Object> paramsMap = new HashMap<>();

    @Override
    protected void loadData() {
        // Builds the body from whatever paramsMap holds at call time, so callers update the map
        // before calling loadData.
        RequestBody requestBody = ParamsBuilder.builder().put(paramsMap).buildBody();

        enqueue(getApi(KeepingApi.class).statistical(requestBody), new NetWorkDelegate.BaseEnqueueCall<StatisticsEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<StatisticsEntity> messageResponseBean) {
                // Shows the server message and the error layout, whose retry reloads without
                // filters.
                ToastUtil.show(messageResponseBean.getMsg());
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<StatisticsEntity> messageResponseBean) {
                // ObjectUtils.isNotNull checks both the wrapper and its data, so a response with
                // null data shows the empty layout.
                if (ObjectUtils.isNotNull(messageResponseBean)) {
                    mLayoutManager.showSuccessLayout();
                    StatisticsEntity statisticsEntity = messageResponseBean.getData();
                    // The adapter list and both totals all come from the one StatisticsEntity;
                    // numbers are shown through String.valueOf, so a total of 3 becomes "3".
                    mAdapter.setNewData(statisticsEntity.getStatisticalList());
                    orderAmount.setText(String.valueOf(statisticsEntity.getTotalAmount()));
                    orderCount.setText(String.valueOf(statisticsEntity.getTotalNum()));
                } else {
                    mLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.housekeeping_statistics_page);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the search page's result is handled, and a null bundle is ignored.
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && null != data) {
            //点击了搜索框
            paramsMap.clear();
            // paramsMap was cleared just above, so the new search fully replaces any earlier
            // filter.
            Serializable serializable = data.getSerializable("entity");

            // If the bundle holds no SearchBundleEntity, nothing is reloaded even though paramsMap
            // is now empty.
            if (serializable instanceof SearchBundleEntity) {
                SearchBundleEntity searchBundleEntity = (SearchBundleEntity) serializable;

                Map<String, Object> map = searchBundleEntity.toMap(searchBundleEntity);
                // A null or empty map skips the chip updates but still reaches the reload below,
                // now with no filters.
                if (null != map && map.size() > 0) {

                    boolean isFilter = false;

                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        // Each value is cast to CharSequence and only non-empty ones become
                        // filters, so a map of name "abc" and serviceType "" yields paramsMap
                        // holding just name "abc".
                        if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                            paramsMap.put(entry.getKey(), entry.getValue());
                            isFilter = true;
                        }
                    }

                    // All fields empty means no filter; the chip row is hidden and the unfiltered
                    // list is reloaded, since paramsMap was just cleared.
                    if (!isFilter) {
                        mBinding.condition.setVisibility(View.GONE);
                        loadData();
                        return;
                    }

                    mBinding.condition.setVisibility(View.VISIBLE);

                    // Chips read from map, not paramsMap. mBinding.right ends up visible only when
                    // exactly one of the name and type chips shows: name only or type only shows
                    // it, both or neither hides it.
                    CharSequence name = (CharSequence) map.get("name");

                    if (!TextUtils.isEmpty(name)) {
                        mBinding.name.setText(name);
                        mBinding.nameGroup.setVisibility(View.VISIBLE);
                        mBinding.right.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.nameGroup.setVisibility(View.GONE);
                        mBinding.right.setVisibility(View.GONE);
                    }

                    // The chip shows serviceTypeName, while the serviceType entry carries the id
                    // used as the filter.
                    CharSequence serviceType = (CharSequence) map.get("serviceTypeName");
                    if (!TextUtils.isEmpty(serviceType)) {
                        mBinding.type.setText(serviceType);
                        mBinding.typeGroup.setVisibility(View.VISIBLE);
                        if (mBinding.nameGroup.getVisibility() != View.VISIBLE) {
                            mBinding.right.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.right.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.typeGroup.setVisibility(View.GONE);
                    }

                    CharSequence st = (CharSequence) map.get("beginDate");
                    CharSequence et = (CharSequence) map.get("endDate");

                    // Both bounds give a range label; a lone start gives a label running to the
                    // present, a lone end a label running up to that date, and with neither the
                    // chip is hidden.
                    if (!TextUtils.isEmpty(st) && !TextUtils.isEmpty(et)) {
                        //区间效果
                        mBinding.date.setText(st + " 至 " + et);
                        mBinding.dateGroup.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(st)) {
                            mBinding.date.setText(st + " 至今");
                            mBinding.dateGroup.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(et)) {
                            mBinding.date.setText("至 " + et);
                            mBinding.dateGroup.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.isEmpty(et) && TextUtils.isEmpty(st)) {
                            mBinding.dateGroup.setVisibility(View.GONE);
                        }
                    }
                }
                // The reload runs for any SearchBundleEntity result, using the filters just
                // collected.
                loadData();
            }
        }
    }
}
