/*
 * Handles the reply to a bind-mobile RPC. It parses BindMobileRes, calls BindCallback.onSuccess on
 * CSUCCESS or onFailure otherwise, and records and uploads a StatRecord timed from startTime.
 * Transport failures arrive in onFail, which reports SDK-level or server-level codes the way the
 * login calls do. There is no constructor, so uid, startTime, phone and callback must be set
 * before the RPC layer invokes it.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.StatReporter.StatRecord;
import com.yy.platform.loginlite.proto.BindMobileRes;
import com.yy.platform.loginlite.proto.ClientRegisterErr;

class BindSmsRpcCallback implements IRPCChannel.RPCCallbackWithTrace {
    /**
     * Appears only in log lines.
     */
    long uid;
    /**
     * Millisecond timestamp taken when the request was sent; both handlers subtract it to fill
     * costMillis.
     */
    long startTime;
    String phone;
    BindCallback callback;

    public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
        try {
            long costTimeMillis = System.currentTimeMillis() - startTime;
            StatRecord stat = new StatRecord();
            stat.costMillis = costTimeMillis;
            stat.action = "BindMobile";
            BindMobileRes.RegisterResultBuilder res = BindMobileRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            BindMobileRes registerRsp = res.build();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "bind by sms call success,phoNum=" + phone + ",uid=" + uid + ",reqId=" + requestId
                    + ",authSrvCode:" + registerRsp.getErr()
                    + ", authSrvDesc:" + registerRsp.getNickName());
            // Only CSUCCESS counts as success. Any other ClientRegisterErr is reported as type 5
            // with its number and the nickName field as the message, and counted with resultType
            // 6.
            if (registerRsp.getErr() == ClientRegisterErr.CSUCCESS) {
                stat.resultCode = 0;
                stat.resultType = 0;
                stat.status = 0;
                callback.onSuccess(requestId);
            } else {
                stat.resultType = 6;
                stat.resultCode = registerRsp.getErr().getNumber();
                stat.status = 2;
                stat.errorDesc = registerRsp.getNickName();
                callback.onFailure(requestId, 5, registerRsp.getErr().getNumber(), registerRsp.getNickName());
            }
            stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
            stat.extra = uri;
            StatReporter.getInstance().record(stat);
            StatReporter.getInstance().upload(stat);
        } catch (InvalidProtocolBufferException e) {
            // A malformed reply is reported as type 3, code 0, with no stat record.
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "bind by sms call fail,phoNum=" + phone + ",uid=" + uid + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId,String uri, int svcSdkCode, int svcSrvCode, Exception e) {
        long costTimeMillis = System.currentTimeMillis() - startTime;
        StatRecord stat = new StatRecord();
        stat.costMillis = costTimeMillis;
        stat.action = "smsRegister";
        stat.status = 2;
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "bind by sms for service fail,phoNum=" + phone + ",uid=" + uid + ",reqId=" + requestId
                + ",svcSdkCode:" + svcSdkCode
                + ",svcSrvCode: " + svcSrvCode
                + ",svcEx:"+e.getMessage());
        // When svcSdkCode is 1 the server code is reported instead: sdk 1 with srv 7 gives
        // onFailure(id, 1, 7, SrvResCode.desc(7)), and sdk 3 gives onFailure(id, 0, 3,
        // SdkResCode.desc(3)).
        if(svcSdkCode != 1){
            stat.resultType = 1;
            stat.resultCode = svcSdkCode;
            stat.errorDesc = ConstCode.SdkResCode.desc(svcSdkCode);
            callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
        }else {
            stat.resultType = 2;
            stat.resultCode = svcSrvCode;
            stat.errorDesc = ConstCode.SrvResCode.desc(svcSrvCode);
            callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
        }
        stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
        stat.extra = uri;
        StatReporter.getInstance().record(stat);
        StatReporter.getInstance().upload(stat);
    }

    @Override
    public void onSuccess(int requestId, String uri, Object msg) {
        // The cast expects the RPC layer to deliver an RPCTask.ResponseParam; onResponse does the
        // work.
        onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
    }
}
