/*
 * Edits a list of users handed in under "entity": rows can be deleted, new users are picked one at
 * a time from RoleSearchList, and the determine button returns the whole list to the previous
 * fragment. The add button and onFragmentResult work as a pair under REQUEST_CHANGE_CODE. Each
 * returned user is appended unless its id is already listed. The "type" argument is stored and
 * returned unchanged alongside the list.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.databinding.RepairserviceRoleUserPageBinding;
import top.torrovio.repairservice.viewmodel.ServiceRoleUserPageViewModel;

public class ServiceRoleUserPage extends BaseSupportFragment<RepairserviceRoleUserPageBinding, ServiceRoleUserPageViewModel> {

    private RoleUserAdapter mUserAdapter;
    private List<ProcessEntity.TaskOutListBean.AuditListBean> mListBeans;
    private String type;

    public static ServiceRoleUserPage newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putAll(bundle);
        ServiceRoleUserPage fragment = new ServiceRoleUserPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_role_user_page;
    }

    @Override
    protected int getVariable() {
        return BR.ServiceRoleUserPageVM;
    }

    @Override
    protected ServiceRoleUserPageViewModel getModel() {
        return ViewModelProviders.of(this).get(ServiceRoleUserPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // The starting users come from the "entity" argument; loadData puts them into the adapter.
        mListBeans = (List<ProcessEntity.TaskOutListBean.AuditListBean>) ResourceUtil.getBundleSerializable(getArguments(), "entity");
        type = getArguments().getString("type");
        mUserAdapter = new RoleUserAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mUserAdapter);
        mBinding.recycleView.setHasFixedSize(true);

        // Delete taps arrive as child clicks because convert registers the delete view. The
        // fast-click check drops a quick second tap, which would otherwise remove the row that
        // moved into that position.
        mUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (view.getId() == R.id.delete) {
                    adapter.remove(position);
                }
            }
        });

        mBinding.add.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the user search under REQUEST_CHANGE_CODE; the chosen user comes back
                // through onFragmentResult.
                startForResult(RoleSearchList.newInstance(), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // Returns the adapter's current list as it stands, even when empty; unlike the
                // role list, nothing has to be selected.
                bundle.putSerializable("entity", (Serializable) mUserAdapter.getData());
                bundle.putString("type", type);
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }
        });
    }

    @Override
    protected void loadData() {
        mUserAdapter.setNewData(mListBeans);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_user);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result under this request code that carries a bundle is treated as a picked user;
        // the result code is not checked.
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            if (data != null) {
                ProcessEntity.TaskOutListBean.AuditListBean user = (ProcessEntity.TaskOutListBean.AuditListBean) data.getSerializable("entity");
                // skip users that are already in the list
                for (ProcessEntity.TaskOutListBean.AuditListBean bean : mUserAdapter.getData()) {
                    // A user whose id matches an existing row is ignored. For example, picking id
                    // 7 twice leaves one row for it.
                    if (bean.getId() == user.getId()) {
                        return;
                    }
                }
                mUserAdapter.addData(user);
            }
        }
    }

    class RoleUserAdapter extends BaseQuickAdapter<ProcessEntity.TaskOutListBean.AuditListBean, BaseViewHolder> {

        public RoleUserAdapter(List<ProcessEntity.TaskOutListBean.AuditListBean> processList) {
            super(R.layout.foundation_role_user_item, processList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProcessEntity.TaskOutListBean.AuditListBean item) {
            helper.setText(R.id.name, item.getName());
            // Registers the delete view for child clicks; without this the listener in setupUI
            // never fires for it.
            helper.addOnClickListener(R.id.delete);
        }
    }
}
