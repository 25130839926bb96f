/*
 * Searches people by real name as the user types and returns the tapped result. Each edit of the
 * input field posts a user query with the full current text, and a non-null answer replaces the
 * adapter's list. Tapping a row hands the item back under "entity" with
 * Constants.KEYS.REQUEST_CHANGE_CODE and closes the page. Cancel closes the page without a result.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;

import java.util.Collections;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.adapter.ServiceItemAdapter;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceRoleSearchListBinding;
import top.torrovio.repairservice.viewmodel.RoleSearchListViewModel;

public class RoleSearchList extends BaseSupportFragment<RepairserviceRoleSearchListBinding, RoleSearchListViewModel> {

    private ServiceItemAdapter mAdapter;

    public static RoleSearchList newInstance() {
        Bundle bundle = new Bundle();
        RoleSearchList createOrder = new RoleSearchList();
        createOrder.setArguments(bundle);
        return createOrder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_role_search_list;
    }

    @Override
    protected int getVariable() {
        return BR.RoleSearchListVM;
    }

    @Override
    protected RoleSearchListViewModel getModel() {
        return ViewModelProviders.of(this).get(RoleSearchListViewModel.class);
    }

    /**
     * Nothing is loaded up front; the list stays empty until the first edit.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setupUI() {
        mAdapter = new ServiceItemAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mAdapter);
        // Tells RecyclerView that changes to the adapter's content don't change the list's own
        // size, so updates can skip a full relayout.
        mBinding.recycleView.setHasFixedSize(true);

        mBinding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, deletions included; clearing the field sends an empty
            // realName.
            @Override
            public void afterTextChanged(Editable s) {
                enqueue(getApi(RepairServiceApi.class).user(ParamsBuilder.builder().put("realName", s.toString()).buildBody()),
                        bean -> {
                            // A null answer keeps the previous results on screen.
                            if (bean.getData() != null) {
                                mAdapter.setNewData(bean.getData());
                            }
                        }, false);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", mAdapter.getItem(position));
            setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
            _mActivity.onBackPressedSupport();
        });

        // Closes the page without setting any fragment result.
        mBinding.cancel.setOnClickListener(view -> _mActivity.onBackPressedSupport());
    }

    @Override
    protected int getTopEmptyPXViewBackground() {
        return 0xFF008B5B;
    }
    @Override
    protected boolean needAddTopEmptyPXView() {
        return true;
    }
}
