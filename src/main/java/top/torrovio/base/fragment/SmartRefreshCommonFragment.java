/*
 * Drives a list screen with pull-to-refresh and load-more paging. setupUI connects an adapter, a
 * RecyclerView, a SmartRefreshLayout and an optional StatusLayoutManager. The refresh and
 * load-more listeners and onRefresh all lead to getData, which updates the shared page counter
 * mPage and enqueues the custom or the default data source. Each success or failure goes to
 * processData and then processResult, which fills or appends adapter data, ends the layout's
 * refresh or load-more state and picks the status layout. setupUI must run before any fetch, since
 * the listeners and onRefresh use the fields it sets.
 */
package top.torrovio.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public abstract class SmartRefreshCommonFragment<T extends ViewDataBinding, V extends BaseViewModel, E, A extends BaseQuickAdapter> extends BaseSupportFragment<T, V> {

    /**
     * Page of the last request: it starts at 1, each refresh sets it back to 1, each load-more
     * adds one, and a failed request restores it.
     */
    protected int mPage = 1;
    public StatusLayoutManager mStatusLayoutManager;
    public A mBaseQuickAdapter;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;
    /**
     * A pull by the user passes force false, so no loading layout is shown and finishRefresh ends
     * the gesture when the result arrives.
     */
    protected OnRefreshListener mOnRefreshListener = refreshLayout -> {
        onRefreshStart(true);
        getData(false, false, mSmartRefreshLayout);
    };
    /**
     * isUp true asks for the next page, and its items are added after the current ones.
     */
    protected OnLoadMoreListener mMoreListener = refreshLayout -> {
        onLoadMoreStart();
        getData(true, false, refreshLayout);
    };

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    protected abstract RecyclerView getRecyclerView();

    /**
     * Called once in setupUI; the result is kept in mBaseQuickAdapter and set on the RecyclerView.
     */
    protected abstract A initAdapter();

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public int getPreLoadNumber() {
        return 1;
    }

    @Override
    protected void setupUI()
    {
        mBaseQuickAdapter = initAdapter();
        mRecyclerView = getRecyclerView();
        // A builder from the subclass gets a click listener, so tapping a child of the empty or
        // error layout runs a forced refresh. A ready manager from getStatusLayoutManager, if one
        // is given, replaces the built one.
        if (getStatusLayoutManagerBuilder() != null) {
            mStatusLayoutManager = getStatusLayoutManagerBuilder().setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onEmptyChildClick(View view) {
                    onRefresh();
                }

                @Override
                public void onErrorChildClick(View view) {
                    onRefresh();
                }

                @Override
                public void onCustomerChildClick(View view) {}
            }).build();
        }
        if (getStatusLayoutManager() != null) {
            mStatusLayoutManager = getStatusLayoutManager();
        }
        mRecyclerView.setAdapter(mBaseQuickAdapter);
        mSmartRefreshLayout = getSmartRefreshLayout();
        // Each feature is switched on or off from its hook, and only an enabled feature gets its
        // listener.
        mSmartRefreshLayout.setEnableRefresh(enableRefresh());
        if (enableRefresh()) {
            mSmartRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        }
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
        if (enableLoadMore()) {
            mSmartRefreshLayout.setOnLoadMoreListener(mMoreListener);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState)
    {
        super.onLazyInitView(savedInstanceState);
        LogUtil.e("SmartRefreshCommonFragment onLazyInitView");
    }

    public StatusLayoutManager getStatusLayoutManager() {
        return null;
    }

    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return null;
    }

    /**
     * Refresh started from code, not by a pull: force true shows the loading layout when the
     * request starts. It also keeps a success with more pages from calling finishRefresh.
     */
    public void onRefresh() {
        onRefreshStart(false);
        getData(false, true, mSmartRefreshLayout);
    }

    /**
     * Hooks that run before the request starts; empty by default.
     */
    protected void onRefreshStart(boolean isUserRefresh) {

    }

    protected void onLoadMoreStart() {

    }

    /**
     * A non-null custom source wins over getDataSource. Its bean must still supply getList and
     * hasNext, since processResult reads both.
     */
    public <M extends BaseRefreshBean> Observable<ResponseBean<M>> getCustomDataSource() {
        return null;
    }

    /**
     * Receives every response, success or failure, before processResult runs; empty by default.
     */
    public void processData(Object obj) {

    }

    /**
     * isUp asks for the next page rather than page 1; force marks a refresh not started by a pull.
     */
    private void getData(boolean isUp, boolean force, RefreshLayout refreshLayout) {
        // A refresh or a forced fetch turns load-more back on, because an earlier empty result may
        // have switched it off.
        if (!isUp || force) {
            mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
        }
        // lastPage lets a failed refresh restore the page that was in use. For example, at page 3
        // a refresh sets mPage to 1, and if it fails mPage goes back to 3.
        int lastPage = mPage;
        if (isUp) {
            mPage = mPage + 1;
        } else {
            mPage = 1;
        }

        // Only one source is used. The custom one returns here, and the default one runs only when
        // there is no custom source. With neither, no request is made and the refresh layout is
        // left as it is.
        if (getCustomDataSource() != null) {
            enqueue(getCustomDataSource(), new NetWorkDelegate.EnqueueCall<BaseRefreshBean>() {
                @Override
                public void onRequestStart(Disposable d) {
                    if (mStatusLayoutManager != null) {
                        if (force) {
                            mStatusLayoutManager.showLoadingLayout();
                        }
                    }
                }

                @Override
                public void onSuccess(ResponseBean<BaseRefreshBean> response) {
                    processData(response);
                    // The raw cast lets the custom bean's response pass through processResult's
                    // typed parameter.
                    processResult(true, isUp, lastPage, force, (ResponseBean) response, refreshLayout);
                }

                @Override
                public void onFailure(Throwable t, ResponseBean<BaseRefreshBean> response) {
                    processData(response);
                    processResult(false, isUp, lastPage, force, (ResponseBean) response, refreshLayout);
                }

                @Override
                public void onRequestEnd() {

                }
            }, false);
            return;
        }

        if (getDataSource() != null) {
            enqueue(getDataSource(), new NetWorkDelegate.EnqueueCall<BaseRefreshBean<E>>() {
                @Override
                public void onRequestStart(Disposable d) {
                    if (mStatusLayoutManager != null) {
                        if (force) {
                            mStatusLayoutManager.showLoadingLayout();
                        }
                    }
                }

                @Override
                public void onSuccess(ResponseBean<BaseRefreshBean<E>> response) {
                    processData(response);
                    processResult(true, isUp, lastPage, force, response, refreshLayout);
                }

                @Override
                public void onFailure(Throwable t, ResponseBean<BaseRefreshBean<E>> response) {
                    processData(response);
                    processResult(false, isUp, lastPage, force, response, refreshLayout);
                }

                @Override
                public void onRequestEnd() {

                }
            }, false);
        }

    }

    /**
     * Used only when getCustomDataSource returns null; the default null means getData sends no
     * request.
     */
    protected Observable<ResponseBean<BaseRefreshBean<E>>> getDataSource() {
        return null;
    }

    protected void processResult(boolean success, boolean isUp, int lastPage, boolean force, ResponseBean<BaseRefreshBean<E>> response, RefreshLayout refreshLayout) {
        if (success) {
            if (isUp) {
                // A load-more success adds the page to the list; hasNext decides whether the
                // footer can load again or shows no more data.
                mBaseQuickAdapter.addData(response.getData().getList());
                if (response.getData().hasNext()) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A refresh replaces all items and scrolls back to the top.
                if (response.getData() != null) {
                    mBaseQuickAdapter.setNewData(response.getData().getList());
                    mRecyclerView.smoothScrollToPosition(0);
                }

                // Items present means the success layout. An empty adapter, or a missing bean or
                // list, ends the refresh, turns load-more off and shows the empty layout.
                if (mBaseQuickAdapter.getData().size() > 0 && response.getData() != null && response.getData().getList() != null) {
                    if (response.getData().hasNext()) {
                        if (!force) {
                            refreshLayout.finishRefresh();
                        }
                        // Clears a no-more-data state left by an earlier last page, so paging can
                        // go on after this refresh.
                        refreshLayout.resetNoMoreData();
                    } else {
                        refreshLayout.finishRefreshWithNoMoreData();
                    }
                    if (mStatusLayoutManager != null) {
                        mStatusLayoutManager.showSuccessLayout();
                    }
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    if (mStatusLayoutManager != null) {
                        mStatusLayoutManager.showEmptyLayout();
                    }
                }
            }

        } else {

            if (isUp) {
                // A failed load-more undoes its own increment; for example, if page 2 fails, mPage
                // goes back to 1.
                mPage = mPage - 1;
                refreshLayout.finishLoadMore(false);
            } else {
                mPage = lastPage;
                if (!force) {
                    refreshLayout.finishRefresh(false);
                }
                // With no items to show, the footer is set to its no-more-data state.
                if (mBaseQuickAdapter.getData().size() == 0) {
                    refreshLayout.finishRefreshWithNoMoreData();
                }
            }

            // Items already shown stay visible after a failure. With none, code 400 shows the
            // empty layout and any other code shows the error layout.
            if (mStatusLayoutManager != null) {
                if (mBaseQuickAdapter.getData().size() > 0) {
                    mStatusLayoutManager.showSuccessLayout();
                } else {
                    if (response.getCode() == 400) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        mStatusLayoutManager.showErrorLayout();
                    }
                }
            }
        }

    }
}
