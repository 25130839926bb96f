/*
 * Shows a single moment post with its paged comment list underneath, and handles liking,
 * commenting on and deleting the post and its comments. setupUI runs first: it reads the post id
 * from the arguments, wires the adapter callbacks, adds a CommentView input bar to mOuterLayout
 * and builds mLayoutManager. getDataSource supplies the paged reply-list request. Each refresh
 * start also re-requests the post itself, and that request rebuilds the header views and switches
 * mLayoutManager between its success, empty and error states. Sending or deleting a comment calls
 * loadData, so the page reloads from the server rather than being patched locally.
 */
package top.torrovio.neighbor.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.plattysoft.leonids.CustomLikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import top.torrovio.base.activity.BaseChecker;
import top.torrovio.base.fragment.SmartRefreshCommonFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.InputMethodUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.CommentView;
import top.torrovio.foundation.widget.interfaceapi.NeighborDialogCallBack;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.CommentMomentAdapter;
import top.torrovio.neighbor.api.NeighborApi;
import top.torrovio.neighbor.databinding.NeighborMomentDetailsBinding;
import top.torrovio.neighbor.entity.CommentEntityWrapper;
import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.neighbor.viewmodel.MomentDetailsViewModel;

/**
 * Moment details Fragment. Use the {@link MomentDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MomentDetailsFragment extends SmartRefreshCommonFragment<NeighborMomentDetailsBinding, MomentDetailsViewModel, CommentEntityWrapper, CommentMomentAdapter> {
    /**
     * Input bar built in setupUI and appended to mOuterLayout; it starts hidden, is shown only by
     * the keyboard callbacks, and getInterceptKeyBoard reads it on every touch.
     */
    private CommentView mCommentView;

    /**
     * Filled only from the "postId" argument in setupUI and left at 0 when there are no arguments;
     * every request on this page sends it.
     */
    int mPostId;
    /**
     * Status layout over rootLayout, built at the end of setupUI; the post-details callbacks in
     * onRefreshStart switch it, so it has to exist before any response arrives.
     */
    StatusLayoutManager mLayoutManager;

    /**
     * The "postId" key written here must match the key setupUI reads back.
     */
    public static MomentDetailsFragment newInstance(final int postId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("postId", postId);
        final MomentDetailsFragment fragment = new MomentDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.neighbor_moment_details;
    }

    @Override
    protected int getVariable() {
        return BR.MomentDetailsFragmentVM;
    }

    @Override
    protected MomentDetailsViewModel getModel() {
        return ViewModelProviders.of(this).get(MomentDetailsViewModel.class);
    }

    @Override
    protected CommentMomentAdapter initAdapter() {
        // The adapter starts empty; rows come only from the refresh responses.
        return new CommentMomentAdapter(new LinkedList<>());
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
    protected Observable<ResponseBean<BaseRefreshBean<CommentEntityWrapper>>> getDataSource() {
        // The request body pairs the current page counter mPage with mPostId, so each page asks
        // for that post's replies only.
        final RequestBody body = ParamsBuilder.builder().put("page", mPage).put("postId", mPostId).buildBody();
        return getApi(NeighborApi.class).getMomentDetailsReplyList(body);
    }

    @Override
    public StatusLayoutManager.Builder getStatusLayoutManagerBuilder() {
        return ViewUtil.getNeighborLayoutManager(mBinding.recycleView);
    }

    /**
     * On top of the base refresh, re-requests the post itself, so the header is rebuilt on every
     * refresh, including refreshes triggered by loadData after a comment is sent or deleted.
     */
    @Override
    protected void onRefreshStart(boolean isRefresh) {
        super.onRefreshStart(isRefresh);

        enqueue(getApi(NeighborApi.class).getMomentDetails(mPostId), new NetWorkDelegate.BaseEnqueueCall<WeChatMomentEntity>() {
            @Override
            public void onSuccess(ResponseBean<WeChatMomentEntity> bean) {
                final WeChatMomentEntity data = bean.getData();
                // A successful response with no data is handled like a missing post: the empty
                // layout is shown along with the server message.
                if (data != null) {
                    mLayoutManager.showSuccessLayout();
                    //置顶
                    if (data.isTop()) {
                        mBinding.topGroup.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.topGroup.setVisibility(View.GONE);
                    }
                    //多图
                    NineGridView ninegridlayout = mBinding.ninegridlayout;
                    // With no images the grid is hidden entirely, so it leaves no blank space.
                    if (ObjectUtils.isEmpty(data.getImageList())) {
                        ninegridlayout.setVisibility(View.GONE);
                    } else {
                        ninegridlayout.setVisibility(View.VISIBLE);
                        ninegridlayout.setImageList(data.getImageList());
                    }
                    GlideImgManager.loadRoundImage(mContext, data.getAvatar(), mBinding.neighborDetailsImage, R.drawable.foundation_default_avatar, R.drawable.foundation_default_avatar);
                    mBaseViewModel.mName.setValue(data.getNickname());
                    mBaseViewModel.mTime.setValue(data.getCtDateStr());
                    mBaseViewModel.mAddr.setValue(data.getCommunityName());
                    SpannableString content;
                    final String topicTitle = data.getTopicTitle();
                    if (!TextUtils.isEmpty(topicTitle)) {
                        // Example: topic "Walk" and content "hi" give "#Walk# hi"; the prefix
                        // "#Walk# " is 7 characters, so the first color resource covers 0..7 and
                        // the second covers 7..9.
                        final String topic = "#" + topicTitle + "# ";
                        content = new SpannableString(topic + data.getContent());
                        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.foundation_color_0089E0)), 0, topic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.foundation_color_080808)), topic.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Without a topic no spans are set, and the text keeps the view's default
                        // color.
                        content = new SpannableString(data.getContent());
                    }
                    mBaseViewModel.mContent.setValue(content);
                    final TextView neighborDetailsDel = mBinding.neighborDetailsDel;
                    // The delete button is visible only when getMyPost() returns exactly 1.
                    if (data.getMyPost() == 1) {
                        neighborDetailsDel.setVisibility(View.VISIBLE);
                    } else {
                        neighborDetailsDel.setVisibility(View.GONE);
                    }
                    // The listener is set again on each successful refresh, replacing the previous
                    // one; the confirm dialog comes before any request.
                    neighborDetailsDel.setOnClickListener(v ->
                            ViewUtil.showDialogTip(mContext, getResources().getString(R.string.foundation_del_moment), new ViewUtil.Callback() {
                                @Override
                                public void onOk() {
                                    enqueue(getApi(NeighborApi.class).deleteMoment(mPostId), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                                        @Override
                                        public void onSuccess(ResponseBean<Void> bean) {
                                            mLayoutManager.showEmptyLayout();
                                            ToastUtil.show(bean.getMsg());
                                            // The list that opened this page (in this stack or
                                            // another activity) drops the post: 12139 with postId.
                                            final Bundle result = new Bundle();
                                            result.putInt("postId", mPostId);
                                            // One key, Constants.KEYS.REQUEST_DELETE_CODE, serves
                                            // as both the fragment request key and the activity
                                            // result code, and both carry the same bundle.
                                            setFragmentResult(Constants.KEYS.REQUEST_DELETE_CODE, result);
                                            _mActivity.setResult(Constants.KEYS.REQUEST_DELETE_CODE, new Intent().putExtras(result));
                                        }

                                        @Override
                                        public void onFailure(Throwable e, ResponseBean<Void> bean) {
                                            // A failed delete leaves the post on screen and only
                                            // shows the server message.
                                            ToastUtil.show(bean.getMsg());
                                        }
                                    }, false);
                                }
                            }));
                    mBaseViewModel.mComments.setValue(data.getCommentNum());
                    mBinding.neighborUsertagview.setManager(data.isManager());
                    final CustomLikeView neighborDetailsLikeView = mBinding.neighborDetailsLikeView;
                    neighborDetailsLikeView.setNormalImageIcon(R.drawable.icon_like_normal_black);
                    neighborDetailsLikeView.setNormalTextColor(getResources().getColor(R.color.foundation_color_080808));
                    // The click callback goes through BaseChecker.checkStatus before any praise
                    // request is sent.
                    neighborDetailsLikeView.setClickCall(integer -> {
                        // When checkStatus fails no request is made, so clickable is restored
                        // here directly.
                        if (BaseChecker.checkStatus()) {
                            // Success and failure both make the like view clickable again, so a
                            // finished request never leaves it disabled.
                            enqueue(getApi(NeighborApi.class).praise(mPostId), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                                @Override
                                public void onSuccess(ResponseBean<Void> bean) {
                                    neighborDetailsLikeView.setClickable(true);
                                }

                                @Override
                                public void onFailure(Throwable e, ResponseBean<Void> bean) {
                                    neighborDetailsLikeView.setClickable(true);
                                }
                            }, false);
                        } else {
                            neighborDetailsLikeView.setClickable(true);
                        }
                    }, true);

                    // The server's liked flag and count are applied after the click callback has
                    // been installed.
                    neighborDetailsLikeView.setLike(data.hasMyPraise(), data.getPraiseNum());
                } else {
                    mLayoutManager.showEmptyLayout();
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e, ResponseBean<WeChatMomentEntity> bean) {
                // The error layout's retry click, set up in setupUI, calls loadData.
                mLayoutManager.showErrorLayout();
                ToastUtil.show(bean.getMsg());
            }
        }, false);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        // The header view is added before any data arrives, so it stays above every comment row.
        mBaseQuickAdapter.addHeaderView(ViewUtil.getAllCommentText(mContext));
        // 接收传递
        if (getArguments() != null) {
            // mPostId is set only here, so a request issued before setupUI would send 0.
            mPostId = getArguments().getInt("postId", 0);
        }
        // When checkStatus fails, no praise request is sent; otherwise the praise text view is
        // made clickable again on both success and failure.
        mBaseQuickAdapter.setPraiseCallBack((position, isPraise, priaseTextView) -> {
            if (BaseChecker.checkStatus()) {
                final int commentId = mBaseQuickAdapter.getData().get(position).getCommentId();
                enqueue(getApi(NeighborApi.class).praiseComment(commentId), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                    @Override
                    public void onSuccess(ResponseBean<Void> bean) {
                        priaseTextView.setClickable(true);
                    }

                    @Override
                    public void onFailure(Throwable e, ResponseBean<Void> bean) {
                        priaseTextView.setClickable(true);
                    }
                }, false);
            }
        });
        // hack 使一级、二级都铺满布局，后期如果修改，注意
        mOuterLayout.getChildAt(1).setLayoutParams(ViewUtil.getLinearLayoutParams());

        // The view is created hidden; the keyboard callbacks below are what show it.
        mCommentView = new CommentView(mContext);
        mCommentView.setVisibility(View.GONE);
        mCommentView.setHint(ResourceUtil.getString(R.string.foundation_moment_say));
        // The keyboard is hidden first, and blank text sends nothing; a successful post reloads
        // the whole page and clears the input.
        mCommentView.setSendCallBack((text, uri) -> {
            InputMethodUtil.hideKeyboard(_mActivity);

            if (!TextUtils.isEmpty(text)) {
                final RequestBody body = ParamsBuilder.builder().put("content", text).put("postId", mPostId).buildBody();
                enqueue(getApi(NeighborApi.class).commentMoment(body), new NetWorkDelegate.BaseEnqueueCall<CommentEntityWrapper>() {
                    @Override
                    public void onSuccess(ResponseBean<CommentEntityWrapper> bean) {
                        loadData();
                        mCommentView.reset();
                    }
                });
            }
        });
        // Keyboard show and hide swap bottomView with the input bar, so exactly one of them is
        // visible at a time.
        mCommentView.setKeyBordChange(new CommentView.KeyBordChange() {
            @Override
            public void onShow(int height) {
                mBinding.bottomView.setVisibility(View.GONE);
                mCommentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHide(int height) {
                mCommentView.setVisibility(View.GONE);
                mBinding.bottomView.setVisibility(View.VISIBLE);
            }
        });
        mOuterLayout.addView(mCommentView);
        mBaseQuickAdapter.setIndexStyle(true);

        // Fast repeated clicks are dropped, and only the neighbor_del child is handled; a delete
        // reloads the page only after the server confirms it.
        mBaseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!NoDoubleClickListener.isFastClick()) {
                if (view.getId() == R.id.neighbor_del) {
                    ViewUtil.showNeighborDialogTip(mContext, new NeighborDialogCallBack() {
                        @Override
                        public void onDelete() {
                            // The row is read at confirm time, using the position captured when
                            // the delete was clicked.
                            final CommentEntityWrapper bean = mBaseQuickAdapter.getData().get(position);
                            enqueue(getApi(NeighborApi.class).deleteMomentComment(bean.getCommentId()), new NetWorkDelegate.BaseEnqueueCall<Void>() {
                                @Override
                                public void onSuccess(ResponseBean<Void> bean) {
                                    loadData();
                                }
                            });
                        }
                    });
                }
            }
        });

        // The input bar opens only when checkStatus passes.
        mBinding.neighborDetailsLeaveLayout.setOnClickListener(v -> {
            if (BaseChecker.checkStatus()) {
                mCommentView.focus(ResourceUtil.getString(R.string.foundation_moment_say));
            }
        });
        mBinding.recycleView.setNestedScrollingEnabled(false);

        // Tapping a comment row opens its reply page, keyed by that comment's id, but only when
        // checkStatus passes.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseChecker.checkStatus()) {
                final int commentId = mBaseQuickAdapter.getData().get(position).getCommentId();
                start(MomentReplyFragment.newInstance(commentId));
            }
        });
        // Built last in setupUI; the error-state retry reloads the page, and the empty-state and
        // custom clicks do nothing.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.rootLayout)
                .setDefaultEmptyClickViewVisible(false)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        MomentDetailsFragment.this.loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
    }

    @Override
    protected void loadData() {
        // Delegates to onRefresh; it runs after a comment is sent or deleted and on error retry.
        onRefresh();
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_details);
    }

    @Override
    public int getInterceptKeyBoard(MotionEvent motionEvent) {
        // Example: with the box open and its top at 1200, a touch at rawY 800 resets the box,
        // hides the keyboard and returns 2. A touch at 1300, or any touch while the box is closed,
        // returns 1.
        if (mCommentView.ismShow()) {
            if (motionEvent.getRawY() < mCommentView.getTop()) {
                mCommentView.reset();
                InputMethodUtil.hideKeyboard(_mActivity);
                return 2;
            }
        }
        return 1;
    }
}
