/*
 * A fragment that shows a list of AuditListBean entries passed in its arguments under "entity" and
 * hands the user's choice back to the fragment that started it, using setFragmentResult with
 * REQUEST_CHANGE_CODE. The "type" argument sets the title and the mode. Only "statusType" gives
 * multi-select with a confirm button; any other type gives single-pick. In single-pick, tapping a
 * row returns that bean and closes the page. In multi-select, taps toggle each bean's selected
 * flag and the button returns the selected beans. setupUI reads the list and attaches an empty
 * adapter, and loadData then fills it or shows the empty layout.
 */
package top.torrovio.housekeeping.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.utils.CollectionUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.databinding.HousekeepingPeopleListPageBinding;
import top.torrovio.housekeeping.viewmodel.KeepingPeopleListPageViewModel;

public class KeepingPeopleListPage extends BaseSupportFragment<HousekeepingPeopleListPageBinding, KeepingPeopleListPageViewModel>
{
    /**
     * This is assigned only in getTitle, from the "type" argument. Until getTitle has run it is
     * null, so isStatus returns false and the page acts in single-pick mode.
     */
    private String type;

    /**
     * The adapter is given this same list, so toggling a row's selected flag changes these beans
     * directly.
     */
    private List<ProcessEntity.TaskOutListBean.AuditListBean> list;

    private PeopleAdapter mPeopleAdapter;

    private StatusLayoutManager mLayoutManager;

    /**
     * Every entry of the caller's bundle is copied into fresh arguments. Callers put a
     * serializable list under "entity" and a mode string under "type".
     */
    public static KeepingPeopleListPage newInstance(Bundle bundle)
    {
        Bundle args = new Bundle();
        args.putAll(bundle);
        KeepingPeopleListPage fragment = new KeepingPeopleListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.housekeeping_people_list_page;
    }

    @Override
    protected int getVariable()
    {
        return BR.KeepingPeopleListPageVM;
    }

    @Override
    protected KeepingPeopleListPageViewModel getModel()
    {
        return ViewModelProviders.of(this).get(KeepingPeopleListPageViewModel.class);
    }

    @Override
    protected void setupUI()
    {
        // The empty layout shows a "no handler" text, and both click views are hidden, so neither
        // the empty nor the error state offers a retry.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.peopleList).setDefaultEmptyText(ResourceUtil.getString(R.string.foundation_no_handler)).setDefaultEmptyClickViewVisible(false).
                setDefaultErrorClickViewVisible(false).build();
        // The loading layout stays up until loadData switches to the empty or success layout.
        mLayoutManager.showLoadingLayout();
        // This is an unchecked cast, and a missing "entity" leaves list null, which loadData
        // treats as empty.
        list = (List<ProcessEntity.TaskOutListBean.AuditListBean>) getArguments().getSerializable("entity");
        mPeopleAdapter = new PeopleAdapter(new ArrayList<>());
        mBinding.peopleList.setAdapter(mPeopleAdapter);
        mBinding.peopleList.setHasFixedSize(true);
        mPeopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In multi-select, a tap only toggles the flag and redraws that one row; the page
            // stays open.
            if (isStatus())
            {
                ProcessEntity.TaskOutListBean.AuditListBean auditListBean = mPeopleAdapter.getData().get(position);
                auditListBean.setSelected(!auditListBean.isSelected());
                mPeopleAdapter.notifyItemChanged(position);
            }
            else
            {
                Bundle bundle = new Bundle();
                // The tapped bean is returned together with type, so the caller can tell which
                // list it came from before this page is popped.
                bundle.putSerializable("entity", (Serializable) mPeopleAdapter.getData().get(position));
                bundle.putString("type", type);
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }
        });

        // The mode is checked once here, so the button shows only for "statusType".
        mBinding.determineBtn.setVisibility(isStatus() ? View.VISIBLE : View.GONE);
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                List<ProcessEntity.TaskOutListBean.AuditListBean> auditList = mPeopleAdapter.getSelectedItems();
                // If nothing is selected, the page stays open and a toast is shown instead of
                // returning an empty list.
                if (CollectionUtil.isEmpty(auditList))
                {
                    ToastUtil.show(getString(R.string.housekeeping_no_selected));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", (Serializable) auditList);
                bundle.putString("type", type);
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }

        });

    }

    @Override
    protected void loadData()
    {
        // A null list and an empty list both lead to the empty layout.
        if (CollectionUtil.isEmpty(list))
        {
            mLayoutManager.showEmptyLayout();
        }
        else
        {
            mLayoutManager.showSuccessLayout();
            mPeopleAdapter.setNewData(list);
            // Any selected flag the beans arrive with is cleared, so every multi-select starts
            // with nothing chosen.
            for (ProcessEntity.TaskOutListBean.AuditListBean auditListBean : list)
            {
                auditListBean.setSelected(false);
            }
        }
    }

    @Override
    protected String getTitle()
    {
        // Besides picking the title, this stores type for the other methods; a missing or unknown
        // value gets the generic "please select" title.
        type = ResourceUtil.getBundleString(getArguments(), "type");
        if ("auditUserId".equals(type))
        {
            return ResourceUtil.getString(R.string.foundation_select_handler);
        }
        else if ("cancelReason".equals(type))
        {
            return ResourceUtil.getString(R.string.foundation_select_cancel_reason);
        }
        else if ("serviceType".equals(type))
        {
            return ResourceUtil.getString(R.string.housekeeping_service_type);
        }
        else if ("statusType".equals(type))
        {
            return ResourceUtil.getString(R.string.housekeeping_order_status);
        }
        return ResourceUtil.getString(R.string.foundation_please_select);
    }

    /**
     * Each row shows the bean's name. The selector icon is visible and reflects the selected flag
     * only in multi-select mode.
     */
    class PeopleAdapter extends BaseQuickAdapter<ProcessEntity.TaskOutListBean.AuditListBean, BaseViewHolder>
    {
        public PeopleAdapter(List<ProcessEntity.TaskOutListBean.AuditListBean> data)
        {
            super(R.layout.foundation_item_title_divider, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProcessEntity.TaskOutListBean.AuditListBean item)
        {
            helper.setText(R.id.title, item.getName());
            helper.setVisible(R.id.selector, isStatus());
            if (isStatus())
            {
                helper.setImageResource(R.id.selector, item.isSelected() ? R.drawable.foundation_selected : R.drawable.foundation_unselected);
            }
        }

        /**
         * Walks the adapter's current data in order and collects the beans whose flag is set. It
         * returns a new list, which is empty when none are selected.
         */
        public List<ProcessEntity.TaskOutListBean.AuditListBean> getSelectedItems()
        {
            List<ProcessEntity.TaskOutListBean.AuditListBean> selectedItems = new ArrayList<>();
            for (ProcessEntity.TaskOutListBean.AuditListBean audit : mData)
            {
                if (audit.isSelected())
                {
                    selectedItems.add(audit);
                }
            }
            return selectedItems;
        }

    }

    // Multi-select mode is used only for the order status list
    private boolean isStatus()
    {
        return "statusType".equals(type);
    }


}
