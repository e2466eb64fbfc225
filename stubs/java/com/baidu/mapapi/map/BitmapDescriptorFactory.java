/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), which no registry serves and which needs
 * native code: makes marker icons from drawable resources.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
