/*
 * Serializes log entities to JSON with Gson and posts them in the background as a gzip-compressed
 * "data=<json>" body. send handles LogData, while sendCommonLog handles CommonLogData, whose info
 * map needs a custom adapter. Both build the JSON on the calling thread, hand a Runnable to
 * PerfTaskExecutor with 0 as the second argument, and return at once. postByUrlConn does the
 * blocking HTTP work, reports the outcome to an optional Callback and logs it.
 */
package com.yy.mobile.perf.loggable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;
import com.yy.mobile.perf.loggable.model.CommonLogData;
import com.yy.mobile.perf.loggable.model.LogData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public class LogReporter {
    private static final String TAG = "LogReporter";
    /**
     * Endpoint used by send; sendCommonLog posts to the path below instead.
     */
    public static final String QOS_ERR_LOG_SERVER_URL = "http://log.sysop.example";

    //公共数据log上报接口
    public static final String COMMON_LOG_SERVER_URL = "http://log.sysop.example/normal/index.php";

    /**
     * When reached through sendCommonLog, it runs on the executor thread, not the caller's.
     * onSuccess follows a 200 response whose body was fully read; onError gets either the status
     * code as its message or the caught exception.
     */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    /**
     * 上报结构化日志
     */
    public void send(LogData logs) {
        // The JSON is built before scheduling, so changes made to logs after send returns do not
        // alter the payload.
        String data = new Gson().toJson(logs);
        final String logJson = data;
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // A null callback is passed, so the outcome only reaches the log. result is
                    // the response reason phrase (for example "OK"), or null if the request failed
                    // before a response.
                    String result = LogReporter.postByUrlConn(QOS_ERR_LOG_SERVER_URL, "data=" + logJson, null);
                    Log.i(TAG, "Log post result:%s", result);
                } catch (IOException e) {
                    Log.e(TAG, e, "Log post error:%s", e.getMessage());
                }
            }
        };
        PerfTaskExecutor.instance().execute(task, 0);
    }

    /**
     * 公共数据上报log
     */
    public void sendCommonLog(CommonLogData data, Callback callback) {
        final CommonLogData commonLogData = data;
        // The TypeToken names the parameterized type InfoMap<String, String>, the declared type of
        // CommonLogData.infoMap. Gson matches registered adapters by exact type, so the info field
        // is written as one "k:v;k:v" string instead of a JSON object.
        TypeToken<CommonLogData.InfoMap<String, String>> t = new TypeToken<CommonLogData.InfoMap<String, String>>() {
        };
        String logJson = new GsonBuilder().registerTypeAdapter(t.getType(), new CommonLogData.InfoMapTypeAdapter()).create().toJson(commonLogData);
        final String logData = logJson;
        final Callback finalCallback = callback;
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    String temp = LogReporter.postByUrlConn(COMMON_LOG_SERVER_URL, "data=" + logData, finalCallback);
                    Log.i(TAG, "CommonLog post result:%s", temp);
                } catch (IOException e) {
                    Log.e(TAG, e, "CommonLog post error:%s", e.getMessage());
                }
            }
        };
        PerfTaskExecutor.instance().execute(task, 0);
    }


    /**
     * 使用httpurlconnection发起gzip压缩的POST请求
     *
     * @return 服务器的响应消息
     */
    public static String postByUrlConn(String urlStr, String data, Callback callback) throws IOException {
        // Returns the reason phrase, not the body; the body is read into baos only to drain it and
        // is then discarded. Every failure, including a malformed URL or an IO error, is caught
        // below, so the method returns null in that case.
        URL url = null;
        HttpURLConnection conn = null;
        GZIPOutputStream out = null;
        InputStream in = null;
        String response = null;
        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            // Waits up to 30 s to connect and up to 60 s for each read.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Accept-Charset", "text/html;charset=UTF-8");
            // The body goes out as plain text, not form-encoded, with the gzip header telling the
            // server to decompress it first.
            conn.setRequestProperty("Content-Type", "text/plain");
            conn.setRequestProperty("Content-Encoding", "gzip");
            conn.connect();
            out = new GZIPOutputStream(new DataOutputStream(conn.getOutputStream()));
            out.write(data.getBytes("UTF-8"));
            out.flush();
            // close() writes the gzip trailer and closes the connection's output stream; without
            // it the server would receive a truncated gzip stream.
            out.close();
            // Reading the reason phrase makes the request actually go out and waits for the status
            // line.
            response = conn.getResponseMessage();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "post url=[%s] is ok", url);
                in = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int ch = -1;
                byte[] buffer = new byte[1024];
                // Copies the body in chunks of up to 1024 bytes until read returns -1 at end of
                // stream.
                while ((ch = in.read(buffer)) != -1) {
                    baos.write(buffer, 0, ch);
                }
                baos.close();
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                if (callback != null) {
                    // The error message is just the status code, e.g. "500".
                    callback.onError(new Exception(String.valueOf(conn.getResponseCode())));
                }
                Log.w(TAG, "http post [%s] error! status:%d", url, conn.getResponseCode());
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
            Log.e(TAG, "http post [%s] error: %s", url, e.getMessage());
        } finally {
            // Cleanup runs on every path. A second close of an already closed gzip stream has no
            // effect, and errors while closing are ignored so they cannot hide the result.
            try {
                if (conn != null) {
                    conn.disconnect();
                }
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
            }
        }
        return response;
    }
}
