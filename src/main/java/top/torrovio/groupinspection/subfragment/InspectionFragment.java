/*
 * Shows one inspection record, loaded by the id passed to newInstance, and lets the user play its
 * voice note, open the image grid, call the contact and start the workflow step. setupUI builds
 * the status layout, the drawables and the tap handler. loadData then fills the views and prepares
 * a MediaPlayer for the audio in the background. A tap plays that audio only once isPrepared is
 * true, and the ViewModel's playing LiveData drives the icon animation. The player is released on
 * completion, on view destruction and when the fragment is hidden mid-playback. A workflow result
 * with either of two codes reloads the record.
 */
package top.torrovio.groupinspection.subfragment;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;
import top.torrovio.groupinspection.BR;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.api.GroupInspectionApi;
import top.torrovio.groupinspection.databinding.GroupinspectionInspectionBinding;
import top.torrovio.groupinspection.viewmodel.InspectionViewModel;

public class InspectionFragment extends BaseSupportFragment<GroupinspectionInspectionBinding, InspectionViewModel> {

    /**
     * Swaps the content container between loading, error, empty and success views; tapping retry
     * on the empty or error view reloads.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Record id read from the "id" argument; it stays 0 when no arguments were set.
     */
    private int mId = 0;
    /**
     * Taken from each loaded record and not read again in this class.
     */
    private String mProcId;
    /**
     * Audio location from the latest record, passed to playVoice on tap.
     */
    private String mAudioPath;
    /**
     * Owned by this fragment and replaced on every load; releasePlay, completion and hiding set it
     * to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Animated icon shown while audio plays; the playing observer starts and stops it.
     */
    private AnimationDrawable progress = null;
    /**
     * Set true by the prepared listener in loadData and reset to false before each new load, so
     * taps do nothing until preparation ends.
     */
    private boolean isPrepared = false;
    /**
     * Idle voice icon, restored whenever playing turns false.
     */
    private Drawable voiceDrawable = null;

