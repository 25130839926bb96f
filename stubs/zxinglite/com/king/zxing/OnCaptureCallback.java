// Stand-in for ZXingLite 1.1.x (not served): told the text of each scanned code.
package com.king.zxing;

public interface OnCaptureCallback {

    /** Returns true when the result was handled here (the helper then does nothing more with it). */
    boolean onResultCallback(String result);
}
