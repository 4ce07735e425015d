package com.yy.platform.loginlite;

/**
 * Result of changing the password by SMS: the server's code and message, or why no answer came.
 */
public interface ModifyPwdCallback {
    /**
     * Called whenever the server answers, so resultCode must be checked here as well.
     */
    void onResult(int requestId, int resultCode, String message);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
