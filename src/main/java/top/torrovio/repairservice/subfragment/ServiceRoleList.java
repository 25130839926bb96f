/*
 * Shows the roles passed in under "entity", lets the user toggle any number of them and returns
 * the selected ones to the previous fragment. Selection is held in each bean's own selected flag:
 * the item click flips it, and the adapter reads it both to draw rows and to collect the result.
 * The "type" argument is handed back unchanged with the selection.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.utils.CollectionUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.databinding.RepairserviceRoleListBinding;
import top.torrovio.repairservice.viewmodel.ServiceRoleListViewModel;

public class ServiceRoleList extends BaseSupportFragment<RepairserviceRoleListBinding, ServiceRoleListViewModel> {

    private RoleAdapter mRoleAdapter;
    private List<ProcessEntity.RoleListBean> mRoleListBeans;

    public static ServiceRoleList newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putAll(bundle);
        ServiceRoleList fragment = new ServiceRoleList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_role_list;
    }

    @Override
    protected int getVariable() {
        return BR.ServiceRoleListVM;
    }

    @Override
    protected ServiceRoleListViewModel getModel() {
        return ViewModelProviders.of(this).get(ServiceRoleListViewModel.class);
    }

    @Override
    protected void setupUI() {
        // The role list arrives as a Serializable under "entity"; with no arguments it falls back
        // to an empty list.
        mRoleListBeans = getArguments() == null ? new ArrayList<>() : (List<ProcessEntity.RoleListBean>) getArguments().getSerializable("entity");
        final String type = getArguments().getString("type");
        // The adapter starts with no data; loadData puts the roles in afterwards.
        mRoleAdapter = new RoleAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mRoleAdapter);
        mBinding.recycleView.setHasFixedSize(true);

        mRoleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProcessEntity.RoleListBean bean = mRoleAdapter.getItem(position);
            // Flips the flag on the bean itself and redraws only that row, so the state survives
            // scrolling and is what getSelected later reads.
            bean.setSelected(!bean.isSelected());

            mRoleAdapter.notifyItemChanged(position);
        });

        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // At least one role must be checked; otherwise a toast is shown and nothing is
                // returned.
                if (mRoleAdapter.getSelected().size() == 0) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_un_select_tips));
                    return;
                }

                Bundle bundle = new Bundle();
                // getSelected builds an ArrayList, so the cast to Serializable holds. The
                // selection goes back under REQUEST_CHANGE_CODE together with the original type.
                bundle.putSerializable("entity", (Serializable) mRoleAdapter.getSelected());
                bundle.putString("type", type);
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }
        });
    }

    @Override
    protected void loadData() {
        // When the passed list is empty the adapter keeps its empty starting data.
        if (!CollectionUtil.isEmpty(mRoleListBeans)) {
            mRoleAdapter.setNewData(mRoleListBeans);
        }
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_role);
    }

    class RoleAdapter extends BaseQuickAdapter<ProcessEntity.RoleListBean, BaseViewHolder> {

        public RoleAdapter(List<ProcessEntity.RoleListBean> processList) {
            super(R.layout.foundation_item_title_divider, processList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProcessEntity.RoleListBean item) {
            // Each row shows the role name and a selector icon. The icon image and the title color
            // both follow the selected flag.
            helper.setText(R.id.title, item.getName()).setGone(R.id.selector, true);

            if (item.isSelected()) {
                helper.setImageResource(R.id.selector, R.drawable.foundation_selected);
                helper.setTextColor(R.id.title, ResourceUtil.getColor(R.color.mainColor));
            } else {
                helper.setImageResource(R.id.selector, R.drawable.foundation_unselected);
                helper.setTextColor(R.id.title, ResourceUtil.getColor(R.color.foundation_color_282828));
            }
        }

        /**
         * Walks the adapter's data in display order and returns a new list of the checked roles,
         * which is empty when none are checked.
         */
        public List<ProcessEntity.RoleListBean> getSelected() {
            List<ProcessEntity.RoleListBean> selected = new ArrayList<>();
            for (ProcessEntity.RoleListBean role : getData()) {
                if (role.isSelected()) {
                    selected.add(role);
                }
            }
            return selected;
        }

    }
}
