/*
 * Gson model of a JSON envelope holding code, msg and a generic data payload, matched by
 * serialized name; @Keep keeps shrinking from removing the fields.
 */
package com.yy.yinfu.http;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class HttpResponse<T> {

    @SerializedName("code")
    @Keep
    private int code;

    @SerializedName("msg")
    @Keep
    private String msg;

    @SerializedName("data")
    @Keep
    private T data;

    @Override
    public String toString() {
        return "HttpResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
