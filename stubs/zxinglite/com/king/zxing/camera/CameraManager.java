// Stand-in for ZXingLite 1.1.x (not served): the scanner's camera. A camera is the device's part;
// this one opens none, so its OpenCamera holds no Camera.
package com.king.zxing.camera;

import com.king.zxing.camera.open.OpenCamera;

public final class CameraManager {
    private final OpenCamera mOpenCamera = new OpenCamera(null);

    public OpenCamera getOpenCamera() {
        return mOpenCamera;
    }
}
