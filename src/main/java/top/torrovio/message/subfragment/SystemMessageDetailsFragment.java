/*
 * Shows one notice with its rich-text body, view and comment counts, a paged list of comments, and
 * a comment box added below the list. setupUI reads the notice id from the arguments, builds the
 * comment box, and wires the row clicks, praise and send callbacks. On refresh, onRefreshStart
 * requests the notice content, while getDataSource builds each comment page request from mPage and
 * mId. Tapping a row's reply control stores that comment's id in shared fields, and the send
 * callback reads those fields later when it posts a reply.
 */
package top.torrovio.message.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.activity.BaseChecker;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.CommentView;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.message.BR;
import top.torrovio.message.R;
import top.torrovio.message.adapter.SystemMessageDetailsAdapter;
import top.torrovio.message.api.MessageApi;
import top.torrovio.message.databinding.MessageFragmentMessageSystemDetailsBinding;
import top.torrovio.message.entity.SystemMessageDetailsContentEntity;
import top.torrovio.message.entity.SystemMessageDetailsEntity;
import top.torrovio.message.viewmodel.SystemMessageDetailsModuleViewModel;

public class SystemMessageDetailsFragment extends SmartRefreshCommonFragment<MessageFragmentMessageSystemDetailsBinding, SystemMessageDetailsModuleViewModel, SystemMessageDetailsEntity, SystemMessageDetailsAdapter>
{
    /**
     * Notice id sent with every content, list and comment request. It stays 0 unless setupUI finds
     * arguments carrying an "id" int.
     */
    private int          mId              = 0;
    private CommentView  mCommentView;
    /**
     * Data index of the row whose reply control was last tapped.
     */
    int                  mClickPosition   = 0;
    /**
     * Both reply ids are set from the same tapped comment and are read only when a reply is sent,
     * so a reply goes to the last comment tapped.
     */
    private int          mReplyCommentId;
    private int          mBaseCommentId;

