/*
 * Stand-in for the statistics SDK's HStaticApi (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): the second statistics channel of apps set up as abroad (HiidoSDK.Options.isAbroad). Once
 * initialised it sends the reports given to it through a StatisAPI of its own.
 */
package com.yy.hiidostatis.track;

import android.content.Context;

import com.yy.hiidostatis.api.StatisOption;
import com.yy.hiidostatis.defs.StatisAPI;

import java.util.Map;

public final class HStaticApi {

    public static final HStaticApi instante = new HStaticApi();

    private volatile StatisAPI statisAPI;

    private HStaticApi() {
    }

    public synchronized void init(Context context, StatisOption option, String testServer) {
        if (statisAPI != null) {
            return;
        }
        StatisAPI api = new StatisAPI();
        api.setTestServer(testServer);
        api.setAbroad(true);
        api.init(context, option);
        statisAPI = api;
    }

    public void reportReg(String uid, String loginName, String loginType, Map<String, String> recordMap) {
        StatisAPI api = statisAPI;
        if (api != null) {
            api.reportReg(uid, loginName, loginType, recordMap);
        }
    }
}
