/*
 * Collects search criteria for StatisticsPage and returns them as a SearchBundleEntity under the
 * key "entity". loadData fetches the search options through KeepingApi.initSearch into the view
 * model, whose service type list is handed to KeepingPeopleListPage; the picked item comes back in
 * onFragmentResult and is stored in mBundleEntity. Dates from the time picker land in the view
 * model's st and et values, and the search button copies those and the typed name into
 * mBundleEntity, posts it as the fragment result and pops back.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingStatisticsSearchPageBinding;
import top.torrovio.housekeeping.entity.SearchBundleEntity;
import top.torrovio.housekeeping.entity.SearchEntity;
import top.torrovio.housekeeping.viewmodel.StatisticsSearchPageViewModel;

public class StatisticsSearchPage extends BaseSupportFragment<HousekeepingStatisticsSearchPageBinding, StatisticsSearchPageViewModel> {

    /**
     * Gathers criteria across the service type pick and the search click; it is created once in
     * setupUI, so a picked service type persists while this page stays open.
     */
    private SearchBundleEntity mBundleEntity;

    public static StatisticsSearchPage newInstance() {

        Bundle args = new Bundle();

        StatisticsSearchPage fragment = new StatisticsSearchPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_statistics_search_page;
    }

    @Override
    protected int getVariable() {
        return BR.StatisticsSearchPageVM;
    }

    @Override
    protected StatisticsSearchPageViewModel getModel() {
        return ViewModelProviders.of(this).get(StatisticsSearchPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mBinding.timePicker.setDateRange(10);

        // Status 0 reports the start time and 1 the end time; a time of zero or less leaves the
        // stored value unchanged. Times are stored as yyyy-MM-dd strings, which StatisticsPage
        // later shows in its date chip.
        mBinding.timePicker.setSelectCallback((startTime, endTime, status) -> {
         if (status == 0 && startTime > 0) {
                mBaseViewModel.st.setValue(DateTimeUtil.format(startTime, "yyyy-MM-dd"));
            }if (status == 1 && endTime > 0) {
                mBaseViewModel.et.setValue(DateTimeUtil.format(endTime, "yyyy-MM-dd"));
            }
        });

        mBinding.serviceType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // The list from the initSearch response is passed on as the options, and the
                // "type" tag lets onFragmentResult recognise this pick when it returns.
                bundle.putSerializable("entity", (Serializable) mBaseViewModel.getEntity().getServiceTypeList());
                bundle.putString("type", "serviceType");
                startForResult(KeepingPeopleListPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.searchButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dates are read from the view model at click time; the name is taken as typed,
                // and an empty one is dropped by StatisticsPage as no filter.
                mBundleEntity.setBeginDate(mBaseViewModel.st.getValue());
                mBundleEntity.setEndDate(mBaseViewModel.et.getValue());
                mBundleEntity.setName(mBinding.name.getText().toString());

                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", mBundleEntity);

                // The result is set before popping back so StatisticsPage receives it in
                // onFragmentResult under the same request code.
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);

                _mActivity.onBackPressedSupport();
            }
        });

        // Created after the listeners are registered but before any of them can fire, since clicks
        // arrive only after setupUI returns.
        mBundleEntity = new SearchBundleEntity();
    }

    @Override
    protected void loadData() {
        enqueue(getApi(KeepingApi.class).initSearch(), new NetWorkDelegate.BaseEnqueueCall<SearchEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<SearchEntity> messageResponseBean) {
                ToastUtil.show(messageResponseBean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<SearchEntity> messageResponseBean) {
                // The response data goes into the view model's entity, which the service type
                // click reads its list from; a failure only shows a toast.
                if (ObjectUtils.isNotNull(messageResponseBean)) {
                    mBaseViewModel.entity.setValue(messageResponseBean.getData());
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.housekeeping_statistics_search);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && null != data) {
            // The list page returns the type tag it was given and the chosen item under "entity";
            // the item's id becomes the serviceType filter, and its name becomes both the button
            // text and serviceTypeName for the chip.
            String type = ResourceUtil.getBundleString(data, "type");
            ProcessEntity.TaskOutListBean.AuditListBean bean = (ProcessEntity.TaskOutListBean.AuditListBean) ResourceUtil.getBundleSerializable(data, "entity");
            if ("serviceType".equals(type)) {
                mBinding.serviceType.setText(bean.getName());
                mBundleEntity.setServiceType(String.valueOf(bean.getId()));
                mBundleEntity.setServiceTypeName(bean.getName());
            }
        }
    }
}
