/*
 * Holds two children: index 0 is the record button and index 1 is a row with the play button and a
 * re-record link. Nothing records until startRecording attaches the touch listener and the
 * callback. A press runs beginRecording and a release or cancel runs endRecording, both working
 * through the shared VoiceHelper singleton. While mRecording is true, mLevelPoll reports loudness
 * every 100ms. A kept note is stored in mMediaFile and the view switches to child 1.
 */
package top.torrovio.foundation.widget.audio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * Voice note input. First it shows a "hold to talk" button: pressing records from the microphone,
 * sliding up more than 50dp and releasing cancels, releasing records the note (at least one
 * second). Then it shows the note (tap to play or stop) with a button to record again.
 * The host gets every step through RecordCallback, e.g. to drive a RecordingView.
 */
public class BetterViewAnimator extends ViewAnimator {

    /**
     * Notes shorter than this are deleted and reported through recordFailed.
     */
    private static final long MIN_RECORD_MILLIS = 1000;
    /**
     * Gives about ten level reports per second.
     */
    private static final long LEVEL_INTERVAL_MILLIS = 100;

    private TextView mRecordButton;
    private TextView mPlayButton;
    private RecordCallback mCallback;
    /**
     * The file name prefix. It is set in the same call that attaches the touch listener, so it is
     * present before any press.
     */
    private String mFileName;
    private File mMediaFile;
    /**
     * Taken from the time between press and release, not read from the audio file.
     */
    private double mMediaSeconds;
    /**
     * True from a successful start until endRecording or release. It stops the poll and blocks a
     * second end of the same recording.
     */
    private boolean mRecording;
    /**
     * Records whether the finger is currently past the cancel line, so that the callback fires
     * only when this changes.
     */
    private boolean mCancel;
    /**
     * Uses elapsedRealtime, so changes to the wall clock do not affect the measured length.
     */
    private long mStartTime;

    private final Runnable mLevelPoll = new Runnable() {
        @Override
        public void run() {
            // The poll stops rescheduling itself once recording ends, even if its removal was
            // missed.
            if (!mRecording) {
                return;
            }
            int amplitude = VoiceHelper.getInstance().getMaxAmplitude();
            // For example, amplitude 1000 gives 60 dB and 32767 gives about 90.3. Amplitude 0
            // gives 0 instead of log10's negative infinity.
            double level = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            if (mCallback != null) {
                mCallback.recording(level);
            }
            postDelayed(this, LEVEL_INTERVAL_MILLIS);
        }
    };

