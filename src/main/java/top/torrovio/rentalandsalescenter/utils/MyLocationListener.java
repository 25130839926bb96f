/*
 * Relays each location fix from the Baidu location SDK to a LocationCallback, which can be given
 * at construction or swapped later through the setter.
 */
package top.torrovio.rentalandsalescenter.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import top.torrovio.rentalandsalescenter.interfaces.LocationCallback;

public class MyLocationListener extends BDAbstractLocationListener {
    private LocationCallback mLocationCallback;
    public MyLocationListener() {

    }

    public MyLocationListener(LocationCallback locationCallback) {
        mLocationCallback = locationCallback;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // After the no-argument constructor and no setter call the callback is null, and fixes are
        // dropped silently.
        if (null != mLocationCallback) {
            mLocationCallback.callback(bdLocation);
        }
    }

    public LocationCallback getLocationCallback() {
        return mLocationCallback;
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        mLocationCallback = locationCallback;
    }
}
