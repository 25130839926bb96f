// Stand-in for the Baidu map SDK (not served): a map view. Rendering map tiles is the SDK's part;
// this view draws a plain grid that moves with the map, the markers and the centre's
// coordinates, and dragging it moves the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class TextureMapView extends View {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private float mLastX;
    private float mLastY;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFFEAF1E4);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Empty in this stub, as are onPause and onDestroy below; the Baidu SDK's TextureMapView uses
     * these calls to resume, pause and release its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** This view draws no scale control. */
    public int getScaleControlViewHeight() {
        // A fixed 0 in this stub, where the SDK returns the height in pixels of its scale control;
        // the width below is likewise 0.
        return 0;
    }

    public int getScaleControlViewWidth() {
        return 0;
    }

    /** This view draws no zoom controls. */
    public void setZoomControlsPosition(Point point) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(mMap::onLoaded);
    }

    /** Pixels per degree of longitude at the current zoom (256-dp tiles). */
    private double pixelsPerDegree() {
        return 256 * mDensity * Math.pow(2, mMap.getMapStatus().zoom) / 360;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mMap.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mMap.startStatusChange();
                break;
            case MotionEvent.ACTION_MOVE:
                MapStatus status = mMap.getMapStatus();
                double perDegree = pixelsPerDegree();
                double latitude = status.target.latitude + (event.getY() - mLastY) / perDegree * Math.cos(Math.toRadians(status.target.latitude));
                double longitude = status.target.longitude - (event.getX() - mLastX) / perDegree;
                mLastX = event.getX();
                mLastY = event.getY();
                mMap.changeStatus(new MapStatus(new LatLng(Math.max(-85, Math.min(85, latitude)), longitude), status.zoom));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMap.finishStatusChange();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LatLng center = mMap.getMapStatus().target;
        double perDegree = pixelsPerDegree();
        double latitudeScale = perDegree / Math.cos(Math.toRadians(center.latitude));
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        float step = 64 * mDensity;
        mPaint.setColor(0xFFD3DDCB);
        mPaint.setStrokeWidth(mDensity);
        float offsetX = (float) Math.floorMod(Math.round(-center.longitude * perDegree + centerX), (long) step);
        float offsetY = (float) Math.floorMod(Math.round(center.latitude * latitudeScale + centerY), (long) step);
        for (float x = offsetX; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = offsetY; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }

        for (OverlayOptions overlay : mMap.mOverlays) {
            if (!(overlay instanceof MarkerOptions) || ((MarkerOptions) overlay).mPosition == null) {
                continue;
            }
            MarkerOptions marker = (MarkerOptions) overlay;
            int x = Math.round(centerX + (float) ((marker.mPosition.longitude - center.longitude) * perDegree));
            int y = Math.round(centerY - (float) ((marker.mPosition.latitude - center.latitude) * latitudeScale));
            Drawable icon = marker.mIcon == null ? null : getContext().getDrawable(marker.mIcon.mResourceId);
            if (icon != null) {
                int size = Math.round(24 * mDensity);
                int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : size;
                int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : size;
                icon.setBounds(x - width / 2, y - height, x + width / 2, y);
                icon.draw(canvas);
            }
        }

        mPaint.setColor(0xFF666666);
        mPaint.setTextSize(11 * mDensity);
        canvas.drawText(String.format(Locale.CHINA, "%.5f, %.5f", center.latitude, center.longitude),
                6 * mDensity, getHeight() - 6 * mDensity, mPaint);
    }
}
