/*
 * Entry screen for publishing a listing: two buttons push either the rental form or the sales
 * form. It takes no data, and its heading comes from a string resource shown as the collapsing
 * toolbar title.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterPublishBinding;
import top.torrovio.rentalandsalescenter.viewmodel.PublishViewModel;

public class PublishHouseFragment extends BaseSupportFragment<RentalandsalescenterPublishBinding, PublishViewModel> {

    /**
     * The empty bundle is still attached, so getArguments() is non-null for this fragment.
     */
    public static PublishHouseFragment newInstance() {
        Bundle bundle = new Bundle();
        PublishHouseFragment fragment = new PublishHouseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.publishViewModel;
    }

    @Override
    protected PublishViewModel getModel() {
        return ViewModelProviders.of(this).get(PublishViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_publish;
    }

    @Override
    protected void setupUI() {
        // Both forms receive 0 as their only argument, and repeat taps are filtered by
        // NoDoubleClickListener.
        mBinding.rental.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                start(RentalFragment.newInstance(0));
            }
        });
        mBinding.sales.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                start(SalesFragment.newInstance(0));
            }
        });
    }

    /**
     * Overrides the collapsing-title hook instead of getTitle, so the heading is read from the
     * app's string resources.
     */
    @Override
    protected String getCollapsingTitle() {
        return ResourceUtil.getString(R.string.rentalandsalescenter_publish);
    }
}
