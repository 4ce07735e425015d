/*
 * Runs patch fetching for one app. The constructor fills a PatchInfoRequest with device data and
 * the locally saved patch version, and a PatchServer built on first use sends it. The server
 * answers through the PatchListener methods. onLoaded chooses between rolling back, skipping and
 * downloading. onStatus checks the downloaded file's hash, saves the version, notifies the
 * FetchService and FetchReporter, and reports the download. onStart clears local patches when the
 * server has none. The request object is shared with the server, so setters that change it affect
 * later queries.
 */
package com.yy.sdk.patch;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.sdk.api.FetchReporter;
import com.yy.sdk.api.FetchService;
import com.yy.sdk.api.PatchApi;
import com.yy.sdk.patch.loader.PatchInfo;
import com.yy.sdk.patch.loader.PatchListener;
import com.yy.sdk.patch.util.AppInfoUtils;
import com.yy.sdk.patch.util.FileHashUtils;
import com.yy.sdk.patch.util.FileUtils;
import com.yy.sdk.patch.util.LazyValue;
import com.yy.sdk.patch.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatchClient implements PatchApi, PatchListener {
    /**
     * Default uid sent until setUid replaces it; it is also the uid passed to reportPatch.
     */
    private long uid = 1543949592;
    private String appId;
    private Context context;
    private FetchService patchListener;
    private FetchReporter statusListener;
    private PatchInfo currentPatch;
    private PatchInfoRequest request;
    private boolean debug = false;
    private String buildTag;
    /**
     * The server is built from the appId, request and debug values current when get() first
     * creates it.
     */
    private LazyValue<PatchServer> lazyTask = new LazyValue<PatchServer>() {

        @Override
        protected PatchServer create() {
            return createServer();
        }

        protected PatchServer createServer() {
            return PatchServer.create(appId, request, PatchClient.this, debug);
        }
    };

    /**
     * Fills the shared request once, at construction. The timestamp is time since boot, not
     * wall-clock time, and the channel field gets the app's version name. The single patch item
     * holds the locally saved patch id and version. Always returns true.
     */
    private boolean initRequest() {
        request.uid = uid;
        request.osVersion = Build.VERSION.RELEASE;
        request.brand = Build.BRAND;
        request.model = Build.MODEL;
        request.timestamp = "" + SystemClock.elapsedRealtime();
        request.flag = 0;
        request.buildTag = buildTag;
        List<PatchInfoRequest.PatchItem> patchItems = new ArrayList<PatchInfoRequest.PatchItem>();
        request.channel = AppInfoUtils.getVersionName(context);
        VersionInfo versionInfo = new VersionInfo(context);
        PatchInfoRequest.PatchItem patchItem = new PatchInfoRequest.PatchItem();
        patchItem.patchId = String.valueOf(versionInfo.getId());
        String version = versionInfo.getVersion();
        // "0.0.0" stands for no locally saved patch; onStart checks for this exact value to decide
        // whether there is anything to roll back.
        if (TextUtils.isEmpty(version)) {
            patchItem.patchVersion = "0.0.0";
        } else {
            patchItem.patchVersion = version;
        }

        patchItems.add(patchItem);

        request.patchItems = patchItems;
        return true;
    }

    public PatchClient(Context context, String appId) {
        this.appId = appId;
        this.context = context;
        request = new PatchInfoRequest();
        // Must run after request is assigned, because it writes into that object.
        initRequest();
    }

    @Override
    public void onLoaded(PatchInfo info) {
        // enable 0 from the server turns the patch off: the listener is asked to roll back and
        // nothing is downloaded.
        if (info.enable == 0) {
            if (patchListener != null) {
                patchListener.onRollback();
            }
        } else {
            VersionInfo versionInfo = new VersionInfo(context);
            // If the locally saved version matches the offered patch, the download is skipped and
            // currentPatch is left as it was.
            if (versionInfo.isSameMd5(info)) {
                Logger.info("patchsdk.PatchClient", "---fetch patch server config success but no patch file need to down!---");
                return;
            }
            // Kept so that onStatus, called after the asynchronous download, can check the hash
            // and save the version of this patch.
            this.currentPatch = info;
            Logger.info("patchsdk.PatchClient", "---begin down patch file---");
            // Always downloads to the fixed name "patch.file" in the patch directory, so each
            // download uses the same path.
            lazyTask.get().downloadPatch(info.url, FileUtils.getPatchDir(context) + File.separator + "patch.file");
        }
    }

    @Override
    public void onStatus(String patchFile) {
        // Compares the SHA-1 of the downloaded file with the hash the server sent in
        // currentPatch.md5, which onLoaded must have set. On a mismatch it only logs an error;
        // nothing is saved, notified or reported.
        String sha1 = FileHashUtils.getSha1(patchFile);
        if (!sha1.equals(currentPatch.md5)) {
            Logger.error("patchsdk.PatchClient", "download patch file success but hash no equal!");
        } else {
            VersionInfo versionInfo = new VersionInfo(context);
            // Saved before any listener is called, so a later onLoaded can compare the offered
            // patch against it.
            versionInfo.saveVersion(currentPatch);
            Logger.info("patchsdk.PatchClient", "---down patch file success!---");
            if (patchListener != null) {
                // notify the patch listener
                patchListener.onPatchApplied(patchFile, currentPatch.version, request.patchItems.get(0).patchVersion);
            }
            if (statusListener != null) {
                // Status codes given to the reporter: 0 for success here, 1 for query failures in
                // onError, 2 for download failures in onResult.
                statusListener.report(0, "fetch patch success", currentPatch);
            }
            // report the downloaded patch to the server
            lazyTask.get().reportPatch(currentPatch, uid);
        }
    }

    @Override
    public void onError(int result, String msg) {
        if (statusListener != null) {
            PatchInfo patchInfo = new PatchInfo();
            // A failed query has no current patch, so a PatchInfo that carries only the local
            // version is built for the report.
            patchInfo.version = request.patchItems.get(0).patchVersion;
            statusListener.report(1, String.format(Locale.ENGLISH, "http resp:%d,msg:%s",
                    result, msg), patchInfo);
        }
    }

    @Override
    public void onResult(int result, String msg) {
        if (statusListener != null) {
            statusListener.report(2, String.format(Locale.ENGLISH, "http resp:%d,msg:%s",
                    result, msg), currentPatch);
        }
    }

    @Override
    public void onStart() {
        // Called when the server returns no patch info. Any local version other than "0.0.0" means
        // a patch was saved, so the patch directory is deleted and the listener is told to roll
        // back; with no local patch nothing happens.
        PatchInfoRequest.PatchItem patchItem = request.patchItems.get(0);
        if (!patchItem.patchVersion.equals("0.0.0")) {
            Logger.info("patchsdk.PatchClient", "receive patch rollback config,local patch version: " + patchItem.patchVersion);
            // clear local patch files
            FileUtils.deleteRecursively(FileUtils.getPatchDir(context));
            if (patchListener != null) {
                patchListener.onRollback();
            }
        }
    }

    /**
     * set uid for the patch
     *
     * @param uid uid
     */
    public void setUid(long uid) {
        // Updates both the field used for reports and the shared request used by the next query.
        this.uid = uid;
        request.uid = uid;
    }

    /**
     * query patch information from server
     */
    public void queryPatch() {
        // Without an appId the server is never created and nothing is sent.
        if (TextUtils.isEmpty(appId)) {
            Logger.error("patchsdk.PatchClient", "query patch exception appId must be set!");
            return;
        }
        Logger.info("patchsdk.PatchClient", "---begin fetch patch server config---");
        lazyTask.get().queryPatch();
    }

    public void queryPatchForUid(long uid) {
        if (TextUtils.isEmpty(appId)) {
            Logger.error("patchsdk.PatchClient", "query patch exception appId must be set!");
            return;
        }
        Logger.info("patchsdk.PatchClient", String.format(Locale.ENGLISH,
                "---begin fetch patch server config uid=%d ---", uid));
        // The server writes this uid into the shared request, so later queries keep sending it;
        // the uid field passed to reportPatch stays unchanged.
        lazyTask.get().queryPatchForUid(uid);
    }

    /**
     * set patch listener to receive patch event
     *
     * @param callback listener for patch events
     */
    public void setPatchListener(FetchService callback) {
        this.patchListener = callback;
    }

    /**
     * set status listener to receive status event
     *
     * @param listener listener for status events
     */
    public void setStatusListener(FetchReporter listener) {
        this.statusListener = listener;
    }

    /**
     * set debug mode
     *
     * @param debug true if in debug mode
     */
    public void setDebugMode(boolean debug) {
        // Only read when the server is created, as an argument to PatchServer.create.
        this.debug = debug;
    }

    /**
     * set the build tag sent with the patch query
     *
     * @param buildTag build tag
     */
    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
        // Also written into the request, because initRequest copied the old value at construction.
        request.buildTag = buildTag;
    }
}
