package top.torrovio.foundation.widget.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * The app's one voice recorder and player (AAC in an .m4a file). Stopping twice, or stopping
 * when nothing runs, is harmless.
 */
public class VoiceHelper {

    /**
     * Created eagerly. Every method synchronizes on this one object, so there is at most one
     * recorder and one player at a time.
     */
    private static final VoiceHelper INSTANCE = new VoiceHelper();

    private MediaRecorder mRecorder;
    private File mRecordFile;
    private MediaPlayer mPlayer;

    private VoiceHelper() {
    }

    public static VoiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts recording from the microphone into file, stopping any recording still running.
     */
    public synchronized void startRecord(File file) throws IOException {
        // Releases any earlier recorder before a new one takes the microphone. That earlier file
        // is kept or deleted as stopRecord decides.
        stopRecord();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then format, then encoder and file, then
            // prepare, then start. Any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Released on failure to free the microphone. The fields are set only after start
            // succeeds, so isRecording stays false.
            recorder.release();
            // Runtime failures are wrapped, so callers handle only IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        mRecorder = recorder;
        mRecordFile = file;
    }

    /**
     * Stops the recording and returns its file, or null when nothing was recording or the
     * recording was too short to be kept (its file is then deleted).
     */
    public synchronized File stopRecord() {
        if (mRecorder == null) {
            return null;
        }
        File file = mRecordFile;
        try {
            // stop throws when no valid audio was captured, e.g. when stopped right after start.
            // The unusable file is then deleted and null returned.
            mRecorder.stop();
        } catch (RuntimeException e) {
            if (file != null) {
                file.delete();
            }
            file = null;
        } finally {
            // Released on both paths, so isRecording is false afterwards either way.
            mRecorder.release();
            mRecorder = null;
            mRecordFile = null;
        }
        return file;
    }

    public synchronized boolean isRecording() {
        return mRecorder != null;
    }

    /**
     * Loudness of the microphone since the last call, 0 to 32767.
     */
    public synchronized int getMaxAmplitude() {
        try {
            // getMaxAmplitude can throw in a bad recorder state; 0 is reported as silence instead.
            return mRecorder == null ? 0 : mRecorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Plays a local file or URL; completion is reported once playback ends or fails.
     */
    public synchronized void play(String path, MediaPlayer.OnCompletionListener completion) throws IOException {
        stopPlay();
        MediaPlayer player = new MediaPlayer();
        // stopPlay runs before the caller's listener, so isPlaying is already false inside it.
        player.setOnCompletionListener(mp -> {
            stopPlay();
            if (completion != null) {
                completion.onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlay();
            if (completion != null) {
                completion.onCompletion(mp);
            }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // Stored before preparing, so the catch's stopPlay releases this player too.
        mPlayer = player;
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stopPlay();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public synchronized void stopPlay() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (RuntimeException ignored) {
                // not started yet
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        return mPlayer != null;
    }
}
