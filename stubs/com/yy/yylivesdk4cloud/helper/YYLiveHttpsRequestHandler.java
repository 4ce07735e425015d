/*
 * Stand-in for the live SDK's https helper (not in the tree): the native engine asks it for an https
 * request (notification 23); it makes the GET on a thread of its own and logs the answer's code.
 */
package com.yy.yylivesdk4cloud.helper;

import java.net.HttpURLConnection;
import java.net.URL;

public class YYLiveHttpsRequestHandler {
    public void send(final String url, final int target) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    YYLiveLog.info("yrtc", "https request target=%d code=%d", target, connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    YYLiveLog.error("yrtc", "https request target=%d failed: %s", target, e.toString());
                }
            }
        }, "YYLiveHttpsRequest").start();
    }
}
