/*
 * Shows one announcement comment with its replies and lets the user reply to, praise or delete
 * replies. setupUI reads the arguments, builds the adapter, status layout and comment bar, and
 * wires the click, praise and send callbacks. loadData fetches the thread by mCommentId, fills the
 * header views and the list, and records mNoticeId and mNickname. Those two fields and
 * mReplyCommentId are the state the callbacks share. A successful send clears the reply target and
 * calls loadData again, so the thread is refetched after each reply.
 */
package top.torrovio.message.subfragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.activity.BaseChecker;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.InputMethodUtil;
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
import top.torrovio.message.databinding.MessageReplyDetailsBinding;
import top.torrovio.message.entity.ReplyDetailsEntity;
import top.torrovio.message.entity.SystemMessageDetailsEntity;
import top.torrovio.message.viewmodel.ReplyDetailsViewModel;

/**
 * The reply thread of one announcement comment: the comment, its replies, and a comment bar that
 * replies to the comment or to a chosen reply.
 */
public class ReplyDetailsFragment extends BaseSupportFragment<MessageReplyDetailsBinding, ReplyDetailsViewModel> {

    /**
     * Id of the comment whose thread is shown; read from the commentId argument, and 0 when there
     * are no arguments.
     */
    private int mCommentId;
    /**
     * Nonzero when opened from a message rather than from the announcement: the thread then links
     * back to its announcement.
     */
    private int mFrom;
    /**
     * Filled only by a successful loadData; until then it is 0, which the origin link and the send
     * body would use.
     */
    private int mNoticeId;
    /**
     * The reply chosen through its reply button; 0 replies to the comment itself.
     */
    private int mReplyCommentId;
    /**
     * Author name of the thread comment, used in the reply hint; it is null before the first load,
     * so the hint then ends in null.
     */
    private String mNickname;
    private CommentView mCommentView;
    private SystemMessageDetailsAdapter mAdapter;
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * Opens the thread with from 0, so the link to the announcement stays hidden.
     */
    public static ReplyDetailsFragment newInstance(int commentId) {
        return newInstance(commentId, 0);
    }

    /**
     * The keys commentId and from must match the keys read in setupUI.
     */
    public static ReplyDetailsFragment newInstance(int commentId, int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("commentId", commentId);
        bundle.putInt("from", from);
        ReplyDetailsFragment fragment = new ReplyDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_reply_details;
    }

    @Override
    protected int getVariable() {
        return BR.ReplyDetailsFragmentVM;
    }

