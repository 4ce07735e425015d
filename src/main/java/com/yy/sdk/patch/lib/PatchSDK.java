/*
 * Initialises the patch SDK as a single static instance. Builder.build fills the five callback
 * fields left null with defaults, then creates the PatchSDK. Its constructor resolves the
 * application-like object and the app id, publishes a PatchConfig, creates and configures the
 * PatchClient, and last hands the listeners, the installer factory and PatchResultService to c.a.
 * getInstance throws and getConfig returns null until build has run, and later build calls return
 * the existing instance.
 */
package com.yy.sdk.patch.lib;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.tinker.lib.e.c;
import com.yy.sdk.api.FetchReporter;
import com.yy.sdk.api.FetchService;
import com.yy.sdk.patch.PatchClient;
import com.yy.sdk.patch.lib.callback.DefaultPatchCallback;
import com.yy.sdk.patch.lib.loader.PatchApplicationLike;
import com.yy.sdk.patch.lib.report.DownloadReporter;
import com.yy.sdk.patch.lib.report.LoadFailureReporter;
import com.yy.sdk.patch.lib.report.PatchResultReporter;
import com.yy.sdk.patch.lib.service.PatchResultService;
import com.yy.sdk.patch.lib.util.PatchSDKRuntimeException;
import com.yy.sdk.patch.loader.PatchInfo;
import com.yy.sdk.patch.util.LazyValue;
import com.yy.sdk.patch.util.Logger;

/**
 * 补丁SDK入口
 */

public class PatchSDK {

    /**
     * Static, so getConfig works without an instance; it is assigned in the constructor and is
     * null before the first build.
     */
    private static PatchConfig config;
    /**
     * create() reads appId and application when get() is first called, not at field
     * initialisation, when both are still null; the constructor therefore sets them, including any
     * manifest appId, before its first get().
     */
    private LazyValue<PatchClient> lazyPatchManager =
            new LazyValue<PatchClient>() {
                @Override
                protected PatchClient create() {
                    return new PatchClient(application, appId);
                }
            };
    private String             appId;
    private Application        application;
    private PatchApplicationLike patchApplicationLike;
    private FetchReporter fetchReporter;

    /**
     * volatile so that the double-checked creation in Builder.build publishes a fully constructed
     * instance to threads that skip the lock.
     */
    private static volatile PatchSDK instance = null;

    private PatchSDK(Builder builder) {
        this.appId = builder.appId;
        this.application = builder.application;
        this.patchApplicationLike = builder.patchApplicationLike;
        this.fetchReporter = builder.fetchReporter;

        // An object supplied by the Builder wins; otherwise the static getPatchApplicationLike
        // result is what c.a receives below.
        if (patchApplicationLike == null) {
            patchApplicationLike = PatchApplicationLike.getPatchApplicationLike();
        }

        // Only a null or empty appId triggers the manifest lookup. It must finish before
        // lazyPatchManager.get() below, because the client is constructed with whatever appId
        // holds at that moment.
        if (TextUtils.isEmpty(appId)) {
            loadAppIdFromManifest((Context) application);
        }

        // Uses this.appId, so an appId loaded from the manifest reaches the config.
        config = new com.yy.sdk.patch.lib.PatchConfig(this.appId, builder.verifySignature, builder.verifyMd5, builder.useSameProcess);

        //初始化PatchClient
        PatchClient client = lazyPatchManager.get();
        // fetchService and fetchReporter are non-null here because build has already substituted
        // defaults for them.
        client.setPatchListener(builder.fetchService);
        client.setStatusListener(builder.fetchReporter);
        client.setDebugMode(builder.useSameProcess);
        client.setBuildTag(builder.processName);
        client.setUid(builder.timeoutMillis);

        // Runs last, after the client is configured, passing the Builder's listeners and installer
        // factory, PatchResultService.class and a new f instance.
        c.a(patchApplicationLike,
                builder.loadListener,
                builder.upgradeListener,
                builder.installerFactory,
                PatchResultService.class,
                new com.tencent.tinker.lib.c.f());
    }

