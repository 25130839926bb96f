/*
 * Shows the user's lottery entries as a paged list on top of the SmartRefreshCommonFragment base,
 * reusing the "my attention" layout and its binding. The overrides give the base its layout,
 * binding variable, view model, adapter, views and data source. getDataSource posts the current
 * mPage to the lottery list endpoint. loadData starts the first fetch through onRefresh, and
 * enableRefresh returns false, so pull-to-refresh is off.
 */
package top.torrovio.feature.lottery;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.databinding.FeatureMyAttentionBinding;
import top.torrovio.feature.lottery.api.LotteryApi;
import top.torrovio.feature.lottery.entity.MyLotteryEntity;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * 我的抽奖列表页。
 *
 * <p>继承 {@link top.torrovio.base.fragment.SmartRefreshCommonFragment}，
 * 复用"我的关注"的 layout（{@code R.layout.feature_my_attention}），只换 adapter 和数据源；
 * 不启用下拉刷新。
 */
public class MyLotteryFragment extends SmartRefreshCommonFragment<FeatureMyAttentionBinding, MyLotteryViewModel, MyLotteryEntity, MyLotteryAdapter> {

    /**
     * 工厂方法创建 Fragment 实例。
     *
     * @return 新建的 MyLotteryFragment
     */
    public static MyLotteryFragment newInstance() {
        // The Bundle is empty; it is attached only so getArguments() is non-null.
        Bundle args = new Bundle();
        MyLotteryFragment fragment = new MyLotteryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 提供本页的 layout 资源 ID，复用"我的关注"的通用列表布局。
     *
     * @return feature_my_attention layout 的资源 ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.feature_my_attention;
    }

    @Override
    protected int getVariable() {
        // The layout is shared with the attention page, so the view model is bound under that
        // layout's MyAttentionFragmentVM variable rather than a lottery-specific one.
        return BR.MyAttentionFragmentVM;
    }

    @Override
    protected MyLotteryViewModel getModel() {
        // Scoped to this fragment, so the same MyLotteryViewModel instance is returned across
        // configuration changes.
        return ViewModelProviders.of(this).get(MyLotteryViewModel.class);
    }

    @Override
    protected MyLotteryAdapter initAdapter() {
        return new MyLotteryAdapter(new ArrayList<>());
    }

    /**
     * 返回按当前页码 {@code mPage} 请求列表的 Observable 数据源。
     *
     * @return 列表数据流
     */
    @Override
    protected Observable<ResponseBean<BaseRefreshBean<MyLotteryEntity>>> getDataSource() {
        // mPage is read each time this method is called, so every request carries whatever page
        // number the fragment holds at that moment.
        RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();

        return getApi(LotteryApi.class).getLotteryList(body);
    }

    /**
     * 取得本模块自带的 SmartRefreshLayout 实例。
     *
     * @return binding 中的 {@link com.scwang.smart.refresh.layout.SmartRefreshLayout}
     */
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Both views come from ids in the shared feature_my_attention binding, so renaming them
        // there breaks this page too.
        return mBinding.smartLayout;
    }

    /**
     * 取得本模块自带的 RecyclerView 实例。
     *
     * @return binding 中的 RecyclerView
     */
    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    protected void setupUI() {
        super.setupUI();
    }

    /**
     * 加载数据：首次进入页面时主动刷新。
     */
    @Override
    protected void loadData() {
        // With pull-to-refresh disabled, this call is the page's initial load.
        onRefresh();
    }

    /**
     * 配置状态布局管理器，隐藏空态点击按钮。
     *
     * @return 状态布局管理器 builder
     */
    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {

        // The status views wrap smartLayout, and hiding the default empty-view click button means
        // the empty state offers no tap-to-retry.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyClickViewVisible(false);
    }

    /**
     * 是否启用下拉刷新——本页不启用。
     *
     * @return 始终 false
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    /**
     * 返回折叠标题——"我的抽奖"。
     *
     * @return 折叠标题字符串
     */
    @Override
    protected String getCollapsingTitle() {
        return "我的抽奖";
    }
}
