package com.yy.platform.loginlite;

/**
 * Result of an SMS login. onPrompt asks for another verification step (code NEXT_VER or
 * VCODE_ERR), with the text to show in the holder.
 */
public interface SmsLoginCallback {
    /**
     * Login completed; sessionInfo is the session for the request with this requestId.
     */
    void onSuccess(int requestId, SessionInfo sessionInfo);

    void onPrompt(int requestId, int code, String message, TextHolder textHolder);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
