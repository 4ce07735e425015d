package com.yy.platform.loginlite;

/**
 * Result of binding a phone number.
 */
public interface BindCallback {
    void onSuccess(int requestId);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
