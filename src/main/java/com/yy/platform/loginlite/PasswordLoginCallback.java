package com.yy.platform.loginlite;

/**
 * Result of a password login, in the form of the SMS login's.
 */
public interface PasswordLoginCallback {
    void onSuccess(int requestId, SessionInfo sessionInfo);

    void onPrompt(int requestId, int code, String message, TextHolder textHolder);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
