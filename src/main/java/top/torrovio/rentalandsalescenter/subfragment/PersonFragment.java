/*
 * Shows a list of realtors fetched from the rental-and-sales API and lets the user pick one,
 * handing the choice back to the fragment that opened it. The id given to newInstance is read in
 * setupUI. Once loadData's request succeeds, the realtor with that id is marked as selected before
 * the list is shown. The network callbacks use the adapter and the status layout built in setupUI.
 * A tap replaces the selection, sends the realtor back as a fragment result and pops this screen.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.PersonAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterPersonBinding;
import top.torrovio.rentalandsalescenter.entity.RealtorBean;
import top.torrovio.rentalandsalescenter.viewmodel.PersonViewModel;

public class PersonFragment extends BaseSupportFragment<RentalandsalescenterPersonBinding, PersonViewModel> {

    /**
     * Request code under which the chosen realtor is sent back; the receiving fragment has to
     * match it to read the bundle.
     */
    public static int RESULT = 199;
    private PersonAdapter mPersonAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Id of the realtor to preselect. The default 0, also used when no argument is given, selects
     * nothing, because only positive ids are matched.
     */
    private int mId = 0;

    public static PersonFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        PersonFragment bean = new PersonFragment();
        bean.setArguments(bundle);
        return bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_person;
    }

    @Override
    protected int getVariable() {
        return BR.PersonFragmentVM;
    }

    @Override
    protected PersonViewModel getModel() {
        return ViewModelProviders.of(this).get(PersonViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mId = getArguments().getInt("id", 0);
        }
        mPersonAdapter = new PersonAdapter(new LinkedList<>());
        // Taps that NoDoubleClickListener reports as too fast are ignored, so one quick double tap
        // cannot send two results.
        mPersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                // Every flag is cleared first so that at most one realtor stays marked, then only
                // the tapped one is set.
                for (RealtorBean realtorBean : mPersonAdapter.getData()) {
                    realtorBean.setSelect(false);
                }
                RealtorBean bean = mPersonAdapter.getData().get(position);
                bean.setSelect(true);
                mPersonAdapter.notifyDataSetChanged();
                // The whole bean goes back as a Serializable under "data", and the screen is
                // popped so that the caller can handle it.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                setFragmentResult(RESULT, bundle);
                _mActivity.onBackPressedSupport();
            }
        });
        mBinding.recycleView.setAdapter(mPersonAdapter);
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView).setDefaultEmptyClickViewVisible(false).setDefaultErrorClickViewVisible(false).build();
        // The loading view stays up until loadData's callback swaps in the error, empty or list
        // view.
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    protected void loadData() {
        enqueue(getApi(RentalAndSalesApi.class).getRealtorList(), new NetWorkDelegate.BaseEnqueueCall<LinkedList<RealtorBean>>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<LinkedList<RealtorBean>> data) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<LinkedList<RealtorBean>> data) {
                LinkedList<RealtorBean> bean = data.getData();
                if (ObjectUtils.isEmpty(bean)) {
                    mStatusLayoutManager.showEmptyLayout();
                } else {
                    // For example, with mId 7 and response ids 3, 7, 7, only the first 7 is
                    // flagged, because the loop breaks on the first match.
                    if (mId > 0) {
                        for (RealtorBean realtorBean : bean) {
                            if (realtorBean.getId() == mId) {
                                realtorBean.setSelect(true);
                                break;
                            }
                        }
                    }
                    mPersonAdapter.setNewData(bean);
                    mStatusLayoutManager.showSuccessLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return "负责人";
    }
}