    /**
     * The id is stored under the "id" key, which setupUI reads back into mId.
     */
    public static SystemMessageDetailsFragment newInstance(int i)
    {
        Bundle                         bundle = new Bundle();
        SystemMessageDetailsFragment fragment = new SystemMessageDetailsFragment();
        bundle.putInt("id", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getVariable()
    {
        return BR.systemMessageDetailsModuleViewModel;
    }

    @Override
    protected SystemMessageDetailsModuleViewModel getModel()
    {
        return ViewModelProviders.of(this).get(SystemMessageDetailsModuleViewModel.class);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.message_fragment_message_system_details;
    }

    @Override
    protected SystemMessageDetailsAdapter initAdapter()
    {
        return new SystemMessageDetailsAdapter(new LinkedList<>());
    }

    @Override
    protected Observable<ResponseBean<BaseRefreshBean<SystemMessageDetailsEntity>>> getDataSource()
    {
        // The page number and notice id go in a request body, so each page is fetched for this
        // notice only.
        RequestBody body = ParamsBuilder.builder().put("page", mPage).put("id", mId).buildBody();
        return getApi(MessageApi.class).getNoticeCommentList(body);
    }

    @Override
    protected void onRefreshStart(boolean isRefresh)
    {
        enqueue(getApi(MessageApi.class).getNoticeCommentContent(mId), new NetWorkDelegate.BaseEnqueueCall<SystemMessageDetailsContentEntity>()
        {
            @Override
            public void onSuccess(ResponseBean<SystemMessageDetailsContentEntity> response)
            {
                // A success with no data disables the comment box and leaves the counts, body and
                // title untouched.
                SystemMessageDetailsContentEntity data = response.getData();
                if (data != null)
                {
                    // The counts are converted to strings before they reach the view model.
                    mBaseViewModel.mComments.postValue(String.valueOf(data.getCommentNum()));
                    mBaseViewModel.mBrowse.postValue(String.valueOf(data.getViewNum()));
                    // The body is rendered as rich text, with images fitted to the screen width
                    // and the view collapsed beyond 500 dp.
                    mBinding.contentTextView.enableProgress().enableFixImageScreenW().enableCollapsing(DisplayUtil.dpToPx(500)).loadRichText(data.getContent());
                    // The box stays hidden from setupUI until content arrives, and isAllowComment
                    // then decides whether sending is enabled.
                    mCommentView.setVisibility(View.VISIBLE);
                    mBaseViewModel.mError.setValue(false);
                    mBaseViewModel.title.setValue(data.getTitle());
                    mCommentView.disableMessage(data.isAllowComment());
                } else
                {
                    mCommentView.disableMessage();
                }
            }

            @Override
            public void onFailure(Throwable e, ResponseBean<SystemMessageDetailsContentEntity> response)
            {
                // Failure shows the server message and sets the view model's error flag.
                ToastUtil.show(response.getMsg());
                mBaseViewModel.mError.setValue(true);
            }
        }, false);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout()
    {
        return mBinding.messageSmartrefreshlayout;
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder()
    {
        return new StatusLayoutManager.Builder(mBinding.recyclerView).setDefaultEmptyImg(R.drawable.foundation_message, 86, 86, 40);
    }

    @Override
    protected RecyclerView getRecyclerView()
    {
        // Nested scrolling is turned off because the list scrolls inside nestedScrollView, which
        // is scrolled to the list after a new comment.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        return mBinding.recyclerView;
    }

    @Override
    protected void setupUI()
    {
        super.setupUI();
        // The header shifts adapter positions by the header count relative to data indexes, and
        // the reply count update has to correct for this.
        mBaseQuickAdapter.addHeaderView(ViewUtil.getAllCommentText(mContext));
        if (getArguments() != null)
        {
            mId = getArguments().getInt("id");
        }
        mCommentView = new CommentView(mContext);
        // The outer layout's second child gets linear params before the comment box is appended
        // after it, so the box sits underneath.
        mOuterLayout.getChildAt(1).setLayoutParams(ViewUtil.getLinearLayoutParams());
        mCommentView.setVisibility(View.GONE);
        mOuterLayout.addView(mCommentView);

        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that come too quickly after the previous one are ignored.
            if (!NoDoubleClickListener.isFastClick())
            {
                // Here position is used as a data index, so it picks the entity straight from
                // getData().
                SystemMessageDetailsEntity entity = mBaseQuickAdapter.getData().get(position);
                if (view.getId() == R.id.message_del)
                {
                    ViewUtil.showNeighborDialogTip(mContext, new MyDialog.OnClickBottomListener()
                    {
                        @Override
                        public void onLeftClick()
                        {

                        }

                        @Override
                        public void onRightClick()
                        {
                            // Deletion runs only after the dialog's right button is tapped. The
                            // left button does nothing.
                            enqueue(getApi(MessageApi.class).delComment(entity.getCommentId()), new NetWorkDelegate.BaseEnqueueCall<Void>()
                            {
                                @Override
                                public void onSuccess(ResponseBean<Void> response)
                                {
                                    // This removes the position captured at tap time. The comment
                                    // count is then lowered, and the empty layout is shown once no
                                    // rows remain.
                                    mBaseQuickAdapter.remove(position);
                                    mBaseViewModel.reduceComment();
                                    if (ObjectUtils.isEmpty(adapter.getData()))
                                    {
                                        mStatusLayoutManager.showEmptyLayout();
                                    }
                                    ToastUtil.show(response.getMsg());
                                }

                                @Override
                                public void onFailure(Throwable e, ResponseBean<Void> response)
                                {
                                    ToastUtil.show(response.getMsg());
                                }
                            });
                        }
                    });
                } else if (view.getId() == R.id.message_replynum)
                {
                    // A reply made from a top-level row uses the same id for both the replied
                    // comment and its base comment.
                    mBaseCommentId = mReplyCommentId = entity.getCommentId();
                    mClickPosition = position;
                    mCommentView.focus(ResourceUtil.getString(R.string.foundation_reply_tip) + entity.getNickname());

                } else
                {
                    // Any other child view opens the reply details page for that comment.
                    start(ReplyDetailsFragment.newInstance(entity.getCommentId()));
                }
            }
        });

        mBaseQuickAdapter.setPraiseCallBack((position, doPraise, network) -> {
            // Praise is sent only when BaseChecker.checkStatus passes. network.update runs only
            // after the server accepts it.
            if (BaseChecker.checkStatus())
            {
                SystemMessageDetailsEntity entity = mBaseQuickAdapter.getData().get(position);
                enqueue(getApi(MessageApi.class).praise(entity.getCommentId()), new NetWorkDelegate.BaseEnqueueCall<Void>()
                {
                    @Override
                    public void onFailure(Throwable e, ResponseBean<Void> response)
                    {
                        ToastUtil.show(response.getMsg());
                    }

                    @Override
                    public void onSuccess(ResponseBean<Void> response)
                    {
                        network.update();
                        ToastUtil.show(response.getMsg());
                    }
                }, false);
            }
        });

        mCommentView.setSendCallBack((content, isComment) ->
        {
            // If isComment is false, the text is posted as a new comment on the notice. Otherwise
            // it is sent as a reply using the stored reply and base ids.
            if (!isComment)
            {
                // The community id is the current value held by the community service at send
                // time.
                RequestBody body = ParamsBuilder.builder()
                        .put("communityId", ServiceFactory.getInstance().getCommunityService().communityId().getValue())
                        .put("content", content).put("noticeId", mId).buildBody();
                enqueue(getApi(MessageApi.class).publishComment(body), new NetWorkDelegate.BaseEnqueueCall<SystemMessageDetailsEntity>()
                {
                    @Override
                    public void onSuccess(ResponseBean<SystemMessageDetailsEntity> response)
                    {
                        // The returned comment is inserted at data index 0 and the comment count
                        // goes up. The success layout replaces any empty layout, and the scroll
                        // view moves to the top of the list.
                        mBaseQuickAdapter.addData(0, response.getData());
                        mBaseViewModel.addComment();
                        mStatusLayoutManager.showSuccessLayout();
                        mBinding.nestedScrollView.smoothScrollTo(0, mBinding.recyclerView.getTop());
                    }

                    @Override
                    public void onFailure(Throwable e, ResponseBean<SystemMessageDetailsEntity> response)
                    {
                        ToastUtil.show(response.getMsg());
                    }
                });

            } else
            {
                RequestBody body = ParamsBuilder.builder()
                        .put("communityId", ServiceFactory.getInstance().getCommunityService().communityId().getValue())
                        .put("content", content).put("noticeId", mId).put("replyCommentId", mReplyCommentId).put("baseCommentId", mBaseCommentId).buildBody();
                // The base id is copied before the request, so a later reply tap that changes
                // mBaseCommentId cannot change which row this response updates.
                final int baseCommentId = mBaseCommentId;
                enqueue(getApi(MessageApi.class).replyComment(body), new NetWorkDelegate.BaseEnqueueCall<SystemMessageDetailsEntity>()
                {

                    @Override
                    public void onSuccess(ResponseBean<SystemMessageDetailsEntity> response)
                    {
                        // The row is looked up by the comment id captured when the reply was sent,
                        // so list changes in between do not move the count to another comment.
                        int position = -1;
                        for (int i = 0; i < mBaseQuickAdapter.getData().size(); i++)
                        {
                            if (mBaseQuickAdapter.getData().get(i).getCommentId() == baseCommentId)
                            {
                                position = i;
                                break;
                            }
                        }
                        // If the comment was removed before the response arrived, position stays
                        // -1 and only the message is shown.
                        if (position >= 0)
                        {
                            SystemMessageDetailsEntity entity = mBaseQuickAdapter.getData().get(position);
                            entity.setReplyNum(entity.getReplyNum() + 1);
                            // notifyItemChanged expects an adapter position, so the header count
                            // is added. For example, with one header and a match at data index 2,
                            // item 3 is refreshed.
                            mBaseQuickAdapter.notifyItemChanged(position + mBaseQuickAdapter.getHeaderLayoutCount());
                        }
                        ToastUtil.show(response.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable e, ResponseBean<SystemMessageDetailsEntity> response)
                    {
                        ToastUtil.show(response.getMsg());
                    }
                });
            }
        });
    }

    @Override
    protected void loadData()
    {
        // Loading data is a plain refresh, which fetches both the notice content and the first
        // comment page.
        onRefresh();
    }

    @Override
    protected String getTitle()
    {
        return ResourceUtil.getString(R.string.foundation_message_details);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The rich-text view is released after the base fragment's own teardown.
        mBinding.contentTextView.onDestroy();
    }
}
