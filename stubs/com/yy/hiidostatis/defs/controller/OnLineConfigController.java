/*
 * Stand-in for the statistics SDK's OnLineConfigController (com.yy.hiidostatis; only api/HiidoSDK.java is
 * in the tree): fetches the online configs through ConfigAPI, keeps them in the SDK's preferences, tells
 * the OnLineConfigListener, and answers getOnlineConfigParams from what it kept. ConfigAPI has no
 * server here, so nothing is fetched and every parameter is null.
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;

import com.yy.hiidostatis.api.OnLineConfigListener;
import com.yy.hiidostatis.defs.ConfigAPI;
import com.yy.hiidostatis.inner.util.DefaultPreference;

import java.util.Iterator;

import org.json.JSONObject;

public class OnLineConfigController {

    private static final String PREFIX = "online_config_";

    private final ConfigAPI configAPI;
    private volatile OnLineConfigListener listener;

    public OnLineConfigController(ConfigAPI configAPI) {
        this.configAPI = configAPI;
    }

    public void setOnLineConfigListener(OnLineConfigListener listener) {
        this.listener = listener;
    }

    public void updateOnlineConfigs(Context context, String appKey) {
        JSONObject configs = configAPI.getDeviceConfig(context, "onlineconfig", appKey, 0, false);
        if (configs == null) {
            return;
        }
        for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            DefaultPreference.getPreference().setPrefString(context, PREFIX + key, configs.optString(key));
        }
        OnLineConfigListener l = listener;
        if (l != null) {
            l.onDataReceived(configs);
        }
    }

    public String getOnlineConfigParams(Context context, String key) {
        return DefaultPreference.getPreference().getPrefString(context, PREFIX + key, null);
    }
}
