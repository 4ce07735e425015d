/*
 * Supplies header maps for requests. The shared defaults holds User-Agent, taken from the
 * http.agent property when it is set, plus Accept-Encoding identity.
 */
package com.yy.sdk.patch.loader.request;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求头
 */
public class RequestHeaders {

    public static final RequestHeaders defaults = new HeadersBuilder().build();

    private static class HeadersBuilder {
        private static final String userAgent = System.getProperty("http.agent");
        private static final Map<String, String> defaultHeaders;

        static {
            Map<String, String> map = new HashMap<>(2);
            if (!TextUtils.isEmpty(userAgent)) {
                map.put("User-Agent", userAgent);
            }
            // identity asks the server not to compress, so the callback gets the raw response
            // body.
            map.put("Accept-Encoding", "identity");
            defaultHeaders = Collections.unmodifiableMap(map);
        }

        private Map<String, String> headers;

        HeadersBuilder() {
        }

        public RequestHeaders build() {
            // When no custom headers are set, the shared default map is used.
            if (headers != null && !headers.isEmpty()) {
                return new RequestHeaders(Collections.unmodifiableMap(headers));
            } else {
                return new RequestHeaders(defaultHeaders);
            }
        }
    }

    final Map<String, String> map;

    RequestHeaders(Map<String, String> map) {
        // The copy is a mutable HashMap, so a change made through getMap on defaults reaches every
        // request that uses defaults.
        this.map = new HashMap<>(map);
    }

    public Map<String, String> getMap() {
        return map;
    }
}
