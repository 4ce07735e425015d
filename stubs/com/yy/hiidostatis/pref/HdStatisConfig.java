/*
 * Stand-in for the statistics SDK's HdStatisConfig (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree). The vendor's statistics host cannot be had and none is named here: getMetricsHost is null, and
 * reports go to HiidoSDK.Options.testServer or else to the setting MetricsHttpEncryptUtil.HOST_PROPERTY;
 * without either they are kept (see HttpSendController).
 */
package com.yy.hiidostatis.pref;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.hiidostatis.inner.AbstractConfig;

import java.util.HashMap;
import java.util.Map;

public class HdStatisConfig extends AbstractConfig {

    private static final Map<String, HdStatisConfig> CONFIGS = new HashMap<>();

    private HdStatisConfig() {
    }

    /** One config per app key (null included). */
    public static synchronized AbstractConfig getConfig(String appKey) {
        HdStatisConfig config = CONFIGS.get(appKey);
        if (config == null) {
            config = new HdStatisConfig();
            CONFIGS.put(appKey, config);
        }
        return config;
    }

    @Override
    public String getMetricsHost() {
        return null;
    }

    @Override
    public String getUrlAddress() {
        return "metrics";
    }

    @Override
    public String getTestServer() {
        return HiidoSDK.instance().getOptions().testServer;
    }

    @Override
    public String getSdkVer() {
        return "stand-in";
    }
}
