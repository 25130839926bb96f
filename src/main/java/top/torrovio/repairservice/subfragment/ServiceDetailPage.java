/*
 * Shows the details of one repair service record, whose int id comes in through the fragment
 * arguments. setupUI builds the status layout, wires the bottom buttons, voice card and phone
 * link, and observes the view model's playing flag. loadData fetches the detail through
 * RepairServiceApi, stores it in mEntity and fills the images, voice card, rating, timeline and
 * bottom buttons; every click handler reads mEntity, so it needs a successful load first. Voice is
 * handled in two steps: loadData prepares a MediaPlayer only to read the duration and set
 * isPrepared, then playVoice swaps in a new player for playback. Pages opened for a result come
 * back through onFragmentResult, which can reload.
 */
package top.torrovio.repairservice.subfragment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ImageUI;
import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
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
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceDetailPageBinding;
import top.torrovio.repairservice.viewmodel.ServiceDetailViewModel;

public class ServiceDetailPage extends BaseSupportFragment<RepairserviceDetailPageBinding, ServiceDetailViewModel> {

    private StatusLayoutManager mLayoutManager;

    private int mId;

    private MediaPlayer mediaPlayer;

    private AnimationDrawable progress = null;
    private boolean isPrepared = false;
    private Drawable voiceIdleDrawable = null;

