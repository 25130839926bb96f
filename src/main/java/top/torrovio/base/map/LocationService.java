package top.torrovio.base.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client, kept by BaseApp. Pages register a listener, start, and stop
 * once they have their fix. Fixes are in Baidu coordinates (bd09ll) and carry the city.
 */
public class LocationService {
    private final LocationClient mClient;

    public LocationService(Context context) {
        mClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // Fixes keep coming every 3 s until stop().
        option.setScanSpan(3000);
        mClient.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        // A null listener is ignored, so callers can pass one that may not be set.
        if (listener != null) {
            mClient.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        // start and stop check the client's state, so a repeated call does nothing, and neither
        // does stop before start.
        if (!mClient.isStarted()) {
            mClient.start();
        }
    }

    public void stop() {
        if (mClient.isStarted()) {
            mClient.stop();
        }
    }
}
