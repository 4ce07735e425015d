package com.yy.platform.loginlite;

/**
 * Result of scanning a login QR code: the link it stands for.
 */
public interface QrScanCallback {
    void onSuccess(int requestId, String link);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
