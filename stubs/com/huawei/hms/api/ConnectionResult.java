/*
 * Stand-in for Huawei Mobile Services' ConnectionResult, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. Why a connection failed.
 */
package com.huawei.hms.api;

public class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
