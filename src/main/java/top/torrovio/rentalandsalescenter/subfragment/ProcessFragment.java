/*
 * Offers three actions on one intent record: completing a deal, marking it invalid, or cancelling
 * it. Each action pushes a follow-up fragment. The intent id and type arrive as arguments, are
 * read in setupUI and default to 0 when arguments are missing. Nothing is loaded here, since
 * loadData is empty.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterProcessBinding;
import top.torrovio.rentalandsalescenter.viewmodel.ProcessViewModel;

public class ProcessFragment extends BaseSupportFragment<RentalandsalescenterProcessBinding, ProcessViewModel> {

    /**
     * Both values are passed on unchanged to the next screens, and only DealFragment also receives
     * the type.
     */
    private int mIntentId = 0;
    private int mType = 0;

    public static ProcessFragment newInstance(int intentId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("intentId", intentId);
        bundle.putInt("type", type);
        ProcessFragment bean = new ProcessFragment();
        bean.setArguments(bundle);
        return bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_process;
    }

    @Override
    protected int getVariable() {
        return BR.ProcessFragmentVM;
    }

    @Override
    protected ProcessViewModel getModel() {
        return ViewModelProviders.of(this).get(ProcessViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mIntentId = getArguments().getInt("intentId", 0);
            mType = getArguments().getInt("type", 0);
        }
        // NoDoubleClickListener is used on every button so that rapid repeat taps are filtered
        // before a screen is pushed.
        mBinding.deal.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                start(DealFragment.newInstance(mIntentId, mType));
            }
        });
        mBinding.fail.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                start(InvalidFragment.newInstance(mIntentId));
            }
        });
        // Fail and cancel open the same InvalidFragment. Cancel also passes the fixed code 50 and
        // a preset reason text, while fail passes only the intent id.
        mBinding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                start(InvalidFragment.newInstance(mIntentId, 50, "意向取消"));
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getTitle() {
        return "处理";
    }
}
