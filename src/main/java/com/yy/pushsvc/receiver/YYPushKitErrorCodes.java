package com.yy.pushsvc.receiver;

/**
 * What a push SDK call answers: done, refused for its parameters, or sent and waiting for the
 * server.
 */
public enum YYPushKitErrorCodes {
    SUCCESS,
    /**
     * PARAM_ERROR: nothing was sent; the call stopped at its arguments.
     */
    PARAM_ERROR,
    /**
     * The call went out, and its result arrives later from the server.
     */
    ON_PENDING
}
