/*
 * Builds a request with an empty body and no headers. The method defaults to GET, but any method
 * can be passed.
 */
package com.yy.sdk.patch.loader.request;

/**
 * 标准get请求
 */
public class GetRequest extends GenericRequest {

    public GetRequest(String url) {
        this(url, "GET");
    }

    public GetRequest(String url, String method) {
        this(url, method, null, "");
    }

    public GetRequest(String url, String method, RequestHeaders headers, String body) {
        super(url, method, headers, body);
    }
}
