/*
 * Handles the reply to a QR cancel request. SUCCESS calls onSuccess, any other Errcode gives
 * onFailure with type 4 and the reply's sessionId field as the message, and an unparsable reply
 * gives type 3, code 0. Transport failures go through onFail with the same SDK/server code split
 * as the login callbacks, but no stat record is written anywhere. uid and callback must be set
 * before use, and uid appears only in log lines.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.QrCancelRes;

class QrCancelRpcCallback implements IRPCChannel.RPCCallbackWithTrace {
    long uid;
    QrCancelCallback callback;

    public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
        try {
            QrCancelRes.Builder res = QrCancelRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            QrCancelRes qrCancelRsp = res.build();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr auth cancel success,uid=" + uid + ",reqId=" + requestId
                    + ",authSrvCode:" + qrCancelRsp.getErrcode()
                    + ", authSrvDesc:" + qrCancelRsp.getSessionId());
            if(qrCancelRsp.getErrcode() == Errcode.SUCCESS){
                callback.onSuccess(requestId);
            }else{
                // The sessionId field is passed as the failure message.
                callback.onFailure(requestId, 4, qrCancelRsp.getErrcode().getNumber(), qrCancelRsp.getSessionId());
            }
        } catch (InvalidProtocolBufferException e) {
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr auth cancel fail,uid=" + uid + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr auth cancel for service fail,uid=" + uid + ",reqId=" + requestId
                + ",svcSdkCode:" + svcSdkCode
                + ",svcSrvCode: " + svcSrvCode
                + ",svcEx:"+e.getMessage());
        // svcSdkCode 1 reports svcSrvCode as type 1; any other SDK code is reported as type 0.
        if(svcSdkCode != 1){
            callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
        }else {
            callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
        }
    }

    @Override
    public void onSuccess(int requestId, String uri, Object msg) {
        // The cast expects an RPCTask.ResponseParam; onResponse does the work.
        onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
    }
}
