// Stand-in for ZXingLite 1.1.x (not served): drives a scan screen through its activity's
// lifecycle. The camera is the device's part: there is none here, so no frame is ever decoded
// and the callback is only told of results that a device would scan.
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.king.zxing.camera.CameraManager;

public class CaptureHelper {
    private final ViewfinderView mViewfinderView;
    private final CameraManager mCameraManager = new CameraManager();
    private OnCaptureCallback mOnCaptureCallback;
    private boolean mVibrate;
    private boolean mFullScreenScan;
    private boolean mContinuousScan;

    /** The activity and its preview surface are for the camera, which a device has and this one lacks. */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        mViewfinderView = viewfinderView;
    }

    public void setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        mOnCaptureCallback = onCaptureCallback;
    }

    /** Whether the device vibrates on a result. */
    public CaptureHelper vibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    /** Whether the whole preview is scanned instead of the viewfinder's frame only. */
    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        mFullScreenScan = fullScreenScan;
        return this;
    }

    /** Whether scanning goes on after a result. */
    public CaptureHelper continuousScan(boolean continuousScan) {
        mContinuousScan = continuousScan;
        return this;
    }

    public void onCreate() {
    }

    /**
     * Only the overlay is redrawn, and the vibrate, full-screen and continuous flags are never
     * read. ZXingLite opens the camera here.
     */
    public void onResume() {
        mViewfinderView.invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Pinch zoom of the camera; with no camera there is nothing to zoom. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CameraManager getCameraManager() {
        return mCameraManager;
    }
}
