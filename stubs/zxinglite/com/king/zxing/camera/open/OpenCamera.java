// Stand-in for ZXingLite 1.1.x (not served): the opened camera. A camera is the device's part and
// none is opened here, so getCamera() is null.
package com.king.zxing.camera.open;

import android.hardware.Camera;

public final class OpenCamera {
    private final Camera mCamera;

    public OpenCamera(Camera camera) {
        mCamera = camera;
    }

    public Camera getCamera() {
        return mCamera;
    }
}
