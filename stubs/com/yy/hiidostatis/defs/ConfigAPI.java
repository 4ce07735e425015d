/*
 * Stand-in for the statistics SDK's ConfigAPI (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): the configs that the vendor's statistics server hands out (device, app list and online
 * configs). That server cannot be had, so there are none: each config is null, which every user of one
 * takes as "not configured".
 */
package com.yy.hiidostatis.defs;

import android.content.Context;

import org.json.JSONObject;

public class ConfigAPI {

    public ConfigAPI(Context context, String appKey) {
    }

    public JSONObject getDeviceConfig(Context context, String template, String type, long intervalSeconds,
                                      boolean useCache) {
        return null;
    }

    public JSONObject getAppListConfig(Context context, boolean useCache) {
        return null;
    }
}
