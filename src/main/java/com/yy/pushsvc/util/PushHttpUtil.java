/*
 * Posts form-encoded text over HTTPS to the push server named by the yypush.server.url system
 * property and returns a PushHttpResp describing the outcome. post replaces everything in the
 * caller's URL before "/push/" with that server. It can optionally install a fresh TLS context on
 * the connection, then writes the body as UTF-8 and reads the reply only on status 200. Calls are
 * synchronized on the class, so posts run one at a time.
 */
package com.yy.pushsvc.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class PushHttpUtil {
    private static final String TAG = "PushHttpUtil";
    private final static int   CONNECT_TIMEOUT_LONG = 10 * 1000;
    private final static int   READ_TIMEOUT_LONG = 30 * 1000;

    /**
     * A setting (system property): the push server that every report goes to, as
     * "https://host:port/"; each request keeps its path ("push/PushLogin"). Unset, nothing is sent.
     */
    public static final String URL_PROPERTY = "yypush.server.url";

    /**
     * The defaults describe a request that never ran. post fills statusCode and reason from any
     * response it receives, but fills result only on 200.
     */
    public static class PushHttpResp {
        public boolean isSucceed;
        public int statusCode;
        public String reason;
        public String result;

        public PushHttpResp() {
            isSucceed = false;
            statusCode = -1;
            reason = null;
            result = null;
        }
    }

    /**
     * Errors after the property check are logged, not thrown, so resp may keep its defaults. The
     * declared IOException can only come from closing the input stream in finally.
     */
    public synchronized static PushHttpResp post(String reqUrl, String content, boolean allHostValid) throws IOException {
        PushLog.inst().log("PushHttpUtil.post start post data");

        PushHttpResp resp = new PushHttpResp();
        String server = System.getProperty(URL_PROPERTY);
        if (server == null) {
            resp.reason = "no push server set (" + URL_PROPERTY + ")";
            return resp;
        }
        reqUrl = server + reqUrl.substring(reqUrl.indexOf("/push/") + 1);
        HttpsURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(reqUrl);
            // A server URL that is not https gives a connection that fails this cast; the
            // ClassCastException is caught below and the post counts as failed.
            conn = (HttpsURLConnection) url.openConnection();
            if (allHostValid) {
                trustAllHosts(conn);
            }
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT_LONG);
            conn.setReadTimeout(READ_TIMEOUT_LONG);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("User-Agent", "HttpUrlConnection/Android");
            conn.connect();

            OutputStream os = conn.getOutputStream();
            os.write(content.getBytes("UTF-8"));
            os.flush();
            os.close();
            // After the first read, getResponseCode returns the cached status, so the repeated
            // calls here make no extra requests.
            resp.isSucceed = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
            resp.statusCode = conn.getResponseCode();
            resp.reason = conn.getResponseMessage();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                PushLog.inst().log("PushHttpUtil.post data succeed statusCode:"+conn.getResponseCode());
                inputStream = conn.getInputStream();
                resp.result = StringUtil.inStream2String(inputStream);
                inputStream.close();
            } else {
                PushLog.inst().log("PushHttpUtil.post data failed statusCode:" + conn.getResponseCode());
            }

        } catch (Exception e) {
            PushLog.inst().log("PushHttpUtil.post data exception:"+e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return resp;
    }

    /**
     * Installs a new TLS context, with no custom key managers and a new SecureRandom, plus the
     * default hostname verifier, on this one connection only. If an exception occurs, it is
     * printed and the connection keeps its previous settings.
     */
    private static void trustAllHosts(HttpsURLConnection conn) {
        try {
            PushLog.inst().log("PushHttpUtil.trustAllHosts");
            // Use the platform's default trust managers for certificate chains
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());

            conn.setSSLSocketFactory(sc.getSocketFactory());
            conn.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
