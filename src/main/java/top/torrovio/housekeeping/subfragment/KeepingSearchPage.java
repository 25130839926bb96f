/*
 * A search-filter form that gathers order code, date range, community, service type and order
 * statuses into a SearchBundleEntity. It returns that entity to its caller under "entity" with
 * REQUEST_CHANGE_CODE. loadData fetches the choice lists with KeepingApi.initSearch and puts them
 * in the view model's entity. The service-type and status buttons pass those lists to
 * KeepingPeopleListPage, whose answers come back through onFragmentResult, told apart by "type".
 * Community is chosen in a routed activity with REQUEST_COMMUNITY_CODE. Dates pass through the
 * view model's st and et as yyyy-MM-dd strings.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.api.KeepingApi;
import top.torrovio.housekeeping.databinding.HousekeepingSearchPageBinding;
import top.torrovio.housekeeping.entity.SearchBundleEntity;
import top.torrovio.housekeeping.entity.SearchEntity;
import top.torrovio.housekeeping.viewmodel.KeepingSearchPageViewModel;

public class KeepingSearchPage extends BaseSupportFragment<HousekeepingSearchPageBinding, KeepingSearchPageViewModel>
{
    /**
     * This stays null until a community is returned, and the search button copies it only when it
     * is non-empty.
     */
    private String mCommunityId = null;
    /**
     * Code, service type and status list are written here as the user changes them, while dates
     * and community are copied in only when search is pressed.
     */
    private SearchBundleEntity mBundleEntity;

    public static KeepingSearchPage newInstance()
    {
        Bundle args = new Bundle();

        KeepingSearchPage fragment = new KeepingSearchPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.housekeeping_search_page;
    }

    @Override
    protected int getVariable()
    {
        return BR.KeepingSearchPageVM;
    }

    @Override
    protected KeepingSearchPageViewModel getModel()
    {
        return ViewModelProviders.of(this).get(KeepingSearchPageViewModel.class);
    }

    @Override
    protected void setupUI()
    {

        mBinding.timePicker.setDateRange(10);
        // Either bound at 0 or below leaves its earlier value. For example, startTime > 0 with
        // endTime 0 updates st only, and et keeps its previous date.
        mBinding.timePicker.setSelectCallback((startTime, endTime, index) -> {
            if (startTime > 0)
            {
                mBaseViewModel.st.setValue(DateTimeUtil.format(startTime, "yyyy-MM-dd"));
            }

            if (endTime > 0)
            {
                mBaseViewModel.et.setValue(DateTimeUtil.format(endTime, "yyyy-MM-dd"));
            }
        });

        mBinding.community.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                // Opens the community picker activity by its route path. Its reply arrives in
                // onFragmentResult under REQUEST_COMMUNITY_CODE.
                ARouter.getInstance().build("/community/CommunityMainActivity").navigation(_mActivity, Constants.KEYS.REQUEST_COMMUNITY_CODE);
            }
        });

        mBinding.serviceType.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", (Serializable) mBaseViewModel.getEntity().getServiceTypeList());
                // The type "serviceType" puts the list page in single-pick mode, so one bean comes
                // back.
                bundle.putString("type", "serviceType");
                startForResult(KeepingPeopleListPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.orderType.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", (Serializable) mBaseViewModel.getEntity().getStatusList());
                // The type "statusType" puts the list page in multi-select mode, so a list of
                // beans comes back.
                bundle.putString("type", "statusType");
                startForResult(KeepingPeopleListPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.searchButton.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                // The dates are taken from st and et at this moment, so the latest picker values
                // win.
                mBundleEntity.setBeginDate(mBaseViewModel.st.getValue());
                mBundleEntity.setEndDate(mBaseViewModel.et.getValue());
                if (!TextUtils.isEmpty(mCommunityId))
                {
                    mBundleEntity.setCommunityId(String.valueOf(mCommunityId));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", mBundleEntity);
                // The filled entity goes back to the caller, and then this page is popped.
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }
        });

        mBinding.orderCode.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Each edit stores the field's whole text, so clearing the field stores an empty
                // string.
                String str = s.toString();
                LogUtil.e(str);
                mBundleEntity.setCode(str);
            }
        });

        // The entity is created at the end of setup, and the listeners above only use it when they
        // fire, after this line has run.
        mBundleEntity = new SearchBundleEntity();
    }

    @Override
    protected void loadData()
    {
        // On failure the server message is shown as a toast. On success the data goes into the
        // view model only when the response object is non-null.
        enqueue(getApi(KeepingApi.class).initSearch(),new NetWorkDelegate.BaseEnqueueCall<SearchEntity>(){

            @Override
            public void onFailure(Throwable throwable, ResponseBean<SearchEntity> data)
            {
                ToastUtil.show(data.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<SearchEntity> data)
            {
                if (ObjectUtils.isNotNull(data))
                {
                    mBaseViewModel.entity.setValue(data.getData());
                }
            }
        },false);
    }

    @Override
    protected String getTitle()
    {
        return ResourceUtil.getString(R.string.housekeeping_search);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data)
    {
        super.onFragmentResult(requestCode, resultCode, data);

        if (data != null)
        {
            // A community counts only when data is present, the request code is the community one
            // and the result code is 1111. Then its id is kept as a string and its name is shown.
            if (resultCode == 1111 && requestCode == Constants.KEYS.REQUEST_COMMUNITY_CODE)
            {
                CommunityEntity.ListBean entity = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (entity != null)
                {
                    mCommunityId = String.valueOf(entity.getId());
                    mBinding.community.setText(entity.getName());
                }
            }
        }

        // The echoed type tells which shape "entity" has: one bean for "serviceType" and a list of
        // beans for "statusType".
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && data != null)
        {
            String type = ResourceUtil.getBundleString(data, "type");
            if ("serviceType".equals(type))
            {
                ProcessEntity.TaskOutListBean.AuditListBean listBean = (ProcessEntity.TaskOutListBean.AuditListBean) ResourceUtil.getBundleSerializable(data, "entity");
                mBinding.serviceType.setText(listBean.getName());
                // The bean's id is stored as a string for the search entity, and its name is shown
                // on the button.
                mBundleEntity.setServiceType(String.valueOf(listBean.getId()));
            }
            else if ("statusType".equals(type))
            {
                List<ProcessEntity.TaskOutListBean.AuditListBean> auditList = (List<ProcessEntity.TaskOutListBean.AuditListBean>) ResourceUtil.getBundleSerializable(data, "entity");
                List<Integer> statusList = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                // Names are joined with commas and values collected as ints. For example, beans
                // named A and B with values 1 and 3 give "A,B," and [1, 3]. The trailing comma is
                // cut off below, so the text reads "A,B".
                for (ProcessEntity.TaskOutListBean.AuditListBean audit : auditList)
                {
                    stringBuilder.append(audit.getName()).append(",");
                    statusList.add(audit.getValueInt());
                }
                // An empty result changes neither the button text nor the status filter stored
                // earlier.
                if (stringBuilder.length() > 0)
                {
                    mBinding.orderType.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                    mBundleEntity.setStatusList(statusList);
                }
            }
        }
    }
}
