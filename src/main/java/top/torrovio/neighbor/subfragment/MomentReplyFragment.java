/*
 * Shows one comment of a moment with its replies, and lets the user reply to the comment or to any
 * reply, like or delete replies, and optionally jump to the parent moment. setupUI reads the
 * comment id and the "from" flag, then builds the input bar, the adapter and the status layout.
 * loadData fetches the comment with its reply list and fills the header, the deleted state and
 * mMomentId. Before each send, mReplyCommentId is chosen either by the main reply button or by a
 * reply's leave-message button, and that choice decides which comment the new text answers.
 */
package top.torrovio.neighbor.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.InputMethodUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.CommentView;
import top.torrovio.foundation.widget.interfaceapi.NeighborDialogCallBack;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.CommentReplyAdapter;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.databinding.NeighborMomentReplyBinding;
import top.torrovio.neighbor.entity.CommentEntity;
import top.torrovio.neighbor.entity.CommentEntityWrapper;
import top.torrovio.neighbor.viewmodel.MomentReplyViewModel;

/**
 * 动态评论的
 */
public class MomentReplyFragment extends BaseSupportFragment<NeighborMomentReplyBinding, MomentReplyViewModel> {

    private CommentView mCommentView;
    /**
     * Read from the "commentId" argument; it selects the comment that loadData fetches.
     */
    private int mCommentId;
    /**
     * Target of the next reply; it stays 0 until a reply button sets it, and the send callback
     * posts it as "replyCommentId".
     */
    private int mReplyCommentId = 0;
    /**
     * Any nonzero value turns on the strip that shows the parent moment's summary and link.
     */
    private int mFrom = 0;
    /**
     * Overwritten from getPostId on every load, so before the first load the link opens post 0;
     * when mFrom is nonzero, a negative value marks the moment as deleted.
     */
    private int mMomentId = 0;
    CommentReplyAdapter commentReplyAdapter;
    /**
     * 是否被删除
     */
    private boolean mIsDeleted = false;
    StatusLayoutManager mStatusLayoutManager;

