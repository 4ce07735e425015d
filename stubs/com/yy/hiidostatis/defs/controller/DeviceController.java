/*
 * Stand-in for the statistics SDK's DeviceController (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): reports the device (maker, model, system, screen, language) at each launch.
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.StatisAPI;

import java.util.Locale;

public class DeviceController {

    private final StatisAPI statisAPI;

    public DeviceController(StatisAPI statisAPI, Context context) {
        this.statisAPI = statisAPI;
    }

    public void reportDeviceOnLaunch(Context context, long uid) {
        StatisContent content = new StatisContent();
        content.put("uid", uid);
        content.put("manufacturer", Build.MANUFACTURER);
        content.put("model", Build.MODEL);
        content.put("sdkint", Build.VERSION.SDK_INT);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        content.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        content.put("lang", Locale.getDefault().toString());
        statisAPI.reportStatisticContent("device", content, true, true);
    }
}
