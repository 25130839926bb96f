/*
 * Shows a list of home modules, passed in by the caller, as a three-column grid and opens a
 * module's route when it is tapped. The list travels through the fragment arguments: newInstance
 * stores it, and setupUI reads it back and builds the adapter from it. Creating the fragment
 * another way leaves the grid without data.
 */
package top.torrovio.mainmodule.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.LinkedList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.mainmodule.BR;
import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.adapter.HomeCateAdapter;
import top.torrovio.mainmodule.adapter.SimpleDividerItemDecoration;
import top.torrovio.mainmodule.databinding.MainmoduleAllCateBinding;
import top.torrovio.mainmodule.entity.HomeCateEntity;
import top.torrovio.mainmodule.viewmodel.AllCateViewModel;

public class AllCateFragment extends BaseSupportFragment<MainmoduleAllCateBinding, AllCateViewModel>
{
    /**
     * Read back from the arguments in setupUI. It stays null if the arguments are missing.
     */
    LinkedList<HomeCateEntity.HomeModuleListBean> mList;

    public static AllCateFragment newInstance(LinkedList<HomeCateEntity.HomeModuleListBean> list)
    {
        Bundle args = new Bundle();
        // Stored as a Serializable under "list", the same key setupUI reads. LinkedList is
        // Serializable, so the whole list fits in the Bundle.
        args.putSerializable("list", list);
        AllCateFragment fragment = new AllCateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.mainmodule_all_cate;
    }

    @Override
    protected int getVariable()
    {
        return BR.AllCateFragmentVM;
    }

    @Override
    protected AllCateViewModel getModel()
    {
        return ViewModelProviders.of(this).get(AllCateViewModel.class);
    }

    @Override
    protected void loadData()
    {

    }

    @Override
    protected String getTitle()
    {
        return "全部";
    }

    @Override
    protected void setupUI()
    {
        // If the arguments are missing, or the list is null or empty, the method returns before
        // any adapter is set, so the grid stays blank.
        if (getArguments() == null)
        {
            return;
        }
        mList = (LinkedList<HomeCateEntity.HomeModuleListBean>) getArguments().getSerializable("list");
        if (ObjectUtils.isEmpty(mList))
        {
            return;
        }
        HomeCateAdapter homeCateAdapter = new HomeCateAdapter(mList);
        mBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The trailing 3 matches the grid's span count. The divider thickness is 0.5 dp converted
        // to pixels.
        mBinding.recycleView.addItemDecoration(new SimpleDividerItemDecoration(mContext, null, DisplayUtil.dpToPx(0.5f), 3));
        mBinding.recycleView.setAdapter(homeCateAdapter);
        homeCateAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // isFastClick drops a tap that comes too soon after the previous one, so a double tap
            // opens the route only once.
            if (!NoDoubleClickListener.isFastClick())
            {
                ARouterNavigator.navigationTo(((HomeCateAdapter) adapter).getData().get(position).getAndroidPath());
            }
        });
    }
}
