/*
 * Stand-in for the AMap search SDK's RegeocodeResult (the SDK is not served by any registry): the
 * app only names it in OnGeocodeSearchListener and never asks for reverse geocoding.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
