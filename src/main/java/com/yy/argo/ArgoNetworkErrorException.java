package com.yy.argo;

import android.accounts.NetworkErrorException;

/**
 * A reply of the config server other than 200: its message, and the HTTP status as its code.
 */
public class ArgoNetworkErrorException extends NetworkErrorException {
    private final int code;

    /**
     * code is stored as given, with no check that it holds an HTTP status.
     */
    public ArgoNetworkErrorException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
