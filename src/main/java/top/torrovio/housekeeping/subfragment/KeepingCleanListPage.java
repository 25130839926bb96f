/*
 * Shows a selectable list of cleaners passed in through the fragment arguments and returns the
 * chosen ones to the page that opened it. setupUI reads the list under "entity" and the "type"
 * string, wires up the adapter, the tap-to-toggle handler and the confirm button, and then shows
 * the loading state. loadData then switches to the list, or to the empty state if there is nothing
 * to show. On confirm, the selected items and the original type go back as a fragment result under
 * Constants.KEYS.REQUEST_CHANGE_CODE, and the page then pops itself.
 */
package top.torrovio.housekeeping.subfragment;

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
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.housekeeping.BR;
import top.torrovio.housekeeping.R;
import top.torrovio.housekeeping.databinding.HousekeepingCleanListPageBinding;
import top.torrovio.housekeeping.viewmodel.KeepingCleanListPageViewModel;

public class KeepingCleanListPage extends BaseSupportFragment<HousekeepingCleanListPageBinding, KeepingCleanListPageViewModel> {

    private List<ProcessEntity.SysCleanerListBean> mRoleListBeans;
    private CleanAdapter mCleanAdapter;
    private StatusLayoutManager mLayoutManager;

    /**
     * Copies every entry of the caller's bundle into a fresh one, so the caller must supply
     * "entity" (a serializable cleaner list) and "type".
     */
    public static KeepingCleanListPage newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putAll(bundle);
        KeepingCleanListPage fragment = new KeepingCleanListPage();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.housekeeping_clean_list_page;
    }

    @Override
    protected int getVariable() {
        return BR.KeepingCleanListPageVM;
    }

    @Override
    protected KeepingCleanListPageViewModel getModel() {
        return ViewModelProviders.of(this).get(KeepingCleanListPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Selection state lives on the beans themselves through setSelected, not in the adapter,
        // so getSelected only has to scan the items.
        mRoleListBeans = getArguments() == null ? new ArrayList<>() : (List<ProcessEntity.SysCleanerListBean>) getArguments().getSerializable("entity");

        String type = getArguments().getString("type");
        // Starts empty so the RecyclerView has an adapter right away; loadData supplies the real
        // list after setupUI has run.
        mCleanAdapter = new CleanAdapter(Collections.emptyList());
        mBinding.recycleView.setAdapter(mCleanAdapter);
        mBinding.recycleView.setHasFixedSize(true);
        // Flips the tapped item's selected flag and redraws only that row, so a second tap
        // deselects it.
        mCleanAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProcessEntity.SysCleanerListBean item = mCleanAdapter.getItem(position);
            item.setSelected(!item.isSelected());
            mCleanAdapter.notifyItemChanged(position);
        });
        mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // getSelected rebuilds its list on each call; when nothing is selected, a hint is
                // shown and no result is sent.
                if(mCleanAdapter.getSelected().size()==0){
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_un_select_tips));
                    return;
                }
                Bundle bundle = new Bundle();
                // getSelected returns an ArrayList, so the cast to Serializable holds; the "type"
                // argument is sent back unchanged alongside it.
                bundle.putSerializable("entity", (Serializable) mCleanAdapter.getSelected());
                bundle.putString("type", type);
                setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                // The result is stored before the page pops itself, so it is delivered to the
                // fragment that started this page.
                _mActivity.onBackPressedSupport();
            }
        });

        // The empty and error states hide their click views, because the list comes only from the
        // arguments and there is nothing to reload.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.root)
                .setDefaultEmptyText(ResourceUtil.getString(R.string.foundation_no_handler))
                .setDefaultEmptyClickViewVisible(false)
                .setDefaultErrorClickViewVisible(false)
                .build();
        mLayoutManager.showLoadingLayout();
    }

    @Override
    protected void loadData() {
        // For example, a list of three cleaners shows the list, while an empty list shows the "no
        // handler" empty text.
        if (!CollectionUtil.isEmpty(mRoleListBeans)) {
            mLayoutManager.showSuccessLayout();
            mCleanAdapter.setNewData(mRoleListBeans);
        } else {
            mLayoutManager.showEmptyLayout();
        }
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_clean);
    }

    class CleanAdapter extends BaseQuickAdapter<ProcessEntity.SysCleanerListBean, BaseViewHolder> {

        public CleanAdapter(List<ProcessEntity.SysCleanerListBean> data) {
            super(R.layout.foundation_item_title_divider, data);
        }

        /**
         * setGone with true makes the selector icon visible on every row; the icon image and the
         * title colour then follow the item's selected flag.
         */
        @Override
        protected void convert(BaseViewHolder helper, ProcessEntity.SysCleanerListBean item) {
            helper.setText(R.id.title, item.getRealName())
                    .setGone(R.id.selector, true);
            if (item.isSelected()) {
                helper.setImageResource(R.id.selector, R.drawable.foundation_selected)
                        .setTextColor(R.id.title, ResourceUtil.getColor(R.color.mainColor));
            } else {
                helper.setImageResource(R.id.selector, R.drawable.foundation_unselected)
                        .setTextColor(R.id.title, ResourceUtil.getColor(R.color.foundation_color_282828));
            }
        }

        /**
         * Returns a new list of the currently selected items in display order; it is empty when
         * nothing is selected.
         */
        public List<ProcessEntity.SysCleanerListBean> getSelected() {
            List<ProcessEntity.SysCleanerListBean> select = new ArrayList<>();
            for (ProcessEntity.SysCleanerListBean itemEntity : mData) {
                if (itemEntity.isSelected()) {
                    select.add(itemEntity);
                }
            }
            return select;
        }
    }
}
