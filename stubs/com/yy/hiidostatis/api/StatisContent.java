/*
 * Stand-in for the statistics SDK's StatisContent (com.yy.hiidostatis; only api/HiidoSDK.java of that
 * SDK is in the tree): the fields of one report, in the order they were put. toString() gives them
 * as a form body (key=value&...), which is how the stand-in sends a report.
 */
package com.yy.hiidostatis.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class StatisContent {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public synchronized void put(String key, String value) {
        fields.put(key, value == null ? "" : value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    @Override
    public synchronized String toString() {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
