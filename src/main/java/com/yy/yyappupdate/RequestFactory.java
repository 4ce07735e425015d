/*
 * Creates each update Request: a config snapshot and context, plus a state number that
 * AppUpdateService checks before download or install.
 */
package com.yy.yyappupdate;

import android.content.Context;

/**
 * file: RequestFactory
 * Desc: 升级相关的Request均通过此类创建。
 */

public class RequestFactory {

    //从init时传入config  从query时传入版本
    static Request create(long lowVersionCode, long highVersionCode, UpdateConfig updateConfig) {
        Request request = new Request(updateConfig);
        request.params.lowVersionCode = lowVersionCode;
        request.params.highVersionCode = highVersionCode;
        // A fresh query is 0, above the initial -1; download needs state 1 and install needs 2.
        request.state = 0;
        return request;
    }

    public static class RequestState {
        public UpdateInfo params;
        /**
         * volatile so a write from one thread is visible to reads on another.
         */
        public volatile int state = -1;
    }

    public static class Request extends RequestState {
        public Context context;

        public Request(UpdateConfig updateConfig) {
            this.context = updateConfig.context;
            params = new UpdateInfo();
            params.config = new UpdateInfo.ConfigSnapshot(updateConfig);
        }
    }
}
