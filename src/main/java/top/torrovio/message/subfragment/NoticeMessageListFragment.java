package top.torrovio.message.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.adapter.NoticeMessageAdapter;
import top.torrovio.message.api.MessageApi;
import top.torrovio.message.databinding.MessageFragmentMessageNoticeListBinding;
import top.torrovio.message.entity.NoticeMessageEntity;
import top.torrovio.message.interfaces.BadgeCallBack;
import top.torrovio.message.viewmodel.NoticeMessageListViewModel;

public class NoticeMessageListFragment extends SmartRefreshCommonFragment<MessageFragmentMessageNoticeListBinding, NoticeMessageListViewModel, NoticeMessageEntity, NoticeMessageAdapter> {

    private BadgeCallBack mBadgeCallBack;

    public static NoticeMessageListFragment newInstance() {
        Bundle args = new Bundle();
        NoticeMessageListFragment fragment = new NoticeMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.noticeMessageListViewModel;
    }

    @Override
    protected NoticeMessageListViewModel getModel() {
        return ViewModelProviders.of(this).get(NoticeMessageListViewModel.class);
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_message_notice_list;
    }

    @Override
    protected NoticeMessageAdapter initAdapter() {
        return new NoticeMessageAdapter(new LinkedList<>());
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<NoticeMessageEntity>>> getDataSource() {
        RequestBody body = ParamsBuilder.builder()
                .put("page", mPage)
                .buildBody();
        return getApi(MessageApi.class).getMessageList(body);
    }

    @Override
    protected void processResult(boolean navigate, boolean cache, int total, boolean firstPage, ResponseBean<BaseRefreshBean<NoticeMessageEntity>> model, RefreshLayout refreshLayout) {
        super.processResult(navigate, cache, total, firstPage, model, refreshLayout);
        if (model.getData() == null) {
            return;
        }
        List<NoticeMessageEntity> data = model.getData().getList();
        int readCount = 0;
        if (!ObjectUtils.isEmpty(data)) {
            for (NoticeMessageEntity item : data) {
                if (!item.isReadStatus()) {
                    readCount++;
                }
            }
        }

        if (mBadgeCallBack != null) {
            mBadgeCallBack.count(readCount, mPage == 1);
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.messageRecyclerView;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return new StatusLayoutManager.Builder(mBinding.refreshLayout)
                .setDefaultEmptyImg(R.drawable.foundation_message);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        setSwipeBackEnable(false);
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                NoticeMessageEntity data = mBaseQuickAdapter.getData().get(position);
                if (!data.isReadStatus()) {
                    int msgId = data.getMsgId();
                    enqueue(getApi(MessageApi.class).msgReadSingle(msgId), false,false);
                    data.setReadStatus(true);
                    mBaseQuickAdapter.notifyItemChanged(position);
                    if (mBadgeCallBack != null) {
                        mBadgeCallBack.calc(-1);
                    }
                }
                int businessType = data.getBusinessType();
                int jumpType = data.getJumpType();
                int tempId = jumpType == 1 ? data.getBusinessId() : data.getBaseCommentId();
                if (businessType == 2) {//系統消息
                    if (jumpType == 1) {
                        baseStartFragment(SystemMessageDetailsFragment.newInstance(tempId));
                    } else {
                        baseStartFragment(ReplyDetailsFragment.newInstance(tempId, 1));
                    }
                } else if (businessType == 3) {//动态
                    if (jumpType == 1) {
                        ARouter.getInstance().build("/neighbor/NeighborMainActivity")
                                .withString("fragment", "MomentDetailsFragment")
                                .withInt("postId", tempId)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/neighbor/NeighborMainActivity")
                                .withInt("page_from", 1)
                                .withString("fragment", "MomentReplyFragment")
                                .withInt("commentId", tempId)
                                .navigation();
                    }
                } else if (businessType == 4) {//活动
                    if (jumpType == 1) {
                        ARouter.getInstance().build("/activity/CommunityActivity")
                                .withString("fragment", "CommunityActivityFragment")
                                .withInt("id", tempId)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/activity/CommunityActivity")
                                .withString("fragment", "CommReplyDetailsFragment")
                                .withInt("page_from", 1)
                                .withInt("id", tempId)
                                .navigation();
                    }
                }
            }
        });
    }

    public void clear() {
        for (NoticeMessageEntity datum : mBaseQuickAdapter.getData()) {
            datum.setReadStatus(true);
        }
        mBaseQuickAdapter.notifyDataSetChanged();
    }

    public void setBadgeCallBack(BadgeCallBack callBack) {
        mBadgeCallBack = callBack;
    }
}
