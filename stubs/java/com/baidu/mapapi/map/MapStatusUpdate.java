/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), which no registry serves and which needs
 * native code: a camera change: a new centre and zoom level.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
