/*
 * Shows a paged list of inspection problems for one house, split by a two-tab strip into type 3
 * and type 4 queries. newInstance stores the house id, title and public-area flag as arguments,
 * setupUI reads them back under the same keys, and getDataSource sends them with the current page
 * and mType to the problem endpoint. Switching tabs changes mType and refreshes the list. Tapping
 * an item opens the inspection detail, either inside this fragment stack or, for type 4, through a
 * routed activity.
 */
package top.torrovio.groupinspection.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import top.torrovio.base.adapter.InspectionAdapter;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionProblemBinding;
import top.torrovio.groupinspection.entity.UpcomingEntity;
import top.torrovio.groupinspection.viewmodel.ProblemViewModel;

public class ProblemFragment extends SmartRefreshCommonFragment<GroupinspectionProblemBinding, ProblemViewModel, UpcomingEntity, InspectionAdapter> {
    private int mHouseId;
    private String mTitle;
    private boolean mIsPublicArea;
    /**
     * Query type sent with every request. It starts at 3 to match the first tab, and the tab strip
     * switches it between 3 and 4.
     */
    private int mType = 3;

    /**
     * The keys used here must match the ones setupUI reads. Arguments survive fragment recreation,
     * unlike plain fields.
     */
    public static ProblemFragment newInstance(int houseId, String title, boolean isPublicArea) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("houseId", houseId);
        bundle.putBoolean("isPublicArea", isPublicArea);
        ProblemFragment problemFragment = new ProblemFragment();
        problemFragment.setArguments(bundle);
        return problemFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_problem;
    }

    @Override
    protected int getVariable() {
        return BR.ProblemFragmentVM;
    }

    @Override
    protected ProblemViewModel getModel() {
        return ViewModelProviders.of(this).get(ProblemViewModel.class);
    }

    @Override
    protected InspectionAdapter initAdapter() {
        return new InspectionAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // Builds the status layout over the refresh layout with the clickable part of the default
        // empty view hidden.
        return new StatusLayoutManager.Builder(mBinding.smartLayout).setDefaultEmptyClickViewVisible(false);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<UpcomingEntity>>> getDataSource() {
        ParamsBuilder.Builder builder = ParamsBuilder.builder()
                .put("page", mPage)
                .put("isPublicArea", mType == 3 && mIsPublicArea)
                .put("houseId", mHouseId);
        return getApi(GroupInspectionApi.class).problem(mType, builder.buildBody());
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        // getDataSource reads these fields, so they must be filled from the arguments before the
        // first load runs.
        mHouseId = ResourceUtil.getBundleInt(getArguments(), "houseId");
        mTitle = ResourceUtil.getBundleString(getArguments(), "title");
        mIsPublicArea = ResourceUtil.getBundleBoolean(getArguments(), "isPublicArea");
        // Position 0 maps to type 3 and any other position to type 4. mType is set before
        // onRefresh so that the reloaded list uses the new type.
        mBinding.pagerslidingtabstrip.setTabs(new String[]{"集团验房", "业主验房"}, position -> {
            if (position == 0) {
                mType = 3;
            } else {
                mType = 4;
            }
            onRefresh();
        });
        mBinding.name.setText(mTitle);
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps for which isFastClick() returns true are skipped.
            if (!NoDoubleClickListener.isFastClick()) {
                UpcomingEntity mUpcomingEntity = (UpcomingEntity) mBaseQuickAdapter.getData().get(position);
                // The destination depends on the tab selected at the moment of the tap. Type 3
                // opens InspectionFragment in this fragment stack; otherwise the routed activity
                // is started with the fragment name and the item id as extras.
                if (mType == 3) {
                    //集团验房
                    start(InspectionFragment.newInstance(mUpcomingEntity.getId()));
                } else {
                    ARouter.getInstance().build("/propertyinspection/PropertyInspectionActivity")
                            .withString("fragment", "InspectionFragment")
                            .withInt("id", mUpcomingEntity.getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Each load goes through onRefresh, the same path the tab switch uses.
        onRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears the base class's mDataInit flag each time the fragment becomes invisible.
        mDataInit = false;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.groupinspection_service);
    }
}
