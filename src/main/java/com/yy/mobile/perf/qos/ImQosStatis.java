/*
 * Writes an IM request's code, uri, time cost and return code to the debug log, then forwards the
 * same four values unchanged to HiidoSDK.reportReturnCode.
 */
package com.yy.mobile.perf.qos;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.perf.log.Log;

public class ImQosStatis {

    private static final String TAG = "ImQosStatis";

    void reportImMetrics(int scode, String uri, long timecost, String retCode) {
        Log.d(TAG, "reportImMetrics: scode=%d, uri=%s, timecost=%d, respCode=%s", scode, uri, timecost, retCode);
        HiidoSDK.instance().reportReturnCode(scode, uri, timecost, retCode);
    }
}
