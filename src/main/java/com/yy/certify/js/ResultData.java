package com.yy.certify.js;

/**
 * A call's answer to the page: code 0 done, -1 failed.
 */
public class ResultData {
    public int code;

    /**
     * The no-arg constructor leaves code at 0, which means done.
     */
    public ResultData() {
    }

    public ResultData(int code) {
        this.code = code;
    }
}