    public static PatchSDK getInstance() {
        if (instance == null) {
            throw new PatchSDKRuntimeException("you must build and initialize patch sdk before get sdk instance");
        }
        return instance;
    }

    public static Builder builder(android.app.Application app) {
        return new Builder(app);
    }

    /**
     * 获取补丁SDK配置
     */
    public static PatchConfig getConfig() {
        return config;
    }

    /**
     * Leaves appId unchanged when the package lookup fails, or when the meta-data value is empty
     * or lacks the prefix.
     */
    private void loadAppIdFromManifest(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data; no appId is loaded then.
            // The value must contain "patch_id_"; the part
            // after that prefix's length is used, so "patch_id_123" gives "123".
            String appId = ai.metaData == null ? null : ai.metaData.getString("PATCH_APP_ID");
            if (!TextUtils.isEmpty(appId) && appId.indexOf("patch_id_") != -1) {
                this.appId = appId.substring("patch_id_".length());
            }

        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("patchsdk.PatchSDK", "loadAppIdFromManifest err msg: " + e.getMessage());
        }
    }


    /**
     * Creates the client on first use and calls its queryPatch.
     */
    public void cleanPatches() {
        lazyPatchManager.get().queryPatch();
    }

    /**
     * Passes milliseconds straight to the client's queryPatchForUid, creating the client on first
     * use.
     */
    public void cleanPatchesAfter(long milliseconds) {
        lazyPatchManager.get().queryPatchForUid(milliseconds);
    }

    /**
     * 内部SDK构建类
     */
    public static class Builder {
        /**
         * Options that the PatchSDK constructor copies; the callback fields left null are replaced
         * with defaults in build.
         */
        private FetchReporter fetchReporter;
        private FetchService fetchService;
        private String appId;
        private boolean verifySignature = false;
        private boolean verifyMd5 = false;
        private boolean useSameProcess = false;
        private String processName;
        private PatchApplicationLike patchApplicationLike = null;
        private Application application = null;

        //for tinker listener
        private com.tencent.tinker.lib.d.c loadListener;
        private com.tencent.tinker.lib.d.d upgradeListener;
        private com.tencent.tinker.lib.b.b installerFactory;
        private long timeoutMillis;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setVerifySignature(boolean verifySignature) {
            this.verifySignature = verifySignature;
            return this;
        }

        public Builder setVerifyMd5(boolean verifyMd5) {
            this.verifyMd5 = verifyMd5;
            return this;
        }

        public Builder setUseSameProcess(boolean useSameProcess) {
            this.useSameProcess = useSameProcess;
            return this;
        }

        public Builder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        /**
         * Defaults are filled before construction because the constructor passes these fields on
         * without null checks. Example: with no fetchReporter set, a ReporterWrapper around a
         * DownloadReporter is installed.
         */
        public PatchSDK build() {
            if (this.fetchService == null) {
                this.fetchService = new DefaultPatchCallback(application);
            }

            if (this.upgradeListener == null) {
                this.upgradeListener = new PatchResultReporter(application);
            }

            if (this.installerFactory == null) {
                this.installerFactory = new com.tencent.tinker.lib.b.a_2(application);
            }

            if (this.fetchReporter == null) {
                this.fetchReporter = new ReporterWrapper(application);
            }
            if (this.loadListener == null) {
                this.loadListener = new LoadFailureReporter(application);
            }

            // Once an instance exists, this builder's options are discarded and the existing
            // instance is returned.
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new PatchSDK(this);
                    }
                }
            }

            return instance;
        }
    }

    /**
     * 补丁事件上报的静态包装类
     */
    private static class ReporterWrapper implements FetchReporter {
        int lastCode = -1;
        FetchReporter delegate;
        /**
         * Every call is forwarded to a DownloadReporter built from the same context.
         */
        ReporterWrapper(Context ctx) {
            delegate = new DownloadReporter(ctx);
        }

        @Override
        public void onFetchFinished(int resultCode, String msg, PatchInfo patchInfo) {
            delegate.onFetchFinished(resultCode, msg, patchInfo);
        }
    }
}
