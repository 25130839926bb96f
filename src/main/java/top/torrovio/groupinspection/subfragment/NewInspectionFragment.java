/*
 * Lists the areas of one community, passed in by id and name, in a three-column grid, and opens
 * the building picker for the area tapped. setupUI reads the arguments, sets the title, colours
 * the four legend images and wires the adapter. loadData fetches the areas for the community id
 * and switches the status layout. Each time the fragment is hidden it clears the inherited
 * mDataInit flag.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.adapter.InspectionRoomAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionNewInspectionBinding;
import top.torrovio.groupinspection.entity.InspectionEntity;
import top.torrovio.groupinspection.viewmodel.NewInspectionViewModel;

public class NewInspectionFragment extends BaseSupportFragment<GroupinspectionNewInspectionBinding, NewInspectionViewModel> {

    private InspectionRoomAdapter mInspectionRoomAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Read from arguments in setupUI; used by the area request and passed on to the building
     * picker.
     */
    private int mCommunityId;

    /**
     * Shown as the title and used as the prefix of the building picker's title.
     */
    private String mCommunityName;

    public static NewInspectionFragment newInstance(int communityId, String communityName) {
        Bundle bundle = new Bundle();
        bundle.putInt("communityId", communityId);
        bundle.putString("communityName", communityName);
        NewInspectionFragment fragment = new NewInspectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_new_inspection;
    }

    @Override
    protected int getVariable() {
        return BR.NewInspectionFragmentVM;
    }

    @Override
    protected NewInspectionViewModel getModel() {
        return ViewModelProviders.of(this).get(NewInspectionViewModel.class);
    }

    @Override
    protected void setupUI() {

        if (getArguments() != null) {
            mCommunityId = getArguments().getInt("communityId");
            mCommunityName = getArguments().getString("communityName");
        }

        // With no arguments this sets a null name.
        mBinding.title.setText(mCommunityName);

        // Only the recycler view is swapped for the loading, empty and error views; retry reloads
        // the areas.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recyclerView)
            .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onEmptyChildClick(View view) {
                    mStatusLayoutManager.showLoadingLayout();
                    loadData();
                }

                @Override
                public void onErrorChildClick(View view) {
                    mStatusLayoutManager.showLoadingLayout();
                    loadData();
                }

                @Override
                public void onCustomerChildClick(View view) {

                }
            })
            .build();

        // Each legend image gets its own fill colour and 10dp rounding.
        mBinding.typeImage1.setBackground(GradientDrawableUtils.getDrawable(0xfff3f4f9, 1, DisplayUtil.dpToPx(10)));
        mBinding.typeImage2.setBackground(GradientDrawableUtils.getDrawable(0xffbea376, 1, DisplayUtil.dpToPx(10)));
        mBinding.typeImage3.setBackground(GradientDrawableUtils.getDrawable(0xff408ff6, 1, DisplayUtil.dpToPx(10)));
        mBinding.typeImage4.setBackground(GradientDrawableUtils.getDrawable(0xff05b977, 1, DisplayUtil.dpToPx(10)));

        mInspectionRoomAdapter = new InspectionRoomAdapter(new LinkedList<>());
        mInspectionRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's item listener has no double-tap guard of its own, so fast repeat taps
            // are dropped here to avoid stacking pickers.
            if (!NoDoubleClickListener.isFastClick()) {
                // The adapter holds untyped data, so each item is cast back to InspectionEntity.
                InspectionEntity item = (InspectionEntity) mInspectionRoomAdapter.getData().get(position);
                // The picker title joins the community and area names with no separator, for
                // example "Park" and "A" become "ParkA".
                start(ChooseBuildingFragment.newInstance(item.getId(), mCommunityName + item.getAreaName(), mCommunityId));
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(mInspectionRoomAdapter);
    }

    @Override
    protected void loadData() {
        // Every call, first load or retry, shows the loading view before the request.
        mStatusLayoutManager.showLoadingLayout();
        enqueue(getApi(GroupInspectionApi.class).getCommunity(mCommunityId), new NetWorkDelegate.BaseEnqueueCall<LinkedList<InspectionEntity>>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<LinkedList<InspectionEntity>> json) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<LinkedList<InspectionEntity>> responseBean) {
                LinkedList<InspectionEntity> data = responseBean.getData();
                // A null or empty list shows the empty layout and leaves the adapter's old items
                // in place.
                if (!ObjectUtils.isEmpty(data)) {
                    // Copied into an untyped list to fit the adapter's setNewData, which replaces
                    // everything shown.
                    List inspectionEntities = new LinkedList<>();
                    inspectionEntities.addAll(data);
                    mInspectionRoomAdapter.setNewData(inspectionEntities);
                    mStatusLayoutManager.showSuccessLayout();
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return "新增验房";
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Cleared on every hide, whatever the load result was.
        this.mDataInit = false;
    }
}
