/*
 * Thin wrapper over PerfSDK timing for HTTP calls: httpStart returns the id PerfSDK assigns, and
 * httpEnd hands that id back to PerfSDK.end with the code and uri.
 */
package com.yy.mobile.perf.qos;

import com.yy.mobile.perf.PerfSDK;

public class HttpQosStatis {

    int httpStart(int scode, String uri) {
        return PerfSDK.instance().start(scode, uri);
    }

    void httpEnd(int scode, int id, String uri) {
        PerfSDK.instance().end(scode, id, uri);
    }

    @SuppressWarnings("unused")
    private static String getStripedUri(String uri) {
        int index = uri.indexOf("?");
        if (index > 0) {
            return uri.substring(0, index);
        } else {
            return uri;
        }
    }
}
