package com.yy.platform.loginlite;

/**
 * Result of a credit (automatic) login.
 */
public interface LoginCallback {
    /**
     * loginByCredit answers here, on the main thread.
     */
    void onSuccess(int requestId, SessionInfo sessionInfo);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
