/*
 * Shows the houses of one area in a three-column grid, filtered by a status tab, and lets the user
 * pass, view or add inspections for each house. setupUI reads the area id, title and community id
 * from the arguments, builds the status layout and tab strip, and wires item clicks. loadData
 * fetches houses for the current area and tab value and replaces the adapter data. Tab changes,
 * retry clicks and a successful pass all lead back to loadData, so mAreaId and mType decide what
 * every refresh shows.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.adapter.InspectionRoomAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DialogUtils;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.PromptDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionChooseBuildingBinding;
import top.torrovio.groupinspection.entity.InspectionEntity;
import top.torrovio.groupinspection.viewmodel.ChooseBuildingViewModel;

public class ChooseBuildingFragment extends BaseSupportFragment<GroupinspectionChooseBuildingBinding, ChooseBuildingViewModel> {

    private StatusLayoutManager mStatusLayoutManager;
    private InspectionRoomAdapter mInspectionRoomAdapter;
    /**
     * Filter value sent with each fetch; it stays 0 until the tab strip reports another value.
     */
    private int mType = 0;
    private String mTitle;
    private int mAreaId;
    private int mCommunityId;
    /**
     * Recreated on every successful pass; its dismissal triggers a reload.
     */
    PromptDialog mPromptDialog = null;

    /**
     * These bundle keys must match the ones setupUI reads back.
     */
    public static ChooseBuildingFragment newInstance(int areaId, String title, int communityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("areaId", areaId);
        bundle.putString("title", title);
        bundle.putInt("communityId", communityId);
        ChooseBuildingFragment fragment = new ChooseBuildingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_choose_building;
    }

    @Override
    protected int getVariable() {
        return BR.ChooseBuildingFragmentVM;
    }

    @Override
    protected ChooseBuildingViewModel getModel() {
        return ViewModelProviders.of(this).get(ChooseBuildingViewModel.class);
    }

    @Override
    protected void setupUI() {
        // The title read here becomes the toolbar title and also prefixes each house's area name
        // in the titles handed to the problem and add pages.
        mAreaId = ResourceUtil.getBundleInt(getArguments(), "areaId");
        mTitle = ResourceUtil.getBundleString(getArguments(), "title");
        mCommunityId = ResourceUtil.getBundleInt(getArguments(), "communityId");
        mFixStatusBarToolbar.setTitle(mTitle);
        // Empty and error layouts retry the same way: show loading, then refetch with the current
        // area and tab. The custom child has no action.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recyclerView).setOnStatusChildClickListener(new OnStatusChildClickListener() {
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
        }).build();
        // Each of the four type images gets a drawable built from its own color literal, with the
        // last size given in dp and converted to pixels for the screen density.
        mBinding.typeImage1.setBackground(GradientDrawableUtils.getDrawable(0xFFF3F4F9, 1, DisplayUtil.dpToPx(10)));
        mBinding.typeImage2.setBackground(GradientDrawableUtils.getDrawable(0xFFBEA376, 1, DisplayUtil.dpToPx(10)));
        mBinding.typeImage3.setBackground(GradientDrawableUtils.getDrawable(0xFF408FF6, 1, DisplayUtil.dpToPx(10)));
        mBinding.typeImage4.setBackground(GradientDrawableUtils.getDrawable(0xFF05B977, 1, DisplayUtil.dpToPx(10)));

        // The integer the tab strip reports replaces mType and forces a fresh fetch, so the grid
        // is reloaded for the new filter.
        mBinding.pagerslidingtabstrip.setTabs(new String[]{"全部", "未验房", "未完成", "未验收", "已完成"}, integer -> {
            mType = integer;
            mStatusLayoutManager.showLoadingLayout();
            loadData();
        });

        // Starts empty; data arrives only through setNewData in loadData.
        mInspectionRoomAdapter = new InspectionRoomAdapter(new LinkedList<>());
        mInspectionRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick filters rapid repeated taps, so one tap opens one options dialog.
            if (!NoDoubleClickListener.isFastClick()) {
                InspectionEntity entity = (InspectionEntity) mInspectionRoomAdapter.getData().get(position);
                boolean showAdoptBtn = entity.isShowAdoptBtn();
                // The pass option is added only when the entity allows it, so the list holds two
                // or three entries.
                ArrayList<String> strings = new ArrayList<>();

                if (showAdoptBtn) {
                    strings.add(getString(R.string.groupinspection_pass));
                }
                strings.add(getString(R.string.groupinspection_check));
                strings.add(getString(R.string.groupinspection_add));
                DialogUtils.showList(mContext, mTitle,
                        strings.toArray(new String[strings.size()]), (dialog, which) -> {
                            // Options are matched by text rather than index because the index
                            // shifts when pass is missing. With showAdoptBtn false the list is
                            // [check, add] and which 0 means check; with it true, which 0 means
                            // pass.
                            String data = strings.get(which);
                            if (data.equals(getString(R.string.groupinspection_pass))) {
                                DialogUtils.showDialog(mContext, "确定要验房通过？", "取消", "确定", new MyDialog.OnClickBottomListener() {
                                    @Override
                                    public void onRightClick() {
                                        // Runs only after the confirm button. The request carries
                                        // the house id and whether it is a public area.
                                        enqueue(getApi(GroupInspectionApi.class).pass(entity.getId(), entity.isPublicArea()),
                                                new NetWorkDelegate.BaseEnqueueCall<Integer>() {
                                                    @Override
                                                    public void onFailure(Throwable e, ResponseBean<Integer> bean) {
                                                        // Failure shows the message carried in the response
                                                        // bean.
                                                        ToastUtil.show(bean.getMsg());
                                                    }

                                                    @Override
                                                    public void onSuccess(ResponseBean<Integer> bean) {
                                                        mPromptDialog = new PromptDialog(mContext);
                                                        mPromptDialog.init();
                                                        // Reloads once the prompt closes, so the grid is
                                                        // refetched after the pass.
                                                        mPromptDialog.setDismiss(() ->
                                                                loadData());
                                                        mPromptDialog.show();
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                });

                            } else if (data.equals(getString(R.string.groupinspection_check))) {
                                // The problem page gets the combined title (page title plus area
                                // name) along with the id and the public-area flag.
                                start(ProblemFragment.newInstance(entity.getId(), mTitle + entity.getAreaName(),entity.isPublicArea()));
                            } else if (data.equals(getString(R.string.groupinspection_add))) {
                                // The add page opens for a result with request code 2. It carries
                                // the combined title, id, public-area flag, community id and the
                                // int hardbound value.
                                startForResult(InspectionAddPage.newInstance(mTitle + entity.getAreaName(), entity.getId(),entity.isPublicArea(),mCommunityId,entity.getIsHardbound()), 2);
                            }
                        });
            }
        });
        // Three houses per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(mInspectionRoomAdapter);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Adds no handling of its own, so results such as request code 2 from the add page go only
        // to the base class.
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears the mDataInit flag inherited from the base fragment each time this page is
        // hidden.
        mDataInit = false;
    }

    @Override
    protected void loadData() {
        // loadData shows the loading state itself, so every caller gets it even without setting it
        // first.
        mStatusLayoutManager.showLoadingLayout();
        enqueue(getApi(GroupInspectionApi.class).getHouse(mAreaId, mType), new NetWorkDelegate.BaseEnqueueCall<LinkedList<InspectionEntity>>() {
            @Override
            public void onFailure(Throwable e, ResponseBean<LinkedList<InspectionEntity>> bean) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<LinkedList<InspectionEntity>> bean) {
                LinkedList<InspectionEntity> data = bean.getData();
                if (!ObjectUtils.isEmpty(data)) {
                    // Copied into a list of the adapter's UI type because, under Java generics, a
                    // LinkedList of InspectionEntity is not assignable to a List of UI.
                    List<InspectionRoomAdapter.UI> objects = new LinkedList<>();
                    objects.addAll(data);
                    mInspectionRoomAdapter.setNewData(objects);
                    mStatusLayoutManager.showSuccessLayout();
                } else {
                    // A result that ObjectUtils.isEmpty counts as empty shows the empty layout,
                    // and clicking that layout retries the load.
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.groupinspection_app_name);
    }
}
