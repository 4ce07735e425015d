/*
 * Reports a session request's outcome by request id: SessionInfo, or error type, code and message.
 */
package com.yy.platform.loginlite;

public interface SessionCallback {
    void onSuccess(int requestId, final SessionInfo sessionInfo);

    void onFailure(int requestId, int errorType, int errorCode, final String errMsg);
}
