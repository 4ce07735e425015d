/*
 * Stand-in for the statistics SDK's SdkVerController (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): checks the SDK's version against the one the server's config names. There is no config
 * server here (see ConfigAPI), so it only logs that nothing names a version.
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;

import com.yy.hiidostatis.defs.ConfigAPI;
import com.yy.hiidostatis.inner.util.log.L;

import org.json.JSONObject;

public class SdkVerController {

    private final ConfigAPI configAPI;

    public SdkVerController(ConfigAPI configAPI) {
        this.configAPI = configAPI;
    }

    public void startSdkVerCheck(Context context) {
        JSONObject config = configAPI.getDeviceConfig(context, "sdkver", "android", 24 * 60 * 60, true);
        L.info(this, "sdk version config: %s", config);
    }
}
