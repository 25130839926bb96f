/*
 * Hosts two tabbed child pages in a view pager: the first is OfflineUpload and the second is
 * OfflineUploaded. The toolbar's right icon is shown only while the first tab is selected, and
 * tapping it asks that page to upload everything. loadData builds the adapter, so the right-click
 * handler depends on it having run.
 */
package top.torrovio.equipment.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import me.yokeyword.fragmentation.SupportFragment;

import top.torrovio.base.adapter.FragmentAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.databinding.EquipmentUploadHomePageBinding;
import top.torrovio.equipment.viewmodel.UploadHomePageViewModel;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;

public class UploadHomePage extends BaseSupportFragment<EquipmentUploadHomePageBinding, UploadHomePageViewModel> {

    /**
     * Created in loadData; index 0 must stay the OfflineUpload page, because onRightClick casts it
     * to that type.
     */
    private FragmentAdapter<BaseSupportFragment> mFragmentAdapter;

    public static UploadHomePage newInstance() {
        Bundle bundle = new Bundle();
        UploadHomePage collectionPage = new UploadHomePage();
        collectionPage.setArguments(bundle);
        return collectionPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment_upload_home_page;
    }

    @Override
    protected int getVariable() {
        return BR.UploadHomePageVM;
    }

    @Override
    protected UploadHomePageViewModel getModel() {
        return ViewModelProviders.of(this).get(UploadHomePageViewModel.class);
    }

    @Override
    protected void setupUI() {
        mBinding.tabStrip.setOnTabClickListener(position -> {
            // The batch-upload icon is visible on tab 0 and gone on any other tab.
            mFixStatusBarToolbar.getRightImg().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        });
        mFixStatusBarToolbar.setRightImg(R.drawable.equipment_batch_upload, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Assumes the adapter was filled in loadData in this order. A different first page
                // would fail the cast.
                OfflineUpload offlineUpload = (OfflineUpload) mFragmentAdapter.getItem(0);
                offlineUpload.uploadAll();
            }
        });
    }

    @Override
    protected void loadData() {
        mFragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        // The order of addFragment calls sets the tab indexes used above: 0 is OfflineUpload, 1 is
        // OfflineUploaded.
        mFragmentAdapter.addFragment(OfflineUpload.newInstance(), ResourceUtil.getString(R.string.equipment_need_upload));
        mFragmentAdapter.addFragment(OfflineUploaded.newInstance(), ResourceUtil.getString(R.string.equipment_uploaded));
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.tabStrip.setViewPager(mBinding.viewPager);
        mBinding.viewPager.setmIsCanScroll(false);
    }


    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.equipment_upload);
    }

    /**
     * Exposes the protected start call, so code holding this page can push a fragment from it.
     */
    public void startBrotherFragment(SupportFragment supportFragment) {
        start(supportFragment);
    }
}
