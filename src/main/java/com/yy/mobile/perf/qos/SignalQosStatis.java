/*
 * Reports a signal-channel result by logging it at debug level and passing code, uri, time cost
 * and return code unchanged to HiidoSDK.reportReturnCode.
 */
package com.yy.mobile.perf.qos;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.perf.log.Log;

public class SignalQosStatis {

    private static final String TAG = "SignalQosStatis";

    void reportSignalMetrics(int scode, String uri, long timecost, String retCode) {
        Log.d(TAG, "reportSignalMetrics: scode=%d, uri=%s, timecost=%d, respCode=%s", scode, uri, timecost, retCode);
        HiidoSDK.instance().reportReturnCode(scode, uri, timecost, retCode);
    }
}
