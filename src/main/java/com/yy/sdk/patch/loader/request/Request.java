/*
 * Exposes an HTTP request's URL, method, body and headers to RequestJob.
 */
package com.yy.sdk.patch.loader.request;

import java.net.URL;

/**
 * http请求
 */
public interface Request {

    URL getUrl();

    String getMethod();

    String getBody();

    RequestHeaders getHeaders();
}
