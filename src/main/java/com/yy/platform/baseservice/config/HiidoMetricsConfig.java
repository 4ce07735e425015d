package com.yy.platform.baseservice.config;

/**
 * The metrics configuration the app gives with setHiidoMetricsApi.
 */
public class HiidoMetricsConfig {
    /**
     * Shared by everyone. mConfig is volatile, so a value set on one thread is seen on others.
     */
    public static final HiidoMetricsConfig INSTANCE = new HiidoMetricsConfig();

    private volatile String mConfig;

    public void setConfig(String config) {
        mConfig = config;
    }
}
