/*
 * Shows the current user's moment posts in a paged pull-to-refresh list, built on a shared refresh
 * base class that asks getDataSource for each page. getDataSource sends the mPage field as the
 * page parameter. Tapping a row opens its details for a result, and a result under the delete
 * request code reloads the list. The delete button asks for confirmation, calls the delete
 * endpoint and removes the matching row locally, showing the empty layout once none remain. The
 * praise icon sends a praise request, then plays an animation on success or flips the icon's
 * selected state back on failure.
 */
package top.torrovio.neighbor.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.plattysoft.leonids.CustomLikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.BaseResponseBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.callback.OnResponseCallback;
import top.torrovio.foundation.datasource.network.exception.NoNetworkException;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.T;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.WeChatMomentAdapter;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.databinding.NeighborMyMomentBinding;
import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.neighbor.viewmodel.MyMomentViewModel;

public class MyMomentFragment extends SmartRefreshCommonFragment<NeighborMyMomentBinding, MyMomentViewModel, WeChatMomentEntity, WeChatMomentAdapter>
{
    /**
     * The arguments bundle is empty, so every instance starts with the same state.
     */
    public static MyMomentFragment newInstance()
    {
        Bundle bundle = new Bundle();
        MyMomentFragment fragment = new MyMomentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.neighbor_my_moment;
    }

    @Override
    protected int getVariable()
    {
        return BR.MyMomentFragmentVM;
    }

    @Override
    protected MyMomentViewModel getModel()
    {
        // The ViewModel is scoped to this fragment, so repeated calls for the same fragment return
        // the same instance.
        return ViewModelProviders.of(this).get(MyMomentViewModel.class);
    }

    @Override
    protected WeChatMomentAdapter initAdapter()
    {
        // The adapter starts with an empty list; rows only arrive from getDataSource responses.
        return new WeChatMomentAdapter(new LinkedList<>());
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout()
    {
        return mBinding.smartLayout;
    }

    @Override
    protected RecyclerView getRecyclerView()
    {
        return mBinding.recycleView;
    }

    @NonNull
    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder()
    {
        // The empty state is laid over smartLayout and hides the click-to-retry view, so an empty
        // list can only be reloaded by pulling down.
        return new StatusLayoutManager.Builder(mBinding.smartLayout)
                .setDefaultEmptyImg(R.drawable.foundation_neighbor)
                .setDefaultEmptyClickViewVisible(false)
                .setDefaultEmptyText(R.string.neighbor_empty_str);
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<WeChatMomentEntity>>> getDataSource()
    {
        // The body carries only the page number, so the server decides which user's posts come
        // back.
        RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();
        return getApi(NeighborApi.class).getMomentList(body);
    }

    @Override
    protected void setupUI()
    {
        super.setupUI();
        setSwipeBackEnable(false);

        // The fast-click guard drops a second tap in quick succession, so the details page is not
        // pushed twice.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick())
            {
                // The details page is opened under REQUEST_DELETE_CODE, so onFragmentResult
                // reloads the list when it returns.
                baseStartFragmentForResult(MomentDetailsFragment.newInstance(mBaseQuickAdapter.getData().get(position).getPostId()), Constants.KEYS.REQUEST_DELETE_CODE);
            }
        });

        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick() && view.getId() == R.id.neighbor_del)
            {
                // The post id is read at tap time and the row is found by it, so a list refreshed
                // while the dialog is open or the delete is pending can neither change which post
                // is deleted nor which row goes.
                int id = mBaseQuickAdapter.getData().get(position).getPostId();
                ViewUtil.showDialogTip(mContext, ResourceUtil.getString(R.string.foundation_del_moment), new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        enqueue(getApi(NeighborApi.class).deleteMoment(id), new OnResponseCallback<ResponseBean<Object>>(){

                            @Override
                            public void onSuccess(ResponseBean<Object> data)
                            {
                                // A reply with another code than 200 is a refused delete: its
                                // message shows and the list stays as it is.
                                if (data.getErrorCode() != 200)
                                {
                                    T.showShort(mContext, data.getMsg());
                                    return;
                                }
                                T.showShort(mContext, ResourceUtil.getString(R.string.foundation_del_moment_success));
                                // The row is found by post id rather than by the tapped position;
                                // if no row has that id any more, nothing is removed.
                                for (int i = 0; i < mBaseQuickAdapter.getData().size(); i++)
                                {
                                    if (mBaseQuickAdapter.getData().get(i).getPostId() == id)
                                    {
                                        removeItem(i);
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable, int code)
                            {
                                super.onFailure(throwable, code);
                                // The callback's own failure handling runs first, then the
                                // fragment's loadFail with the same throwable and code.
                                loadFail(throwable, code);
                            }
                        }, true);
                    }
                });
            }
        });

        mBaseQuickAdapter.setPraiseCallBack((position, praise, praiseIcon) -> {
            // The post id is read when the icon is tapped, before the request is sent.
            int id = mBaseQuickAdapter.getData().get(position).getPostId();
            enqueue(getApi(NeighborApi.class).praise(id), new OnResponseCallback<BaseResponseBean<Object>>() {

                @Override
                public void onSuccess(BaseResponseBean<Object> data)
                {
                    // A reply with a code other than 200 plays no animation and shows no message.
                    if(data.getErrorCode() != 200)
                    {
                        return;
                    }

                    // The animation starts at the tapped icon and uses the praised drawable.
                    new CustomLikeView(praiseIcon, 20, R.drawable.neighbor_praised).drawImage();
                }

                @Override
                public void onFailure(Throwable throwable, int code)
                {
                    // A missing network shows the exception's own message; every other failure
                    // shows the generic praise-failure text.
                    if(code == NoNetworkException.STATUS_CODE_NO_NETWORK)
                    {
                        T.showShort(throwable.getMessage());
                    }
                    else
                    {
                        T.showShort(ResourceUtil.getString(R.string.foundation_praise_fail));
                    }
                    // revert the optimistic praise state
                    praiseIcon.setSelected(!praiseIcon.isSelected());
                }
            }, false);
        });
    }

    @Override
    protected void loadData()
    {
        // The first load takes the same path as a pull-down refresh.
        onRefresh();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data)
    {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result under the delete code reloads the list, whatever resultCode the details page
        // returned.
        if(requestCode == Constants.KEYS.REQUEST_DELETE_CODE)
        {
            onRefresh();
        }
    }

    /**
     * Removes the row at an adapter position. When this empties the list, for example after
     * deleting the only post, the empty layout replaces it.
     */
    public void removeItem(int position)
    {
        mBaseQuickAdapter.remove(position);
        if (mBaseQuickAdapter.getData().size() <= 0)
        {
            mStatusLayoutManager.showEmptyLayout();
        }
    }
}
