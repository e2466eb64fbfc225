/*
 * Stand-in for the AMap search SDK's AMapException (the SDK is not served by any registry): the
 * checked exception that its search constructors declare; the stand-ins throw it when the privacy
 * consent was not given, as the SDK does.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    private final int errorCode;

    public AMapException(String message) {
        this(message, 1900);
    }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
