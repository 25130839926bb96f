// Stand-in for the Baidu location SDK (not served): how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
    int mScanSpan;
    boolean mIsNeedAddress;
    boolean mOpenGps;

    /** The coordinate system of the fixes, e.g. "bd09ll"; the fixed point here is given as it is. */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; below 1000, one fix per start(). */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    /** Whether fixes carry their address (the city). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }
}
