/*
 * Shows a pull-to-refresh, paged list of leave and off-duty records for one person, whose id and
 * name arrive as fragment arguments. The base refresh fragment pulls each page through
 * getDataSource, which posts the current page number for the stored id. Rows flagged for
 * cancelling open a confirm dialog that cancels by record id. The toolbar's add button opens
 * OffdutySettingFragment with request code 1. A successful cancel, a matching fragment result,
 * loadData and becoming visible again once mDataInit is set all call onRefresh.
 */
package top.torrovio.setting.subfragment;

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
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DialogUtils;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.adapter.OffdutyListAdapter;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingOffdutyListBinding;
import top.torrovio.setting.entity.OffdutyHistoryEntity;
import top.torrovio.setting.viewmodel.OffdutyListViewModel;

/**
 * 请假列表.
 *
 */
public class OffdutyListFragment extends SmartRefreshCommonFragment<SettingOffdutyListBinding,
        OffdutyListViewModel, OffdutyHistoryEntity, OffdutyListAdapter> {

    /**
     * Person whose records are listed, read from the "id" argument in setupUI and 0 when arguments
     * are missing. It is used both for the list request and as the user id handed to the setting
     * screen.
     */
    private int mId;
    /**
     * Display name formatted into the toolbar title; an empty string when absent.
     */
    private String mName;

    /**
     * The keys "id" and "name" must match the ones setupUI reads; fragment arguments are restored
     * with the fragment, so the values survive recreation.
     */
    public static OffdutyListFragment newInstance(int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("id", id);
        OffdutyListFragment fragment = new OffdutyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_offduty_list;
    }

    @Override
    protected int getVariable() {
        return BR.OffdutyListFragmentVM;
    }

    @Override
    protected OffdutyListViewModel getModel() {
        return ViewModelProviders.of(this).get(OffdutyListViewModel.class);
    }

    @Override
    protected OffdutyListAdapter initAdapter() {
        // Starts empty; the base class fills it as pages arrive.
        return new OffdutyListAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // The status views are built on the same SmartRefreshLayout that getSmartRefreshLayout
        // returns.
        return new StatusLayoutManager.Builder(mBinding.smartLayout);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<OffdutyHistoryEntity>>> getDataSource() {
        // mPage is the base class's current page and goes in the JSON body, while mId is a
        // separate argument of the API call; mId is only read in setupUI, so a page requested
        // earlier would send 0.
        RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();
        return getApi(SettingApi.class).getOffdutyHistoryList(mId, body);
    }

    @Override
    protected void setupUI() {
        super.setupUI();

        // Arguments are read after super.setupUI(), so the base setup runs before mId and mName
        // hold their values.
        if (getArguments() != null) {
            mId = getArguments().getInt("id", 0);
            mName = getArguments().getString("name", "");
        }

        // setting_offduty_tip is used as a format pattern; with no name the placeholder is filled
        // with an empty string.
        mFixStatusBarToolbar.setTitle(String.format(getString(R.string.setting_offduty_tip), mName));
        mFixStatusBarToolbar.setRightImg(R.drawable.foundation_add_bigger_white, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Request code 1 pairs with the check in onFragmentResult; OffdutySettingFragment
                // sets result 1 after a successful save.
                startForResult(OffdutySettingFragment.newInstance(mId), 1);
            }
        });

        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data list, so this is the record shown in the
            // tapped row; rows without the cancel flag ignore the tap.
            OffdutyHistoryEntity entity = mBaseQuickAdapter.getData().get(position);
            if (entity.isShowCancelBtn()) {
                DialogUtils.showDialog(mContext, getString(R.string.setting_cancel_offduty), new MyDialog.OnClickBottomListener() {
                    @Override
                    public void onRightClick() {
                        // Cancels by the record's own id, not by mId; on success the server
                        // message is shown and the list is reloaded so the row's new state
                        // appears.
                        enqueue(getApi(SettingApi.class).cancelOffduty(entity.getRecordId()),
                                new NetWorkDelegate.BaseEnqueueCall<Integer>() {
                                    @Override
                                    public void onFailure(Throwable e, ResponseBean<Integer> bean) {
                                        ToastUtil.show(bean.getMsg());
                                    }

                                    @Override
                                    public void onSuccess(ResponseBean<Integer> bean) {
                                        ToastUtil.show(bean.getMsg());
                                        onRefresh();
                                    }
                                });
                    }

                    // The left button sends nothing.
                    @Override
                    public void onLeftClick() {
                    }
                });
            }

        });

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both codes must be 1, so results from other requests or with other codes do not trigger
        // this reload.
        if (requestCode == 1 && resultCode == 1) {
            onRefresh();
        }
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible again, but only once mDataInit is true.
        if (mDataInit) {
            onRefresh();
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.setting_name);
    }

}
