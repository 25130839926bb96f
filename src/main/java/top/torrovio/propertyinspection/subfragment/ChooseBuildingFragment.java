/*
 * Shows a two-level picker: first the areas of one community, then the houses of the tapped area,
 * and a tapped house opens InspectionAddPage for a result. Each level's list is cached in mDataMap
 * under the key "area" or "house". render() always shows the list stored under mCurrentKey.
 * Tapping an area and pressing back are the only steps that switch levels, and both go through
 * mCurrentKey. A response is stored under the key that was current when its request started, so a
 * late reply cannot fill the wrong level.
 */
package top.torrovio.propertyinspection.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.propertyinspection.BR;
import top.torrovio.propertyinspection.R;
import top.torrovio.propertyinspection.adapter.BuildingAdapter;
import top.torrovio.propertyinspection.api.PropertyInspectionApi;
import top.torrovio.propertyinspection.databinding.PropertyinspectionChooseBuildingBinding;
import top.torrovio.propertyinspection.entity.BuildingEntity;
import top.torrovio.propertyinspection.viewmodel.ChooseBuildingViewModel;

public class ChooseBuildingFragment extends BaseSupportFragment<PropertyinspectionChooseBuildingBinding, ChooseBuildingViewModel> {

    /**
     * Request code for the add page; onFragmentResult matches on it.
     */
    public static final int REQUEST_CODE = 222;
    private BuildingAdapter mBuildingAdapter;
    private int mCommunityId;
    /**
     * Holds at most two lists, one per level key; a missing entry means that level has no data to
     * show.
     */
    private HashMap<String, List<BuildingEntity>> mDataMap = new HashMap<>();

    private final String mArea;
    private final String mHouse;
    private String mCurrentKey;

    public ChooseBuildingFragment() {
        mArea = "area";
        mHouse = "house";
        // Starts at the area level, so loadData's first request fetches areas.
        mCurrentKey = mArea;
        // Stays 0 if no "communityId" argument is supplied.
        mCommunityId = 0;
    }

    public static ChooseBuildingFragment newInstance(final int communityId) {

        Bundle args = new Bundle();
        args.putInt("communityId", communityId);
        ChooseBuildingFragment fragment = new ChooseBuildingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.propertyinspection_choose_building;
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
        if (getArguments() != null) {
            mCommunityId = getArguments().getInt("communityId", 0);
        }

        mBuildingAdapter = new BuildingAdapter(new LinkedList<>());
        mBuildingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeated taps are dropped so one tap cannot load or open twice.
            if (!NoDoubleClickListener.isFastClick()) {
                if (mCurrentKey.equals(mArea)) {
                    mCurrentKey = mHouse;
                    // 二级页面更改标题
                    mFixStatusBarToolbar.setTitle("选择单元-室");
                    // The id is read before render() swaps the adapter's data, because afterwards
                    // position would index the house list.
                    int areaId = mBuildingAdapter.getData().get(position).getId();
                    // Clears the previous area's houses so they are not shown while the new
                    // request runs.
                    mDataMap.remove(mCurrentKey);
                    render();
                    getData(getApi(PropertyInspectionApi.class).house(areaId), mCurrentKey);
                } else if (mCurrentKey.equals(mHouse)) {
                    BuildingEntity buildingEntity = mBuildingAdapter.getItem(position);
                    // Passes the house's area name, id and hardbound flag to the add page.
                    startForResult(InspectionAddPage.newInstance(buildingEntity.getAreaName(), buildingEntity.getId(), buildingEntity.getIsHardbound()), REQUEST_CODE);
                }
            }
        });

        mBinding.recyclerView.setAdapter(mBuildingAdapter);

        mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                // 处理按钮回退事件
                if (!canBack()) {
                    _mActivity.onBackPressedSupport();
                }
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    protected void loadData() {
        // 获取楼栋列表
        getData(getApi(PropertyInspectionApi.class).area(mCommunityId), mCurrentKey);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Result 12110 from the add page closes this picker as well.
        if (requestCode == REQUEST_CODE && resultCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
            _mActivity.onBackPressedSupport();
        }
    }

    /**
     * The key is captured per request, so a reply lands under the level it was asked for even if
     * the user has since changed level.
     */
    private void getData(final Observable<ResponseBean<List<BuildingEntity>>> observable, final String key) {
        enqueue(observable, new NetWorkDelegate.BaseEnqueueCall<List<BuildingEntity>>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<List<BuildingEntity>> body) {

                // A failure drops that level's cache, so an old list is not shown again.
                mDataMap.remove(key);
                render();
            }

            @Override
            public void onSuccess(ResponseBean<List<BuildingEntity>> body) {

                if (body.getData() != null) {
                    mDataMap.put(key, body.getData());
                } else {
                    mDataMap.remove(key);
                }
                render();
            }
        }, false);
    }

    private void render() {

        // Null when the current level has no cached or loaded data.
        List<BuildingEntity> entities = mDataMap.get(mCurrentKey);
        mBuildingAdapter.setNewData(entities);
    }

    @Override
    public boolean onBackPressedSupport() {

        // True means the press was used to step back a level; false leaves it to the default back
        // handling.
        return canBack();
    }

    private boolean canBack() {

        // From the house level, back returns to the cached area list without reloading and
        // consumes the event, and puts back the area level's title.
        if (mCurrentKey.equals(mHouse)) {
            mCurrentKey = mArea;
            mFixStatusBarToolbar.setTitle(getTitle());
            render();
            return true;
        }

        return false;
    }

    @Override
    protected String getTitle() {
        // The area-level title, which canBack() also restores.
        return "选择栋";
    }
}