    public static InspectionFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        InspectionFragment fragment = new InspectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.groupinspection_inspection;
    }

    @Override
    protected int getVariable() {
        return BR.InspectionFragmentVM;
    }

    @Override
    protected InspectionViewModel getModel() {
        return ViewModelProviders.of(this).get(InspectionViewModel.class);
    }

    @Override
    protected void setupUI() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container)
            .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onEmptyChildClick(View view) {
                    mStatusLayoutManager.showLoadingLayout();
                    loadData();
                }

                @Override
                public void onErrorChildClick(View view) {
                    mStatusLayoutManager.showLoadingLayout();
                    loadData();
                }

                @Override
                public void onCustomerChildClick(View view) {

                }
            })
            .build();
        mStatusLayoutManager.showLoadingLayout();
        if (getArguments() != null) {
            // The argument defaults to 0 when "id" is absent.
            mId = getArguments().getInt("id");
        }

        mBinding.topContainer.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, 0, DisplayUtil.dpToPx(5)));
        // The cast needs the drawable resource to be an animation list, or it throws
        // ClassCastException.
        progress = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.foundation_progress2_voice);
        voiceDrawable = ContextCompat.getDrawable(mContext, R.drawable.foundation_voice_03);

        mediaPlayer = new MediaPlayer();
        mBinding.voiceImage.setImageDrawable(voiceDrawable);

        mBinding.voiceCardLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Ignores taps while audio plays, so a second tap can't restart or overlap
                // playback.
                if (mBaseViewModel.playing.getValue()) return;
                // The animated drawable is set before playback, so the observer's start() animates
                // the icon the user sees.
                mBinding.voiceImage.setImageDrawable(progress);
                playVoice(mAudioPath);
            }
        });

        // Tied to the fragment's lifecycle: true starts the animation, and false stops it and puts
        // back the idle icon.
        mBaseViewModel.playing.observe(this, playing -> {
            if (playing) {
                progress.start();
            } else {
                progress.stop();
                mBinding.voiceImage.setImageDrawable(voiceDrawable);
            }
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(GroupInspectionApi.class).getRecord(mId), new NetWorkDelegate.BaseEnqueueCall<ProcessDetailEntity>() {
            @Override
            public void onFailure(Throwable throwable, ResponseBean<ProcessDetailEntity> json) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(ResponseBean<ProcessDetailEntity> responseBean) {
                ProcessDetailEntity data = responseBean.getData();
                // A response with no data shows the empty layout instead of the details.
                if (null != data) {

                    mProcId = data.getProcId();

                    mStatusLayoutManager.showSuccessLayout();
                    mAudioPath = data.getAudio();
                    int dpToPx = DisplayUtil.dpToPx(2);
                    float[] radii = {dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx};
                    int color = ResourceUtil.getColor(R.color.mainColor);
                    // Statuses containing "完成" or "评价" keep the main colour; any other status
                    // turns the border and text red.
                    if (!data.getStatus().contains("完成") && !data.getStatus().contains("评价")) {
                        color = 0xffd9414c;
                    }
                    // White fill, with a 1dp border in the status colour and 2dp corners.
                    GradientDrawable drawable = GradientDrawableUtils.getDrawable(Color.WHITE, color, DisplayUtil.dpToPx(1), 0, radii);
                    mBinding.status.setBackground(drawable);
                    mBinding.status.setTextColor(color);
                    mBinding.name.setText(data.getLinkman());
                    // The community and house names are joined with no separator.
                    mBinding.house.setText(data.getCommunityName() + data.getHouseName());
                    mBinding.content.setText(data.getContent());
                    mBinding.date.setText(data.getCtDateStr());
                    mBinding.status.setText(data.getStatus());
                    mBinding.type.setText(data.getRegionName());
                    // The closure keeps this load's data, so the dialler gets the number from the
                    // most recent record.
                    mBinding.phone.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            LaunchUtil.openPhone(mContext, data.getPhone());
                        }
                    });

                    if (!TextUtils.isEmpty(data.getAudio())) {
                        mBinding.voiceCardLayout.setVisibility(View.VISIBLE);
                        // The previous player is released before the new one is built, so each
                        // reload holds at most one prepared player.
                        releasePlay();
                        mediaPlayer = new MediaPlayer();
                        // Until the prepared callback below runs, playVoice ignores taps.
                        isPrepared = false;
                        try {
                            mediaPlayer.setDataSource(data.getAudio());
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(mp -> {
                                // getDuration is in milliseconds: 12345 ms becomes 12.345 and
                                // shows as 12.3 followed by a double-quote mark.
                                float duration = (float) mediaPlayer.getDuration() / 1000f;
                                mBinding.voiceTime.setText(String.format("%.1f%s", duration, "\""));
                                isPrepared = true;
                            });
                        } catch (IOException e) {
                            ToastUtil.show(e.getMessage());
                        }
                    } else {
                        mBinding.voiceCardLayout.setVisibility(View.GONE);
                    }

                    GradientDrawable drawableType = GradientDrawableUtils.getDrawable(0xfff8f8f8, 0, DisplayUtil.dpToPx(10));
                    mBinding.type.setBackground(drawableType);

                    // Each URL serves as both thumbnail and original; with no images the grid's
                    // visibility is left unchanged.
                    if (!ObjectUtils.isEmpty(data.getImageList())) {
                        List<NineGridView.UI> uis = new LinkedList<>();
                        for (String url : data.getImageList()) {
                            uis.add(new NineGridView.UI() {
                                @Override
                                public String getUrl() {
                                    return url;
                                }

                                @Override
                                public String getOriginal() {
                                    return url;
                                }
                            });
                        }
                        mBinding.ninegridview.setVisibility(View.VISIBLE);
                        mBinding.ninegridview.setImageList(uis, true);
                    }

                    mBinding.timeLineRecycle.setList(data.getProcessLogList());
                    boolean isHandle = data.isShowAuditBtn();
                    data.isShowReplyBtn();

                    // The audit flag alone decides whether the workflow button shows and whether
                    // the bottom bar is hidden.
                    if (isHandle) {
                        mBinding.process.setVisibility(View.VISIBLE);
                        mBinding.process.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                // Request code 1; the workflow screen's answer arrives in
                                // onFragmentResult.
                                startForResult(WorkflowFragment.newInstance(data.getId()), 1);
                            }
                        });
                    } else {
                        mBinding.process.setVisibility(View.GONE);
                    }


                    if (!isHandle) {
                        mBinding.bottom.setVisibility(View.GONE);
                    }
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return "验房详情";
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Either of the two result codes reloads this record and writes UpcomingFragment's class
        // name under that same key in the constant service.
        if (resultCode == 1212 || resultCode == 12) {
            mStatusLayoutManager.showLoadingLayout();
            loadData();
            ServiceFactory.getInstance().getConstantService().<String>with(UpcomingFragment.class.getName()).setValue(UpcomingFragment.class.getName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the player with the view and resets playing, so a view rebuilt later starts idle.
        releasePlay();
        mBaseViewModel.playing.setValue(false);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Releases only when audio is actually playing; a prepared but idle player is kept for the
        // next tap.
        if (null != mediaPlayer && mBaseViewModel.playing.getValue()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mBaseViewModel.playing.setValue(false);
            // Null-checked because hiding can happen before setupUI has built the animation.
            if (progress != null) progress.stop();
        }
    }

    /**
     * Reuses the prepared player when one exists, otherwise builds a new one and prepares it in the
     * background; it starts only when a path exists and the earlier async prepare succeeded.
     */
    private void playVoice(String uri) {
        try {
            // isPrepared comes from the prepare started in loadData; after a completed playback it
            // stays true while the player is null, so the next tap takes the rebuild branch below.
            if (!TextUtils.isEmpty(uri) && isPrepared) {
                boolean reuse = mediaPlayer != null;
                if (!reuse) {
                    mediaPlayer = new MediaPlayer();
                }
                // On completion the player is released, so the next play builds a fresh one and
                // prepares it again.
                mediaPlayer.setOnCompletionListener((player) -> {
                    releasePlay();
                    mBaseViewModel.playing.setValue(false);
                });
                if (reuse) {
                    mediaPlayer.start();
                    // This starts the icon animation through the observer; in the rebuild branch
                    // that happens only once preparation finishes.
                    mBaseViewModel.playing.setValue(true);
                } else {
                    mediaPlayer.setDataSource(uri);
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        ToastUtil.show(getString(R.string.foundation_voice_play_fail));
                        return false;
                    });
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        mBaseViewModel.playing.setValue(true);
                    });
                    mediaPlayer.prepareAsync();
                }
            }
        } catch (Exception e) {
            // Also catches setDataSource failures on a rebuilt player, and any other exception
            // thrown on the way to playback.
            ToastUtil.show(getString(R.string.foundation_voice_play_fail));
        }
    }

    private void releasePlay() {
        // Nulling the field after release keeps later calls from touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
