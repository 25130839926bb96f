/*
 * Shows one house fetched by type and id: a swipeable image banner, title, subtitle, price with
 * unit, description, and a five-column grid of support items. setupUI reads the arguments and
 * builds both lists. loadData must run after it, because it sends mType and mId and writes into
 * the banner adapter and mSupportAdapter that setupUI created. The banner's inline adapter reads
 * mImages directly, so onSuccess refills that one list and notifies the adapter rather than
 * building a new adapter. A failure shows the server message as a toast when a response is
 * present.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.BannerAdapter;
import top.torrovio.rentalandsalescenter.adapter.HouseDetailsSupportAdapter;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHouseDetailsBinding;
import top.torrovio.rentalandsalescenter.entity.HouseDetailsEntity;
import top.torrovio.rentalandsalescenter.viewmodel.HouseDetailsViewModel;

/**
 * 房源详情: 图片轮播、标题、价格、描述和配套设施.
 */
public class HouseDetailsFragment extends BaseSupportFragment<RentalandsalescenterHouseDetailsBinding, HouseDetailsViewModel> {

    /**
     * Both stay 0 when the fragment has no arguments.
     */
    private int mId;
    private int mType;
    /**
     * Backing list of the banner adapter; it is final so the adapter and onSuccess always work on
     * the same object.
     */
    private final List<HouseDetailsEntity.ImageVOListBean> mImages = new LinkedList<>();
    private HouseDetailsSupportAdapter mSupportAdapter;

    public static HouseDetailsFragment newInstance(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        HouseDetailsFragment fragment = new HouseDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_house_details;
    }

    @Override
    protected int getVariable() {
        return BR.houseDetailsViewModel;
    }

    @Override
    protected HouseDetailsViewModel getModel() {
        return ViewModelProviders.of(this).get(HouseDetailsViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mId = getArguments().getInt("id");
            mType = getArguments().getInt("type");
        }
        // A horizontal list plus PagerSnapHelper makes each swipe settle on one image at a time.
        mBinding.banner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(mBinding.banner);
        // BannerAdapter serves as the view holder type here, one holder per image.
        mBinding.banner.setAdapter(new RecyclerView.Adapter<BannerAdapter>() {
            @NonNull
            @Override
            public BannerAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rentalandsalescenter_banner_item, parent, false);
                return new BannerAdapter(view);
            }

            @Override
            public void onBindViewHolder(@NonNull BannerAdapter holder, int position) {
                // getItemCount returns mImages.size(), so position indexes into that same list.
                holder.updateUI(mImages.get(position));
            }

            @Override
            public int getItemCount() {
                return mImages.size();
            }
        });

        mSupportAdapter = new HouseDetailsSupportAdapter(new LinkedList<>());
        // Support items are laid out five per row.
        mBinding.appliancesRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.appliancesRecyclerview.setAdapter(mSupportAdapter);
    }

    @Override
    protected void loadData() {
        // The arguments go type first, then id.
        enqueue(getApi(RentalAndSalesApi.class).getHouseDetails(mType, mId), new NetWorkDelegate.BaseEnqueueCall<HouseDetailsEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<HouseDetailsEntity> response) {
                // A failure with no response, such as a bare exception, shows nothing.
                if (response != null) {
                    ToastUtil.show(response.getMsg());
                }
            }

            @Override
            public void onSuccess(ResponseBean<HouseDetailsEntity> response) {
                HouseDetailsEntity data = response.getData();
                // Null data leaves whatever the page already shows.
                if (data == null) {
                    return;
                }
                mBinding.title.setText(data.getTitle());
                mBinding.subtitle.setText(data.getSubtitle());
                // Null or empty parts become empty strings before joining: price "5000" with a
                // null unit shows "5000", not "5000null".
                String price = TextUtils.isEmpty(data.getPrice()) ? "" : data.getPrice();
                String unit = TextUtils.isEmpty(data.getUnit()) ? "" : data.getUnit();
                mBinding.price.setText(price + unit);
                mBinding.details.setText(data.getDescription());
                // Clearing first keeps a reload from holding on to the previous images.
                mImages.clear();
                if (data.getImageVOList() != null) {
                    mImages.addAll(data.getImageVOList());
                }
                // The adapter was set in setupUI, so getAdapter is not null here; notifying after
                // the list change redraws the banner.
                mBinding.banner.getAdapter().notifyDataSetChanged();
                // The banner is hidden entirely when the house has no images.
                mBinding.banner.setVisibility(mImages.isEmpty() ? View.GONE : View.VISIBLE);
                // A null support list becomes an empty list, so the grid is cleared instead of
                // being handed null.
                mSupportAdapter.setNewData(data.getSupportList() == null ? new LinkedList<>() : data.getSupportList());
            }
        });
    }

    @Override
    protected String getTitle() {
        return "房源详情";
    }
}
