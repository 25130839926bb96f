// Stand-in for the Baidu map SDK (not served): the picture of a marker, a drawable resource.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
