/*
 * Carries the parameters of one update request: a config snapshot copied from UpdateConfig, the
 * queried version range and options such as autoDownload.
 */
package com.yy.yyappupdate;

import java.util.List;

/**
 * file: UpdateInfo
 * Desc: 用于升级请求、响应解析、下载的相关参数
 * <p>
 * 在UpdateConfig类基础上，整理请求参数，增加查询升级包所需的相关版本号。
 */

public class UpdateInfo {

    public String productId;
    public String sourceVersion;

    public String secretKey;
    public String appKey;
    public String appId;
    public String channel;
    public String debugHost;

    public String downloadDir;

    /**
     * RequestFactory.create sets both codes, and forceUpdateQuery passes 0 for each.
     */
    public long lowVersionCode = 0;
    public long highVersionCode = 0;

    /**
     * 是否自动下载
     */
    public boolean autoDownload = true;

    /**
     * No initializer, so this is null until assigned.
     */
    public List<String> extraList;
    //初始化时的配置快照
    public ConfigSnapshot config;

    /**
     * Final copies taken when a Request is built, so later reads do not reach back into
     * UpdateConfig.
     */
    public static class ConfigSnapshot {
        public final String productId;
        public final String sourceVersion;
        public final String secretKey;
        public final String appKey;
        public final String downloadDir;
        public final String appId;
        public final String channel;

        public ConfigSnapshot(UpdateConfig config) {
            this.productId = config.productId;
            this.sourceVersion = config.sourceVersion;
            this.secretKey = config.secretKey;
            this.appKey = config.appKey;
            this.downloadDir = config.downloadDir;
            this.appId = config.appId;
            this.channel = config.channel;
        }
    }
}
