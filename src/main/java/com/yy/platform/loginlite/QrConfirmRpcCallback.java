/*
 * Handles the reply to a QR confirm request through the plain RPCCallback interface, whose methods
 * carry no uri. SUCCESS calls onSuccess, another Errcode is a type 4 failure with the nickname
 * field as message, and an unparsable reply is type 3, code 0. No stats are recorded. uid (used in
 * logs only) and callback must be set before use.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.QrConfirmRes;

class QrConfirmRpcCallback implements IRPCChannel.RPCCallback{
    long uid;
    QrConfirmCallback callback;

    public void onResponse(int requestId, RPCTask.ResponseParam msg) {
        try {
            QrConfirmRes.Builder res = QrConfirmRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            QrConfirmRes qrConfirmRsp = res.build();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr auth confirm success,uid=" + uid + ",reqId=" + requestId
                    + ",authSrvCode:" + qrConfirmRsp.getErrcode()
                    + ", authSrvDesc:" + qrConfirmRsp.getNickname());
            if(qrConfirmRsp.getErrcode() == Errcode.SUCCESS){
                callback.onSuccess(requestId);
            }else{
                // The nickname field is passed as the failure message.
                callback.onFailure(requestId, 4, qrConfirmRsp.getErrcode().getNumber(), qrConfirmRsp.getNickname());
            }
        } catch (InvalidProtocolBufferException e) {
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr auth confirm fail,uid=" + uid + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId,int svcSdkCode, int svcSrvCode, Exception e) {
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr auth confirm for service fail,uid=" + uid + ",reqId=" + requestId
                + ",svcSdkCode:" + svcSdkCode
                + ",svcSrvCode: " + svcSrvCode
                + ",svcEx:"+e.getMessage());
        // svcSdkCode 1 reports svcSrvCode as type 1; any other SDK code is reported as type 0 with
        // its own description.
        if(svcSdkCode != 1){
            callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
        }else {
            callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
        }
    }

    @Override
    public void onSuccess(int requestId, Object msg) {
        // The cast expects an RPCTask.ResponseParam; onResponse does the work.
        onResponse(requestId, (RPCTask.ResponseParam) msg);
    }
}