    public BetterViewAnimator(Context context) {
        this(context, null);
    }

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews(context);
    }

    /**
     * Child order matters, because setDisplayedChild uses index 0 for the record button and index
     * 1 for the note row.
     */
    private void buildViews(Context context) {
        int mainColor = ContextCompat.getColor(context, R.color.mainColor);
        mRecordButton = new TextView(context);
        mRecordButton.setText(R.string.foundation_press_to_speak);
        mRecordButton.setGravity(Gravity.CENTER);
        mRecordButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRecordButton.setTextColor(mainColor);
        mRecordButton.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, mainColor, DisplayUtil.dpToPx(1),
                GradientDrawable.RECTANGLE, DisplayUtil.dpToPx(4)));
        // ViewAnimator is a FrameLayout, so its children take FrameLayout.LayoutParams.
        addView(mRecordButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(40)));

        LinearLayout noteRow = new LinearLayout(context);
        noteRow.setOrientation(LinearLayout.HORIZONTAL);
        noteRow.setGravity(Gravity.CENTER_VERTICAL);
        mPlayButton = new TextView(context);
        mPlayButton.setGravity(Gravity.CENTER_VERTICAL);
        mPlayButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mPlayButton.setTextColor(Color.WHITE);
        mPlayButton.setPadding(DisplayUtil.dpToPx(12), 0, DisplayUtil.dpToPx(12), 0);
        mPlayButton.setBackground(GradientDrawableUtils.getDrawable(mainColor, GradientDrawable.RECTANGLE, DisplayUtil.dpToPx(4)));
        mPlayButton.setOnClickListener(v -> togglePlay());
        noteRow.addView(mPlayButton, new LinearLayout.LayoutParams(DisplayUtil.dpToPx(120), DisplayUtil.dpToPx(36)));
        TextView again = new TextView(context);
        again.setText(R.string.foundation_re_record);
        again.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        again.setTextColor(ContextCompat.getColor(context, R.color.foundation_color_8F8F8F));
        again.setPadding(DisplayUtil.dpToPx(16), DisplayUtil.dpToPx(8), DisplayUtil.dpToPx(16), DisplayUtil.dpToPx(8));
        // Goes back to the record button, but mMediaFile keeps the previous note until a new one
        // succeeds.
        again.setOnClickListener(v -> {
            VoiceHelper.getInstance().stopPlay();
            setDisplayedChild(0);
        });
        noteRow.addView(again);
        addView(noteRow, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(40)));
        setDisplayedChild(0);
    }

    /**
     * Enables recording; the notes are saved as name_time.m4a in the app's cache.
     */
    public void startRecording(String name, RecordCallback callback) {
        mFileName = name;
        // Must not be null: the touch handling calls mCallback without checking it. A second call
        // replaces both the name and the callback.
        mCallback = callback;
        mRecordButton.setOnTouchListener(this::onRecordTouch);
    }

    /**
     * Same, for the index-th note of a page (saved as audio_index_time.m4a).
     */
    public void startRecording(int index, RecordCallback callback) {
        // For example, index 2 gives the prefix "audio_2".
        startRecording("audio_" + index, callback);
    }

    /**
     * The last note recorded here, or null.
     */
    public File getMediaFile() {
        return mMediaFile;
    }

    /**
     * Stops playback and drops a recording in progress; call when the page closes.
     */
    public void release() {
        // Removed first so that no level report arrives after release.
        removeCallbacks(mLevelPoll);
        VoiceHelper.getInstance().stopPlay();
        // The unfinished file is deleted without any callback, and the displayed child does not
        // change.
        if (mRecording) {
            mRecording = false;
            File file = VoiceHelper.getInstance().stopRecord();
            if (file != null) {
                file.delete();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onRecordTouch(View v, MotionEvent event) {
        // Every action is consumed, so the button keeps receiving the gesture through to UP.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beginRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRecording) {
                    // Y is relative to the button's top, so only a finger more than 50dp above
                    // that edge cancels. For example, at density 3, y = -160px cancels.
                    boolean cancel = event.getY() < -DisplayUtil.dpToPx(50);
                    if (cancel != mCancel) {
                        mCancel = cancel;
                        if (cancel) {
                            mCallback.releaseToCancel();
                        } else {
                            // Sliding back below the line reports recording again, and the host
                            // restores its normal hint.
                            mCallback.startRecording();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // UP keeps the note unless the finger is in the cancel zone.
                endRecording(!mCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A system cancel always discards, because the release was never seen.
                endRecording(false);
                return true;
            default:
                return true;
        }
    }

    private void beginRecording() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Nothing starts here, and mRecording stays false, so the later UP ends nothing.
            mCallback.rationale();
            return;
        }
        // Stops any note that is playing, so playback is not heard while recording.
        VoiceHelper.getInstance().stopPlay();
        File dir = new File(getContext().getCacheDir(), "voice");
        // The timestamp gives every press its own file, so earlier notes are not overwritten.
        File file = new File(dir, mFileName + "_" + System.currentTimeMillis() + ".m4a");
        try {
            VoiceHelper.getInstance().startRecord(file);
        } catch (IOException e) {
            // mRecording stays false here, so no hide or end callbacks follow.
            mCallback.recordFailed();
            return;
        }
        // State is set before the callbacks and before the poll is posted, so the first poll sees
        // mRecording as true.
        mRecording = true;
        mCancel = false;
        mStartTime = SystemClock.elapsedRealtime();
        mRecordButton.setText(R.string.foundation_release_to_end);
        mCallback.show();
        mCallback.startRecording();
        post(mLevelPoll);
    }

    private void endRecording(boolean keep) {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        removeCallbacks(mLevelPoll);
        mRecordButton.setText(R.string.foundation_press_to_speak);
        // The length is taken before stopRecord, which can take time and can return null.
        long millis = SystemClock.elapsedRealtime() - mStartTime;
        File file = VoiceHelper.getInstance().stopRecord();
        // A cancel deletes the file and only hides the overlay, with no failure report.
        if (!keep) {
            if (file != null) {
                file.delete();
            }
            mCallback.hide();
        } else if (file == null || millis < MIN_RECORD_MILLIS) {
            if (file != null) {
                file.delete();
            }
            mCallback.recordFailed();
        } else {
            mMediaFile = file;
            // For example, 2345ms gives 2.345 seconds, which the button shows as 2.
            mMediaSeconds = millis / 1000.0;
            mPlayButton.setText(getContext().getString(R.string.foundation_voice_length, Math.round(mMediaSeconds)));
            setDisplayedChild(1);
            mCallback.hide();
            mCallback.onSuccess(file, mMediaSeconds);
        }
    }

    private void togglePlay() {
        VoiceHelper helper = VoiceHelper.getInstance();
        // VoiceHelper is shared, so any note playing anywhere counts here, and this tap stops it.
        if (helper.isPlaying()) {
            helper.stopPlay();
            return;
        }
        if (mMediaFile != null) {
            try {
                // No completion listener is passed, and VoiceHelper clears its player on its own
                // when playback ends.
                helper.play(mMediaFile.getAbsolutePath(), null);
            } catch (IOException e) {
                helper.stopPlay();
            }
        }
    }

    /**
     * What the voice input reports to its page. show/hide bracket a recording, startRecording and
     * releaseToCancel follow the finger, recording gives the loudness in dB about ten times a
     * second, recordFailed a note under one second or a recorder error, onSuccess the note and its
     * length in seconds, rationale a press without microphone permission.
     */
    public interface RecordCallback {
        void show();

        void startRecording();

        /**
         * level runs from 0 up to about 90.3 dB, the value for the largest amplitude of 32767.
         */
        void recording(double level);

        void releaseToCancel();

        void recordFailed();

        void hide();

        void onSuccess(File file, double seconds);

        void rationale();
    }
}
