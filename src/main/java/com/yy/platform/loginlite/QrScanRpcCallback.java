/*
 * Handles the reply to a QR scan request through the plain RPCCallback interface. On SUCCESS the
 * reply's link field goes to onSuccess, another Errcode is a type 4 failure with the detail field
 * as message, and an unparsable reply is type 3, code 0. Nothing is recorded as a stat, and uid
 * (used in logs only) and callback must be set before use.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.QrScanRes;

class QrScanRpcCallback implements IRPCChannel.RPCCallback{
    long uid;
    QrScanCallback callback;

    public void onResponse(int requestId, RPCTask.ResponseParam msg) {
        try {
            QrScanRes.Builder res = QrScanRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            QrScanRes qrRsp = res.build();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr scan success,uid=" + uid + ",reqId=" + requestId
                    + ",authSrvCode:" + qrRsp.getErrcode()
                    + ", authSrvDesc:" + qrRsp.getDetail());
            if(qrRsp.getErrcode() == Errcode.SUCCESS){
                // Only the success path hands data back: the link string from the reply.
                callback.onSuccess(requestId,qrRsp.getLink());
            }else{
                callback.onFailure(requestId, 4, qrRsp.getErrcode().getNumber(), qrRsp.getDetail());
            }
        } catch (InvalidProtocolBufferException e) {
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr scan fail,uid=" + uid + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId,int svcSdkCode, int svcSrvCode, Exception e) {
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "qr scan for service fail,uid=" + uid + ",reqId=" + requestId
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
