/*
 * Holds the update module's global settings. The Builder takes the Context and optional values,
 * and build checks productId, fills defaults such as directories, app id, version name and channel
 * from the context, then validates the version format before copying everything into final fields.
 * AppUpdateService and UpdateInfo.ConfigSnapshot read these package-private fields directly.
 */
package com.yy.yyappupdate;

import android.content.Context;
import android.os.Environment;

import com.yy.yyappupdate.log.LogAdapter;
import com.yy.yyappupdate.util.UpdateUtils;

import java.io.File;

/**
 * file: UpdateConfig
 * Desc: 应用启动时，初始化过程中，传入的全局配置参数。
 * <p>
 * productId 必须设置；sourceVersion 未设置时默认取应用本身的版本号。
 * <p>
 * 默认提供logDir和downloadDir。
 *
 * @see #context
 * @see #productId
 * @see #sourceVersion
 * @see #secretKey
 * @see #appKey
 * @see #appId
 * @see #logDir
 * @see #downloadDir
 * @see #channel
 * @see #debugHost
 * @see #debug
 * @see #logger
 * @see #oversea
 */
public final class UpdateConfig {

    final Context context;

    final String productId;
    final String sourceVersion;
    final String secretKey;
    final String appKey;
    final String appId;

    final String logDir;
    final String downloadDir;
    final String channel;

    final String debugHost;
    final boolean debug;
    final LogAdapter logger;

    final boolean oversea;

    //提供一个app升级的基本配置
    private UpdateConfig(Builder builder) {
        context = builder.context;

        productId = builder.productId;
        sourceVersion = builder.sourceVersion;
        secretKey = builder.secretKey;
        appKey = builder.appKey;
        appId = builder.appId;

        logDir = builder.logDir;
        downloadDir = builder.downloadDir;
        channel = builder.channel;

        debugHost = builder.debugHost;
        debug = builder.debug;
        logger = builder.logger;
        oversea = builder.oversea;
    }

    /**
     * Setters exist for productId, sourceVersion, downloadDir, debug and debugHost; the other
     * fields get defaults in build or keep their initial values.
     */
    public static class Builder {
        private Context context;

        private String productId;
        private String sourceVersion;
        private String secretKey;
        private String appKey;
        private String appId;

        private String logDir;
        private String downloadDir;
        private String channel;

        private String debugHost;
        private boolean debug = false;
        private LogAdapter logger;
        boolean oversea = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 配置升级平台提供的产品id
         * <p>
         * config your product id
         *
         * @param productId your product id
         * @return builder
         */
        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * 不填写时默认为app本身版本号
         *
         * <p>
         * usually equals to version name
         *
         * @param sourceVersion your source version
         * @return builder
         */
        public Builder sourceVersion(String sourceVersion) {
            this.sourceVersion = sourceVersion;
            return this;
        }

        /**
         * dir of apk save
         *
         * @param downloadDir dir to save Apk
         * @return builder
         */
        public Builder downloadDir(String downloadDir) {
            this.downloadDir = downloadDir;
            return this;
        }

        /**
         * 是否为开发调试模式，默认为false
         * <p>
         * 开发调试版本同预发布版本，使用升级平台测试环境
         *
         * @return builder
         */
        public Builder debug() {
            // Takes no argument, so debug mode can be switched on but not back off on the same
            // builder.
            this.debug = true;
            return this;
        }

        public Builder debugHost(String debugHost) {
            this.debugHost = debugHost;
            return this;
        }

        public UpdateConfig build() {
            // Order matters: productId is checked before defaults, and the version is validated
            // after applyDefaults, so a version read from the app is checked too.
            checkProductId();
            applyDefaults();
            checkSourceVersion();
            return new UpdateConfig(this);
        }

        private void applyDefaults() {
            // A missing secret key is replaced by a fixed placeholder string.
            if (secretKey == null) {
                secretKey = "YOUR_SECRET_KEY";
            }

            // 如果没有log需求,不用操心文件路径
            if (logger == null) {
                // With no logger a log directory is still needed, and a null one becomes the
                // YYUpdate folder under external storage.
                if (logDir == null) {
                    // 默认路径
                    logDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "YYUpdate" + File.separator;
                } else {
                    // Directories are kept ending in the separator, e.g. /sdcard/logs becomes
                    // /sdcard/logs/.
                    if (!logDir.endsWith(File.separator)) {
                        logDir = logDir + File.separator;
                    }
                }
            }

            // downloadDir is defaulted whether or not a logger is set, and it shares the YYUpdate
            // folder with the default log directory.
            if (downloadDir == null) {
                // 默认路径
                downloadDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "YYUpdate" + File.separator;
            } else {
                if (!downloadDir.endsWith(File.separator)) {
                    downloadDir = downloadDir + File.separator;
                }
            }

            // A test host is filled in only for debug builds without an explicit debugHost; a
            // debugHost set without debug is kept as given.
            if (debug && debugHost == null) {
                debugHost = "http://update-test.example";
            }

            // appId and channel have no setters, so they are always derived from the context
            // through UpdateUtils.
            if (appId == null) {
                appId = UpdateUtils.getAppId(context);
            }

            // If no version was set it falls back to UpdateUtils.getVersionName(context), and
            // build fails with IllegalStateException when that is null too.
            if (sourceVersion == null) {
                sourceVersion = UpdateUtils.getVersionName(context);
                if (sourceVersion == null) {
                    throw new IllegalStateException("source version default set is null, try set manually");
                }
            }

            if (channel == null) {
                channel = UpdateUtils.getChannel(context);
            }
        }

        private void checkSourceVersion() {
            if (!UpdateUtils.isValidVersion(sourceVersion)) {
                throw new IllegalArgumentException("sourceVersion is invalid, must match x.x.x");
            }
        }

        private void checkProductId() {
            // Only productId is required at this point; a missing sourceVersion is filled in later
            // by applyDefaults.
            if (productId == null) {
                throw new IllegalArgumentException("ProductId and SourceVersion must be initialized");
            }
        }
    }
}
