/*
 * Performs one HTTP request on the calling thread and reports the result through a ResultCallback.
 * run opens the connection, applies timeouts and flags, sets headers and writes a POST body, then
 * reads the status. A 200 passes the stream to onSuccess; anything else goes to onError. The short
 * constructors, and Builder when left at zero, use a 1000 ms read timeout and a 1500 ms connect
 * timeout.
 */
package com.yy.sdk.patch.loader.request;

import com.yy.sdk.patch.loader.callback.Callback;
import com.yy.sdk.patch.util.ExceptionUtils;
import com.yy.sdk.patch.util.FileUtils;
import com.yy.sdk.patch.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * 请求任务
 */
public class RequestJob implements Runnable {
    private Callback.ResultCallback<? super InputStream> callback;
    private Request request;
    private int readTimeout = 0;
    private int connectTimeout = 0;
    private boolean followRedirects = false;
    private boolean useCaches = true;

    public RequestJob(Callback.ResultCallback<? super InputStream> callback,
                      Request request, int readTimeout, int connectTimeout, boolean followRedirects, boolean useCaches) {
        this.callback = callback;
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
        this.followRedirects = followRedirects;
        this.useCaches = useCaches;
        this.request = request;
    }

    public RequestJob(Callback.ResultCallback<? super InputStream> callback, Request request) {
        this(callback, request, 1000, 1500);
    }

    public RequestJob(Callback.ResultCallback<? super InputStream> callback, Request request, int readTimeout, int connectTimeout) {
        this(callback, request, readTimeout, connectTimeout, false, true);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        // Stays -1 if the failure comes before a response code, for example a null URL or a
        // refused connection.
        int status = -1;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) request.getUrl().openConnection();
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            connection.setInstanceFollowRedirects(followRedirects);
            connection.setUseCaches(useCaches);
            connection.setRequestMethod(request.getMethod());

            // Headers go first, because getOutputStream opens the connection and request
            // properties cannot be set after that.
            applyHeaders(connection, request);
            writeBody(connection, request);
            // For POST the connection is already open, so this call is ignored; for GET it opens
            // the connection here.
            connection.connect();

            status = connection.getResponseCode();
            Logger.info("patchsdk.RequestJob", "response code: " + status + " msg: " + connection.getResponseMessage());
            in = connection.getInputStream();
            if (callback != null) {
                if (status == 200) {
                    // finally closes the stream once onSuccess returns, so the callback must read
                    // it fully before returning.
                    callback.onSuccess(in);
                } else {
                    callback.onError(status, new Exception("http service exception"));
                }
            }
        } catch (Exception e) {
            Logger.error("patchsdk.RequestJob", "execute RequestJob error msg: " + ExceptionUtils.getStackTraceString(e));
            if (callback != null) {
                // An exception thrown inside onSuccess or the non-200 onError also lands here, so
                // the callback can get onError after its first call.
                callback.onError(status, e);
            }
        } finally {
            // On every path the stream is closed and the connection released.
            FileUtils.closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 添加headers到http请求中
     */
    private void applyHeaders(HttpURLConnection connection, Request request) {
        RequestHeaders headers = request.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.getMap().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * 写body到http请求中
     */
    private void writeBody(HttpURLConnection connection, Request request) throws IOException {
        // Only GET and POST are accepted; any other method throws, and run reports it as onError
        // with status -1.
        switch (request.getMethod()) {
            case "GET":
                // need not impl
                break;
            case "POST":
                // The body is written as UTF-8, for example the form string built by PatchRequest.
                OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                out.write(request.getBody());
                out.flush();
                out.close();
                break;
            default:
                throw new IllegalArgumentException("Unsupported request method: " + request.getMethod());
        }
    }

    public static class Builder {

        private Callback.ResultCallback<? super InputStream> callback;
        private Request request;
        private int readTimeout;
        private int connectTimeout;
        private boolean followRedirects;
        private boolean useCaches;

        public RequestJob build() {
            if (request == null) {
                throw new IllegalArgumentException("http request can not be null");
            }
            RequestJob job = new RequestJob(callback, request);
            // A zero timeout is treated as unset and replaced by the default, so Builder cannot
            // ask for HttpURLConnection's infinite timeout.
            job.readTimeout = readTimeout == 0 ? 1000 : readTimeout;
            job.connectTimeout = connectTimeout == 0 ? 1500 : connectTimeout;
            job.followRedirects = followRedirects;
            // useCaches stays false unless set, whereas the short constructors pass true.
            job.useCaches = useCaches;
            return job;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setFollowRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        public Builder setUseCaches(boolean userCaches) {
            this.useCaches = userCaches;
            return this;
        }

        public Builder setRequest(Request request) {
            this.request = request;
            return this;
        }

        public Builder setCallback(Callback.ResultCallback<? super InputStream> callback) {
            this.callback = callback;
            return this;
        }
    }
}
