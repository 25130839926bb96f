/*
 * Shows one complaint's details, fetched by the id passed in its arguments, and lets the user act
 * on it. setupUI wires the status layout, the three action buttons, the voice card and the phone
 * link. loadData then fetches the entity, stores it in the view model's mEntity, and fills in
 * images, voice length, evaluations, the timeline and the bottom bar. Voice playback and the
 * duration probe in loadData share the single mediaPlayer field, and the view model's playing flag
 * drives the animated voice icon. Coming back from a child page with no result data triggers a
 * reload.
 */
package top.torrovio.complaintservice.subfragment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ImageUI;
import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.complaintservice.BR;
import top.torrovio.complaintservice.R;
import top.torrovio.complaintservice.api.ComplaintApi;
import top.torrovio.complaintservice.databinding.ComplaintserviceDetailPageBinding;
import top.torrovio.complaintservice.viewmodel.ComplaintDetailViewModel;
import top.torrovio.feature.process.adapter.EvaluationItemAdapter;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class ComplaintDetailPage extends BaseSupportFragment<ComplaintserviceDetailPageBinding, ComplaintDetailViewModel> {
    /**
     * Complaint id read from the arguments, or -1 when it is absent; it is sent to the detail
     * request and passed to ComplaintHandlePage.
     */
    private int mId;
    private StatusLayoutManager mLayoutManager;
    /**
     * Replaced on each successful load by the duration probe and on each playback; releasePlay is
     * the one place that stops and frees it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Animated icon shown while a clip plays; the playing observer starts and stops it.
     */
    private AnimationDrawable progress = null;
    /**
     * Set once the probe player in loadData reports it is prepared; playVoice refuses to start
     * until then.
     */
    private boolean isPrepared = false;
    private Drawable idleVoiceDrawable = null;

    /**
     * Stores the id under "id", which setupUI reads back with -1 as the default.
     */
    public static ComplaintDetailPage newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        ComplaintDetailPage fragment = new ComplaintDetailPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.sdVM;
    }

    @Override
    protected ComplaintDetailViewModel getModel() {
        return ViewModelProviders.of(this).get(ComplaintDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complaintservice_detail_page;
    }

    @Override
    protected void setupUI() {
        // The loading layout stays up until loadData's callback switches to success or error;
        // tapping the error view runs the fetch again.
        mLayoutManager = new StatusLayoutManager.Builder(mBinding.root)
                .setDefaultEmptyClickViewVisible(false)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }
                }).build();
        mLayoutManager.showLoadingLayout();

        mId = ResourceUtil.getBundleInt(getArguments(), "id", -1);

        // operate1 and operate3 open the same RemindPage route and differ only in type 0 versus 1.
        // All three actions use REQUEST_CHANGE_CODE, so onFragmentResult can reload after them.
        mBinding.operate1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/feature/ProcessActivity")
                        .withString("fragment", "RemindPage")
                        .withString("procId", mBaseViewModel.mEntity.getValue().getProcId())
                        .withInt("type", 0)
                        .withInt("templateType", 2)
                        .navigation(ComplaintDetailPage.this._mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });
        mBinding.operate2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens the handling page inside this fragment stack, for a result under the same
                // request code.
                ComplaintDetailPage.this.startForResult(ComplaintHandlePage.newInstance(mId), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });
        mBinding.operate3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/feature/ProcessActivity")
                        .withString("fragment", "RemindPage")
                        .withString("procId", mBaseViewModel.mEntity.getValue().getProcId())
                        .withInt("type", 1)
                        .withInt("templateType", 2)
                        .navigation(ComplaintDetailPage.this._mActivity, Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });
        // The animation is loaded once and reused for every playback.
        progress = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.foundation_progress2_voice);
        idleVoiceDrawable = ContextCompat.getDrawable(mContext, R.drawable.foundation_voice_03);
        mediaPlayer = new MediaPlayer();
        mBinding.baseInfo.voiceImage.setImageDrawable(idleVoiceDrawable);
        mBinding.baseInfo.voiceCardLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Ignores taps while a clip is playing, so a running playback is never restarted
                // over itself.
                if (mBaseViewModel.playing.getValue()) {
                    return;
                }
                mBinding.baseInfo.voiceImage.setImageDrawable(progress);
                playVoice(mBaseViewModel.mEntity.getValue().getAudio());
            }
        });
        // When playing turns false, this also puts back the idle icon that the click handler
        // replaced with the animation.
        mBaseViewModel.playing.observe(this, playing -> {
            if (playing) {
                progress.start();
            } else {
                progress.stop();
                mBinding.baseInfo.voiceImage.setImageDrawable(idleVoiceDrawable);
            }
        });

        mBinding.baseInfo.phone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The phone number comes from the loaded complaint and is handed to LaunchUtil.
                LaunchUtil.openPhone(mContext, mBaseViewModel.mEntity.getValue().getComplaint().getPhone());
            }
        });
    }

    @Override
    protected void loadData() {
        // Runs at startup and again after an error retry or a returned result. Every view it
        // touches is therefore set in both branches, so a reload undoes the previous render.
        enqueue(getApi(ComplaintApi.class).detail(mId), new NetWorkDelegate.BaseEnqueueCall<ProcessDetailEntity>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<ProcessDetailEntity> body) {
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<ProcessDetailEntity> body) {
                ProcessDetailEntity item = body.getData();
                // Null data shows the error layout instead, so the click handlers that read the
                // entity are never reachable without it.
                if (null == item) {
                    mLayoutManager.showErrorLayout();
                    return;
                }
                mLayoutManager.showSuccessLayout();
                mBaseViewModel.mEntity.setValue(item);
                // The status widget is driven directly by the complaint's status value.
                mBinding.baseInfo.status.setType(item.getComplaint().getStatus());
                List<String> imageList = item.getImageList();
                List<ImageUI> imageUIList = new ArrayList<>();
                // Each image name is wrapped in an ImageUI, saved back on the entity and shown in
                // an 80dp grid; otherwise the grid is hidden.
                if (!ObjectUtils.isEmpty(imageList)) {
                    for (String imageName : imageList) {
                        ImageUI imageUI = new ImageUI(imageName);
                        imageUIList.add(imageUI);
                    }
                    item.setImageUIList(imageUIList);
                    mBinding.baseInfo.gridImageView.setImageWH(DisplayUtil.dpToPx(80));
                    mBinding.baseInfo.gridImageView.setImageList(item.getImageUIList(), true);
                    mBinding.baseInfo.gridImageView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.baseInfo.gridImageView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getAudio())) {
                    mBinding.baseInfo.voiceCardLayout.setVisibility(View.VISIBLE);
                    // Any earlier player is released before a new probe is created, so repeated
                    // loads do not pile up players.
                    releasePlay();
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(item.getAudio());
                        mediaPlayer.prepareAsync();
                        // This player is prepared only to read the duration for the label;
                        // playVoice later discards it and prepares a second one to
                        // play.
                        mediaPlayer.setOnPreparedListener(player -> {
                            int duration = mediaPlayer.getDuration();
                            // Integer division truncates the duration; for example, a 12500 ms
                            // clip shows 12".
                            mBinding.baseInfo.voiceTime.setText(duration / 1000 + "\"");
                            isPrepared = true;
                        });
                    } catch (IOException exception) {
                        // A bad data source only shows the exception message; the voice card stays
                        // visible.
                        ToastUtil.show(exception.getMessage());
                    }
                } else {
                    mBinding.baseInfo.voiceCardLayout.setVisibility(View.GONE);
                }
                // The evaluation list is shown only for commented complaints; each load builds a
                // fresh adapter over that complaint's evaluations.
                if (item.getComplaint().isCommented()) {
                    mBinding.baseInfo.evaluationLayout.setVisibility(View.VISIBLE);
                    EvaluationItemAdapter evaluationItemAdapter = new EvaluationItemAdapter(item.getComplaint().getEvaluateList());
                    mBinding.baseInfo.evaluationRecycle.setAdapter(evaluationItemAdapter);
                    mBinding.baseInfo.evaluationRecycle.setHasFixedSize(true);
                    mBinding.baseInfo.evaluationRecycle.setNestedScrollingEnabled(false);
                } else {
                    mBinding.baseInfo.evaluationLayout.setVisibility(View.GONE);
                }
                mBinding.timeLineRecycle.setList(item.getProcessLogList());
                // Must run after mEntity is set above, because renderBottomBtn reads its flags
                // from there.
                renderBottomBtn();
            }
        }, false);
    }

    /**
     * 底部按钮
     *
     */
    private void renderBottomBtn() {
        // For example, comment=false, reply=true and audit=false shows the divider, the bottom
        // bar, operate1 and operate3 with their spacers, and hides operate2 with the "handled"
        // label. When all three flags are false, the divider and the whole bar are hidden.
        boolean showCommentBtn = this.mBaseViewModel.mEntity.getValue().isShowCommentBtn();
        boolean showReplyBtn = this.mBaseViewModel.mEntity.getValue().isShowReplyBtn();
        boolean showAuditBtn = this.mBaseViewModel.mEntity.getValue().isShowAuditBtn();
        boolean hideBottom = !showCommentBtn && !showReplyBtn && !showAuditBtn;
        mBinding.divider.setVisibility(hideBottom ? View.GONE : View.VISIBLE);
        mBinding.bottomLayout.setVisibility(hideBottom ? View.GONE : View.VISIBLE);
        if (!hideBottom) {
            String text;
            ViewGroup.LayoutParams layoutParams = mBinding.operate2.getLayoutParams();
            // The comment flag takes priority: only operate2 remains, widened to 180dp, with the
            // return-visit label.
            if (showCommentBtn) {
                text = ResourceUtil.getString(R.string.foundation_return_visit);
                mBinding.operate1.setVisibility(View.GONE);
                mBinding.spacer.setVisibility(View.GONE);
                mBinding.operate3.setVisibility(View.GONE);
                mBinding.spacer2.setVisibility(View.GONE);
                layoutParams.width = DisplayUtil.dpToPx(180);
                mBinding.operate2.setLayoutParams(layoutParams);
                mBinding.operate2.setVisibility(View.VISIBLE);
            } else {
                if (showReplyBtn) {
                    mBinding.operate1.setVisibility(View.VISIBLE);
                    mBinding.spacer.setVisibility(View.VISIBLE);
                    mBinding.operate3.setVisibility(View.VISIBLE);
                    mBinding.spacer2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.operate1.setVisibility(View.GONE);
                    mBinding.spacer.setVisibility(View.GONE);
                    mBinding.operate3.setVisibility(View.GONE);
                    mBinding.spacer2.setVisibility(View.GONE);
                }
                text = ResourceUtil.getString(R.string.foundation_handled);
                // Without the comment flag, operate2's visibility follows the audit flag alone,
                // independent of the reply buttons.
                if (showAuditBtn) {
                    mBinding.operate2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.operate2.setVisibility(View.GONE);
                }
                // Resets the width so a 180dp setting from an earlier render does not carry over.
                layoutParams.width = 0;
                mBinding.operate2.setLayoutParams(layoutParams);
            }
            // The chosen label is published through the view model's operateName; it is skipped
            // when the bar is hidden.
            mBaseViewModel.operateName.setValue(text);
        }
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.complaintservice_detail);
    }

    /**
     * 播放语音内容
     *
     * @param url 播放路径
     */
    private void playVoice(String url) {
        try {
            // isPrepared comes from the earlier async preparation in loadData; until that
            // finishes, a tap starts nothing, leaves that player alone and playing stays false.
            if (!isPrepared) {
                return;
            }
            // Drops the probe player and plays from a fresh one.
            releasePlay();
            mediaPlayer = new MediaPlayer();
            // On completion the player is freed and playing turns false, which stops the
            // animation.
            mediaPlayer.setOnCompletionListener(mp -> {
                releasePlay();
                mBaseViewModel.playing.setValue(false);
            });
            // With an empty url the fresh player is never prepared, so playing stays false.
            if (!TextUtils.isEmpty(url)) {
                mediaPlayer.setDataSource(url);
                // Returning false from the error listener makes MediaPlayer call the completion
                // listener, so a failed clip is also released and resets playing.
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    ToastUtil.show(getString(R.string.foundation_voice_play_fail));
                    return false;
                });
                // playing turns true only once playback has actually started.
                mediaPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    mBaseViewModel.playing.setValue(true);
                });
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            // Any failure in set-up, or later in the background prepare, is reported with one
            // generic message; the flag stays false.
            ToastUtil.show(getString(R.string.foundation_voice_play_fail));
        }
    }

    /**
     * 释放音频资源
     */
    private void releasePlay() {
        // The null guard lets this run repeatedly, for example at completion and again when the
        // view is destroyed.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is freed with the view. Resetting playing keeps a stale true in the view
        // model, which outlives the view, from blocking taps on a recreated view.
        releasePlay();
        this.mBaseViewModel.playing.setValue(false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reloads only for the shared action request code, and only when no data bundle comes
        // back.
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && data == null) {
            loadData();
        }
    }
}
