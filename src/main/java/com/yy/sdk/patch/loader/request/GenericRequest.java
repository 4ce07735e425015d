/*
 * Holds a request's URL, method, headers and body. The first getUrl percent-encodes the url field
 * in place and caches the URL, so setUrl must run before that first call.
 */
package com.yy.sdk.patch.loader.request;

import android.net.Uri;
import android.text.TextUtils;

import com.yy.sdk.patch.util.Logger;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 标准请求
 */
public class GenericRequest implements Request {

    private String url;
    private String method;
    private String body;
    private RequestHeaders headers;

    private URL cachedUrl;

    public GenericRequest(String url, String method) {
        this(url, method, null, null);
    }

    public GenericRequest(String url, String method, RequestHeaders headers, String body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    private String encodeUrl() {
        if (!TextUtils.isEmpty(url)) {
            // Listed marks stay literal, so existing %XX escapes are not encoded twice, while a
            // space becomes %20.
            url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
        }
        return url;
    }

    public String encode(String text) {
        String encoded = text;
        if (!TextUtils.isEmpty(text)) {
            // For example, {"uid":1} becomes %7B%22uid%22:1%7D. Null or empty text is returned
            // unchanged.
            encoded = Uri.encode(text, "@#&=*+-_.,:!?()/~'%");
        }
        return encoded;
    }

    @Override
    public URL getUrl() {
        if (cachedUrl == null) {
            try {
                cachedUrl = new URL(encodeUrl());
            } catch (MalformedURLException e) {
                Logger.error("patchsdk.GenericRequest", "getSafeUrl error msg: " + e.getMessage());
            }
        }
        return cachedUrl;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public RequestHeaders getHeaders() {
        return headers;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
