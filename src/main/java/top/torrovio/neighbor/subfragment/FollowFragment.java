/*
 * Pages through moment entries from NeighborApi.getFollowMoment, with the inherited refresh
 * fragment pulling each page through getDataSource. Each row's del child view opens a confirm
 * dialog. Confirming sends deleteMomentComment with that row's comment id. A successful delete
 * removes the row and switches to the empty layout once none are left, while a failed delete keeps
 * the row and shows the response message as a toast.
 */
package top.torrovio.neighbor.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.FollowMomentAdapter;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.databinding.NeighborFollowBinding;
import top.torrovio.neighbor.entity.FollowEntity;
import top.torrovio.neighbor.viewmodel.FollowViewModel;

public class FollowFragment extends SmartRefreshCommonFragment<NeighborFollowBinding, FollowViewModel, FollowEntity, FollowMomentAdapter> {

    public static FollowFragment newInstance() {
        Bundle args = new Bundle();
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.neighbor_follow;
    }

    @Override
    protected int getVariable() {
        return BR.FollowFragmentVM;
    }

    @Override
    protected FollowViewModel getModel() {
        return ViewModelProviders.of(this).get(FollowViewModel.class);
    }

    @Override
    protected FollowMomentAdapter initAdapter() {
        return new FollowMomentAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycleView;
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<FollowEntity>>> getDataSource() {
        // Only the page number is sent; mPage is a field of the base refresh fragment, so its
        // value at call time decides which page is fetched.
        RequestBody requestBody = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();
        return getApi(NeighborApi.class).getFollowMoment(requestBody);
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        // The empty state uses the neighbor image and text, with its click view hidden.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
            .setDefaultEmptyImg(R.drawable.foundation_neighbor)
            .setDefaultEmptyClickViewVisible(false)
            .setDefaultEmptyText(R.string.neighbor_empty_str);
    }

    @Override
    protected void setupUI() {
        // mBaseQuickAdapter is used right after super.setupUI, so the base setup runs first.
        super.setupUI();
        setSwipeBackEnable(false);
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                // Only the child view with id del reacts; clicks on any other child view are
                // ignored.
                if (view.getId() == R.id.del) {
                    MyDialog.OnClickBottomListener clickBottomListener = new MyDialog.OnClickBottomListener() {
                        @Override
                        public void onRightClick() {
                            // position is the one captured when the delete view was tapped, but
                            // the comment id is read only when the user confirms.
                            int commentId = mBaseQuickAdapter.getData().get(position).getCommentId();
                            enqueue(getApi(NeighborApi.class).deleteMomentComment(commentId), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                                @Override
                                public void onSuccess(ResponseBean<Void> responseBean) {
                                    // The row leaves the adapter only after the server reports
                                    // success; removing the last row swaps in the empty layout.
                                    mBaseQuickAdapter.remove(position);
                                    if (mBaseQuickAdapter.getData().size() <= 0) {
                                        mStatusLayoutManager.showEmptyLayout();
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t, ResponseBean<Void> responseBean) {
                                    // On failure the row stays in the list and the server's
                                    // message is shown.
                                    ToastUtil.show(responseBean.getMsg());
                                }
                            });
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    };
                    ViewUtil.showNeighborDialogTip(mContext, clickBottomListener);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load delegates to the inherited onRefresh.
        onRefresh();
    }
}
