package com.yy.platform.loginlite;

/**
 * Result of asking the server to send an SMS code.
 */
public interface SmsCallback {
    /**
     * Each result carries requestId so callers can match it to their send request.
     */
    void onSuccess(int requestId);

    void onPrompt(int requestId, int code, String message, TextHolder textHolder);

    void onFailure(int requestId, int errorType, int errorCode, String errMsg);
}
