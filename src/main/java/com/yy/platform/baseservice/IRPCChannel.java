package com.yy.platform.baseservice;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.task.RPCTask;

/**
 * RPC calls over the channel. Results come back on the given handler (the main one when null);
 * onFail gets the SDK result code (ConstCode.SdkResCode; SERVER_ERROR when the server answered
 * with an error) and the server's result code.
 */
public interface IRPCChannel {
    interface RPCCallback<T> {
        void onSuccess(int requestId, T response);

        /**
         * srvResCode carries the server's answer only when sdkResCode is SERVER_ERROR. Other SDK
         * codes mean the channel failed on its own side.
         */
        void onFail(int requestId, int sdkResCode, int srvResCode, Exception e);
    }

    interface RPCCallbackWithTrace<T> {
        void onSuccess(int requestId, String traceId, T response);

        /**
         * Same as RPCCallback, with a trace id added to each result.
         */
        void onFail(int requestId, String traceId, int sdkResCode, int srvResCode, Exception e);
    }

    int rpcCall(RPCTask.RequestParam param, Bundle ext, RPCCallback<RPCTask.ResponseParam> cb);

    int rpcCall(RPCTask.RequestParam param, Bundle ext, Handler handler, RPCCallback<RPCTask.ResponseParam> cb);

    /**
     * Chosen over the other form by callback type; the handler rule is the same.
     */
    int rpcCall(RPCTask.RequestParam param, Bundle ext, Handler handler, RPCCallbackWithTrace<RPCTask.ResponseParam> cb);
}
