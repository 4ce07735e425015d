/*
 * Stand-in for the statistics SDK's InstallController (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): reports the install once, on the app's first launch (a flag in the SDK's preferences).
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.inner.util.DefaultPreference;

public class InstallController {

    private static final String KEY = "install_reported";

    private final StatisAPI statisAPI;

    public InstallController(StatisAPI statisAPI) {
        this.statisAPI = statisAPI;
    }

    public synchronized void sendInstallationReportIfNotYet(Context context) {
        DefaultPreference preference = DefaultPreference.getPreference();
        if (preference.getPrefString(context, KEY, null) != null) {
            return;
        }
        statisAPI.reportStatisticContent("install", new StatisContent(), true, true);
        preference.setPrefString(context, KEY, String.valueOf(System.currentTimeMillis()));
    }
}
