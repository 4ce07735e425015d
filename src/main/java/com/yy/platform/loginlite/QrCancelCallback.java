package com.yy.platform.loginlite;

/**
 * Result of a QR-code login step.
 */
public interface QrCancelCallback {
    void onSuccess(int requestId);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
