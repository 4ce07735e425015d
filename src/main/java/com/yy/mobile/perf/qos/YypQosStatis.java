/*
 * Times yyp requests by a caller-chosen request key: yypStart gets a PerfSDK id and stores it
 * under the key, and yypEnd removes that id and closes the measurement only if it is still
 * present.
 */
package com.yy.mobile.perf.qos;

import com.yy.mobile.perf.PerfSDK;
import com.yy.mobile.perf.executor.PerfTaskExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * yyp上报 统计
 */
public class YypQosStatis {

    //未在期限内end的请求队列name，id
    private Map<String, Integer> reqMap = Collections.synchronizedMap(new HashMap<String, Integer>());

    private static final int DEFAULT_CLEAN = 60000;

    void yypStart(int scode, String uri, final String reqContext) {
        int id = PerfSDK.instance().start(scode, uri);
        reqMap.put(reqContext, id);
        // The cleanup task queued with DEFAULT_CLEAN drops the key, so a later yypEnd reports
        // nothing; a repeated key overwrites the older id.
        PerfTaskExecutor.instance().execute(new Runnable() {
            @Override
            public void run() {
                reqMap.remove(reqContext);
            }
        }, DEFAULT_CLEAN);
    }

    void yypEnd(int scode, String reqContext, String resultCode) {
        Integer id = reqMap.remove(reqContext);
        if(id != null) {
            PerfSDK.instance().end(scode, id.intValue(), resultCode);
        }
    }

}
