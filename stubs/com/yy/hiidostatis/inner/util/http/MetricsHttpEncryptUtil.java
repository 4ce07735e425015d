/*
 * Stand-in for the statistics SDK's MetricsHttpEncryptUtil (com.yy.hiidostatis; only api/HiidoSDK.java
 * is in the tree). It POSTs a report's form body to <server>/<urlAddress>, where the server is the test
 * server when one is set (HiidoSDK.Options.testServer) and the host otherwise. The vendor's host is not
 * known here (HdStatisConfig gives none), so without a test server nothing is sent and the reports stay
 * with the HttpSendController. The vendor encrypts the body for its own server; with no such server to
 * agree a key with, the stand-in sends the form as it is.
 */
package com.yy.hiidostatis.inner.util.http;

import com.yy.hiidostatis.inner.util.Util;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MetricsHttpEncryptUtil implements IStatisHttpUtil {

    /** The statistics server's address (e.g. http://127.0.0.1:8080/), when no host or test server is given. */
    public static final String HOST_PROPERTY = "hiido.statis.url";

    private static final int TIMEOUT_MILLIS = 10 * 1000;

    private final String host;
    private final String urlAddress;
    private volatile String testServer;

    public MetricsHttpEncryptUtil(String host, String urlAddress) {
        this.host = host;
        this.urlAddress = urlAddress;
    }

    @Override
    public void setTestServer(String testServer) {
        this.testServer = testServer;
    }

    @Override
    public boolean sendSync(String body) {
        String server = !Util.empty(testServer) ? testServer : !Util.empty(host) ? host : System.getProperty(HOST_PROPERTY);
        if (Util.empty(server)) {
            return false;
        }
        String path = urlAddress == null ? "" : urlAddress;
        String url = server.endsWith("/") || path.isEmpty() || path.startsWith("/") ? server + path : server + "/" + path;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
