/*
 * Stand-in for the Baidu map SDK's coordinate types (the SDK is not served): the two systems the
 * maps use.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
