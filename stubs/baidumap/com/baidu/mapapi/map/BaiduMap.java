// Stand-in for the Baidu map SDK (not served): the state of a map view, its status (centre and
// zoom), its overlays and listeners. Status changes, by the app or by dragging the view, are told
// to the status listener as they start, go on and finish.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final TextureMapView mView;
    final List<OverlayOptions> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus = new MapStatus.Builder().build();
    private OnMapStatusChangeListener mOnMapStatusChangeListener;
    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnMapTouchListener mOnMapTouchListener;
    private boolean mLoaded;

    BaiduMap(TextureMapView view) {
        mView = view;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    /** Called once the map is shown (at once if it already is). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
        if (mLoaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    /** Told every touch event on the map view. */
    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mOnMapTouchListener = listener;
    }

    /** Moves the map to the update's status. */
    public void animateMapStatus(MapStatusUpdate update) {
        // This applies the new status at once and tells start, change and finish in one go. The
        // SDK's animateMapStatus moves the map over time instead.
        startStatusChange();
        changeStatus(update.mMapStatus);
        finishStatusChange();
    }

    public void addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        mView.invalidate();
    }

    /** Whether the map shows the device's own location; this stand-in has none to show. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    void onLoaded() {
        if (!mLoaded) {
            mLoaded = true;
            if (mOnMapLoadedCallback != null) {
                mOnMapLoadedCallback.onMapLoaded();
            }
        }
    }

    void onTouch(MotionEvent event) {
        if (mOnMapTouchListener != null) {
            mOnMapTouchListener.onTouch(event);
        }
    }

    void startStatusChange() {
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChangeStart(mMapStatus);
        }
    }

    void changeStatus(MapStatus status) {
        mMapStatus = status;
        mView.invalidate();
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChange(status);
        }
    }

    void finishStatusChange() {
        if (mOnMapStatusChangeListener != null) {
            mOnMapStatusChangeListener.onMapStatusChangeFinish(mMapStatus);
        }
    }
}
