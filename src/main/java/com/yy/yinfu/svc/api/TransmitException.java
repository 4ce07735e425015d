package com.yy.yinfu.svc.api;

/**
 * A failed svc request, with the error code it failed with.
 */
public class TransmitException extends Exception {
    private final int errCode;

    public TransmitException(int code, String msg) {
        super(msg);
        this.errCode = code;
    }

    /**
     * The code given at construction, kept apart from the message text.
     */
    public int getErrCode() {
        return errCode;
    }
}
