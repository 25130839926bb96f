/*
 * Shows a list of guide items in a RecyclerView whose data comes from the page view model. setupUI
 * builds the adapter with an empty list and a spacing decoration. loadData then swaps in the
 * current value of homeItems, so it depends on setupUI having created mGuideAdapter first.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import top.torrovio.base.adapter.MyItemDecoration;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.adapter.GuideAdapter;
import top.torrovio.repairservice.databinding.RepairserviceGuidePageBinding;
import top.torrovio.repairservice.viewmodel.GuidePageViewModel;

public class GuidePage extends BaseSupportFragment<RepairserviceGuidePageBinding, GuidePageViewModel> {
    private GuideAdapter mGuideAdapter;

    public static GuidePage newInstance() {
        Bundle bundle = new Bundle();
        GuidePage guidePage = new GuidePage();
        guidePage.setArguments(bundle);
        return guidePage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_guide_page;
    }

    @Override
    protected int getVariable() {
        return BR.GuidePageVM;
    }

    @Override
    protected GuidePageViewModel getModel() {
        return ViewModelProviders.of(this).get(GuidePageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Starts with an empty list; loadData replaces the contents.
        mGuideAdapter = new GuideAdapter(new ArrayList<>());
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(mGuideAdapter);
        // Adds a 6 dp gap, converted to pixels, between items.
        mBinding.recycleView.addItemDecoration(new MyItemDecoration(DisplayUtil.dpToPx(6)));
        // Clicks are accepted but do nothing.
        mGuideAdapter.setOnItemClickListener((adapter, view, position) -> { });
    }

    @Override
    protected void loadData() {
        // Reads the current value of homeItems once; later changes are not observed here.
        mGuideAdapter.setNewData(mBaseViewModel.homeItems.getValue());
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_app_name);
    }
}