    /**
     * Leaves "from" unset, so setupUI reads it as 0 and the moment strip stays hidden.
     */
    public static MomentReplyFragment newInstance(int commentId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("commentId", commentId);
        final MomentReplyFragment fragment = new MomentReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MomentReplyFragment newInstance(int commentId, int from) {
        final Bundle bundle = new Bundle();
        bundle.putInt("commentId", commentId);
        bundle.putInt("from", from);
        final MomentReplyFragment fragment = new MomentReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.neighbor_moment_reply;
    }

    @Override
    protected int getVariable() {
        return BR.MomentReplyFragmentVM;
    }

    @Override
    protected MomentReplyViewModel getModel() {
        return ViewModelProviders.of(this).get(MomentReplyViewModel.class);
    }

    @Override
    protected void setupUI() {
        // 接收传递
        if (getArguments() != null) {
            mCommentId = getArguments().getInt("commentId", 0);
            mFrom = getArguments().getInt("from", 0);
        }
        if (mFrom != 0) {
            mBinding.linearlayout.setVisibility(View.VISIBLE);
            // The link reads mMomentId at click time, so it opens whichever moment the latest load
            // reported.
            mBinding.linearlayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    start(MomentDetailsFragment.newInstance(mMomentId));
                }
            });
        }

        // Status layout over the reply list; loadData switches it between success, empty and
        // error.
        mStatusLayoutManager = ViewUtil.getNeighborLayoutManager(mBinding.recycleView).build();
        // hack 使一级、二级都铺满布局，后期如果修改，注意
        mOuterLayout.getChildAt(1).setLayoutParams(ViewUtil.getLinearLayoutParams());

        mCommentView = new CommentView(mContext);
        mCommentView.setVisibility(View.GONE);
        mCommentView.setHint(ResourceUtil.getString(R.string.foundation_moment_say));
        // Blank text sends nothing; the reply goes to whatever mReplyCommentId was last set to,
        // and a successful send reloads the page and clears the input.
        mCommentView.setSendCallBack((text, uri) -> {
            InputMethodUtil.hideKeyboard(_mActivity);

            if (!TextUtils.isEmpty(text)) {
                RequestBody body = ParamsBuilder.builder().put("content", text).put("replyCommentId", mReplyCommentId).buildBody();
                enqueue(getApi(NeighborApi.class).commentMomentReply(body), new NetWorkDelegate.BaseEnqueueCall<CommentEntityWrapper>() {
                    @Override
                    public void onSuccess(ResponseBean<CommentEntityWrapper> bean) {
                        loadData();
                        mCommentView.reset();
                    }
                });
            }
        });
        // Keyboard show and hide swap the input bar with bottomView.
        mCommentView.setKeyBordChange(new CommentView.KeyBordChange() {
            @Override
            public void onShow(int height) {
                mCommentView.setVisibility(View.VISIBLE);
                mBinding.bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onHide(int height) {
                mCommentView.setVisibility(View.GONE);
                mBinding.bottomView.setVisibility(View.VISIBLE);
            }
        });
        mOuterLayout.addView(mCommentView);


        // Aims the reply at the main comment; ignored once the comment or its moment is known to
        // be deleted.
        mBinding.neighborLeaveMessage.setOnClickListener(view -> {
            if (mIsDeleted) {
                return;
            }
            mReplyCommentId = mCommentId;
            mCommentView.focus(ResourceUtil.getString(R.string.foundation_moment_say));
        });
        commentReplyAdapter = new CommentReplyAdapter(new LinkedList<>());
        commentReplyAdapter.addHeaderView(ViewUtil.getAllCommentText(mContext));
        commentReplyAdapter.setIndexStyle(true);
        // The praise request is queued without a result callback, so nothing here changes in
        // response to it.
        commentReplyAdapter.setPraiseCallBack((position, priaseTextView) -> {
            final int commentId = commentReplyAdapter.getData().get(position).getCommentId();
            enqueue(getApi(NeighborApi.class).praiseComment(commentId), false, false);
        });
        mBinding.recycleView.setNestedScrollingEnabled(false);
        mBinding.recycleView.setAdapter(commentReplyAdapter);
        // Fast repeated clicks are dropped; a delete shows a confirm dialog, and leave_message
        // aims the reply at that row.
        commentReplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (view.getId() == R.id.neighbor_del) {
                    ViewUtil.showNeighborDialogTip(mContext, new NeighborDialogCallBack() {
                        @Override
                        public void onDelete() {
                            final CommentEntity bean = commentReplyAdapter.getData().get(position);
                            // The row is removed locally right after the request is queued,
                            // without waiting for the server's result.
                            enqueue(getApi(NeighborApi.class).deleteMomentComment(bean.getCommentId()), false, false);
                            commentReplyAdapter.remove(position);
                            commentReplyAdapter.notifyDataSetChanged();
                        }
                    });
                } else if (view.getId() == R.id.leave_message) {
                    final CommentEntity item = commentReplyAdapter.getData().get(position);
                    mReplyCommentId = item.getCommentId();
                    // The hint is the reply-tip string followed by the nickname of the reply being
                    // answered.
                    mCommentView.focus(ResourceUtil.getString(R.string.foundation_reply_tip) + item.getNickname());
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Fetches the comment together with its replies; the header fields and the deleted flags
        // all come from this single response.
        enqueue(getApi(NeighborApi.class).getCommentMomentReplyList(mCommentId), new NetWorkDelegate.BaseEnqueueCall<CommentEntityWrapper>() {
            @Override
            public void onSuccess(ResponseBean<CommentEntityWrapper> bean) {
                final CommentEntityWrapper data = bean.getData();
                GlideImgManager.loadRoundImage(mContext, data.getAvatar(), mBinding.neighborDetailsReplyImage, R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);
                mBaseViewModel.mComments.setValue(data.getReplyNum());
                mBaseViewModel.mName.setValue(data.getNickname());
                mBaseViewModel.mTime.setValue(data.getCtDateStr());
                mBaseViewModel.mContent.setValue(data.getCommentContent());
                mBaseViewModel.mDelete.setValue(data.isDeleted());
                commentReplyAdapter.setmIsDeleted(data.isDeleted());
                if (data.isDeleted()) {
                    mCommentView.setVisibility(View.GONE);
                }
                mBinding.neighborUsertagview.setManager(data.isManager());
                mMomentId = data.getPostId();

                // Example: with mFrom 1 and postId -1, deleted is true even if the comment itself
                // is not; with mFrom 0, only data.isDeleted() counts.
                boolean deleted = false;
                if (mFrom != 0) {
                    mBinding.summary.setText(data.getContent());
                    if (mMomentId < 0) {
                        mBinding.origin.setTextColor(ResourceUtil.getColor(R.color.foundation_color_8F8F8F));
                        mBinding.origin.setText(ResourceUtil.getString(R.string.foundation_deleted));
                        deleted = true;
                    }
                }
                deleted = deleted || data.isDeleted();
                mIsDeleted = deleted;
                commentReplyAdapter.setmIsDeleted(deleted);
                // An empty reply list shows the empty layout without calling setNewData, so the
                // adapter keeps its previous rows.
                if (!ObjectUtils.isEmpty(bean.getData().getList())) {
                    mStatusLayoutManager.showSuccessLayout();
                    commentReplyAdapter.setNewData(bean.getData().getList());
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }

            @Override
            public void onFailure(Throwable e, ResponseBean<CommentEntityWrapper> bean) {
                // On failure only the error layout is shown, and the header keeps its earlier
                // values.
                mStatusLayoutManager.showErrorLayout();
            }
        }, false);
    }

    @Override
    public int getInterceptKeyBoard(MotionEvent motionEvent) {
        // Example: with the box open and its top at 1200, a touch at rawY 800 closes it, hides the
        // keyboard and returns 2; any other touch returns 1.
        if (mCommentView.ismShow()) {
            if (motionEvent.getRawY() < mCommentView.getTop()) {
                mCommentView.reset();
                InputMethodUtil.hideKeyboard(_mActivity);
                return 2;
            }
        }
        return 1;
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_reply_details);
    }
}