    /**
     * The int is boxed to an Integer by putSerializable; setupUI reads it back under the same "id"
     * key, with -1 if it is absent.
     */
    public static ServiceDetailPage newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        ServiceDetailPage fragment = new ServiceDetailPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.sdVM;
    }

    @Override
    protected ServiceDetailViewModel getModel() {
        return ViewModelProviders.of(this).get(ServiceDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_detail_page;
    }

    @Override
    protected void setupUI() {
        // Tapping the error layout's child retries loadData; empty and custom child clicks do
        // nothing.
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
        // The loading layout stays until loadData's callback switches to the success or error
        // layout.
        mLayoutManager.showLoadingLayout();
        mId = ResourceUtil.getBundleInt(getArguments(), "id", -1);
        // 催单
        mBinding.operate1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The second argument, 0, is what separates this button from operate3, which opens
                // the same page for the same procedure with 1.
                startForResult(ServiceRemindPage.newInstance(mBaseViewModel.mEntity.getValue().getProcId(), 0), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        // 回访或处理
        mBinding.operate2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The same flag sets operate2's label in renderBottomBtn: return visit when true,
                // otherwise handled.
                if (mBaseViewModel.mEntity.getValue().isShowCommentBtn()) {
                    startForResult(EvaluationPage.newInstance(mId), Constants.KEYS.REQUEST_CHANGE_CODE);
                } else {
                    startForResult(StaffHandlePage.newInstance(mId), Constants.KEYS.REQUEST_CHANGE_CODE);
                }
            }
        });

        mBinding.operate3.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startForResult(ServiceRemindPage.newInstance(mBaseViewModel.mEntity.getValue().getProcId(), 1), Constants.KEYS.REQUEST_CHANGE_CODE);
            }
        });

        mBinding.operate0.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // This uses plain start rather than startForResult, so coming back from the date
                // page does not pass through onFragmentResult's reload.
                start(RepairDateFragment.newInstance(mId));
            }
        });

        // The cast requires this resource to inflate to an AnimationDrawable; the playing observer
        // starts and stops this one instance.
        progress = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.repairservice_progress_voice);
        voiceIdleDrawable = ContextCompat.getDrawable(mContext, R.drawable.foundation_voice_03);
        // When the loaded detail has audio, loadData releases this first player and replaces it.
        mediaPlayer = new MediaPlayer();

        mBinding.baseInfo.voiceImage.setImageDrawable(voiceIdleDrawable);
        mBinding.baseInfo.voiceCardLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // While playing is true, taps are ignored until completion or an error resets it
                // to false.
                if (mBaseViewModel.playing.getValue()) {
                    return;
                }
                mBinding.baseInfo.voiceImage.setImageDrawable(progress);
                playVoice(mBaseViewModel.mEntity.getValue().getAudio());
            }
        });

        // This observer is the only place the animation starts or stops and the idle icon is
        // restored; completion and onDestroyView set the flag back to false.
        mBaseViewModel.playing.observe(this, playing -> {
            if (playing) {
                progress.start();
            } else {
                progress.stop();
                mBinding.baseInfo.voiceImage.setImageDrawable(voiceIdleDrawable);
            }
        });

        mBinding.baseInfo.phone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                LaunchUtil.openPhone(mContext, mBaseViewModel.mEntity.getValue().getPhone());
            }
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(RepairServiceApi.class).serviceDetail(mId), new NetWorkDelegate.BaseEnqueueCall<ProcessDetailEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<ProcessDetailEntity> response) {
                mLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<ProcessDetailEntity> response) {
                ProcessDetailEntity result = response.getData();
                // Null data shows the error layout instead, so the click handlers that read the
                // entity are never reachable without it.
                if (null == result) {
                    mLayoutManager.showErrorLayout();
                    return;
                }
                mLayoutManager.showSuccessLayout();
                if (null != result) {
                    mBaseViewModel.mEntity.setValue(result);
                    mBinding.baseInfo.status.setType(result.getStatus());
                    List<String> imageList = result.getImageList();
                    List<ImageUI> imageUIList = new ArrayList<>();
                    // ImageUI wrappers are built and attached only for a non-empty list; otherwise
                    // the grid is hidden and the entity's ImageUI list is not set.
                    if (!ObjectUtils.isEmpty(imageList)) {
                        for (String url : imageList) {
                            imageUIList.add(new ImageUI(url));
                        }
                        result.setImageUIList(imageUIList);
                        mBinding.baseInfo.gridImageView.setImageWH(DisplayUtil.dpToPx(80));
                        mBinding.baseInfo.gridImageView.setImageList(result.getImageUIList());
                        mBinding.baseInfo.gridImageView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.baseInfo.gridImageView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(result.getAudio())) {
                        mBinding.baseInfo.voiceCardLayout.setVisibility(View.VISIBLE);
                        // The player from setupUI or from an earlier load is released first, so a
                        // reload keeps only one player.
                        releasePlay();
                        mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(result.getAudio());
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(player -> {
                                // Integer division truncates, so a duration of 12,900 ms shows as
                                // 12".
                                int time = mediaPlayer.getDuration() / 1000;
                                mBinding.baseInfo.voiceTime.setText(time + "\"");
                                isPrepared = true;
                            });
                        } catch (IOException e) {
                            ToastUtil.show(e.getMessage());
                        }
                    } else {
                        mBinding.baseInfo.voiceCardLayout.setVisibility(View.GONE);
                    }

                    // The star group and comment text appear only for commented records; the score
                    // name is set only when non-empty.
                    if (result.isCommented()) {
                        mBinding.baseInfo.starView.setRating(result.getCommentScore());
                        mBinding.baseInfo.commentStarGroup.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.getCommentContent())) {
                            mBinding.baseInfo.evaluationContent.setText(result.getCommentContent());
                            mBinding.baseInfo.evaluationContent.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.baseInfo.evaluationContent.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getCommentScoreName())) {
                            mBinding.baseInfo.scoreName.setText(result.getCommentScoreName());
                        }
                    } else {
                        mBinding.baseInfo.commentStarGroup.setVisibility(View.GONE);
                        mBinding.baseInfo.evaluationContent.setVisibility(View.GONE);
                    }
                    mBinding.timeLineRecycle.setList(result.getProcessLogList());
                    // This must come after mEntity.setValue above, because renderBottomBtn reads
                    // the entity from the view model.
                    renderBottomBtn();
                }
            }
        }, false);
    }

    /**
     * Maps the entity's four flags onto the bottom buttons; keepBtn controls operate0 on its own.
     * For example, comment=true shows only operate2, labelled return visit, whatever reply and
     * audit are. With comment=false, reply=true and audit=false, it shows operate1 and operate3,
     * hides operate2 and uses the handled label.
     */
    private void renderBottomBtn() {
        boolean commentBtn = mBaseViewModel.mEntity.getValue().isShowCommentBtn();
        boolean replyBtn = mBaseViewModel.mEntity.getValue().isShowReplyBtn();
        boolean auditBtn = mBaseViewModel.mEntity.getValue().isShowAuditBtn();
        boolean keepBtn = mBaseViewModel.mEntity.getValue().isShowKeepBtn();

        // The divider and bottom bar are hidden only when all four flags are false, and then no
        // button visibility is touched.
        boolean isGone = true;

        if (commentBtn || auditBtn || replyBtn || keepBtn) {
            isGone = false;
        }

        mBinding.divider.setVisibility(isGone ? View.GONE : View.VISIBLE);
        mBinding.bottomLayout.setVisibility(isGone ? View.GONE : View.VISIBLE);
        if (isGone) {
            return;
        }

        if (keepBtn) {
            mBinding.operate0.setVisibility(View.VISIBLE);
        } else {
            mBinding.operate0.setVisibility(View.GONE);
        }

        String name;

        if (commentBtn) {
            name = ResourceUtil.getString(R.string.foundation_return_visit);
            mBinding.operate1.setVisibility(View.GONE);
            mBinding.operate3.setVisibility(View.GONE);
            mBinding.operate2.setVisibility(View.VISIBLE);
        } else {
            if (replyBtn) {
                mBinding.operate1.setVisibility(View.VISIBLE);
                mBinding.operate3.setVisibility(View.VISIBLE);
            } else {
                mBinding.operate1.setVisibility(View.GONE);
                mBinding.operate3.setVisibility(View.GONE);
            }
            name = ResourceUtil.getString(R.string.foundation_handled);
            if (auditBtn) {
                mBinding.operate2.setVisibility(View.VISIBLE);
            } else {
                mBinding.operate2.setVisibility(View.GONE);
            }
        }

        // The chosen label is published through the view model's operateName rather than set on a
        // view here.
        mBaseViewModel.operateName.setValue(name);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_repair_history);
    }

    /**
     * Each playback uses a fresh MediaPlayer prepared in the background, separate from the one
     * loadData prepares only to read the duration.
     */
    private void playVoice(String filePath) {
        try {
            // Playback only runs once the async prepare from loadData has finished (isPrepared);
            // before that a tap sets the progress drawable but playing stays false, so no
            // animation starts, and the player still preparing is left alone.
            if (!isPrepared) {
                return;
            }
            // This drops the player that loadData prepared; its duration has already been shown,
            // so playback starts from a new one.
            releasePlay();
            mediaPlayer = new MediaPlayer();
            // On completion the player is released and mediaPlayer becomes null, and playing is
            // reset so the next tap builds another player.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                releasePlay();
                mBaseViewModel.playing.setValue(false);
            });
            // With an empty path the new player is left unconfigured and playing stays false.
            if (!TextUtils.isEmpty(filePath)) {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    ToastUtil.show(getString(R.string.foundation_voice_play_fail));
                    // Returning false from the error listener makes MediaPlayer also call the
                    // completion listener, so a failed playback is still released and playing is
                    // reset.
                    return false;
                });
                mediaPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    mBaseViewModel.playing.setValue(true);
                });
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            // This catches failures from setDataSource or prepareAsync thrown on this thread;
            // errors during async prepare go to the error listener instead.
            ToastUtil.show(getString(R.string.foundation_voice_play_fail));
        }
    }

    private void releasePlay() {
        // The null check turns a second call after release into a no-op.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlay();
        // Resetting playing keeps a later view of this fragment from starting with the animation
        // state stuck on.
        mBaseViewModel.playing.setValue(false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // This reloads only when the page came back with no result bundle for this request code.
        if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE && data == null) {
            loadData();
        }
    }
}