    @Override
    protected ReplyDetailsViewModel getModel() {
        return ViewModelProviders.of(this).get(ReplyDetailsViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (getArguments() != null) {
            mCommentId = getArguments().getInt("commentId");
            mFrom = getArguments().getInt("from");
        }
        mAdapter = new SystemMessageDetailsAdapter(new LinkedList<>());
        mAdapter.addHeaderView(ViewUtil.getAllCommentText(mContext));
        // The list lies inside a NestedScrollView, so it hands scrolling to the outer view and the
        // comment and replies scroll together.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.recyclerView)
                .setDefaultEmptyImg(R.drawable.foundation_message, 86, 86, 40).build();

        if (mFrom != 0) {
            mBinding.messageOrigin.setVisibility(View.VISIBLE);
            mBinding.messageOrigin.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    start(SystemMessageDetailsFragment.newInstance(mNoticeId));
                }
            });
        }

        mCommentView = new CommentView(mContext);
        // Child 1 of mOuterLayout gets the params from ViewUtil.getLinearLayoutParams, and then
        // the comment bar is appended as the last child. If there are fewer than two children,
        // getChildAt returns null and this call throws.
        mOuterLayout.getChildAt(1).setLayoutParams(ViewUtil.getLinearLayoutParams());
        mOuterLayout.addView(mCommentView);
        mBinding.messageContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the comment text points the next send back at the thread comment.
                mReplyCommentId = 0;
                mCommentView.focus(ResourceUtil.getString(R.string.foundation_reply_tip) + mNickname);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated fast taps are dropped before anything reads the item.
            if (NoDoubleClickListener.isFastClick()) {
                return;
            }
            // entity and position are captured here and reused when the delete request returns.
            SystemMessageDetailsEntity entity = mAdapter.getData().get(position);
            if (view.getId() == R.id.message_del) {
                ViewUtil.showNeighborDialogTip(mContext, new MyDialog.OnClickBottomListener() {
                    // The left button sends no request.
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        enqueue(getApi(MessageApi.class).delComment(entity.getCommentId()), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                            @Override
                            public void onSuccess(ResponseBean<Void> response) {
                                // Removes the item at the position captured at tap time; if the
                                // list is then empty, the empty layout is shown.
                                mAdapter.remove(position);
                                if (ObjectUtils.isEmpty(mAdapter.getData())) {
                                    mStatusLayoutManager.showEmptyLayout();
                                }
                                ToastUtil.show(response.getMsg());
                            }

                            @Override
                            public void onFailure(Throwable e, ResponseBean<Void> response) {
                                ToastUtil.show(response.getMsg());
                            }
                        });
                    }
                });
            } else if (view.getId() == R.id.message_replynum) {
                // The reply button makes that reply the target. For example, with mCommentId 42
                // and reply 57 tapped, the next send goes to 57 under base comment 42.
                mReplyCommentId = entity.getCommentId();
                mCommentView.focus(ResourceUtil.getString(R.string.foundation_reply_tip) + entity.getNickname());
            }
        });

        mAdapter.setPraiseCallBack((position, doPraise, network) -> {
            // Praise is sent only when BaseChecker.checkStatus() passes; otherwise the tap does
            // nothing here.
            if (BaseChecker.checkStatus()) {
                SystemMessageDetailsEntity entity = mAdapter.getData().get(position);
                enqueue(getApi(MessageApi.class).praise(entity.getCommentId()), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                    @Override
                    public void onSuccess(ResponseBean<Void> response) {
                        // The adapter's network callback updates the item only after the server
                        // accepts the praise.
                        network.update();
                    }

                    @Override
                    public void onFailure(Throwable e, ResponseBean<Void> response) {
                        ToastUtil.show(response.getMsg());
                    }
                }, false);
            }
        });

        // Every message sent here is a reply in this thread: to the chosen reply, else to the
        // comment itself.
        mCommentView.setSendCallBack((content, isComment) -> {
            // replyCommentId falls back to mCommentId when no reply is chosen, while baseCommentId
            // is always mCommentId. Tapping the comment text in thread 42 sends 42 and 42.
            // communityId is the current value read from the community service.
            RequestBody body = ParamsBuilder.builder()
                    .put("communityId", ServiceFactory.getInstance().getCommunityService().communityId().getValue())
                    .put("content", content).put("noticeId", mNoticeId)
                    .put("replyCommentId", mReplyCommentId != 0 ? mReplyCommentId : mCommentId)
                    .put("baseCommentId", mCommentId).buildBody();
            enqueue(getApi(MessageApi.class).replyComment(body), new NetWorkDelegate.BaseEnqueueCall<SystemMessageDetailsEntity>() {
                @Override
                public void onSuccess(ResponseBean<SystemMessageDetailsEntity> response) {
                    InputMethodUtil.hideKeyboard(_mActivity);
                    mCommentView.reset();
                    // Clearing the target sends the next message to the comment unless a reply is
                    // chosen again; loadData then refetches the whole thread.
                    mReplyCommentId = 0;
                    ToastUtil.show(response.getMsg());
                    loadData();
                }

                @Override
                public void onFailure(Throwable e, ResponseBean<SystemMessageDetailsEntity> response) {
                    // On failure the typed text and the target are kept, so the user can send
                    // again.
                    ToastUtil.show(response.getMsg());
                }
            });
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(MessageApi.class).getNoticeCommentDetails(mCommentId), new NetWorkDelegate.BaseEnqueueCall<ReplyDetailsEntity>() {
            @Override
            public void onSuccess(ResponseBean<ReplyDetailsEntity> response) {
                ReplyDetailsEntity data = response.getData();
                // A null payload shows the empty layout and leaves the header views and ids as
                // they were.
                if (data == null) {
                    mStatusLayoutManager.showEmptyLayout();
                    return;
                }
                // These two values feed the origin link, the send body and the reply hint.
                mNoticeId = data.getNoticeId();
                mNickname = data.getNickname();
                GlideImgManager.loadRoundImage(mContext, data.getAvatar(), mBinding.messageAvatar,
                        R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);
                mBinding.messageName.setText(data.getNickname());
                mBinding.messageUsertagview.setManager(data.isManager());
                mBinding.messageContent.setText(data.getCommentContent());
                mBinding.messageTime.setText(data.getCtDateStr());
                // An empty or missing reply list installs a fresh empty list, so replies from an
                // earlier load are cleared.
                if (ObjectUtils.isEmpty(data.getList())) {
                    mAdapter.setNewData(new LinkedList<>());
                    mStatusLayoutManager.showEmptyLayout();
                } else {
                    mAdapter.setNewData(data.getList());
                    mStatusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onFailure(Throwable e, ResponseBean<ReplyDetailsEntity> response) {
                // A failed request keeps whatever the header and list last showed and switches to
                // the error layout.
                mStatusLayoutManager.showErrorLayout();
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_reply_details);
    }
}
