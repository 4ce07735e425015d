/*
 * Sends the patch HTTP requests for a PatchClient and turns their results into PatchListener
 * callbacks. queryPatch sends the shared request. A reply with patch info for a fixed plugin id
 * goes to onLoaded, an empty reply goes to onStart, and a failure goes to onError. downloadPatch
 * saves a URL to a file and reports through onStatus or onResult. reportPatch sends a download
 * report whose reply is only logged. All three requests run through a TaskExecutor created on
 * first use, with the same timeouts and no caching or redirects.
 */
package com.yy.sdk.patch;

import android.text.TextUtils;

import com.yy.sdk.patch.loader.PatchInfo;
import com.yy.sdk.patch.loader.PatchListener;
import com.yy.sdk.patch.loader.TaskExecutor;
import com.yy.sdk.patch.loader.callback.Callback;
import com.yy.sdk.patch.loader.request.DownloadReportRequest;
import com.yy.sdk.patch.loader.request.GetRequest;
import com.yy.sdk.patch.loader.request.PatchRequest;
import com.yy.sdk.patch.loader.request.RequestJob;
import com.yy.sdk.patch.loader.response.ConfigResponse2;
import com.yy.sdk.patch.loader.response.PatchFile;
import com.yy.sdk.patch.loader.response.PatchQueryResult;
import com.yy.sdk.patch.util.LazyValue;
import com.yy.sdk.patch.util.Logger;
import com.yy.sdk.patch.util.StringUtils;

import java.io.InputStream;

class PatchServer {
    private String appId;
    private PatchInfoRequest request;
    private PatchListener callback;
    private boolean debugMode;

    /**
     * The executor is created on the first request, not when the server is constructed.
     */
    private LazyValue<TaskExecutor> lazyClient = new LazyValue<TaskExecutor>() {

        @Override
        protected TaskExecutor create() {
            return createExecutor();
        }

        protected TaskExecutor createExecutor() {
            return new TaskExecutor();
        }
    };

    PatchServer(String appId, PatchInfoRequest request, PatchListener callback, boolean debug) {
        this.appId = appId;
        this.callback = callback;
        this.request = request;
        this.debugMode = debug;
    }

    public static PatchServer create(String appId, PatchInfoRequest request,
                                     PatchListener callback, boolean debug) {
        return new PatchServer(appId, request, callback, debug);
    }

    private void handleQueryResult(PatchQueryResult response) {
        // Only the entry for the fixed id "137" is used. If it is missing, the method logs and
        // returns, and no callback fires.
        PatchInfo patchInfo = response.getPatchInfo("137");
        if (patchInfo == null) {
            Logger.info("patchsdk.PatchServer", "onQueryPatchInfo success but patch plugin id was not exist!");
            return;
        }

        Logger.info("patchsdk.PatchServer", "onQueryPatchInfo:" + patchInfo);
        if (callback != null) {
            callback.onLoaded(patchInfo);
        }
    }

    private void handleDownloadResult(PatchFile patchFile) {
        Logger.info("patchsdk.PatchServer",
                "onDownPatchFile file patch: " + patchFile.getPath());
        if (callback != null) {
            // The listener gets the path reported by PatchFile, which PatchClient then hashes.
            callback.onStatus(patchFile.getPath());
        }
    }

    private void onQueryFail(int result, String msg) {
        Logger.errorFormatted("patchsdk.PatchServer",
                "onQueryPatchInfoFail result: %d,msg: %s", result, msg);
        if (callback != null) {
            callback.onError(result, msg);
        }
    }

    /**
     * Download failures go to onResult, while query failures use onError, so PatchClient reports
     * them under different status codes.
     */
    private void onDownloadFail(int result, String msg) {
        Logger.errorFormatted("patchsdk.PatchServer",
                "onDownPatchFileFail result: %d,msg: %s", result, msg);
        if (callback != null) {
            callback.onResult(result, msg);
        }
    }

    /**
     * An empty but successful reply is treated as the server withdrawing the patch, and is routed
     * to onStart.
     */
    private void onNoPatchInfo() {
        Logger.info("patchsdk.PatchServer",
                "onSrvNoPatchInfo maybe the patch has rollback");
        if (callback != null) {
            callback.onStart();
        }
    }

    public void queryPatch() {
        // With no appId or request nothing is sent and no callback fires.
        if (TextUtils.isEmpty(appId) || request == null) {
            return;
        }
        // Same settings as the download and report jobs: no caches, no redirects, connect timeout
        // 1500 and read timeout 1000.
        RequestJob job = RequestJob.builder()
                .useCaches(false)
                .readTimeout(1000)
                .connectTimeout(1500)
                .followRedirects(false)
                .request(new PatchRequest(appId, request, debugMode))
                .callback(new Callback.ResultCallback<InputStream>() {
                    @Override
                    public void onSuccess(InputStream response) {
                        PatchQueryResult patchResponse = new PatchQueryResult(response);
                        // Separates a successful reply without patch info from a request failure,
                        // which arrives through onError instead.
                        if (!patchResponse.hasPatchInfo()) {
                            Logger.info("patchsdk.PatchServer",
                                    "fetch patch config success! but server return empty patch info resp: " + patchResponse.toString());
                            onNoPatchInfo();
                            return;
                        }
                        handleQueryResult(patchResponse);
                    }

                    @Override
                    public void onError(int code, Exception e) {
                        // Only the code and the exception message are passed on.
                        onQueryFail(code, e.getMessage());
                    }

                }).build();
        lazyClient.get().execute(job);
    }

    public void downloadPatch(String url, final String savePath) {
        // An empty url or save path returns without sending anything, so neither onStatus nor
        // onResult fires.
        if (StringUtils.isEmpty(url) || savePath == null || savePath.isEmpty()) {
            return;
        }
        RequestJob job = RequestJob.builder()
                .useCaches(false)
                .readTimeout(1000)
                .connectTimeout(1500)
                .followRedirects(false)
                .request(new GetRequest(url))
                .callback(new Callback.ResultCallback<InputStream>() {
                    @Override
                    public void onSuccess(InputStream response) {
                        PatchFile patchFile = new PatchFile(response, savePath);
                        handleDownloadResult(patchFile);
                    }

                    @Override
                    public void onError(int code, Exception e) {
                        onDownloadFail(code, e.getMessage());
                    }
                }).build();
        lazyClient.get().execute(job);
    }

    /**
     * Errors are ignored and success only logs the parsed reply, so this request never leads to a
     * listener callback.
     */
    public void reportPatch(PatchInfo patchInfo, long uid) {
        RequestJob job = RequestJob.builder()
                .useCaches(false)
                .readTimeout(1000)
                .connectTimeout(1500)
                .followRedirects(false)
                .request(new DownloadReportRequest(appId, patchInfo, uid, debugMode))
                .callback(new Callback.ResultCallback<InputStream>() {
                    @Override
                    public void onSuccess(InputStream response) {
                        ConfigResponse2 patchResponse = new ConfigResponse2();
                        patchResponse.parse(response);
                        Logger.info("patchsdk.PatchServer", patchResponse.toString());
                    }

                    @Override
                    public void onError(int code, Exception e) {

                    }
                }).build();
        lazyClient.get().execute(job);
    }

    public void queryPatchForUid(long uid) {
        if (request != null) {
            // Overwrites the uid in the request object that PatchClient also holds, so later
            // queryPatch calls keep sending this uid; with a null request nothing happens.
            request.uid = uid;
            queryPatch();
        }
    }
}
