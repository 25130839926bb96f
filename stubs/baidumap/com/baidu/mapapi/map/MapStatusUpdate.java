// Stand-in for the Baidu map SDK (not served): a change of a map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus mMapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        mMapStatus = mapStatus;
    }
}
