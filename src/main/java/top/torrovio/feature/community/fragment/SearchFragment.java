/*
 * Builds a four-part search filter of community, area, house and part, held as slots 0 to 3 of
 * mData, and returns it to the hosting activity. Each field opens a picker fragment with
 * startForResult, and onFragmentResult writes the pick into its slot. Before setUIStatus redraws
 * all four labels, removeStatus clears the dependent slots. Area needs a chosen community and
 * house needs both, and the area's id path is handed to the house picker. Confirm sends the whole
 * list back as the 'data' extra.
 */
package top.torrovio.feature.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.HouseEntity;
import top.torrovio.feature.community.entity.PartEntity;
import top.torrovio.feature.community.entity.QueryEntity;
import top.torrovio.feature.community.viewmodel.SearchViewModel;
import top.torrovio.feature.databinding.FeatureSearchBinding;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class SearchFragment extends BaseSupportFragment<FeatureSearchBinding, SearchViewModel> {
    public static int RESULT_CODE = 20;
    /**
     * Expected to hold four QueryEntity slots, which setUIStatus and the click handlers index
     * directly.
     */
    private ArrayList<QueryEntity> mData;
    /**
     * Passed unchanged to the part picker.
     */
    private int mType;

    public static SearchFragment newInstance(ArrayList<QueryEntity> data, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("type", type);
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_search;
    }

    @Override
    protected int getVariable() {
        return BR.SearchFragmentVM;
    }

    @Override
    protected SearchViewModel getModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mData = (ArrayList<QueryEntity>) getArguments().getSerializable("data");
            mType = getArguments().getInt("type");
        }

        // Reset replaces the contents with four blank entries in the same list, then redraws the
        // labels.
        mFixStatusBarToolbar.setRightText("重置", new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                mData.clear();
                for (int j = 0; j < 4; j++) {
                    mData.add(new QueryEntity());
                }
                setUIStatus();
            }
        });

        // A filter passed in is shown as it is. Otherwise four blank slots are created and the
        // labels are left untouched.
        if (!ObjectUtils.isEmpty(mData)) {
            setUIStatus();
        } else {
            mData = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                mData.add(new QueryEntity());
            }
        }

        mBinding.community.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startForResult(CommunityFragment.newInstance(false, false), 1);
            }
        });

        mBinding.area.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                QueryEntity communityEntity = mData.get(0);
                // An id of 0 or less counts as not chosen. The current area id is passed along to
                // the area picker.
                if (communityEntity.getId() > 0) {
                    QueryEntity areaEntity = mData.get(1);
                    startForResult(SelectAreaFragment.newInstance(communityEntity.getId(), areaEntity.getId(), false), 2);
                } else {
                    ToastUtil.show("请选择社区");
                }
            }
        });

        mBinding.house.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                QueryEntity communityEntity = mData.get(0);
                if (communityEntity.getId() > 0) {
                    QueryEntity queryEntity = mData.get(1);
                    if (queryEntity.getId() > 0) {

                        // The house picker receives the area's ext, which holds the idPath
                        // returned by the area picker.
                        startForResult(SelectHouseFragment.newInstance(communityEntity.getId(), queryEntity.getExt(), false), 3);
                    } else {
                        ToastUtil.show("请选择区域");
                    }
                } else {
                    ToastUtil.show("请选择社区");
                }
            }
        });

        mBinding.part.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Part has no prerequisite; the picker takes mType with the fixed arguments false
                // and 2.
                startForResult(SelectPartFragment.newInstance(mType, false, 2), 4);
            }
        });

        mBinding.determineBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("data", mData);
            _mActivity.setResult(RESULT_CODE, intent);
            _mActivity.finish();
        });
    }

    /**
     * Resets slots from index up to size minus two. With four slots, removeStatus(0) clears
     * community, area and house while the part slot at 3 keeps its value, and removeStatus(1)
     * clears area and house.
     */
    private void removeStatus(int index) {
        for (int i = 0; i < mData.size() - 1; i++) {
            if (i >= index) {
                mData.set(i, new QueryEntity());
            }
        }
    }

    /**
     * Needs at least four slots; each label shows its slot's name.
     */
    private void setUIStatus() {
        mBinding.community.setText(mData.get(0).getName());
        mBinding.area.setText(mData.get(1).getName());
        mBinding.house.setText(mData.get(2).getName());
        mBinding.part.setText(mData.get(3).getName());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // Request codes 1 to 4 match the four pickers. The area branch reads id, name and
            // idPath from the bundle directly, with getInt giving 0 when the key is absent.
            if (requestCode == 1) {
                // The community picker stores its choice under 'my_community'.
                CommunityEntity.ListBean communityEntities = (CommunityEntity.ListBean) data.getSerializable("my_community");
                if (communityEntities != null) {
                    int communityId = communityEntities.getId();
                    // Choosing a community first clears community, area and house, so no area or
                    // house left from another community can remain.
                    removeStatus(0);
                    mData.get(0).setId(communityId);
                    mData.get(0).setName(communityEntities.getName());
                    setUIStatus();
                }
            } else if (requestCode == 2) {
                int id = data.getInt("id");
                String name = data.getString("name");
                String idPath = data.getString("idPath");
                removeStatus(1);
                mData.get(1).setId(id);
                mData.get(1).setName(name);
                mData.get(1).setExt(idPath);
                setUIStatus();
            } else if (requestCode == 3) {
                HouseEntity houseEntity = (HouseEntity) data.getSerializable("entity");
                if (houseEntity != null) {
                    removeStatus(2);
                    mData.get(2).setId(houseEntity.getId());
                    mData.get(2).setName(houseEntity.getName());
                    setUIStatus();
                }
            } else if (requestCode == 4) {
                PartEntity partEntity = (PartEntity) data.getSerializable("entity");
                if (partEntity != null) {
                    // Part is set without removeStatus because no other slot depends on it. Its
                    // value becomes the id and its idPath the ext.
                    mData.get(3).setId(partEntity.getValue());
                    mData.get(3).setName(partEntity.getFullName());
                    mData.get(3).setExt(partEntity.getIdPath());
                    setUIStatus();
                }
            }
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.foundation_searc);
    }
}
