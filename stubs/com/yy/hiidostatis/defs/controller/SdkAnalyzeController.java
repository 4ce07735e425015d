/*
 * Stand-in for the statistics SDK's SdkAnalyzeController (com.yy.hiidostatis; only api/HiidoSDK.java is
 * in the tree): the SDK's report on itself at each launch (its version and whether its log is on).
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.ConfigAPI;
import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.pref.HdStatisConfig;

public class SdkAnalyzeController {

    private final StatisAPI statisAPI;

    public SdkAnalyzeController(StatisAPI statisAPI, ConfigAPI configAPI) {
        this.statisAPI = statisAPI;
    }

    public void reportSdkAnalyze(Context context, long uid) {
        HiidoSDK sdk = HiidoSDK.instance();
        StatisContent content = new StatisContent();
        content.put("uid", uid);
        content.put("sdkver", HdStatisConfig.getConfig(sdk.getAppKey()).getSdkVer());
        content.put("logon", sdk.getOptions().isLogOn ? 1 : 0);
        statisAPI.reportStatisticContent("sdkanalyze", content, true, true);
    }
}
