/*
 * Reports an auth request's outcome by request id: result, or error codes and message.
 */
package com.yy.platform.loginlite;

public interface AuthCallback{
    void onSuccess(int requestId, final AuthResult authRes);

    void onFailure(int requestId, int errorCode, int serverCode, final String errMsg);
}
